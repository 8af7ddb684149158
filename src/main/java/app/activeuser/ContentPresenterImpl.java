/*
 * Sends the cloud API calls behind a student's content screen. It records media playback time,
 * loads student notes, adds and removes favourites, submits notes, summaries and completion marks,
 * and loads units. Each method builds a request from session values inherited from AppSession
 * (access token, content app id, student id, current mode, language pair), enqueues it with
 * Retrofit, and reports back through the view passed in. The mediaId field links
 * createMediaDuration to updateMediaDuration. Every method except those two first checks
 * isNetworkAvailable and sends nothing when it returns false.
 */
package app.activeuser;

import android.content.Context;
import android.util.Log;

import app.session.AppSession;
import app.prefs.SharedPrefsStore;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.appusage.AppUsageManager;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.subtopic.SolladorCloudSubTopicManager;
import com.sollador.cloud.contract.units.SolladorCloudUnitsManager;
import com.sollador.cloud.requestmodel.SolladorAppSummaryRequest;
import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppSummaryResponse;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContentPresenterImpl extends AppSession<Object>
        implements ContentPresenter {
    /**
     * Id of the media-duration record taken from the latest accepted createMediaDuration response
     * that had a non-empty list. It starts at 0, so an update sent before any such response
     * targets "0". It is written inside a Retrofit callback and read by updateMediaDuration.
     */
    public int mediaId;

    /**
     * The Context goes to AppSession; loadUnits later builds a SharedPrefsStore from the
     * presenter's context.
     */
    public ContentPresenterImpl(Context context) {
        super(context);
    }

    /**
     * Fills the caller's request with the class, division, content app and student ids, then posts
     * it as a new media-duration record. When the response is accepted, it also posts an
     * active-user record to billing and keeps the first returned media id in mediaId for later
     * updates.
     */
    @Override
    public void createMediaDuration(BaaashaaMediaDurReq baaashaaMediaDurReq, MediaDurationView mView) {
        // The class id is read by key from preferences, unlike the other three ids, which come
        // from session getters.
        baaashaaMediaDurReq.setClassId(preferences.getString("student_class_id"));
        baaashaaMediaDurReq.setDivisionId(getDivisionId());
        baaashaaMediaDurReq.setContentAppId(getContentAppId());
        baaashaaMediaDurReq.setStudentId(getStudentId());
        SolladorCloudClient.getClient(getAccessToken())
                .create(AppUsageManager.class).contentMediaDurationCreate(baaashaaMediaDurReq)
                .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorCloudMedia>>>() {
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call,
                                           Response<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> response) {
                        // Nothing below runs for a rejected response, so neither the billing post
                        // nor a change to mediaId happens then.
                        if (checkResponse(response, mView)) {
                            // Reports the student as active for billing
                            SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
                            activeUserReq.studentId = getStudentId();
                            activeUserReq.orgId = "5200";
                            // UnitsCallback posts the same kind of billing request with
                            // description explore-yourself, so this string is what separates the
                            // two sources.
                            activeUserReq.description = "content-media-duration";
                            SolladorCloudClient.getClient(getAccessToken())
                                    .create(SolladorBillingManager.class).postActiveUser(activeUserReq)
                                    .enqueue((Callback) new ActiveUserCallback2());
                            // requireNonNull makes a null body fail here with a
                            // NullPointerException, rather than at the data access below.
                            SolladorCloudBaseResponse<List<SolladorCloudMedia>> response1 = Objects.requireNonNull(response.body());
                            Type type = new MediaListToken().getType();
                            // Round-trips data through JSON so that Gson rebuilds it as a List of
                            // SolladorCloudMedia, using the type from MediaListToken.
                            List<SolladorCloudMedia> mediaList = new Gson().fromJson(new Gson().toJson(response1.data), type);
                            // An empty list leaves mediaId at its previous value.
                            if (!mediaList.isEmpty()) {
                                mediaId = mediaList.get(0).mediaId;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call, Throwable t) {
                        // Failures are only logged; mediaId stays unchanged and mView is not told.
                        Log.e(tag, t.toString());
                    }
                });
    }

    /**
     * Sends the caller's request as an update of record mediaId without adding any ids. For
     * example, after a create response whose first item had mediaId 57, the id sent is "57";
     * before any such response, it is "0".
     */
    @Override
    public void updateMediaDuration(BaaashaaMediaDurReq baaashaaMediaDurReq) {
        SolladorCloudClient.getClient(getAccessToken())
                .create(AppUsageManager.class).contentMediaDurUpdate(String.valueOf(mediaId), baaashaaMediaDurReq)
                .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorCloudMedia>>>() {
                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call, Throwable t) {
                        Log.e(tag, t.toString());
                    }

                    // Every response, accepted or not, is dropped without inspection.
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call,
                                           Response<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> response) {
                    }
                });
    }

    /**
     * Shows the wait message, maps the session content level to a notes mode, and requests the
     * student's notes. An accepted response with a non-empty list goes to showStudentNotes with
     * the server's page count and current page. An empty list goes to showNotesEmpty with the
     * server's info message.
     */
    @Override
    public void loadStudentNotes(TopicView mView) {
        String mode;
        if (isNetworkAvailable(mView)) {
            mView.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            String contentLevel = getContentLevel();
            // The null check comes first because a switch on a null String throws
            // NullPointerException. Level "1" maps to "2", "2" to "3" and "3" to "4"; any other
            // level, and a null level, map to "4". So a level of "2" requests mode "3".
            // addToFavourites and submitSummary2 repeat this mapping for their content type.
            if (contentLevel != null) {
                switch (contentLevel) {
                    case "1":
                        mode = String.valueOf(2);
                        break;
                    case "2":
                        mode = String.valueOf(3);
                        break;
                    case "3":
                        mode = String.valueOf(4);
                        break;
                    default:
                        mode = "4";
                        break;
                }
            } else {
                mode = "4";
            }
            // The language is fixed to "en" here, while loadUnits reads the stored source language
            // code instead.
            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudSubTopicManager.class).getStudentNotes(getContentAppId(),
                            "en", mode, "1", getCurrentMode())
                    .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorStudentNotes>>>() {
                        @Override
                        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorStudentNotes>>> call,
                                               Response<SolladorCloudBaseResponse<List<SolladorStudentNotes>>> response) {
                            // onRetry runs before the check, so every HTTP response calls it, and
                            // so does a failure. Each outcome thus follows the onTokenReceived
                            // call made before the request.
                            mView.onRetry();
                            if (checkResponse(response, mView)) {
                                SolladorCloudBaseResponse<List<SolladorStudentNotes>> response1 = response.body();
                                assert response1 != null;
                                // The info block supplies the message and the page numbers; the
                                // message is used only when the list comes back empty.
                                SolladorCloudBaseResponse.Info info = response1.info;
                                String result = info.getMessage();
                                int totalPages = info.getPageCount();
                                int currentPage = info.getCurrentPage();

                                Type type = new StudentNoteListToken().getType();
                                List<SolladorStudentNotes> solladorSubTopicResponses
                                       = new Gson().fromJson(new Gson().toJson(response1.data), type);
                                if (solladorSubTopicResponses.size() != 0) {
                                    mView.showStudentNotes(mView, solladorSubTopicResponses, totalPages, currentPage);
                                } else {
                                    // The empty-list text is the server's info message, not a
                                    // local string resource.
                                    mView.showNotesEmpty(mView, result);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorStudentNotes>>> call, Throwable t) {
                            // A failure logs the throwable and calls onRetry but shows no message.
                            Log.e(tag, t.toString());
                            mView.onRetry();
                        }
                    });
        }
    }

    /**
     * Marks topicId as important by posting a summary request with the mapped content type,
     * important "1" and the session's app id, language pair and mode. On success, the first
     * returned record's id goes to onFavouriteAdded with a fixed English message. An empty list
     * reports msg_something_wrong. No wait message is shown, but a failure still calls onRetry.
     */
    @Override
    public void addToFavourites(TopicView mView, String topicId) {
        if (isNetworkAvailable(mView)) {
            SolladorAppSummaryRequest solladorAppSummaryRequest = new SolladorAppSummaryRequest();
            solladorAppSummaryRequest.setContentId(topicId);
            String contentLevel = getContentLevel();
            String contentType;
            // Same level-to-type mapping as loadStudentNotes: for example, level "3" gives "4",
            // and a null level also gives "4".
            if (contentLevel != null) {
                switch (contentLevel) {
                    case "1":
                        contentType = String.valueOf(2);
                        break;
                    case "2":
                        contentType = String.valueOf(3);
                        break;
                    case "3":
                        contentType = String.valueOf(4);
                        break;
                    default:
                        contentType = "4";
                        break;
                }
            } else {
                contentType = "4";
            }

            solladorAppSummaryRequest.setContentType(contentType);
            solladorAppSummaryRequest.setLearningType("903");
            solladorAppSummaryRequest.setContentAppId(getContentAppId());
            solladorAppSummaryRequest.setLangCode("en");
            solladorAppSummaryRequest.setImportant("1");
            solladorAppSummaryRequest.setLanguagePair(getLanguagePair());
            solladorAppSummaryRequest.setMode(getCurrentMode());
            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudSubTopicManager.class).submitSummary(solladorAppSummaryRequest)
                    .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>>() {
                        @Override
                        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call,
                                               Response<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> response) {
                            if (checkResponse(response, mView)) {
                                SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>> response1 = response.body();
                                // An accepted response with a null body ends here without any view
                                // callback.
                                if (response1 != null) {
                                    Type type = new FavouriteSummaryListToken().getType();
                                    List<SolladorAppSummaryResponse> summaryResponses =
                                            new Gson().fromJson(new Gson().toJson(response1.data), type);
                                    if (summaryResponses.size() != 0) {
                                        // Only the first record's id is passed on; any further
                                        // items are ignored.
                                        String id = summaryResponses.get(0).id;
                                        mView.onFavouriteAdded(mView, id, "Added to favourites");
                                    } else {
                                        mView.showSubmitError(mView, getStringResource(R.string.msg_something_wrong));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call, Throwable t) {
                            Log.e(tag, t.toString());
                            mView.onRetry();
                        }
                    });
        }
    }

    /**
     * Sends an un-favourite call for topicId. A non-null body on an accepted response triggers
     * onFavouriteRemoved with the remove_favorite string. A failure calls onRetry, and an accepted
     * response with a null body produces no view callback.
     */
    @Override
    public void removeFromFavourites(TopicView mView, String topicId) {
        if (isNetworkAvailable(mView)) {

            SolladorCloudSubTopicManager summaryManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudSubTopicManager.class);
            // Only important is set in the body; topicId travels as a separate argument of
            // unFavouriteTopic.
            SolladorAppSummaryRequest solladorAppSummaryReq = new SolladorAppSummaryRequest();
            solladorAppSummaryReq.setImportant("1");
            summaryManager.unFavouriteTopic(topicId, solladorAppSummaryReq).enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>>() {
                @Override
                public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call, Throwable t) {
                    Log.e(tag, t.toString());
                    mView.onRetry();
                }

                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call,
                                       Response<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> response) {
                    if (checkResponse(response, mView)) {
                        if (response.body() != null) {
                            mView.onFavouriteRemoved(mView, getStringResource(R.string.remove_favorite));
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts either a completed summary or plain notes, with the same mapped content type and
     * session fields as addToFavourites. Success passes the first returned id to onSummarySaved
     * with "Success". An accepted empty list goes to showSummaryError with msg_something_wrong.
     */
    @Override
    public void submitSummary2(TopicView mView, String notesType, String summary, String completed, String mood) {
        if (isNetworkAvailable(mView)) {
            // Unlike addToFavourites, this shows the wait message first, and onRetry below runs on
            // every response.
            mView.onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            SolladorAppSummaryRequest solladorAppSummaryRequest = new SolladorAppSummaryRequest();
            // notesType is sent as the content id, not as a type.
            solladorAppSummaryRequest.setContentId(notesType);
            String contentLevel = getContentLevel();
            String contentType;
            if (contentLevel != null) {
                switch (contentLevel) {
                    case "1":
                        contentType = String.valueOf(2);
                        break;
                    case "2":
                        contentType = String.valueOf(3);
                        break;
                    case "3":
                        contentType = String.valueOf(4);
                        break;
                    default:
                        contentType = "4";
                        break;
                }
            } else {
                contentType = "4";
            }
            solladorAppSummaryRequest.setContentType(contentType);
            solladorAppSummaryRequest.setLearningType("903");
            solladorAppSummaryRequest.setContentAppId(getContentAppId());
            solladorAppSummaryRequest.setLangCode("en");
            solladorAppSummaryRequest.setMode(getCurrentMode());
            solladorAppSummaryRequest.setLanguagePair(getLanguagePair());
            // Objects.equals keeps a null completed from throwing and routes it to the notes
            // branch. For example, completed "summary" with mood "happy" sets summary, mood and
            // completed "1", while completed "notes" sets only notes to the text.
            if (Objects.equals(completed, "summary")) {
                solladorAppSummaryRequest.setMood(mood);
                solladorAppSummaryRequest.setSummary(summary);
                solladorAppSummaryRequest.setCompleted("1");
            } else {
                solladorAppSummaryRequest.setNotes(summary);
            }

            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudSubTopicManager.class).submitSummary(solladorAppSummaryRequest)
                    .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>>() {
                        @Override
                        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call,
                                               Response<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> response) {
                            // Runs on every HTTP response as well as on failure, after the
                            // onTokenReceived call made before the request.
                            mView.onRetry();
                            if (checkResponse(response, mView)) {
                                SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>> response1 = response.body();
                                if (response1 != null) {
                                    Type type = new SummarySubmitListToken().getType();
                                    List<SolladorAppSummaryResponse> solladorSubTopicResponses = new Gson().fromJson(new Gson().toJson(response1.data), type);
                                    if (!solladorSubTopicResponses.isEmpty()) {
                                        String id = solladorSubTopicResponses.get(0).id;
                                        mView.onSummarySaved(mView, id, "Success");
                                    } else {
                                        mView.showSummaryError(mView, getStringResource(R.string.msg_something_wrong));
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call, Throwable t) {
                            Log.e(tag, t.toString());
                            mView.onRetry();
                        }
                    });
        }
    }

    /**
     * Marks topicId complete by posting completed "1". It uses the caller's topicType as the
     * content type, not the level mapping the other summary calls use, and sets no important,
     * mood, summary or notes. No wait message is shown before the request.
     */
    @Override
    public void submitCompletedSummary(TopicView mView, String topicId, String topicType) {

        if (isNetworkAvailable(mView)) {
            SolladorAppSummaryRequest solladorAppSummaryRequest = new SolladorAppSummaryRequest();
            solladorAppSummaryRequest.setContentId(topicId);
            solladorAppSummaryRequest.setContentType(topicType);
            solladorAppSummaryRequest.setContentAppId(getContentAppId());
            solladorAppSummaryRequest.setLearningType("903");
            solladorAppSummaryRequest.setLangCode("en");
            solladorAppSummaryRequest.setMode(getCurrentMode());
            solladorAppSummaryRequest.setLanguagePair(getLanguagePair());
            solladorAppSummaryRequest.setCompleted("1");
            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudSubTopicManager.class).submitSummary(solladorAppSummaryRequest)
                    .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>>() {
                        @Override
                        public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call, Response<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> response) {
                            if (checkResponse(response, mView)) {
                                SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>> response1 = response.body();
                                assert response1 != null;
                                // The server's info message is read before parsing because both
                                // branches below show it.
                                SolladorCloudBaseResponse.Info info = response1.info;
                                String result = info.getMessage();
                                Type type = new CompletedSummaryListToken().getType();
                                List<SolladorAppSummaryResponse> solladorSubTopicResponses =
                                        new Gson().fromJson(new Gson().toJson(response1.data), type);

                                if (solladorSubTopicResponses.size() != 0) {
                                    String id = solladorSubTopicResponses.get(0).id;
                                    // Success reuses onFavouriteAdded, so the screen gets the same
                                    // callback as adding a favourite, here with the server's
                                    // message instead of a fixed one.
                                    mView.onFavouriteAdded(mView, id, result);

                                } else {
                                    // An empty list shows the server's message, not
                                    // msg_something_wrong as addToFavourites does.
                                    mView.showSubmitError(mView, result);
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorAppSummaryResponse>>> call, Throwable t) {
                            Log.e(tag, t.toString());
                            mView.onRetry();
                        }
                    });
        }
    }

    /**
     * Requests units for subjectId and mTopicId with a fixed content level "4", the stored source
     * language code and the caller's mode, then hands the response to UnitsCallback. UnitsCallback
     * always receives 4 as its mode, whatever mode is passed here, so its schedule filter runs on
     * every response from this method.
     */
    @Override
    public void loadUnits(TopicView mView, String subjectId, String mTopicId, int mode) {
        if (isNetworkAvailable(mView)) {
            // The language code is read again from SharedPrefsStore on every call, using the
            // presenter's context.
            String findNotes = new SharedPrefsStore(context).getStoredSourceLanCode();
            final String contentLevel = String.valueOf(4);

            SolladorCloudUnitsManager solladorCloudExploreYourselfManager = SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudUnitsManager.class);

            final Call<SolladorCloudBaseResponse<List<BaashaUnitResponse>>> solladorUnitResponsesCall =
                    solladorCloudExploreYourselfManager.getUnits(findNotes,
                            null, contentLevel, getContentAppId(), subjectId, mTopicId,
                            null, mode, "1");

            // The wait message appears only once the call object exists; nothing is sent until the
            // enqueue below.
            mView.onTokenReceived(getStringResource(R.string.msg_pleaseWait));

            // UnitsCallback calls onRetry on both response and failure, which follows this wait
            // message.
            solladorUnitResponsesCall.enqueue(new UnitsCallback(this, mView, 4));
        }
    }
}
