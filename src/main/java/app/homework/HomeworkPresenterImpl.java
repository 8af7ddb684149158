/*
 * Presenter for the homework screen that checks the network, calls cloud services asynchronously
 * through Retrofit, and reports each outcome to a HomeworkView. Each call builds a client from the
 * session's access token inherited from AppSession. Attachments upload one at a time, each
 * upload's callback starting the next, so only one request is in flight. Loading assigned tasks
 * also posts an active-user report and, for content type "0", keeps only tasks open at the
 * device's current time. Views passed in must be BaseFragment instances, because the please-wait
 * message goes through a cast.
 */
package app.homework;

import android.content.Context;

import com.sollador.cloud.SolladorCloudBaseResponse;
import com.sollador.cloud.SolladorCloudClient;
import com.sollador.cloud.contract.assignedtask.SolladorCloudTaskManager;
import com.sollador.cloud.contract.baashaabilling.SolladorBillingManager;
import com.sollador.cloud.contract.media.MediaUploadManger;
import com.sollador.cloud.requestmodel.assignedtask.SolladorAppAssignedTaskRequest;
import com.sollador.cloud.requestmodel.baashaabilling.SolladorActiveUserReq;
import com.sollador.cloud.responsemodel.SolladorCloudMedia;
import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.yesudas.R;
import com.google.gson.Gson;

import app.session.AppSession;
import app.student.progress.BaseFragment;

import app.util.media.Attachment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeworkPresenterImpl extends AppSession<Object> implements HomeworkPresenter {



    public HomeworkPresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void uploadFiles(final HomeworkView view, final List<Attachment> file, final String activityId) {
        // When isNetworkAvailable returns false the method returns without uploading or showing
        // the wait message.
        if (isNetworkAvailable(view)) {
            ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
            // One-element array so the anonymous callback can reassign the current attachment,
            // since captured locals must be effectively final.
            Attachment[]current=new Attachment[1];
            ListIterator<Attachment> remaining=file.listIterator();
            // The list must hold at least one attachment, because next() here throws
            // NoSuchElementException on an empty list.
            current[0]=remaining.next();
            // Each finished upload starts the next one until the list is exhausted
            final UploadCallback callback = new UploadCallback() {
                @Override
                public void onUploadSuccess() {
                    if(remaining.hasNext()){
                        current[0]=remaining.next();
                        uploadFile(this,new File(current[0].filePath),current[0].name,activityId,view);
                    }
                    else {
                        if (view != null) {
                            view.showUploadSuccess(0,getStringResource(R.string.upload_success));
                        }
                    }
                }

                @Override
                public void onUploadFailure() {

                    // After a failure the next file is sent from its alternate path under its own
                    // name.
                    if(remaining.hasNext()){
                        current[0]=remaining.next();
                        uploadFile(this,new File(current[0].alternatePath),current[0].name,activityId,view);
                    }
                    else {
                        if (view != null) {
                            view.showUploadError(getStringResource(R.string.msg_upload_failed));
                        }
                    }
                }
            };
            // Starts the chain with the first attachment's main path; every later step runs from
            // inside the network callbacks.
            uploadFile(callback,new File(current[0].filePath),current[0].name,activityId,view);
        }
    }

    /**
     * Uploads one file as a multipart request and reports to listener; a missing file fails
     * synchronously, so in a chain the next attachment starts within this same call.
     */
    public void uploadFile(UploadCallback listener,
                            File file,
                            String filenname,
                            String activityId,
                            HomeworkView view) {
        if (!file.exists())
        {
            listener.onUploadFailure();
            return;
        }

        MultipartBody.Part part=null;
        // The form part is named "file", carries the file's own name and a wildcard media type;
        // the display name filenname travels as a separate argument.
        part = MultipartBody.Part.createFormData("file",
                file.getName(),
                RequestBody.create(MediaType.parse("*/*"),
                        file));

        // activityId must be a decimal integer string, or parseInt throws NumberFormatException
        // before the request is made.
        SolladorCloudClient.getClient(getAccessToken())
                .create(MediaUploadManger.class).uploadMediaFilesTask(part,
                filenname,
                "add",
                "new-prod",
                Integer.parseInt(activityId),
                file.getName(),
                "student activity")
                .enqueue(new Callback<SolladorCloudBaseResponse<List<SolladorCloudMedia>>>() {
                    @Override
                    public void onResponse(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call, Response<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> response) {

                        // When checkResponse rejects the reply neither listener method runs, so an
                        // upload chain stops here with no final message.
                        if (checkResponse(response, view)) {
                            SolladorCloudBaseResponse<List<SolladorCloudMedia>> solladorUploadResponse = response.body();
                            assert solladorUploadResponse != null;
                            // The generic data field is round-tripped through JSON with
                            // MediaListType to obtain a typed media list.
                            Type uploadType = new MediaListType().getType();
                            new Gson().fromJson(new Gson().toJson(solladorUploadResponse.data), uploadType);
                            List<SolladorCloudMedia> solladorUploadResponses = new Gson().fromJson(new Gson().toJson(solladorUploadResponse.data), uploadType);
                            // An empty media list counts as failure, just like a transport error
                            // in onFailure.
                            if (!solladorUploadResponses.isEmpty()) {
                                listener.onUploadSuccess();
                            } else {
                                listener.onUploadFailure();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SolladorCloudBaseResponse<List<SolladorCloudMedia>>> call, Throwable t) {
                        listener.onUploadFailure();
                    }
                });
    }

    @Override
    public void submitHomework(final HomeworkView view, String assigneeTasksId, final String answerText, final String currentTime) {
        // Without a network nothing is sent and no wait message is shown.
        if (isNetworkAvailable(view)) {

            String encodedHomemwork;
            try {
                // The answer is URL-encoded as UTF-8, so a space becomes "+" and "é" becomes
                // "%C3%A9"; every JVM must support UTF-8, so the catch is not expected to run.
                encodedHomemwork = URLEncoder.encode(answerText, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            SolladorAppAssignedTaskRequest taskRequest = new SolladorAppAssignedTaskRequest();
            taskRequest.setAnsweText(encodedHomemwork);
            taskRequest.setSubmittedOn(currentTime);
            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudTaskManager.class).updateAssignedWork(assigneeTasksId, taskRequest).enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new Callback<SolladorCloudBaseResponse<?>>() {

                private String message;

                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<?>> call, Response<SolladorCloudBaseResponse<?>> response) {
                    // The HTTP reason phrase is captured before the check and becomes the success
                    // message shown to the view.
                    message = response.message();
                    if (checkResponse(response, view)) {
                        if (view != null) {
                            view.showSubmitSuccess(message);
                        }
                    } else {
                        if (view != null) {
                            view.showSubmitError(getStringResource(R.string.task_submission_failed));
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    if (view != null) {
                        view.onRetry();
                        view.showSubmitError(getStringResource(R.string.task_submission_failed));
                    }
                }
            });
            ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
        }
    }

    @Override
    public void loadAssignedTasks(final HomeworkView view, final String contentType, String studentid, String status) {
        if (isNetworkAvailable(view)) {
            SolladorCloudClient.getClient(getAccessToken())
                    .create(SolladorCloudTaskManager.class)
                    .getAssignedActivities(contentType, studentid, status, null, 1).enqueue(new Callback<SolladorCloudBaseResponse<List<AssignedTaskResponse>>>() {
                // The active-user report below goes out on every received reply, success or error,
                // but not on a transport failure; its result is only logged by ActiveUserCallback.
                @Override
                public void onResponse(Call<SolladorCloudBaseResponse<List<AssignedTaskResponse>>> call, Response<SolladorCloudBaseResponse<List<AssignedTaskResponse>>> response) {

                    // Report the student as active
                    SolladorActiveUserReq activeUserReq = new SolladorActiveUserReq();
                    activeUserReq.studentId = getStudentId();
                    activeUserReq.orgId = "5200";
                    activeUserReq.description = "student-activity";
                    SolladorCloudClient.getClient(getAccessToken())
                            .create(SolladorBillingManager.class).postActiveUser(activeUserReq)
                            .enqueue((Callback<SolladorCloudBaseResponse>) (Callback) new ActiveUserCallback());
                    // onRetry runs for every received reply, before the response is checked.
                    view.onRetry();
                    if (checkResponse(response, view)) {
                        SolladorCloudBaseResponse<List<AssignedTaskResponse>> solladorCloudBaseResponse = response.body();
                        Type muscleListType2 = new AssignedTaskListType().getType();
                        // With a null body neither a task list nor an error reaches the view.
                        if (solladorCloudBaseResponse != null) {
                            ArrayList<AssignedTaskResponse> assignedTaskResponse = new Gson().fromJson(new Gson().toJson(solladorCloudBaseResponse.data), muscleListType2);
                            Calendar calendar = Calendar.getInstance();
                            Date deviceDate = calendar.getTime();
                            ArrayList<AssignedTaskResponse> Activelist = new ArrayList<>();
                            for (int i = 0; i < assignedTaskResponse.size(); i++) {
                                // Open and close values are parsed as epoch seconds and scaled to
                                // milliseconds, so a close of "120" becomes 120000 ms; a
                                // non-numeric value throws NumberFormatException inside the
                                // callback.
                                Date endDate = new Date(Long.parseLong(assignedTaskResponse.get(i).getActivityClose()) * 1000);
                                // A task is kept only when device time is strictly between open
                                // and close, so a task exactly at either bound is dropped.
                                if (deviceDate.before(endDate)) {
                                    Date startDate = new Date(Long.parseLong(assignedTaskResponse.get(i).getActivityOpen()) * 1000);
                                    if (deviceDate.after(startDate)) {
                                        Activelist.add(assignedTaskResponse.get(i));
                                    }
                                }

                            }
                            // Only content type "0" gets the time-filtered list; other types show
                            // every task unfiltered, although the filter loop has already parsed
                            // their times.
                            if ("0".equals(contentType)) {
                                view.showAssignedTasks(Activelist);
                            } else {
                                view.showAssignedTasks(assignedTaskResponse);
                            }
                        }

                    } else {
                        view.showLoadError(getStringResource(R.string.msg_something_wrong));
                    }
                }

                @Override
                public void onFailure(Call<SolladorCloudBaseResponse<List<AssignedTaskResponse>>> call, Throwable t) {
                    // On a transport failure the error is shown before onRetry, the reverse of the
                    // order in submitHomework.
                    view.showLoadError(getStringResource(R.string.msg_something_wrong));
                    view.onRetry();
                    t.printStackTrace();
                }
            });

            ((BaseFragment) view).onTokenReceived(getStringResource(R.string.msg_pleaseWait));
        }
    }

    /**
     * Continuation for one upload in a chain; uploadFile calls at most one of these per file, and
     * none when checkResponse rejects the reply.
     */
    public interface UploadCallback {
        void onUploadSuccess();

        void onUploadFailure();
    }

}
