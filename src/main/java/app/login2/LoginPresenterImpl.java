/*
 * Drives the login flow against the cloud service through asynchronous Retrofit callbacks.
 * checkPreLogin validates the input and asks the server about active sessions, then either prompts
 * the view for a forced logout or calls doLogin2. forceLogout2 sends the logout and, if it is
 * accepted, also ends in doLogin2. doLogin2 registers the app first when no login app id is
 * stored, and otherwise sends the password login that LoginCallback handles. After login,
 * fetchActiveLoginDetails either copies the returned details into preferences on a background
 * thread or, when there are none, resets the language codes and sets a default language pair,
 * whose callback fetches the details again.
 */
package app.login2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.app.SolladorCloudApplicationManger;
import com.sollador.cloud.contract.language.SolladorCloudLanguageManager;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.requestmodel.SolladorAppLanguagePairRequest;
import com.sollador.cloud.requestmodel.SolladorAppRegistrationRequest;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.requestmodel.user.SolladorForceLogoutReq;
import com.sollador.cloud.responsemodel.SolladorAppGetClassName;
import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;
import com.sollador.cloud.responsemodel.forcelogout.SolladorActiveDevice;
import com.sollador.cloud.responsemodel.forcelogout.SolladorForceLogoutRes;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorActiveLoginDetails;
import com.sollador.database.SolladorEnterpriseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.db.DatabaseSession;
import app.error.ValidationError;
import app.login.LoginValidator;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.registration.RegistrationCallback;
import app.registration.RegistrationContract;
import app.registration.RegistrationPresenter;
import app.session.AppSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl extends AppSession implements LoginPresenter {

    /**
     * Registration helper that supplies device data (model, OS type, push token, app version) and
     * the network check used by doAppRegistration.
     */
    public RegistrationContract registration;
    /**
     * Preference store holding the login app id, client id and secret, user name, skip-login flag
     * and the language codes and pair.
     */
    public PrefsContract prefs;


    /**
     * Both helpers are built from the same context that is handed to the session base class.
     */
    public LoginPresenterImpl(Context context) {
        super(context);
        registration = new RegistrationPresenter(context);
        prefs = new SharedPrefsStore(context);
    }

    @Override
    public void forceLogout2(final LoginView view, final LoginValidator validator) {
        // Nothing is sent when the network check fails or the view is null, and the method then
        // returns without telling the view anything.
        if (isNetworkAvailable(view)) {
            if (view != null) {
                // The logout client is built with a null token, whereas checkPreLogin builds its
                // client with getAccessToken().
                SolladorCloudUserManager userManager = SolladorCloudClient.getClient(null).create(SolladorCloudUserManager.class);
                // The request carries the validator's otp and username. If the server accepts it,
                // the whole login runs through doLogin2, which validates the input again.
                userManager.forceLogout(new SolladorForceLogoutReq(validator.otp, validator.username)).enqueue(new Callback<SolladorCloudBaseResponse>() {
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse> call, Response<SolladorCloudBaseResponse> response) {
                        boolean isSuccess = checkResponse(response, view);
                        if (isSuccess) {
                            doLogin2(validator, view);
                        } else {
                            // A rejected logout goes to showLoginError with code 100 and a fixed
                            // text, not to showErrorMessage.
                            view.showLoginError(validator, 100, "Login failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse> call, Throwable t) {
                        view.onRetry();
                    }
                });
                // onRetry is called as soon as the request is queued, before any response arrives;
                // the failure callback calls it a second time.
                view.onRetry();
            }
        }

    }

    @Override
    public void checkPreLogin(final LoginView view, final LoginValidator validator) {
        // Validation happens before any network call. Invalid input only reaches
        // showValidationError, and no request is made.
        ValidationError error = validator.validate(context);
        if (!error.isValid()) {
            view.showValidationError(validator, error);
            return;
        }

        // This check is sent with the current access token, unlike the logout and login calls,
        // which pass null.
        SolladorCloudClient.getClient(getAccessToken())
                .create(SolladorCloudUserManager.class)
                .preLoginCheck(new SolladorForceLogoutReq(validator.otp, validator.username))
                .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorForceLogoutRes>>>() {
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorForceLogoutRes>>> call, Response<SolladorCloudBaseResponse<List<SolladorForceLogoutRes>>> response) {
                        SolladorCloudBaseResponse<List<SolladorForceLogoutRes>> loginResponse = response.body();
                        // An unsuccessful response is left entirely to checkResponse; no other
                        // branch runs.
                        boolean isSuccess = checkResponse(response, view);
                        if (isSuccess) {
                            // The data field is turned back into typed objects by a Gson round
                            // trip: it is serialised to JSON, then parsed as a list of
                            // logout-check entries.
                            Type type = new TypeToken<ArrayList<SolladorForceLogoutRes>>() {
                            }.getType();

                            String loginDetailsString = new Gson().toJson(loginResponse.data);
                            List<SolladorForceLogoutRes> loginResponsList = (List<SolladorForceLogoutRes>) new Gson().fromJson(loginDetailsString, type);
                            // A null or empty list, or a first entry with a count of zero, means
                            // there is no session to clear, so login proceeds at once. Only the
                            // first entry is ever read.
                            if (loginResponsList != null && loginResponsList.size() > 0 && loginResponsList.get(0).getCount() > 0) {
                                List<SolladorActiveDevice> devices = loginResponsList.get(0).getSolladorActiveDevices();
                                // An entry with a positive count but an empty device list still
                                // shows the forced-logout prompt.
                                if (!devices.isEmpty()) {
                                    // Any device of OS type 203 or 204 triggers one prompt;
                                    // otherwise a single login starts.
                                    boolean promptNeeded = false;
                                    // equals is called on each getOsType() result, so every device
                                    // in the list needs a non-null OS type string for this loop to
                                    // finish.
                                    for (SolladorActiveDevice device : devices) {
                                        if (device.getOsType().equals("203") || device.getOsType().equals("204")) {
                                            promptNeeded = true;
                                            break;
                                        }
                                    }
                                    if (promptNeeded) {
                                        view.showForceLogoutPrompt(validator);
                                    } else {
                                        doLogin2(validator, view);
                                    }
                                } else {
                                    view.showForceLogoutPrompt(validator);
                                }
                            } else {
                                doLogin2(validator, view);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorForceLogoutRes>>> call, Throwable t) {
                        // The throwable's text is shown to the user as it is.
                        Log.e("onFailure", t.toString());
                        view.showErrorMessage(t.toString());
                    }
                });


    }

    public void doLogin2(final LoginValidator validator, final LoginView view) {
        // Validation is repeated here because checkPreLogin's callback, forceLogout2 and
        // reportActiveUser all enter directly.
        ValidationError error = validator.validate(context);
        if (!error.isValid()) {
            if (view != null)
                view.showValidationError(validator, error);
            return;
        }
        // Progress is shown only when a request will follow. When offline, onError receives code
        // 1000 with the no-connectivity text, and nothing is sent.
        if (isNetworkAvailable(view)) {
            view.showProgress();
        } else {
            if (view != null) {
                view.onError(1000, context.getString(R.string.err_noConnectivity));
            }
            return;
        }
        // With no stored login app id, the user goes through app registration, and no login
        // request is built on this pass.
        if (prefs.getLoginAppId() == null) {
            doAppRegistration(validator, view);
        } else {
            SolladorAppUserLoginRequest request = new SolladorAppUserLoginRequest();
            request.userName = validator.username;
            request.password = validator.password;
            request.type = "26";
            // The client id and secret come from the validator's email and phone. LoginCallback
            // later stores these same request fields in prefs.
            request.clientId = validator.email;
            request.clientSecret = validator.phone;
            request.grantType = "password";
            request.contentAppId = getContentAppId();
            request.appId = prefs.getLoginAppId();
            // Connectivity is checked a second time just before the call is queued.
            if (isNetworkAvailable(view)) {
                SolladorCloudUserManager userManager = SolladorCloudClient
                        .getClient(null).create(SolladorCloudUserManager.class);
                // LoginCallback receives the request so that, on success, it can store the user
                // name and client fields from it.
                userManager.doLogin(request).enqueue(new LoginCallback(this, view, request));
            } else {
                view.onError(1000, context.getString(R.string.err_noConnectivity));
            }
        }
    }

    private void doAppRegistration(LoginValidator validator, LoginView presenter) {
        // The payload combines the Android device id, the capitalised model name, the SDK level
        // and helper values with this app's content ids and package name.
        SolladorAppRegistrationRequest payload = new SolladorAppRegistrationRequest();
        payload.deviceId = Settings.Secure.getString(registration.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        payload.modelInfo = registration.capitalize(Build.MODEL);
        payload.osInfo = String.valueOf(Build.VERSION.SDK_INT);
        payload.osType = registration.getOSType();
        payload.deviceToken = registration.getFirebaseTokenId();
        payload.appVersion = registration.getAppVersion();
        payload.contentAppId = getContentAppId();
        payload.contentAppPlatformId = getContentAppPlatformId();
        payload.contentAppPackageName = getContentAppPackageName();

        // The listener keeps the credentials and view so registration results can be routed back
        // to the login screen. Its two error callbacks both show the login-failed text.
        RegistrationContract.RegistrationView listener = new LoginRegistrationListener(this, validator, presenter);
        // When the registration helper reports no network, no registration request is sent from
        // here.
        if (registration.isNetworkAvailable(listener)) {
            SolladorCloudApplicationManger applicationManger = SolladorCloudClient.getClient(null)
                    .create(SolladorCloudApplicationManger.class);
            // The cast requires registration to be the RegistrationPresenter created in the
            // constructor; another RegistrationContract implementation would fail here.
            applicationManger.registerApp(payload).enqueue(new RegistrationCallback((RegistrationPresenter) registration, listener, payload));
        }
    }

    /**
     * Called once app registration has stored the login app id; resumes the login that asked
     * for the registration.
     */
    public void reportActiveUser(LoginValidator credentials, LoginView view) {
        doLogin2(credentials, view);
    }

    /**
     * The app's platform code, the same 203 the registration sends as OS type.
     */
    public String getContentAppPlatformId() {
        return String.valueOf(registration.getOSType());
    }

    public String getContentAppPackageName() {
        return context.getPackageName();
    }

    /**
     * The login DAO is fetched through the database's getInstance each time it is called, using
     * this presenter's context.
     */
    public DatabaseSession getLoginDao() {
        return SolladorEnterpriseDatabase.getInstance(context).getLoginDao();
    }

    /**
     * Loads class names from SolladorCloud and displays to the user
     *
     * @param view     The view
     * @param username The username
     */
    public void fetchClassNames(final LoginView view, String username) {
        if (isNetworkAvailable(view)) {
            SolladorCloudUserManager userManager = SolladorCloudClient.getClient(null)
                    .create(SolladorCloudUserManager.class);
            // The lookup is keyed by user name, passes null and "1" as the other arguments, and
            // uses a client built without a token.
            userManager.getClassName(username, null, "1").enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>>() {
                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>> response) {
                    // onRetry runs for every response, before success is checked.
                    view.onRetry();
                    boolean isSuccess = checkResponse(response, view);
                    if (isSuccess) {
                        SolladorCloudBaseResponse<List<SolladorAppGetClassName>> responseBody = response.body();
                        Type type = new TypeToken<ArrayList<SolladorAppGetClassName>>() {
                        }.getType();
                        // A successful response with a null body shows nothing. A null or empty
                        // parsed list shows the no-class-names state instead of the list.
                        if (responseBody != null) {
                            String responsList = new Gson().toJson(responseBody.data);
                            List<SolladorAppGetClassName> responseList = new Gson().fromJson(responsList, type);
                            if (responseList == null || responseList.isEmpty()) {
                                view.showNoClassNames();
                                return;
                            }
                            view.showClassNames(responseList);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppGetClassName>>> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                    view.showErrorMessage(t.toString());
                }
            });
        } else {
            // Offline, the view gets code 1000 with the no-connectivity text, the same as in
            // doLogin2.
            String errorMsg = context.getString(R.string.err_noConnectivity);
            view.onError(1000, errorMsg);
        }
    }

    /**
     * This runs on the thread started by SaveLoginTask, so the database write does not block
     * LoginCallback's thread.
     */
    void saveLoginDetails(SolladorAppUserLoginResponse response) {
        try {
            getLoginDao().saveLogin(response);
        } catch (Exception e) {
            // a failed save is ignored
        }
    }

    void fetchActiveLoginDetails(final LoginView view) {
        // Called after a successful login and again from SetLanguagePairCallback. It does nothing
        // when offline or when the view is null.
        if (isNetworkAvailable(view)) {
            if (view != null) {
                String contentAppId = getContentAppId();
                // This client is built with getAccessToken(), unlike the null-token client used
                // for the login call itself.
                SolladorCloudUserManager userManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudUserManager.class);
                userManager.getActiveDetails(contentAppId).enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>>>() {
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>>> call, Response<SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>>> response) {
                        SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>> loginResponse = response.body();
                        boolean isSuccess = checkResponse(response, view);
                        if (isSuccess) {
                            Type type = new TypeToken<ArrayList<SolladorActiveLoginDetails>>() {
                            }.getType();
                            String loginDetailsString = new Gson().toJson(loginResponse.data);
                            List<SolladorActiveLoginDetails> loginDetailsList = new Gson().fromJson(loginDetailsString, type);
                            // A non-empty list is copied on a new thread by LoadLoginDetailsTask.
                            // An empty list hides progress, sets both language codes to "en" and
                            // requests a language pair; a successful reply to that request calls
                            // this method again.
                            if (loginDetailsList.size() != 0) {
                                new Thread(new LoadLoginDetailsTask(LoginPresenterImpl.this, loginDetailsList, view)).start();
                            } else {
                                view.hideProgress();
                                prefs.setSourceLanCode("en");
                                prefs.setDestLanCode("en");
                                setLanguagePair(view);
                            }
                            // registerNotifications runs for every successful response, whichever
                            // branch was taken above.
                            registerNotifications();

                        } else {
                            // A rejected response only hides progress; checkResponse has already
                            // handled it.
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorActiveLoginDetails>>> call, Throwable t) {
                        // A failed call signals retry and hides the progress indicator that
                        // doLogin2 showed.
                        view.onRetry();
                        view.hideProgress();
                    }
                });

                view.onRetry();
            }
        }
    }

    /**
     * Each entry overwrites user_id and the language pair, so the last entry wins. With entries
     * for students A and then B, B's id and pair remain stored.
     */
    void loadDetails(List<SolladorActiveLoginDetails> loginDetails, LoginView view) {
        for (SolladorActiveLoginDetails details : loginDetails) {
            String userId = details.getStudentId();
            String langPairId = details.getLanguagePairId();
            preferences.putString("user_id", userId);
            prefs.setLanguagePair(langPairId);
        }
        // This runs on the worker thread started by LoadLoginDetailsTask, not the thread that
        // received the response.
        view.onLoginDetailsLoaded();
    }

    private void setLanguagePair(final LoginView view) {
        // Returns without a request when offline or when there is no view.
        if (!isNetworkAvailable(view)) return;
        if (view == null) return;
        // The bearer header is built by hand and sent as well as the token-bearing client.
        String auth = "bearer " + getAccessToken();
        SolladorAppLanguagePairRequest request = new SolladorAppLanguagePairRequest();
        request.source = "NA";
        // The destination "en" matches the two "en" language codes that fetchActiveLoginDetails
        // stored just before calling here.
        request.destination = "en";
        request.contentAppId = getContentAppId();
        SolladorCloudLanguageManager languageManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudLanguageManager.class);
        // On success, SetLanguagePairCallback runs fetchActiveLoginDetails again.
        languageManager.setLanguagePair(auth, request).enqueue(new SetLanguagePairCallback(this, view));
    }
}
