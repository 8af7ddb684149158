/*
 * Drives the quiz and exam screens. Each method sends an asynchronous Retrofit request and later
 * passes the result, or an error string resource, to the view interface it was given. The list
 * loaders follow one pattern: check the response, turn the body's data into a typed ArrayList
 * through a Gson round-trip, read page numbers from info, and then call either a list callback or
 * an error callback. Requests use either the exam client with the exam token or the general client
 * with the access token. Answer submission can be retried through a RetryCallback. The exam login
 * path saves a content app id in preferences, which the section question loader reads later, so
 * login should finish before sections are fetched.
 */
package app.exam.quiz;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.SolladorExamCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.media.MediaUploadManger;
import com.sollador.cloud.contract.quiz.SolladorQuizManager;
import com.sollador.cloud.contract.user.SolladorCloudUserManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.requestmodel.exam.SolladorQuizSubmitReq;
import com.sollador.cloud.requestmodel.user.SolladorAppUserLoginRequest;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.cloud.responsemodel.quiz.SolladorExamAuthRes;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizSubmitRes;
import com.sollador.enterprise.ui.activity.quiz.QuizActivity;
import com.sollador.yesudas.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.network.ToastUtil;

import app.base.ui.BaseActivity;
import app.session.AppSession;
import app.student.progress.BaseFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Ref;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A session-backed presenter. Every public method only starts a request and returns at once.
 * Results reach the view later, inside the Retrofit callback, so the view can be asked to show a
 * wait message right after the call is queued.
 */
public final class QuizPresenter extends AppSession<Object> implements QuizSubmitView {
    /**
     * Preference store used here only for the teacher course code sent with content questions. As
     * a field initializer it runs after the superclass constructor, so it uses the context that
     * constructor left in place.
     */
    public PrefsContract repository=new SharedPrefsStore(context);

    /**
     * Hook that postQuiz calls on every failed attempt: offline, an unchecked response, or a
     * transport error. The implementer decides whether to post again or give up.
     */
    public interface RetryCallback {
        void retry();
    }

    public QuizPresenter(Context context) {
        super(context);
    }


    /**
     * Loads one page of quiz results for an exam through the exam client. The two middle query
     * arguments are passed as null and only the exam id and page vary.
     */
    @Override

    public void showQuizQuestions(final QuizCatalogView view, String examId, int page) {
        SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> apiCall = quizManager.getQuizResults(examId,null,null,page);
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> response) {
                // onRetry is called only inside the checked branch. An unchecked response gives
                // the view just the no-results message.
                if (checkResponse(response, view)) {
                    if (view != null)
                        view.onRetry();
                    SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>> tempResponse = response.body();
                    // The anonymous TypeToken subclass keeps the ArrayList element type at
                    // runtime, so Gson can rebuild typed objects rather than generic maps.
                    Type searchType = new TypeToken<ArrayList<SolladorQuizApiDataResponse>>() {
                    }.getType();
                    if(tempResponse==null)
                        return;
                    // A response without info still shows its list, as a single page (page numbers 0).
                    Integer pageCount = tempResponse.info != null ? tempResponse.info.getPageCount() : 0;
                    Integer currentPage = tempResponse.info != null ? tempResponse.info.getCurrentPage() : 0;
                    // Serialising data and parsing it back turns whatever the body held into a
                    // fresh ArrayList of the element type. A null data serialises to JSON null and
                    // comes back as null, which the next check treats like an empty list.
                    ArrayList<SolladorQuizApiDataResponse> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    // An empty or null list shows the same no-results message as a failed check,
                    // so the view cannot tell the two apart.
                    if (quizList != null && !quizList.isEmpty()) {
                        if (view != null) {
                            // The current page goes before the page count in this callback. With
                            // info missing, both are 0.
                            view.showQuizCatalogPage(quizList,currentPage,pageCount);
                        }
                    }else{
                        if(view==null){
                            return;
                        }
                        view.showCatalogError(getStringResource(R.string.no_exams_results));
                    }
                } else {
                    if(view==null){
                        return;
                    }
                    view.showCatalogError(getStringResource(R.string.no_exams_results));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call, @NonNull Throwable t) {
                // A transport failure only calls onRetry and prints the stack trace. No error text
                // reaches the view.
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
            }
        });
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Fetches the video-content questions for an exam and hands the whole list to the view. There
     * are no page numbers, no empty-list check and no wait message.
     */
    @Override
    public void showQuizIntro(final QuizLoadView view, String examId) {
        SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> apiCall = quizManager.getVideoContentQuestions(examId);
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> response) {
                // onRetry is not called in this method on any path.
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>> tempResponse = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorQuizApiDataResponse>>() {
                    }.getType();
                    if(tempResponse==null)
                        return;
                    // If data was null, the view receives a null list here.
                    ArrayList<SolladorQuizApiDataResponse> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    view.showLoadedQuizzes(quizList);
                } else {
                    // An unchecked response asks the view to show its loading state instead of an
                    // error message.
                    view.showLoadingQuizzes();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call, @NonNull Throwable t) {
                // A transport failure is only printed. The view is not told.
                t.printStackTrace();
            }
        });
    }


    /**
     * Loads questions for a content item and category through the exam client. The request also
     * carries the teacher course code from the preference store and a fixed string argument.
     */
    public void loadContentQuestions(final QuizListView view,String contentId,String categoryId) {
        SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
        // The course code is read from preferences each time the method runs, so a change to it
        // applies to the next load.
        Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> apiCall = quizManager.getContentQuestions(contentId,categoryId,repository.getTeacherCourseCode(),"5");
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> response) {
                // Like showQuizQuestions, onRetry runs only when the response passes the check.
                if (checkResponse(response, view)) {
                    if (view != null)
                        view.onRetry();
                    SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>> tempResponse = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorQuizApiDataResponse>>() {
                    }.getType();
                    if (tempResponse == null)
                        return;
                    // As in the other paged loaders, missing info becomes page 0 of 0.
                    Integer pageCount = tempResponse.info != null ? tempResponse.info.getPageCount() : 0;
                    Integer currentPage = tempResponse.info != null ? tempResponse.info.getCurrentPage() : 0;
                    ArrayList<SolladorQuizApiDataResponse> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    if (quizList != null && !quizList.isEmpty()) {
                        if (view != null) {
                            // Arguments go in the same order as the catalog loader: the current
                            // page, then the page count.
                            view.showQuizList(quizList,currentPage,pageCount);
                        }
                    }else{
                        if(view == null){
                            return;
                        }
                        // An empty or null list and a failed check both end in the no-results
                        // message.
                        view.showQuizListError(getStringResource(R.string.no_exams_results));
                    }
                } else {
                    if(view == null){
                        return;
                    }
                    view.showQuizListError(getStringResource(R.string.no_exams_results));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
            }
        });
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Fetches the completed quiz details of the current user for one exam. The user id comes from
     * getUserId and the other arguments are fixed strings. The results are not paged.
     */
    public void loadCompletedQuizzes(final QuizResponseView view,String examId) {
        SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> apiCall = quizManager.getCompletedQuizDetails(getUserId(),"905",examId,"1");
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> response) {
                // Here onRetry runs before the response check, so it is called on both checked and
                // unchecked responses.
                if (view != null)
                    view.onRetry();
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<SolladorQuizResponse>> tempResponse = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorQuizResponse>>() {
                    }.getType();
                    if(tempResponse==null)
                        return;
                    // The same Gson round-trip as the other loaders, typed to the completed-quiz
                    // response class.
                    ArrayList<SolladorQuizResponse> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    if (quizList != null && !quizList.isEmpty()) {
                        if (view != null) {
                            view.showQuizResponses(quizList);
                        }
                    }else{
                        if(view == null){
                            return;
                        }
                        // This loader uses the plain no-exams message rather than the no-results
                        // one used by the question loaders.
                        view.showResponseError(getStringResource(R.string.no_exams));
                    }
                } else {
                    if(view == null){
                        return;
                    }
                    view.showResponseError(getStringResource(R.string.no_exams));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizResponse>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                // A transport failure calls onRetry and prints the trace, with no message to the
                // view.
                t.printStackTrace();
            }
        });
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Loads a page of attempted quizzes through the general client with the access token, not the
     * exam token. The page number is the only caller-supplied argument.
     */
    @Override
    public void showQuizResult(final QuizCatalogView view,int page) {
        SolladorQuizManager quizManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> apiCall = quizManager.getAttemptedQuiz(null, "1", null, page);
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuiz>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuiz>>> response) {
                // Every response, good or bad, first fires a background active-user report.
                // Transport failures in onFailure do not.
                reportActiveUser();
                if (view != null)
                    view.onRetry();
                // onRetry has already run by this point for both outcomes of the check.
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<SolladorQuiz>> tempResponse = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorQuiz>>() {
                    }.getType();
                    if(tempResponse==null)
                        return;
                    Integer pageCount = tempResponse.info != null ? tempResponse.info.getPageCount() : 0;
                    Integer currentPage = tempResponse.info != null ? tempResponse.info.getCurrentPage() : 0;
                    ArrayList<SolladorQuiz> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    if (quizList != null && !quizList.isEmpty()) {
                        if (view != null) {
                            // The current page is passed before the page count, matching the other
                            // catalog callbacks.
                            view.showCatalog(quizList,currentPage,pageCount);
                        }
                    }else{
                        if(view == null){
                            return;
                        }
                        view.showCatalogMessage(getStringResource(R.string.no_exams));
                    }
                } else {
                    if(view == null){
                        return;
                    }
                    // A failed check and an empty list show the same no-exams message.
                    view.showCatalogMessage(getStringResource(R.string.no_exams));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
            }
        });
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Loads a page of quizzes through the general client and shows only the ones whose close time
     * is still ahead. The request uses fixed arguments apart from the page, and the filter
     * parameter is not sent.
     */
    @Override
    public void showQuizProgress(final QuizPaymentView view, String filter, int page) {
        SolladorQuizManager quizManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> apiCall = quizManager.getQuiz("0", null, null, null, page);
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuiz>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuiz>>> response) {
                // As in showQuizResult, the active-user report fires on every response before it
                // is checked.
                reportActiveUser();
                if (view != null)
                    view.onRetry();
                if (checkResponse(response, view)) {
                    SolladorCloudBaseResponse<List<SolladorQuiz>> tempResponse = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorQuiz>>() {
                    }.getType();
                    if(tempResponse==null)
                        return;
                    // Like the other list loaders, this falls back to page numbers 0 when info is
                    // missing.
                    int pageCount = tempResponse.info != null ? tempResponse.info.getPageCount() : 0;
                    int currentPage = tempResponse.info != null ? tempResponse.info.getCurrentPage() : 0;
                    List<SolladorQuiz> quizList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                    // The current time is read once, before the loop, so every quiz is compared
                    // with the same moment.
                    Calendar calender = Calendar.getInstance();
                    Date currentTime = calender.getTime();
                    // keep only quizzes whose close time (in seconds) is still in the future
                    ArrayList<SolladorQuiz> quizArrayList = new ArrayList<>();
                    // The null check in the loop condition skips the loop for a null list. That
                    // leaves the filtered list empty and leads to the no-exams message.
                    for (int i = 0; quizList != null && i < quizList.size(); i++) {
                        String closeTime = quizList.get(i).getTimeclose();
                        // timeclose is in seconds; multiplying by 1000 gives milliseconds, so "90"
                        // becomes 90000. A null or non-numeric value makes parseLong throw
                        // NumberFormatException inside the callback, and the remaining quizzes are
                        // not shown.
                        long closeMillis = Long.parseLong(closeTime) * 1000;
                        Date quizTime = new Date(closeMillis);
                        // Uses a strict comparison, so a quiz whose close time equals the current
                        // moment is dropped.
                        if (currentTime.before(quizTime)) {
                            quizArrayList.add(quizList.get(i));
                        }
                    }
                    if (!quizArrayList.isEmpty()) {
                        if (view != null) {
                            // The page count goes before the current page here, the reverse of the
                            // catalog loaders. Both come from the server's unfiltered page, so a
                            // shown page can hold fewer items than the server sent.
                            view.showPaymentQuizzes(quizArrayList, pageCount, currentPage);
                        }
                    } else {
                        if(view == null){
                            return;
                        }
                        view.showPaymentError(getStringResource(R.string.no_exams));
                    }
                } else {
                    if(view == null){
                        return;
                    }
                    view.showPaymentError(getStringResource(R.string.no_exams));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuiz>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
                // Unlike the other loaders, a transport failure here also shows the no-exams
                // message after onRetry.
                if (view != null)
                    view.showPaymentError(getStringResource(R.string.no_exams));
            }
        });
        ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Sends an exam association update. The request body carries assocId as its exam id, while
     * examId is passed as the call's own argument. When offline, nothing is sent and the view is
     * not told.
     */
    @Override
    public void showQuizMessage(String examId, String assocId, final QuizSubmitResultView view) {
        if (isNetworkAvailable(view)) {
            SolladorQuizSubmitReq homeworkReq = new SolladorQuizSubmitReq();
            homeworkReq.setExamId(assocId);

            SolladorQuizManager quizManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorQuizManager.class);
            Call<SolladorCloudBaseResponse> apiCall = quizManager.putExamAssociation(examId, homeworkReq);
            // The callback is cast to a raw Callback to match the call's raw response type. Any
            // server response is ignored; only a transport failure reaches the view, as an error
            // message and then onRetry.
            apiCall.enqueue((Callback) new Callback<SolladorCloudBaseResponse<Object>>() {
                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<Object>> call,
                                       @NonNull Response<SolladorCloudBaseResponse<Object>> response) {
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<Object>> call, @NonNull Throwable t) {

                    if (view != null) {
                        view.showSubmitFailure(getStringResource(R.string.msg_something_wrong));
                    }
                    if (view != null) {
                        view.onRetry();
                    }
                }
            });
        }
    }


    /**
     * Uploads one file as a multipart part for a quiz and task through the exam client, then
     * reports the outcome as a message to the view.
     */
    @Override
    public void uploadQuizFile(final QuizSubmitResultView view,File file,String xQuizId, String taskId) {
        if (isNetworkAvailable(view)) {
            // A file that is given but missing on disk ends the call silently, before any wait
            // message is shown.
            if(file != null && !file.exists()){
                return;
            }
            MultipartBody.Part fileUpload = null;
            ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            // The part is named file, carries the file's name and is sent with the wildcard media
            // type, so no specific content type is given to the server.
            fileUpload = MultipartBody.Part.createFormData("file",file!=null?file.getName():null, RequestBody.create(MediaType.parse("*/*"), file));
            MediaUploadManger mediaUploadmanger = SolladorExamCloudClient.getClient(getExamToken()).create(MediaUploadManger.class);
            // xQuizId must be a decimal integer string. Otherwise parseInt throws
            // NumberFormatException after the wait message is shown but before any request is
            // queued. The last argument is a fixed string.
            Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> uploadCall = mediaUploadmanger.uploadMediaFilesQuiz(fileUpload, Integer.parseInt(xQuizId), taskId,"new-prod");

            uploadCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorCloudMedia>>>() {
                @Override
                public void
                onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call,
                           @NonNull Response<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> response) {
                    if (view != null)
                        view.onRetry();
                    // onRetry has already run by this point, whether the response passes the check
                    // or not.
                    if (checkResponse(response, view)) {
                            SolladorCloudBaseResponse<List<SolladorCloudMedia>> fileresponse = response.body();
                            Type filedata = new TypeToken<ArrayList<SolladorCloudMedia>>() {
                            }.getType();
                            // The uploaded media list is parsed, but only the success message is
                            // shown to the view.
                            List<SolladorCloudMedia> resp = new Gson().fromJson(new Gson().toJson(fileresponse.data), filedata);
                            if (view != null)
                                view.showSubmitInfo(getStringResource(R.string.upload_success));
                        } else {
                            if(view==null){
                                return;
                            }
                            // A failed check is reported through showSubmitLoading with the
                            // generic error text.
                            view.showSubmitLoading(getStringResource(R.string.msg_something_wrong));
                        }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call, @NonNull Throwable t) {

                    // A transport failure shows the generic error through showSubmitMessage, then
                    // onRetry, and logs the throwable under the onFailure tag.
                    if (view != null)
                        view.showSubmitMessage(getStringResource(R.string.msg_something_wrong));
                    if (view != null)
                        view.onRetry();

                    Log.e("onFailure", t.toString());
                }
            });
        }
    }
    /**
     * Posts the current student as an active user, with fixed organisation and description values.
     * The caller does not wait for it, and the result goes only to ActiveUserCallback.
     */
    private void reportActiveUser(){
            SolladorActiveUserReq activeUserData = new SolladorActiveUserReq();
            activeUserData.studentId = getStudentId();
            activeUserData.orgId="5200";
            activeUserData.description="teacher-exam-association";
            SolladorBillingManager billingManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorBillingManager.class);
            Call<SolladorCloudBaseResponse> call = billingManager.postActiveUser(activeUserData);
            call.enqueue((Callback) new ActiveUserCallback());
        }

    /**
     * Posts the final quiz submission once, with no retries, after stamping the request with the
     * current user id. showProgress controls both the wait message, which needs the view to be a
     * BaseActivity, and the success warning shown afterwards.
     */
    @Override
    public void submitQuiz(final SolladorQuizSubmitReq request, final String quizId, final QuizSubmitResultView view, final boolean showProgress) {
        if (isNetworkAvailable(view)) {
            if (showProgress) {
                ((BaseActivity) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            }
            // The request must be non-null here, because setUserId is called on it directly.
            request.setUserId(getUserId());

            SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
            Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call = quizManager.quizFinalPost(quizId, request);
            call.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>>() {
                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call, @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> response) {
                    if (view != null) {
                        view.onRetry();
                    }
                    // HTTP 422 means the answer was already submitted. It is handled before the
                    // general response check, so it gets its own message instead of the generic
                    // one.
                    if(response.code()==422){
                        if(view!=null)
                            view.showSubmitFailure(QuizPresenter.this.getStringResource(R.string.question_already_submitted));
                        return;
                    }
                    if(QuizPresenter.this.checkResponse(response,view)) {
                        if (view != null) {
                            view.onRetry();
                        }
                        // A checked response with a null body ends silently. When showProgress is
                        // false, a successful submission also shows nothing.
                        if (response.body() != null) {
                            if (showProgress && view != null) {
                                view.showSubmitWarning(QuizPresenter.this.getStringResource(R.string.submit_quiz_success));
                            }
                        } else {
                            return;
                        }

                    }
                    else{
                        // Any response that fails the check, other than 422, shows the generic
                        // error.
                        if (view != null) {
                            view.showSubmitFailure(QuizPresenter.this.getStringResource(R.string.msg_something_wrong));
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call, @NonNull Throwable t) {
                    if (view != null) {
                        view.showSubmitFailure(QuizPresenter.this.getStringResource(R.string.msg_something_wrong));
                    }
                    if (view != null) {
                        view.onRetry();
                    }
                }
            });
        } else {
            // When offline, a toast is shown instead of a request. The view must be a QuizActivity
            // for this cast.
            String message=getStringResource(R.string.internet_lost);
            ToastUtil.showToast(((QuizActivity)view),message);
        }
    }
    /**
     * Starts the exam sign-in. It fetches exam authorisation entries, using the organisation id
     * stored in preferences, and then logs in with the first entry. Only an empty result or a
     * failed check reaches the view as an error.
     */
    @Override
    public void showQuizError(final QuizPaymentView view) {
        SolladorQuizManager quizManager = SolladorCloudClient.getClient(getAccessToken()).create(SolladorQuizManager.class);
        Call<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>> getExamCall = quizManager.getExamAuth("26",preferences.getString("org_id"));
        getExamCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>> response) {
                if (checkResponse(response, view)) {
                    if (view != null)
                        view.onRetry();
                    SolladorCloudBaseResponse<List<SolladorExamAuthRes>> result = response.body();
                    Type searchType = new TypeToken<ArrayList<SolladorExamAuthRes>>() {
                    }.getType();
                    if(result!=null){
                        ArrayList<SolladorExamAuthRes> authRes = new Gson().fromJson(new Gson().toJson(result.data), searchType);
                        // An empty or null list of entries means no exam access, so the no-exams
                        // message is shown instead of a login attempt.
                        if (authRes == null||authRes.isEmpty()) {
                            if(view!=null)
                            view.showPaymentError(getStringResource(R.string.no_exams));
                        } else {
                            // Only the first entry is used for login. Any later entries are
                            // ignored.
                            login(authRes.get(0), view);
                        }
                    }
                } else {
                    if(view!=null)
                    view.showPaymentError(getStringResource(R.string.msg_something_wrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorExamAuthRes>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
            }
        });

        // The wait message is shown after the request is queued. login shows it again before the
        // sign-in call.
        view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }


    /**
     * Posts the answers with at most three attempts in total. The counter lives in a Ref.IntRef
     * because the anonymous callback cannot change a captured local variable. Trace: the first
     * postQuiz fails, retry raises the count to 1 and posts again. A second failure makes it 2 and
     * posts a third time. A third failure makes it 3, which is not below 3, so the view gets the
     * exam engine error.
     */
    @Override
    public void submitQuizAnswers(final SolladorQuizSubmitReq request, final String quizId, final QuizSubmitResultView view) {
       final Ref.IntRef attempts=new Ref.IntRef();
        attempts.element = 0;
        // up to three attempts before reporting an exam engine error
        postQuiz(request, quizId, view, new RetryCallback() {
            @Override
            public void retry() {
                if(++attempts.element < 3) {
                    // Passing this reuses the same callback and the same counter for the next
                    // attempt.
                    postQuiz(request, quizId, view, this);
                }
                else {
                    if (view != null) {
                        view.onRetry();
                    }
                    if (view != null) {
                        view.showSubmitMessage(getStringResource(R.string.exam_engine_error));
                    }
                }
            }
        });
    }
    /**
     * A single submission attempt that reports failure only through the listener, so the caller
     * owns the retry policy. Success and the already-submitted case go straight to the view.
     */
    public final void postQuiz(final SolladorQuizSubmitReq request, final String quizId, final QuizSubmitResultView view, final RetryCallback listener) {
        if (isNetworkAvailable(view)) {
            if (view != null) {
                view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            }
            SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
            // A null request is still posted, but without a user id.
            if(request!=null)
                request.setUserId(getUserId());
            Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call = quizManager.postQuiz(quizId, request);
            call.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>>() {
                @Override
                public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call, @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> response) {

                    if (view != null) {
                        view.onRetry();
                    }
                    // A 422 response is final: it shows the already-submitted error and does not
                    // call the listener, so no retry follows.
                    if(response.code()==422){
                        if (view != null)
                            view.showSubmitError(getStringResource(R.string.question_already_submitted));
                        return;
                    }
                    if(checkResponse(response,view)) {

                        SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>> tempResponse = response.body();
                        Type searchType = new TypeToken<ArrayList<SolladorQuizSubmitRes>>() {
                        }.getType();
                        // A null body after a passed check ends without a retry or a message.
                        if (tempResponse==null)
                            return;
                        List<SolladorQuizSubmitRes> submitResults = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                        if (submitResults != null && !submitResults.isEmpty()) {
                            if (view != null) {
                                // Only the first result is shown, together with the request's
                                // state, or null when there was no request.
                                view.showSubmitResult(submitResults.get(0), request != null ? request.getState() : null);
                            }
                        }
                    }
                    else{
                        listener.retry();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizSubmitRes>>> call, @NonNull Throwable t) {
                    // Transport errors count as a failed attempt in the same way as unchecked
                    // responses.
                    listener.retry();
                }
            });
        } else {
            // When offline, the listener is called at once on this thread. Under
            // submitQuizAnswers, this uses up all three attempts in a row without sending
            // anything, then shows the exam engine error.
            listener.retry();
        }
    }

    /**
     * Loads a page of questions for a section through the exam client. It uses the content app id
     * that login stored in preferences, so it depends on that sign-in having run first.
     */
    @Override
    public void showQuizFailure(final QuizSectionView view, String xSectionId, int page) {
        SolladorQuizManager quizManager = SolladorExamCloudClient.getClient(getExamToken()).create(SolladorQuizManager.class);
        // xSectionId must be a decimal integer string, or parseInt throws NumberFormatException
        // before the request is made.
        Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> apiCall = quizManager.getQuestions(Integer.parseInt(xSectionId), preferences.getString("content_app_id_exam"), page);
        apiCall.enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>>() {
            @Override
            public void onResponse(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call,
                                   @NonNull Response<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> response) {
                if (checkResponse(response, view)) {
                    if (view != null)
                        view.onRetry();
                    SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>> tempResponse = response.body();
                    Integer pageCount;
                    Integer currentPage =null;
                    // Unlike the other loaders, missing info or a null body leaves both page
                    // numbers null instead of 0, so the view must accept nulls.
                    pageCount = tempResponse==null||tempResponse.info==null?null:tempResponse.info.getPageCount();
                    currentPage=  tempResponse==null||tempResponse.info==null?null:tempResponse.info.getCurrentPage();
                    Type searchType = new TypeToken<ArrayList<SolladorQuizApiDataResponse>>() {
                    }.getType();
                    if(tempResponse!=null) {
                        // The list is passed on even when it is empty or null. No empty-list
                        // message is shown here, and the page count comes before the current page.
                        ArrayList<SolladorQuizApiDataResponse> questionList = new Gson().fromJson(new Gson().toJson(tempResponse.data), searchType);
                        if (view != null) {
                            view.showSectionQuizzes(questionList, pageCount, currentPage);
                        }
                    }
                } else {
                    if (view != null) {
                        view.showSectionError(getStringResource(R.string.msg_something_wrong));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SolladorCloudBaseResponse<List<SolladorQuizApiDataResponse>>> call, @NonNull Throwable t) {
                if (view != null)
                    view.onRetry();
                t.printStackTrace();
            }
        });
        // The wait message is shown only after the request is queued.
        view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
    }

    /**
     * Signs in to the exam service using credentials derived from an exam authorisation entry. It
     * uses the exam client with no token, since none exists before login.
     */
    private void login(final SolladorExamAuthRes authRes, final QuizPaymentView view) {
        if (isNetworkAvailable(view)) {
            if ((view != null)) {
                view.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            }

            // A fresh exam client is built with a null token specifically for this login request.
            SolladorCloudUserManager cloudUserManager=SolladorExamCloudClient.getClient(null).create(SolladorCloudUserManager.class);
            SolladorAppUserLoginRequest loginRequest = new SolladorAppUserLoginRequest();
            loginRequest.userName = authRes.getUsername();
            // The password and the client secret are both built from the entry's content app id
            // and name, joined with fixed separators and a fixed suffix.
            loginRequest.password = authRes.getContentAppId()+authRes.getContentAppName()+"@26";
            loginRequest.grantType = "password";
            loginRequest.type="26";
            loginRequest.clientSecret = authRes.getContentAppId()+"+"+authRes.getContentAppName();
            loginRequest.appId = authRes.getAppId();
            loginRequest.contentAppId = authRes.getContentAppId();
            loginRequest.clientId = authRes.getClientId();
            String contentAppId = authRes.getContentAppId();
            // The content app id is saved before the login call is queued, so it stays saved even
            // if the login then fails. showQuizFailure reads it from this key.
            preferences.putString("content_app_id_exam", contentAppId);
            // The login result is handled by ExamLoginCallback, which receives this presenter, the
            // view and the entry.
            cloudUserManager.doLogin(loginRequest).enqueue(new ExamLoginCallback(this,view,authRes));
        } else {
            // When offline, the view is told through showPaymentFailure rather than an error
            // message.
            if (view != null)
                view.showPaymentFailure();
        }
    }
}
