/*
 * Handles the reply to the language-pair request that setLanguagePair sends. When checkResponse
 * accepts the response and a body is present, it calls fetchActiveLoginDetails to load the user's
 * details again. Any other case, including a failed call, takes no further step here. The
 * presenter and view it holds are the ones passed by setLanguagePair.
 */
package app.login2;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.responsemodel.SolladorAppSetLanguagePairResponse;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetLanguagePairCallback implements Callback<SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>>> {

    private final LoginPresenterImpl presenter;
    private final LoginView view;

    public SetLanguagePairCallback(LoginPresenterImpl presenter, LoginView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>>> response) {
        SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>> responseBody = response.body();
        boolean isSuccess = presenter.checkResponse(response, view);
        if (isSuccess) {
            // A successful response with a null body ends the flow without reloading the details.
            if (responseBody != null){
                Type type = new TypeToken<ArrayList<SolladorAppSetLanguagePairResponse>>() {
                }.getType();
                presenter.fetchActiveLoginDetails(view);
            }
        }
    }

    @Override
    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppSetLanguagePairResponse>>> call, Throwable t) {

    }
}
