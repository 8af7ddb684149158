/*
 * Handles the reply to an app registration request. When the server accepts it and returns a
 * registration, the first entry's id is stored in shared preferences as "login_app_id". The active
 * user is then reported through the login listener that the view must be. A failure is only logged
 * under the presenter's tag.
 */
package app.registration;

import android.util.Log;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.requestmodel.SolladorAppRegistrationRequest;
import com.sollador.cloud.responsemodel.SolladorAppRegistrationResponse;

import app.login2.LoginRegistrationListener;
import app.prefs.SharedPrefsStore;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationCallback implements Callback<SolladorCloudBaseResponse<ArrayList<SolladorAppRegistrationResponse>>> {

	public final RegistrationPresenter presenter;
	public final RegistrationContract.RegistrationView view;
	public final SolladorAppRegistrationRequest request;

	public RegistrationCallback(RegistrationPresenter presenter, RegistrationContract.RegistrationView view, SolladorAppRegistrationRequest request) {
		this.presenter = presenter;
		this.view = view;
		this.request = request;
	}

	@Override
	public void onResponse(Call<SolladorCloudBaseResponse<ArrayList<SolladorAppRegistrationResponse>>> call, Response<SolladorCloudBaseResponse<ArrayList<SolladorAppRegistrationResponse>>> response) {

		// checkResponse is given the view as well; when it returns false, nothing is stored or
		// reported.
		if (!presenter.checkResponse(response, view)) return;
		// An empty data array from the server is skipped before get(0) is reached.
		if (response.body() != null && response.body().data instanceof ArrayList &&
				!((ArrayList<?>) response.body().data).isEmpty() &&
				((ArrayList<?>) response.body().data).get(0) instanceof SolladorAppRegistrationResponse) {
			scheduleNewRegistration(response.body());
		}
	}

	/**
	 * Saves the registered app id and reports the active user.
	 */
	private void scheduleNewRegistration(SolladorCloudBaseResponse<?> response) {

		// Only the first registration in the list is used, and any others are ignored.
		SolladorAppRegistrationResponse registration = ((SolladorAppRegistrationResponse) ((ArrayList) response.data).get(0));
		String appId = registration.id;
		// A new store is built on the presenter's context for each save.
		SharedPrefsStore store = new SharedPrefsStore(presenter.context);
		store.preferences.putString("login_app_id", appId);

        // view must be a LoginRegistrationListener, or the casts throw ClassCastException; its
        // presenter, credentials and view are passed to reportActiveUser. A null view skips the
        // report, but the id has still been saved.
        if (view != null) {
            ((LoginRegistrationListener) view).presenter.reportActiveUser(((LoginRegistrationListener) view).credentials, ((LoginRegistrationListener) view).view);
        }
	}

	@Override
	public void onFailure(Call<SolladorCloudBaseResponse<ArrayList<SolladorAppRegistrationResponse>>> call, Throwable t) {
		Log.e(presenter.tag, t.toString());
		Objects.requireNonNull((LoginRegistrationListener) view);
	}

}
