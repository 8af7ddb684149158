/*
 * Callbacks the presenter uses to hand the homework screen task lists, upload and submission
 * outcomes, and error messages already resolved to strings.
 */
package app.homework;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;

import app.common.ResultListener;

import java.util.List;

public interface HomeworkView extends ResultListener {
    void showAssignedTasks(List<AssignedTaskResponse> assignedTaskResponse);

    void showUploadSuccess(int fileSize, String message);


    void showSubmitSuccess(String message);

    void showUploadError(String stringResource);

    void showLoadError(String stringResource);

    void showSubmitError(String stringResource);
}
