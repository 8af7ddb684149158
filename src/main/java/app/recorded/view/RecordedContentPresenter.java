/*
 * Loads the recorded-class content of one student subject. With a network, loadSubjectContent
 * shows a wait message through the fragment and requests the subject's content in the given
 * language; when a reply arrives it reports the student as active, calls onRetry and, if
 * checkResponse accepts the response, hands the content list with its paging info to the view.
 * Without a network nothing is requested.
 */
package app.recorded.view;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.recordedclass.SolladorRecordedClassManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.recordedclass.StudentSubjectWiseContent;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.session.AppSession;
import app.student.progress.BaseFragment;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/********************************************************************************************
 * Presenter to display list of content
 *******************************************************************************************/
public final class RecordedContentPresenter extends AppSession<Object> implements RecordedContentView {

    public RecordedContentPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadSubjectContent(RecordedContentListView mView, String studentSubjectId, String language) {
        if (isNetworkAvailable(mView)) {
            // mView must be a BaseFragment, or the cast on the next line throws
            // ClassCastException.
            String intro = context.getString( R.string.msg_pleaseWait);
            ((BaseFragment) mView).onTokenReceived(intro);
            SolladorRecordedClassManager recordedClassManager =
                    SolladorCloudClient.getClient(getAccessToken())
                            .create(SolladorRecordedClassManager.class);
            // The first language argument is fixed to "en"; only the second comes from the caller.
            Call<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>> call =
                    recordedClassManager.getSubjectWiseContent(studentSubjectId,
                    "en", language);
            call.enqueue(new Callback<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>>()  {

                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>> call,
                                       Response<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>> response) {
                    // Report the student as active before handling the content
                    SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
                    activeUserReq.studentId = getStudentId();
                    // orgId and description are constant literals, so every report from this
                    // screen carries the same values.
                    activeUserReq.orgId = "5200";
                    activeUserReq.description = "get-subject-wise-content";
                    SolladorCloudClient.getClient(getAccessToken())
                            .create(SolladorBillingManager.class)
                            .postActiveUser(activeUserReq)
                            .enqueue((Callback) new RecordedActiveUserCallback());
                    // onRetry runs for every reply, accepted or not, before the response is
                    // checked.
                    mView.onRetry();
                    if (checkResponse(response, mView)) {
                        SolladorCloudBaseResponse<List<StudentSubjectWiseContent>> cloudResponse = response.body();
                        // Page count and current page are read null-safely and stay null when the
                        // body or its info is missing.
                        SolladorCloudBaseResponse.Info pageinfo =
                                cloudResponse != null ? cloudResponse.info : null;
                        Integer pageCount = pageinfo != null ? pageinfo.getPageCount() : null;
                        SolladorCloudBaseResponse.Info pageinfo1 =
                                cloudResponse != null ? cloudResponse.info : null;
                        Integer currentPage = pageinfo1 != null ? pageinfo1.getCurrentPage() : null;
                        // The data is written back to JSON and parsed with the type of
                        // ContentListTypeToken, so the elements come out as
                        // StudentSubjectWiseContent objects whatever type data held after the
                        // first parse.
                        final Type listType = new ContentListTypeToken().getType();
                        Gson gson = new Gson();
                        Gson jsonWriter = new Gson();
                        List<StudentSubjectWiseContent> contentList =
                                (List<StudentSubjectWiseContent>) gson.fromJson(jsonWriter.toJson(cloudResponse.data), listType);
                        if (contentList != null && !contentList.isEmpty()) {
                            // pageCount goes into the parameter named start and currentPage into
                            // maxResult; both are unboxed to int, so each must be non-null here.
                            mView.showContentList(contentList, pageCount, currentPage);
                        } else {
                            // A null or empty list is reported as an error with an empty message.
                            mView.showContentError("");
                        }
                    }

                }

                @Override
                public void onFailure(Call<SolladorCloudBaseResponse<List<StudentSubjectWiseContent>>> call,
                                      Throwable t) {
                    // On a failed call the view only gets onRetry; no error callback is made.
                    mView.onRetry();
                }

            });
        }
    }
}
