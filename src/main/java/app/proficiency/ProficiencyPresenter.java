/*
 * Loads the student's progress list for the content app and current mode, with the language fixed
 * to English. The please-wait text is sent before the network check, and no network gives the
 * msg_something_wrong message. An accepted, non-empty list goes to showProficiencies. An empty or
 * null list shows the server's info message. A rejected response shows the HTTP reason phrase, and
 * a failure shows the generic string.
 */
package app.proficiency;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.studentProficiency.SolladorCloudStudentProficiencyManager;
import com.sollador.cloud.responsemodel.SolladorAppStudentProficiencyResponse;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.session.AppSession;
import app.ui.dialog.BaseDialogFragment;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This class implements the Proficiency presenter methods for the Student Progress operation.
 */
public final class ProficiencyPresenter extends AppSession<Object> implements ProficiencyContract {

	public ProficiencyPresenter(Context context) {
		super(context);
	}

	@Override
	public void loadProficiency(final ProficiencyView proficiencyView) {
		String fetchProgressData = getStringResource(R.string.msg_pleaseWait);
		((BaseDialogFragment) proficiencyView).onTokenReceived(fetchProgressData);

		// The please-wait text is already shown here, so the no-network path replaces it with a
		// message instead of leaving it.
		if (!isNetworkAvailable(proficiencyView)) {
			proficiencyView.showMessage(getStringResource(R.string.msg_something_wrong));
			return;
		}

		SolladorCloudStudentProficiencyManager service =
			SolladorCloudClient.getClient(getAccessToken())
				.create(SolladorCloudStudentProficiencyManager.class);
		// Locale.ENGLISH.getLanguage() always yields "en", whatever the device locale.
		Call<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>> call =
			service.getStudentProgress(getContentAppId(), Locale.ENGLISH.getLanguage(), getCurrentMode());
		call.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>>() {

			@Override
			public void onResponse(
				Call<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>> call,
				Response<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>> response) {
				proficiencyView.onRetry();
				if (checkResponse(response, proficiencyView)) {
					SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>
						progressResponse = response.body();
					assert progressResponse != null;
					Type listType = new ProficiencyListTypeToken().getType();
					// The JSON round trip with the wildcard ProficiencyListTypeToken rebuilds data
					// as typed proficiency responses.
					List<SolladorAppStudentProficiencyResponse> progressList =
						new Gson().fromJson(new Gson().toJson(progressResponse.data), listType);

					//check empty
					if (progressList != null && !progressList.isEmpty()) {
						// The view is passed to itself as the first argument.
						proficiencyView.showProficiencies(proficiencyView, progressList);
					} else {
						// A null or empty list shows the message text from the server's info
						// block.
						proficiencyView.showMessage(progressResponse.info.getMessage());
					}
				} else {
					// response.message() is the HTTP status reason phrase from Retrofit, not the
					// body's message.
					proficiencyView.showMessage(response.message());
				}
			}

			@Override
			public void onFailure(
				Call<SolladorCloudBaseResponse<List<SolladorAppStudentProficiencyResponse>>>
					call, Throwable t) {
				// A failure hides the progress and tells the view that no proficiency came.
				proficiencyView.onRetry();
				proficiencyView.showMessage(getStringResource(R.string.msg_something_wrong));
			}
		});
	}
}
