/*
 * Finishes the exam login that precedes payment. When the presenter accepts the login response,
 * the tokens it carries, the client id from the exam auth data and a secret built from that data
 * are written to the presenter's preferences, and the payment view moves to its loading state. A
 * rejected response or a failed call shows the payment failure instead. The view may be null and
 * every call on it is guarded; presenter and examAuth are used unguarded and must be non-null.
 */
package app.exam.quiz;

import com.sollador.cloud.responsemodel.SolladorAppUserLoginResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorExamAuthRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************************************************************
 * Login call back for exam login
 *******************************************************************************************************************/
public final class ExamLoginCallback implements Callback<SolladorAppUserLoginResponse> {

    public final QuizPresenter presenter;
    public final QuizPaymentView view;
    public final SolladorExamAuthRes examAuth;

    public ExamLoginCallback(QuizPresenter presenter, QuizPaymentView view,
                             SolladorExamAuthRes examAuth) {
        this.presenter = presenter;
        this.view = view;
        this.examAuth = examAuth;
    }

    @Override
    public void onResponse(Call<SolladorAppUserLoginResponse> call,
                           Response<SolladorAppUserLoginResponse> response) {
        // onRetry is called before the outcome is inspected, on acceptance and rejection alike.
        if (view != null) view.onRetry();
        SolladorAppUserLoginResponse loginResponse = response.body();
        if (presenter.checkResponse(response, view)) {
            String accessToken = loginResponse.getAccessToken();
            String refreshToken = loginResponse.getRefreshToken();
            presenter.preferences.putString("access_token_exam", accessToken);
            presenter.preferences.putString("refresh_token_exam", refreshToken);
            String clientId = examAuth.getClientId();
            presenter.preferences.putString("client_id_exam", clientId);
            // Joins two fields with a plus sign, e.g. app id "12" and name "Maths" give
            // "12+Maths".
            String clientSecret = examAuth.getContentAppId() + "+" + examAuth.getContentAppName();
            presenter.preferences.putString("client_secret_exam", clientSecret);
            if (view != null) view.showPaymentLoading();
        } else {
            if (view != null) view.showPaymentFailure();
        }
    }

    @Override
    public void onFailure(Call<SolladorAppUserLoginResponse> call,
                          Throwable t) {
        // Here the failure is shown before onRetry, the reverse of the order in onResponse.
        if (view != null) view.showPaymentFailure();
        if (view != null) view.onRetry();
    }
}
