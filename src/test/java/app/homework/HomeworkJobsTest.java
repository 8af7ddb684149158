/*
 * Exercises the homework screens under Robolectric against the AppTest server: open tasks on the
 * dashboard's Tasks page, answering with an attachment, a failed upload, and completed results
 * with their detail and correction screens. setUp resets the server, signs in and registers a
 * subscription for the student before any activity is built. The static helpers tasksPage and
 * completedTasks hold the navigation the tests share, and return only once the first list has
 * arrived. Tests check both the rows on screen and what the server recorded, through the
 * student-activity listing or the _test/stored endpoints.
 */
package app.homework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pdfview.PDFView;
import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sollador.enterprise.ui.activity.ImageTransparentActivity;
import com.sollador.enterprise.ui.activity.TaskAnswerActivity;
import com.sollador.enterprise.ui.activity.TaskResultCorrectedActivity;
import com.sollador.enterprise.ui.activity.TaskResultDetailedActivity;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.chat.listeners.TaskListFragment;
import app.ui.dialog.AssignSubjectDialog;
import app.ui.dialog.PdfViewDialogFragment;
import testing.AppTest;

/** Homework jobs: open tasks, answering one, completed tasks and their corrections. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkJobsTest {

    /**
     * Session token from setUp, used for the direct student-activity queries that confirm a
     * submission or its absence.
     */
    private String token;

    @Before
    public void setUp() {
        AppTest.resetServer();
        token = AppTest.signIn("asha", "asha@123");
        // The test-only subscription call for student 501 runs before the dashboard is built, so
        // the dashboard sees it from its first load.
        AppTest.call("POST", "_test/subscription?student_id=501", null, null);
    }

    /** The dashboard's Tasks page, once its first list has arrived. */
    static TaskListFragment tasksPage(FragmentActivity dashboard) {
        // Clicking the bottom action switches pages; the fragment is then found by scanning the
        // activity's fragments for a TaskListFragment whose view exists, held in a one-element
        // array because the lambda cannot assign a local.
        dashboard.findViewById(R.id.action_tasks).performClick();
        TaskListFragment[] page = new TaskListFragment[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof TaskListFragment && f.getView() != null) page[0] = (TaskListFragment) f;
            return page[0] != null;
        });
        RecyclerView list = page[0].requireView().findViewById(R.id.rvTask);
        // Waiting for a non-empty adapter lets callers read rows at once; a page whose list stays
        // empty makes this wait run out.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return page[0];
    }

    /**
     * Open assignments come first, the homework toggle then lists open homework, and a subject
     * with none shows the empty view.
     */
    @Test
    public void tasksPageListsOpenAssignmentsAndHomework() {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        TaskListFragment page = tasksPage(dashboard);
        RecyclerView list = page.requireView().findViewById(R.id.rvTask);
        // the submitted task (83) and the closed one (84) are not open
        assertEquals(List.of("Write three proper fractions and draw one of them."), AppTest.rows(list, R.id.tvName));
        assertEquals("Total Marks : 10", AppTest.rows(list, R.id.tvTotalMarks).get(0));
        // The homework control switches the same list from assignments to homework.
        page.requireView().findViewById(R.id.homework).performClick();
        AppTest.waitUntil(() -> AppTest.rows(list, R.id.tvName).contains("Explain in five lines how leaves make food."));
        // another subject (Science) has no open homework
        page.requireView().findViewById(R.id.btnChange).performClick();
        AssignSubjectDialog[] shown = new AssignSubjectDialog[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments())
                if (f instanceof AssignSubjectDialog) shown[0] = (AssignSubjectDialog) f;
            return shown[0] != null;
        });
        AssignSubjectDialog dialog = shown[0];
        RecyclerView subjects = dialog.requireView().findViewById(R.id.rvClass);
        // The returned topics are unused; the call comes before getChildAt(1), which indexes only
        // child views already laid out.
        AppTest.rows(subjects, R.id.tvTopic);
        // Child 1 is the second subject row, which the heading check below shows to be Science.
        subjects.getChildAt(1).findViewById(R.id.clItem).performClick();
        dialog.requireView().findViewById(R.id.btnProceed).performClick();
        // The empty view turning visible marks the end of the reload for the new subject.
        AppTest.waitUntil(() -> page.requireView().findViewById(R.id.tv_Empty).getVisibility() == View.VISIBLE);
        assertEquals("Science", ((TextView) page.requireView().findViewById(R.id.tvHeading)).getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        // each list load is counted as the student's activity
        assertTrue(AppTest.call("GET", "_test/stored?name=active_users", null, null).contains("\"student-activity\""));
    }

    /**
     * Type an answer, attach a file, submit, and confirm both the server's completed record and
     * the screen's viewing time.
     */
    @Test
    public void answerWithAttachmentIsSubmitted() throws Exception {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = tasksPage(dashboard).requireView().findViewById(R.id.rvTask);
        AppTest.rows(list, R.id.tvName);
        // The tap starts the answer screen; it is built through a controller so the test can later
        // drive it through pause, stop and destroy.
        list.getChildAt(0).findViewById(R.id.clTaskList).performClick();
        ActivityController<TaskAnswerActivity> first = Robolectric.buildActivity(TaskAnswerActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup();
        TaskAnswerActivity answer = first.get();
        assertEquals("Write three proper fractions and draw one of them.",
                ((TextView) answer.findViewById(R.id.tvQuestion)).getText().toString());
        // The task carries one question media item.
        assertEquals(1, ((RecyclerView) answer.findViewById(R.id.rvQuestionMedia)).getAdapter().getItemCount());
        ((EditText) answer.findViewById(R.id.edUserAnswer)).setText("1/2, 2/3 and 3/4");
        // The picked file is written into the app's cache directory and returned as a file Uri, as
        // if a picker had chosen it.
        File picked = new File(answer.getCacheDir(), "strips.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        answer.findViewById(R.id.ivAttachment).performClick();
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The picked file shows as one answer media row before anything is sent.
        assertEquals(1, ((RecyclerView) answer.findViewById(R.id.rvAnswerMedia)).getAdapter().getItemCount());
        // sending uploads the file, then submits the text
        answer.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes itself once the upload and the text submission are both done.
        AppTest.waitUntil(answer::isFinishing);
        // The completed-activity listing is queried with these filters, and its first entry must
        // be task 81.
        JsonObject done = JsonParser.parseString(AppTest.call("GET",
                "api/student-activity?status=1&activity_type=1752&mode=601&page=1", token, null))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("81", done.get("activity_id").getAsString());
        // The stored answer text is URL-encoded, so it is decoded as UTF-8 before comparing.
        assertEquals("1/2, 2/3 and 3/4", URLDecoder.decode(done.get("answer_text").getAsString(), "utf-8"));
        assertEquals(1, done.getAsJsonArray("answer_media").size());
        // Closing the screen through its lifecycle is what sends the viewing-time record, so the
        // wait below looks for an end_time only after destroy.
        first.pause().stop().destroy();
        // the screen's viewing time was sent: opened and closed
        AppTest.waitUntil(() -> AppTest.call("GET", "_test/stored?name=durations", null, null).contains("\"end_time\":\""));
    }

    /**
     * When the upload fails, the screen stays open and no submission reaches the server.
     */
    @Test
    public void failedUploadKeepsTheTaskOpen() throws Exception {
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView list = tasksPage(dashboard).requireView().findViewById(R.id.rvTask);
        AppTest.rows(list, R.id.tvName);
        list.getChildAt(0).findViewById(R.id.clTaskList).performClick();
        TaskAnswerActivity answer = (TaskAnswerActivity) AppTest.next(dashboard);
        File picked = new File(answer.getCacheDir(), "gone.jpg");
        Files.write(picked.toPath(), new byte[]{1});
        answer.findViewById(R.id.ivAttachment).performClick();
        shadowOf(answer).receiveResult(shadowOf(answer).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The file named attachment in the cache directory is removed after the pick and before
        // submit, which makes the upload on submit fail.
        new File(answer.getCacheDir(), "attachment").delete();
        answer.findViewById(R.id.btnSubmit).performClick();
        // The failure is reported through the msg_upload_failed toast.
        AppTest.waitUntil(() -> answer.getString(R.string.msg_upload_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(answer.isFinishing());
        // Task 81 is still absent from the completed listing, so the answer text was not sent
        // after the failed upload either.
        assertFalse(AppTest.call("GET", "api/student-activity?status=1&activity_type=1752&mode=601&page=1", token, null)
                .contains("\"activity_id\":\"81\""));
    }

    /** The result list of the Completed button, once its first list has arrived. */
    static Activity completedTasks() {
        // A fresh dashboard is built and the Tasks page loaded before the Completed button can be
        // reached.
        FragmentActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        tasksPage(dashboard).requireView().findViewById(R.id.btnCompleted).performClick();
        Activity results = AppTest.next(dashboard);
        RecyclerView list = results.findViewById(R.id.rvTaskResult);
        // The adapter can be null until the first reply arrives, so it is checked before its
        // count.
        AppTest.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return results;
    }

    /**
     * The completed list, a task's detail with marks and remarks, and opening its PDF answer and
     * video question media.
     */
    @Test
    public void completedTaskShowsMarksRemarksAndMedia() throws Exception {
        Activity results = completedTasks();
        RecyclerView list = results.findViewById(R.id.rvTaskResult);
        assertEquals(List.of("Name the parts of a plant."), AppTest.rows(list, R.id.tvDescription));
        // The single completed task earned 8 marks of 10.
        assertEquals("8 / 10", AppTest.rows(list, R.id.tv_marks_earned).get(0));
        SwitchMaterial homework = results.findViewById(R.id.swChangeTaskResult);
        // The switch moves to the other kind of results, which has none and shows the empty view;
        // switching back restores the one row.
        homework.performClick();
        AppTest.waitUntil(() -> results.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        homework.performClick();
        AppTest.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        AppTest.rows(list, R.id.tvDescription);
        // Tapping the row opens the detailed result screen, whose class is checked below.
        list.getChildAt(0).findViewById(R.id.clMainTaskResult).performClick();
        Activity detail = AppTest.next(results);
        assertEquals(TaskResultDetailedActivity.class, detail.getClass());
        assertEquals("Score : 8 pts", text(detail, R.id.tvSubHead));
        assertEquals("Name the parts of a plant.", text(detail, R.id.tvQuestion));
        assertEquals("Root, stem and leaves", text(detail, R.id.tvAnswers));
        assertEquals("Well done", text(detail, R.id.tvTeacherRemarks));
        RecyclerView answerMedia = detail.findViewById(R.id.rvAnswerMedia);
        assertEquals(1, answerMedia.getAdapter().getItemCount());
        // the PDF answer is downloaded from the server's file store and shown in the viewer
        AppTest.rows(answerMedia, R.id.tvMediaLink);
        // The PDF viewer is a dialog nested as a child fragment of one of the activity's
        // fragments, so both fragment managers are scanned until its view exists.
        answerMedia.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        PDFView[] pdf = new PDFView[1];
        AppTest.waitUntil(() -> {
            for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments())
                for (Fragment d : f.getChildFragmentManager().getFragments())
                    if (d instanceof PdfViewDialogFragment && d.getView() != null)
                        pdf[0] = d.requireView().findViewById(R.id.activityMainPdfView);
            return pdf[0] != null;
        });
        // The downloaded file must match the stub on disk byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/data/content/user_activity/74.pdf")),
                Files.readAllBytes(pdf[0].getFile().toPath()));
        RecyclerView questionMedia = detail.findViewById(R.id.rvQuestionMedia);
        AppTest.rows(questionMedia, R.id.tvMediaLink);
        // The question's media is a video, so the tap starts the video screen with the media URL
        // as an extra instead of downloading.
        questionMedia.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoTransparentActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/data/content/user_activity/72.mp4", video.getStringExtra("INTENT_VIDEO_ID"));
    }

    /**
     * The feedback button opens the corrected answer, whose media opens in the image viewer.
     */
    @Test
    public void correctionsShowTheCorrectedMedia() {
        Activity results = completedTasks();
        RecyclerView list = results.findViewById(R.id.rvTaskResult);
        AppTest.rows(list, R.id.tvDescription);
        list.getChildAt(0).findViewById(R.id.clMainTaskResult).performClick();
        Activity detail = AppTest.next(results);
        View feedback = detail.findViewById(R.id.btn_viewFeedback);
        // The feedback button is shown for this task, which has corrections.
        assertEquals(View.VISIBLE, feedback.getVisibility());
        feedback.performClick();
        Activity corrected = AppTest.next(detail);
        assertEquals(TaskResultCorrectedActivity.class, corrected.getClass());
        assertEquals("Root, stem and leaves", text(corrected, R.id.tvAnswers));
        RecyclerView media = corrected.findViewById(R.id.rvCorrectedMedia);
        AppTest.rows(media, R.id.tvMediaLink);
        // The corrected media is an image, so the tap starts the image screen with its URL as an
        // extra.
        media.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        Intent image = shadowOf(corrected).getNextStartedActivity();
        assertEquals(ImageTransparentActivity.class.getName(), image.getComponent().getClassName());
        assertEquals("https://media-cdn.example/data/content/user_activity/75.jpg", image.getStringExtra("INTENT_IMAGE_ID"));
    }

    /**
     * Casts the view to TextView, so an id that is missing or that belongs to another view type
     * fails the calling test.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
