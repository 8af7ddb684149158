/*
 * Loads content, live-content and live-class video lists for the student screens, and reports
 * content-video use as an active user. Each load method checks the network, shows a please-wait
 * message, builds a students-service client from the session's access token and enqueues one
 * asynchronous Retrofit call. Its callback runs checkResponse and turns the untyped data into a
 * typed list by a Gson round trip with one of the TypeToken classes. A non-empty list goes to the
 * view with its page info, and otherwise a message is shown. The content and live-content loaders
 * also fire reportActiveUser on every response that arrives.
 */
package app.video;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.student.SolladorCloudStudentsManager;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.common.ResultListener;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.session.AppSession;
import app.student.progress.BaseFragment;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContentVideoPresenter extends AppSession<Object> implements ContentVideoContract {
    /**
     * Field initializers run right after super(context) returns, so the store gets the inherited
     * context as AppSession's constructor left it. It supplies the teacher course code for
     * live-class loads.
     */
    public PrefsContract preferences2 = new SharedPrefsStore(context);

    public ContentVideoPresenter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Requests the live-class content videos for extra, passing the call's two other arguments as
     * null.
     */
    @Override
    public void loadLiveContentVideos(final LiveContentView view, String extra, String ttl) {


        // Throws at once if view is null, so the calls on view further down are made without null
        // checks.
        Intrinsics.checkParameterIsNotNull(view, "mView");
        // When the network check fails, no request is sent and this method does nothing more.
        if (this.isNetworkAvailable(view)) {
            String msg_pleaseWait = context.getString(R.string.msg_pleaseWait);
            Intrinsics.checkExpressionValueIsNotNull(msg_pleaseWait, "mContext.getString(R.string.msg_pleaseWait)");
            // The please-wait text reaches the view through onTokenReceived before the request is
            // enqueued.
            view.onTokenReceived(msg_pleaseWait);

            // A client is built for each load and carries the access token held at this moment.
            SolladorCloudStudentsManager contract = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudStudentsManager.class);
            Call<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>> call = contract.getLiveClassContentVideo(extra, null, null);
            call.enqueue((Callback<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>>) new Callback<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>>() {
                // Retrofit calls this for every HTTP response, error statuses included;
                // checkResponse decides whether the body is used.
                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(response, "response");

                    // report active user
                    reportActiveUser(ContentVideoPresenter.this);

                    // By this point the active-user report has been sent even if checkResponse
                    // rejects the response. onRetry runs here for every response and again after a
                    // result is shown, so a usable response triggers it twice.
                    view.onRetry();
                    if (checkResponse(response, (ResultListener) view)) {
                        SolladorCloudBaseResponse body = (SolladorCloudBaseResponse)response.body();
                        // pageCount and page stay null when the body or its info is missing.
                        Integer pageCount = null;
                        if (body != null && body.info != null) {
                            pageCount = body.info.getPageCount();
                        }

                        Integer page = null;
                        if (body != null && body.info != null) {
                            page = body.info.getCurrentPage();
                        }

                        // body.data carries no element type, so it is written back to JSON and
                        // parsed with this token's type to get an ArrayList of
                        // SolladorContentVideoResponse items.
                        Type type = (new LiveContentVideoTypeToken()).getType();
                        List result = (List)(new Gson()).fromJson((new Gson()).toJson(body.data), type);
                        // A null or empty list gets the msg_live_class_failed text through
                        // showError instead of a list.
                        if (!(result == null || result.isEmpty())) {
                            view.showLiveContentVideos(result, pageCount, page);
                        } else {
                            String message = getStringResource(R.string.msg_live_class_failed);
                            Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.msg_live_class_failed)");
                            view.showError(message);
                        }

                        view.onRetry();
                    }
                }

                // A failed call, such as one with no connection, shows the same message as an
                // empty result and then calls onRetry; no active user is reported.
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    String message = getStringResource(R.string.msg_live_class_failed);
                    Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.msg_live_class_failed)");
                    view.showError(message);
                    view.onRetry();
                }
            });
        }
    }

    /**
     * Requests the live-class videos of topicId, with the course code read from preferences2 and
     * the division from getDivisionId.
     */
    @Override
    public void loadLiveClassVideos(final LiveClassVideoView view, final String teachcourseCode, final String topicId, final String extra, final int ttl) {
        // Returns without a request when the network check fails.
        if (this.isNetworkAvailable(view)) {
            // The view must be a BaseFragment, since the please-wait text is delivered through
            // that cast; any other view type throws ClassCastException.
            String msg_pleaseWait = this.context.getString(R.string.msg_pleaseWait);
            Intrinsics.checkExpressionValueIsNotNull(msg_pleaseWait, "mContext.getString(R.string.msg_pleaseWait)");
            ((BaseFragment) view).onTokenReceived(msg_pleaseWait);

            SolladorCloudStudentsManager contract = SolladorCloudClient.getClient(this.getAccessToken())
                    .create(SolladorCloudStudentsManager.class);

            Call<SolladorCloudBaseResponse<List<LiveClassVideoResp>>> call = contract.getLiveClassVideoList(
                preferences2.getTeacherCourseCode(),
                topicId,
                getDivisionId()
            );

            call.enqueue((Callback<SolladorCloudBaseResponse<List<LiveClassVideoResp>>>) new Callback<SolladorCloudBaseResponse<List<LiveClassVideoResp>>>() {
                // Unlike the other two loaders, this callback sends no active-user report.
                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(response, "response");

                    // view is copied to a local and checked for null before each use, as at every
                    // view call in this callback.
                    ResultListener resultListener = view;
                    if (resultListener != null) {
                        resultListener.onRetry();
                    }

                    // Past this check the body is unpacked the same way as in
                    // loadLiveContentVideos, but with the LiveClassVideoResp token.
                    if (checkResponse(response, (ResultListener) view)) {
                        SolladorCloudBaseResponse body = (SolladorCloudBaseResponse)response.body();
                        Integer pageCount = null;
                        if (body != null && body.info != null) {
                            pageCount = body.info.getPageCount();
                        }

                        Integer page = null;
                        if (body != null && body.info != null) {
                            page = body.info.getCurrentPage();
                        }

                        Type type = (new LiveClassVideoTypeToken()).getType();
                        List result = (List)(new Gson()).fromJson((new Gson()).toJson(body.data), type);
                        // A null or empty list shows the no_videos_to_show text through
                        // showEmptyMessage.
                        if (!(result == null || result.isEmpty())) {
                            LiveClassVideoView liveView = view;
                            if (liveView != null) {
                                liveView.showLiveClassVideos(result, pageCount, page);
                            }
                        } else {
                            LiveClassVideoView liveView = view;
                            if (liveView != null) {
                                String message = getStringResource(R.string.no_videos_to_show);
                                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.no_videos_to_show)");
                                liveView.showEmptyMessage(message);
                            }
                        }

                        ResultListener listener = view;
                        if (listener != null) {
                            listener.onRetry();
                        }
                    }
                }

                // On failure the view gets the same no_videos_to_show text as for an empty list,
                // and then onRetry.
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    LiveClassVideoView liveView = view;
                    if (liveView != null) {
                        String message = getStringResource(R.string.no_videos_to_show);
                        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.no_videos_to_show)");
                        liveView.showEmptyMessage(message);
                    }
                    ResultListener resultListener = view;
                    if (resultListener != null) {
                        resultListener.onRetry();
                    }
                }
            });
        }
    }


    /**
     * Loads the content videos of a subject.
     */
    @Override
    public void loadContentVideos(final ContentVideoView view, String subjectID) {
        // No request is made when the network check fails. A view that is not a BaseFragment
        // throws ClassCastException at the please-wait cast below.
        if (this.isNetworkAvailable(view)) {
            String msg_pleaseWait = this.context.getString(R.string.msg_pleaseWait);
            Intrinsics.checkExpressionValueIsNotNull(msg_pleaseWait, "mContext.getString(R.string.msg_pleaseWait)");
            ((BaseFragment) view).onTokenReceived(msg_pleaseWait);

            SolladorCloudStudentsManager contract = SolladorCloudClient.getClient(getAccessToken()).create(SolladorCloudStudentsManager.class);

            Call<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>> call = contract.getContentVideoList(subjectID);
            call.enqueue((Callback<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>>) new Callback<SolladorCloudBaseResponse<List<SolladorContentVideoResponse>>>() {
                // Reports the active user on every response before checkResponse runs, as
                // loadLiveContentVideos does.
                @Override
                public void onResponse(Call call, Response response) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(response, "response");

                    // report active user
                    reportActiveUser(ContentVideoPresenter.this);

                    ResultListener resultListener = view;
                    if (resultListener != null) {
                        resultListener.onRetry();
                    }

                    // When checkResponse rejects the response, only the onRetry call above has
                    // reached the view.
                    if (checkResponse(response, (ResultListener) view)) {
                        SolladorCloudBaseResponse body = (SolladorCloudBaseResponse)response.body();
                        // Page info defaults to null when the body or its info is absent. For
                        // example, info reporting page 2 of 5 gives pageCount 5 and page 2.
                        Integer pageCount = null;
                        if (body != null && body.info != null) {
                            pageCount = body.info.getPageCount();
                        }

                        Integer page = null;
                        if (body != null && body.info != null) {
                            page = body.info.getCurrentPage();
                        }

                        Type type = (new ContentVideoTypeToken()).getType();
                        // Converts the untyped data back into SolladorContentVideoResponse items;
                        // throws if body is null.
                        List result = (List)(new Gson()).fromJson((new Gson()).toJson(body.data), type);


                        // A null or empty list sends msg_live_class_failed to showMessage instead
                        // of calling showContentVideos.
                        if (!(result == null || result.isEmpty())) {
                            ContentVideoView contentView = view;
                            if (contentView != null) {
                                contentView.showContentVideos(result, pageCount, page);
                            }
                        } else {
                            ContentVideoView contentView = view;
                            if (contentView != null) {
                                String message = getStringResource(R.string.msg_live_class_failed);
                                Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.msg_live_class_failed)");
                                contentView.showMessage(message);
                            }
                        }

                        ResultListener listener = view;
                        if (listener != null) {
                            listener.onRetry();
                        }
                    }
                }

                // A failure shows the same message as an empty list, and then calls onRetry.
                @Override
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkParameterIsNotNull(call, "call");
                    Intrinsics.checkParameterIsNotNull(t, "t");
                    ContentVideoView contentView = view;
                    if (contentView != null) {
                        String message = getStringResource(R.string.msg_live_class_failed);
                        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.msg_live_class_failed)");
                        contentView.showMessage(message);
                    }

                    ResultListener resultListener = view;
                    if (resultListener != null) {
                        resultListener.onRetry();
                    }
                }
            });
        }
    }

    /**
     * Reports the current student as an active user of content videos.
     */
    public static final void reportActiveUser(ContentVideoPresenter presenter) {
        // A null presenter throws NullPointerException before any request is built.
        Objects.requireNonNull(presenter);

        // The request carries the session's student id, a fixed org id and the "content-video"
        // description.
        SolladorActiveUserReq request = new SolladorActiveUserReq();
        request.studentId = presenter.getStudentId();
        request.orgId = "5200";
        request.description = "content-video";

        // A separate billing-service client is built with the presenter's current access token.
        SolladorBillingManager contact = SolladorCloudClient
                .getClient(presenter.getAccessToken())
                .create(SolladorBillingManager.class);
        // Raw types let the wildcard-typed ActiveUserCallbackImpl be enqueued on this call. Its
        // only effect is an analytics event, so nothing here waits on or reads the result.
        Call activeUserCall = contact.postActiveUser(request);
        activeUserCall.enqueue((Callback<SolladorCloudBaseResponse>) (Callback)(new ActiveUserCallbackImpl()));
    }
}
