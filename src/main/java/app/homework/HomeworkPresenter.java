/*
 * Operations the homework screen asks of its presenter: upload attachments for an activity, submit
 * an answer, and load assigned tasks, each reporting back through the given HomeworkView.
 */
package app.homework;

import app.session.SessionContract;

import app.util.media.Attachment;

import java.util.List;

public interface HomeworkPresenter extends SessionContract<Object> {
    void uploadFiles(HomeworkView homeworkView, List<Attachment> file, String activityId);

    void submitHomework(HomeworkView view, String assigneeTasksId, String answerText, String currentTime);

    void loadAssignedTasks(HomeworkView homeworkView, String status, String type, String subject);
}
