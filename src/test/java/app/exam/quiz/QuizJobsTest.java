/*
 * Drives the exam flows end to end under Robolectric against the local test server that AppTest
 * reaches. The flows covered are the exam list, instructions, answering and submitting, submission
 * on time-out, refused answers, results review and the revision quiz. Each test starts from a
 * reset server and a signed-in session, and most then log in to the exam engine through examSignIn
 * so the activities find its token in shared preferences. Tests click real views, wait with
 * AppTest.waitUntil for asynchronous replies, and check both the screen text (texts) and the
 * server's own record (listed or the _test/stored endpoints).
 */
package app.exam.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.enterprise.ui.activity.quiz.ExamQuestionListActivity;
import com.sollador.enterprise.ui.activity.quiz.InstructionActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizAnswerDetailActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizAfterCompletionIntroActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizResultActivity;
import com.sollador.yesudas.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.network.ToastUtil;
import app.quiz.afterCompletion.QuizListFragment;
import app.ui.dialog.AudioRecordDialogFragment;
import testing.AppTest;

/** The exam jobs: list, instructions, taking and submitting an exam, results, revision quiz. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

    /**
     * Main session token from setUp; data() reads the listings with it, while calls to the exam
     * engine use the separate token that examSignIn returns.
     */
    private String token;

    @Before
    public void setUp() {
        // Resetting first gives every test the same seeded server data, so rows, counts and marks
        // asserted below do not depend on what an earlier test submitted.
        AppTest.resetServer();
        token = AppTest.signIn("asha", "asha@123");
        // These preference writes must happen before any activity is built, because the screens
        // read the ids and the course code from these keys; MATH7 selects the subject whose exams
        // the list shows, and a test can override it as refreshAfterTheNextPageListsEachExamOnce
        // does.
        prefs().edit().putString("user_id", "501").putString("student_id", "501").putString("org_id", "5200")
                .putString("teacher_course_code", "MATH7").putString("teacher_mode", "Mathematics").apply();
    }

    /** The exam list logs in to the exam engine, lists the chosen subject's open exams; a tap opens the instructions. */
    @Test
    public void examListLogsInAndOpensInstructions() {
        FragmentActivity host = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        // The instructions screen serves only as a host that has R.id.contentFrame; commitNow
        // attaches the fragment synchronously so its view exists before the waits below start.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, new QuizListFragment(null)).commitNow();
        View root = host.getWindow().getDecorView();
        // The list arrives asynchronously after the fragment's own exam-engine login, so the test
        // waits for the first exam name before reading anything.
        AppTest.waitUntil(() -> texts(root).contains("Fractions test"));
        String shown = texts(root);
        // The failure message is the whole screen text, and Plants quiz, which other tests open
        // with status "0", must not appear here, so the list is limited to the chosen subject
        // rather than every open exam.
        assertTrue(shown, shown.contains("Decimals test") && shown.contains("Total marks - 6") && !shown.contains("Plants quiz"));
        // The list's login is expected to leave the exam-engine token under access_token_exam, the
        // same key examSignIn writes for tests that skip the list.
        assertTrue(prefs().getString("access_token_exam", null) != null);

        RecyclerView list = root.findViewById(R.id.rvExams);
        // Row 1 is an exam that cannot be started yet, so the tap gives a toast announcing its
        // start time instead of opening the instructions.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clMain).performClick();
        AppTest.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("The exam will start at "));
        // Row 0 can be started, and its tap opens the instructions screen; AppTest.next yields the
        // screen that the tap opened.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clMain).performClick();
        Activity instructions = AppTest.next(host);
        assertTrue(texts(instructions.getWindow().getDecorView()).contains("Number of questions - 3"));
    }

    /** The exam list's next page comes with a scroll down; a refresh after it lists each exam once. */
    @Test
    public void refreshAfterTheNextPageListsEachExamOnce() {
        // The ART7 course has more exams than fit in one server page, which lets the test trigger
        // a second page.
        prefs().edit().putString("teacher_course_code", "ART7").apply();
        FragmentActivity host = Robolectric.buildActivity(InstructionActivity.class).setup().get();
        QuizListFragment exams = new QuizListFragment(null);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, exams).commitNow();
        RecyclerView list = host.findViewById(R.id.rvExams);
        // The first page holds 6 rows; scrolling far past the end loads the next page, which adds
        // one exam for a total of 7.
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        list.scrollBy(0, 10000);
        AppTest.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        // onRefresh is called directly instead of simulating a swipe; the reload after a second
        // page must replace the 7 rows rather than append to them.
        exams.onRefresh();
        SwipeRefreshLayout refresh = host.findViewById(R.id.srlMain);
        // The spinner turning off marks the end of the reload, so the rows read after this point
        // are the refreshed ones.
        AppTest.waitUntil(() -> !refresh.isRefreshing());
        List<String> names = AppTest.rows(list, R.id.tvQuiz);
        // Any repeated exam name makes the set smaller than the list; for example 7 rows with one
        // name twice give a set of 6 and fail, printing the names.
        assertEquals(names.toString(), names.size(), new HashSet<>(names).size());
    }

    /** Instructions -> exam: answer one question, skip the rest, finish; the server grades what was sent. */
    @Test
    public void takeAndSubmitExam() {
        // The exam is opened without the list fragment, so the exam-engine token the quiz screen
        // needs is put in preferences here.
        examSignIn();
        // Status "0" is the value an unsubmitted exam carries in the listing, and listed later
        // expects it to become "1" once the exam is submitted.
        SolladorQuiz quiz = exam("0", "Fractions test");
        Activity instructions = Robolectric.buildActivity(InstructionActivity.class,
                new Intent().putExtra("QUIZ", quiz)).setup().get();
        String shown = texts(instructions.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fractions test") && shown.contains("Duration - 20 min"));
        // Start opens the quiz screen, and the cast below fails the test if a different activity
        // was started.
        instructions.findViewById(R.id.btn_start).performClick();

        QuizActivity activity = (QuizActivity) AppTest.next(instructions);
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("Which of these is a proper fraction?"));

        RecyclerView options = root.findViewById(R.id.rvOptions);
        // Choosing option 1 and pressing Next sends the answer; btnNextPage is shown only after
        // the server accepts it, as answerAfterSubmissionIsRefused shows by its staying GONE on
        // refusal.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clText).performClick();
        root.findViewById(R.id.btnNext).performClick();
        AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnNextPage).performClick();
        assertTrue(texts(root).contains("What is 1/4 + 2/4?"));
        // Skip moves to question 3 without sending anything, which leaves question 2 marked for
        // later review in the drawer.
        root.findViewById(R.id.btnSkip).performClick();
        assertTrue(texts(root).contains("The top number of a fraction is the"));
        root.findViewById(R.id.cvMenu).performClick();
        // One second of looper time lets the drawer open before its header is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String drawer = texts(((NavigationView) root.findViewById(R.id.nav_view)).getHeaderView(0));
        // Each question row in the drawer header reads as a number line followed by a status line,
        // which is why the newline sits inside the expected text.
        assertTrue(drawer, drawer.contains("Question 1\nSubmitted") && drawer.contains("Question 2\nReview later"));

        // Finish asks for confirmation and names the questions with no answer: Q2 was skipped and
        // Q3 was only shown, so the dialog lists "Q2, Q3".
        root.findViewById(R.id.btnFinish).performClick();
        View dialog = ToastUtil.alertDialog.getWindow().getDecorView();
        String asked = texts(dialog);
        assertTrue(asked, asked.contains("Finish exam") && asked.contains("Q2, Q3"));
        // Confirming swaps the alert dialog for a completion dialog that holds btnFinish, and the
        // wait checks for that view being shown.
        dialog.findViewById(R.id.ivPositive).performClick();
        AppTest.waitUntil(() -> ToastUtil.alertDialog.findViewById(R.id.btnFinish) instanceof TextView
                && ((TextView) ToastUtil.alertDialog.findViewById(R.id.btnFinish)).isShown());
        // The server's listing is checked rather than the screen: status "1" marks the submission,
        // and 2.0 marks earned come from the single answered question.
        JsonObject done = listed(quiz);
        assertEquals("1", done.get("status").getAsString());
        assertEquals("2.0", done.get("marks_earned").getAsString());

        // The completion dialog's Finish closes the exam screen and opens the review list of its
        // questions.
        ToastUtil.alertDialog.findViewById(R.id.btnFinish).performClick();
        assertTrue(activity.isFinishing());
        Activity review = AppTest.next(activity);
        assertTrue(review instanceof ExamQuestionListActivity);
        AppTest.waitUntil(() -> texts(review.getWindow().getDecorView()).contains("What is 1/4 + 2/4?"));
    }

    /** The drawer lists the questions; a file answer is uploaded (content-media) and then sent with its name. */
    @Test
    public void fileAnswerIsUploadedAndSent() {
        examSignIn();
        SolladorQuiz quiz = exam("0", "Plants quiz");
        // The quiz screen is opened directly with the QUIZ extra, skipping the instructions
        // screen.
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("QUIZ", quiz)).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("Plants make food in their"));
        RecyclerView drawer = ((NavigationView) root.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.rvDrawer);
        // Drawer row 2 is the third question; tapping it jumps straight to the file-answer
        // question.
        drawer.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clMain).performClick();
        assertTrue(texts(root).contains("Take a photo of a leaf and upload it"));

        // This content Uri belongs to no provider; the shadow resolver below supplies both its
        // bytes and its metadata.
        Uri photo = Uri.parse("content://picker.test/7");
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // The three bytes are what the app reads and uploads as the picked file.
        resolver.registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // The app's query on the Uri receives this cursor, so the name it reads for the file comes
        // from here.
        resolver.setCursor(photo, new BaseCursor() {
            @Override
            public int getColumnIndex(String column) {
                // Every column name maps to index 0, so whichever column the app asks for,
                // getString receives 0.
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                // Reporting a first row lets the app go on to read the name instead of treating
                // the result as empty.
                return true;
            }

            @Override
            public String getString(int column) {
                // The same name is returned for every column, so the upload and the answer both
                // carry leaf.jpg.
                return "leaf.jpg";
            }

            // Nothing is held by this cursor, so closing has nothing to release.
            @Override
            public void close() {
            }
        });
        // The attachment control starts a picker activity; receiveResult then delivers the Uri as
        // if the student had picked it.
        root.findViewById(R.id.ivAttachment).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(photo));
        // The toast signals that the upload finished before the server's stored form fields are
        // read.
        AppTest.waitUntil(() -> "Uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        String media = AppTest.call("GET", "_test/stored?name=media", null, null);
        // The test server keeps the upload's form fields, which must carry the name read from the
        // cursor and the contentId "923".
        assertTrue(media, media.contains("\"file.filename\":\"leaf.jpg\"") && media.contains("\"contentId\":\"923\""));

        // The answer sent on Next carries the uploaded file's name as userText, not the file
        // bytes.
        root.findViewById(R.id.btnNext).performClick();
        AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
        assertTrue(AppTest.call("GET", "_test/stored?name=answers", null, null).contains("\"userText\":\"leaf.jpg\""));
    }

    /** An exam longer than one server page loads its later pages as the student moves on, to its last question. */
    @Test
    public void longExamIsAnsweredToItsLastQuestion() {
        examSignIn();
        // Times tables test holds more questions than one server page, so answering all of them
        // needs a later page to be fetched.
        Activity activity = Robolectric.buildActivity(QuizActivity.class,
                new Intent().putExtra("QUIZ", exam("0", "Times tables test"))).setup().get();
        View root = activity.getWindow().getDecorView();
        // A fresh question string is made on each pass because the lambda needs an effectively
        // final value; n runs 1 to 11, for texts such as "What is 11 x 3?".
        for (int n = 1; n <= 11; n++) {
            String question = "What is " + n + " x 3?";
            // Only option 0 is chosen each time; whether it is right does not matter here.
            AppTest.waitUntil(() -> texts(root).contains(question));
            ((RecyclerView) root.findViewById(R.id.rvOptions)).findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.clText).performClick();
            root.findViewById(R.id.btnNext).performClick();
            // The next question is shown only after the answer is accepted and btnNextPage is
            // clicked; on question 10 this click also has to bring in question 11 from the next
            // page.
            AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
            root.findViewById(R.id.btnNextPage).performClick();
        }
        // After the eleventh question no further question follows, so the screen announces
        // completion with the questions_completed string.
        assertEquals(activity.getString(R.string.questions_completed), ShadowToast.getTextOfLatestToast());
        // The stored answers must include the one for question id 9411, which confirms that
        // answers from beyond the first page reach the server.
        assertTrue(AppTest.call("GET", "_test/stored?name=answers", null, null).contains("\"questionId\":\"9411\""));
    }

    /** A student who jumps from the drawer to the last loaded question still gets the exam's next page. */
    @Test
    public void jumpToTheLastLoadedQuestionLoadsTheNextPage() {
        examSignIn();
        Activity activity = Robolectric.buildActivity(QuizActivity.class,
                new Intent().putExtra("QUIZ", exam("0", "Times tables test"))).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("What is 1 x 3?"));
        RecyclerView drawer = ((NavigationView) root.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.rvDrawer);
        // The returned texts are unused; the call comes before
        // findViewHolderForAdapterPosition(9), which returns a holder only for rows already laid
        // out.
        AppTest.rows(drawer, R.id.tvQuestionNo);
        // Position 9 is question 10, the last one loaded, since the first page fills positions 0
        // to 9.
        drawer.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.clMain).performClick();
        AppTest.waitUntil(() -> texts(root).contains("What is 10 x 3?"));
        ((RecyclerView) root.findViewById(R.id.rvOptions)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.clText).performClick();
        root.findViewById(R.id.btnNext).performClick();
        AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnNextPage).performClick();
        // Moving on from the last loaded question must fetch the next page, which grows the drawer
        // from 10 rows to 11.
        AppTest.waitUntil(() -> drawer.getAdapter().getItemCount() == 11);
        // The second click, made once the page is in, moves on to question 11.
        root.findViewById(R.id.btnNextPage).performClick();
        assertTrue(texts(root).contains("What is 11 x 3?"));
    }

    /** When the exam's time is up, it is submitted as if Finish had been confirmed. */
    @Test
    public void examIsSubmittedWhenTimeRunsOut() {
        examSignIn();
        SolladorQuiz quiz = exam("0", "Fractions test");
        Activity activity = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("QUIZ", quiz)).setup().get();
        AppTest.waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("Which of these is a proper fraction?"));
        // The Fractions test runs for 20 minutes, so after 19 minutes of looper time the exam must
        // still be unsubmitted, with status "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        assertEquals("0", listed(quiz).get("status").getAsString());
        // The twentieth minute ends the timer, and the submission it triggers turns the listed
        // status to "1" without any click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppTest.waitUntil(() -> listed(quiz).get("status").getAsString().equals("1"));
    }

    /** An answer to an exam already submitted (422) is refused and the page does not move on. */
    @Test
    public void answerAfterSubmissionIsRefused() {
        // The token is kept so the test can change the quiz record directly on the server.
        String examToken = examSignIn();
        SolladorQuiz quiz = exam("0", "Fractions test");
        ActivityController<QuizActivity> exam = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("QUIZ", quiz)).setup();
        Activity activity = exam.get();
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("Which of these is a proper fraction?"));
        // The record's state is changed behind the app's back, so the server refuses the next
        // answer with 422, as for an exam already submitted.
        AppTest.call("PUT", "exam/quiz-record/" + quiz.getQuizRecordId(), examToken, "{\"state\":\"905\"}");
        ((RecyclerView) root.findViewById(R.id.rvOptions)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.clText).performClick();
        root.findViewById(R.id.btnNext).performClick();
        // The refusal appears as a toast with the server's message.
        AppTest.waitUntil(() -> "This question has already been submitted".equals(ShadowToast.getTextOfLatestToast()));
        // btnNextPage stays GONE, so the student cannot move past the refused answer.
        assertEquals(View.GONE, root.findViewById(R.id.btnNextPage).getVisibility());
        // Rebuilding comes last so that the screen is recreated in its refused-answer state; the
        // test fails if recreation throws.
        exam.recreate(); // a rotated exam screen is made again
    }

    /** Results: attempted exams with marks -> its questions -> one question with the right and the chosen option. */
    @Test
    public void resultsShowWhatWasAnswered() {
        String examToken = examSignIn();
        // Only the quiz record id is needed, as the attemptId for the answers posted below.
        String rid = exam("0", "Fractions test").getQuizRecordId();
        // Two answers are posted straight to the exam API: question 911 with 9112 and question 912
        // with 9121. The record's state is then changed as in the refused-answer test, so the exam
        // appears among the attempted results.
        AppTest.call("POST", "exam/student-quiz-post?attemptId=" + rid, examToken, "{\"questionId\":\"911\",\"userText\":\"9112\"}");
        AppTest.call("POST", "exam/student-quiz-post?attemptId=" + rid, examToken, "{\"questionId\":\"912\",\"userText\":\"9121\"}");
        AppTest.call("PUT", "exam/quiz-record/" + rid, examToken, "{\"state\":\"905\"}");

        Activity results = Robolectric.buildActivity(QuizResultActivity.class).setup().get();
        View root = results.getWindow().getDecorView();
        // Of the 6 possible marks, the two posted answers earn 2.0, which the results row shows.
        AppTest.waitUntil(() -> texts(root).contains("Marks : 2.0 / 6"));
        assertTrue(texts(root).contains("Fractions test"));
        ((RecyclerView) root.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.clMain).performClick();

        Activity detail = AppTest.next(results);
        View rows = detail.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(rows).contains("What is 1/4 + 2/4?"));
        RecyclerView questions = rows.findViewById(R.id.rv_list);
        // Row 0's question label is tinted green and row 1's red, so the first posted answer
        // scored and the second did not.
        assertEquals(color(R.color.tick_green), badge(questions, 0));
        assertEquals(color(R.color.red), badge(questions, 1));
        // The answer card of row 1 opens the per-question answer screen for the wrong answer.
        questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvAnswer).performClick();

        // The answer screen is built from the intent the detail screen started, through a
        // controller so it can be recreated at the end.
        ActivityController<QuizAnswerDetailActivity> answerScreen =
                Robolectric.buildActivity(QuizAnswerDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        View page = answerScreen.get().getWindow().getDecorView();
        assertTrue(texts(page).contains("What is 1/4 + 2/4?"));
        RecyclerView options = page.findViewById(R.id.rvOptions);
        // On this question, option row 0 has the red background and row 1 the green one, so the
        // chosen option and the right option are different rows.
        assertEquals(R.drawable.rounded_rect_red, optionBackground(options, 0));
        assertEquals(R.drawable.rounded_rect_green_small, optionBackground(options, 1));
        // btnSkip on the answer screen moves to the other answered question, whose text is then
        // shown.
        page.findViewById(R.id.btnSkip).performClick();
        assertTrue(texts(page).contains("Which of these is a proper fraction?"));
        answerScreen.recreate(); // a rotated answer screen is made again
    }

    /** Revision quiz: the content's questions, one page each; a right answer counts in the score. */
    @Test
    public void revisionQuizScoresRightAnswers() {
        examSignIn();
        // The intro screen takes the content id and type as extras; content 3001 has a single
        // question, so the score reads "1 of 1".
        Activity intro = Robolectric.buildActivity(QuizAfterCompletionIntroActivity.class, new Intent()
                .putExtra("INTENT_CONTENT_ID", "3001").putExtra("INTENT_CONTENT_TYPE", "101")).setup().get();
        intro.findViewById(R.id.btn_start).performClick();

        Activity quiz = AppTest.next(intro);
        View page = quiz.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(page).contains("Which of these is a proper fraction?"));
        RecyclerView options = page.findViewById(R.id.rvOptions);
        // Option 1 is the right answer here; Next records it, and btnNextPage on the only question
        // ends the quiz and opens the score screen.
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clText).performClick();
        page.findViewById(R.id.btnNext).performClick();
        page.findViewById(R.id.btnNextPage).performClick();

        Activity last = AppTest.next(quiz);
        assertTrue(texts(last.getWindow().getDecorView()).contains("1 of 1 answered correctly"));
    }

    /** A student who swipes to the revision quiz's last question and answers it ends the quiz. */
    @Test
    public void revisionQuizSwipedToItsLastQuestionEnds() {
        examSignIn();
        // Content 3005 has two questions, so the score is out of 2.
        Activity intro = Robolectric.buildActivity(QuizAfterCompletionIntroActivity.class, new Intent()
                .putExtra("INTENT_CONTENT_ID", "3005").putExtra("INTENT_CONTENT_TYPE", "101")).setup().get();
        intro.findViewById(R.id.btn_start).performClick();

        FragmentActivity quiz = (FragmentActivity) AppTest.next(intro);
        AppTest.waitUntil(() -> texts(quiz.getWindow().getDecorView()).contains("Which gas do plants take in to make food?"));
        ((ViewPager) quiz.findViewById(R.id.vpQuestions)).setCurrentItem(1);
        // Idling lets the pager attach the page for item 1 after the programmatic swipe; the first
        // question is left unanswered.
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        // The pager keeps neighbouring pages alive, so the fragment showing the gas question is
        // found by its text; if none matches, page stays null and the test fails on the next line.
        for (Fragment f : quiz.getSupportFragmentManager().getFragments())
            if (f.getView() != null && texts(f.getView()).contains("Which gas do plants take in to make food?")) page = f.getView();
        ((RecyclerView) page.findViewById(R.id.rvOptions)).findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.clText).performClick();
        // Option 2 is the right one; answering on the last page ends the quiz even though the
        // first question was never answered.
        page.findViewById(R.id.btnNext).performClick();
        page.findViewById(R.id.btnNextPage).performClick();

        assertTrue(quiz.isFinishing());
        // Only the swiped-to question was answered correctly, which gives "1 of 2 answered
        // correctly".
        assertTrue(texts(AppTest.next(quiz).getWindow().getDecorView()).contains("1 of 2 answered correctly"));
    }

    /** A voice answer: the record control opens the recorder, the WAV plays back, OK hands it to the question, which uploads and sends it. */
    @Test
    public void recordedVoiceAnswerIsUploadedAndSent() throws Exception {
        examSignIn();
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class,
                new Intent().putExtra("QUIZ", exam("0", "Plants quiz"))).setup().get();
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("Plants make food in their"));
        ((NavigationView) root.findViewById(R.id.nav_view)).getHeaderView(0).<RecyclerView>findViewById(R.id.rvDrawer)
                .findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.clMain).performClick();
        // Drawer row 3 is the voice-answer question, reached the same way as the file question
        // above.
        assertTrue(texts(root).contains("Say aloud what a leaf needs to make food"));

        // With RECORD_AUDIO granted up front, the record control opens the recorder dialog instead
        // of a permission request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        root.findViewById(R.id.ivVoiceRecord).performClick();
        // Idling commits the dialog's fragment transaction, so the tag lookup below finds it and
        // its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        AudioRecordDialogFragment dialog = (AudioRecordDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("AudioRecordDialogFragment");
        View recorder = dialog.requireView();
        // The first click starts recording and the second stops it; the 200 ms real sleep gives
        // the recording wall-clock time, which idling the looper would not provide.
        recorder.findViewById(R.id.ivRecord).performClick();
        Thread.sleep(200);
        recorder.findViewById(R.id.ivRecord).performClick();
        File wav = dialog.audioFile;
        // A WAV file starts with the four ASCII bytes RIFF, so this checks that a real WAV header
        // was written.
        assertEquals("RIFF", new String(Files.readAllBytes(wav.toPath()), 0, 4, "US-ASCII"));
        // ShadowMediaPlayer needs media info registered for a data source before it will play it;
        // here the file is given a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        recorder.findViewById(R.id.ivPlayAudio).performClick();
        // The dialog's player and its inner media player are read directly, and playback is
        // confirmed once isPlaying turns true.
        AppTest.waitUntil(() -> dialog.player != null && dialog.player.player != null && dialog.player.player.isPlaying());
        // OK passes the recording to the question, which shows the file name and uploads it.
        recorder.findViewById(R.id.btnOk).performClick();

        assertEquals(wav.getName(), ((TextView) root.findViewById(R.id.tvFileName)).getText().toString());
        AppTest.waitUntil(() -> "Uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        String media = AppTest.call("GET", "_test/stored?name=media", null, null);
        // The stored upload must carry the WAV's name, a file field equal to its length in bytes,
        // and the contentId "924".
        assertTrue(media, media.contains("\"file.filename\":\"" + wav.getName() + "\"")
                && media.contains("\"file\":\"" + wav.length() + "\"") && media.contains("\"contentId\":\"924\""));
        root.findViewById(R.id.btnNext).performClick();
        AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
        // As with the photo answer, the answer sent on Next names the uploaded file in userText.
        assertTrue(AppTest.call("GET", "_test/stored?name=answers", null, null).contains("\"userText\":\"" + wav.getName() + "\""));
    }

    // ---- helpers

    private static int color(int res) {
        // Resolves the resource to an ARGB int so it can be compared with a view's tint colour.
        return RuntimeEnvironment.getApplication().getColor(res);
    }

    /**
     * Reads the default colour of the question label's background tint list;
     * resultsShowWhatWasAnswered compares it with tick_green or red.
     */
    private static int badge(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvQuestionLabel)
                .getBackgroundTintList().getDefaultColor();
    }

    /**
     * The drawable's shadow reports which resource it was inflated from, which is compared with
     * drawable ids such as rounded_rect_red.
     */
    private static int optionBackground(RecyclerView list, int row) {
        return shadowOf(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.clText).getBackground())
                .getCreatedFromResId();
    }

    private static SharedPreferences prefs() {
        // These are the private preferences the app's screens read, so values written here are
        // what the activities see.
        return RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);
    }

    /** The exam engine's session, as the exam list's login stores it. */
    private static String examSignIn() {
        // Logs in to the exam engine with a password grant and parses the token from the JSON
        // reply.
        JsonObject login = JsonParser.parseString(AppTest.call("POST", "exam/login", null,
                "{\"username\":\"asha_exam\",\"password\":\"301examengine@26\",\"grant_type\":\"password\"}"))
                .getAsJsonObject();
        // The token and app id go under the same keys the exam list's own login uses, and the
        // token is returned for tests that call the exam API directly.
        prefs().edit().putString("access_token_exam", login.get("access_token").getAsString())
                .putString("content_app_id_exam", "301").apply();
        return login.get("access_token").getAsString();
    }

    /** An exam of the listing with that status, as the app's model reads it. */
    private SolladorQuiz exam(String status, String name) {
        // Looks for an exact exam_name match in the status-filtered listing, and Gson maps the
        // matching JSON into the model the activities receive in the QUIZ extra.
        for (JsonElement e : data("api/teacher-exam-association?status=" + status)) {
            if (e.getAsJsonObject().get("exam_name").getAsString().equals(name)) {
                return new Gson().fromJson(e, SolladorQuiz.class);
            }
        }
        // A name absent from the listing fails the test with that name, instead of returning null.
        throw new AssertionError(name + " not listed");
    }

    /** The exam as the server lists it now (status 1 = submitted, marks earned). */
    private JsonObject listed(SolladorQuiz quiz) {
        // The unfiltered listing is searched by exam_id, so the exam is found both before and
        // after its status changes.
        for (JsonElement e : data("api/teacher-exam-association")) {
            if (e.getAsJsonObject().get("exam_id").getAsString().equals(quiz.getExamId())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(quiz.getExamId() + " not listed");
    }

    private Iterable<JsonElement> data(String path) {
        // Uses the main session token; the reply must be an object with a "data" array, and a
        // JsonArray is iterable over its JsonElements.
        return JsonParser.parseString(AppTest.call("GET", path, token, null)).getAsJsonObject().getAsJsonArray("data");
    }

    /** Every visible text under the view, one per line. */
    static String texts(View view) {
        // Walks the view tree depth-first. A view that is not VISIBLE contributes nothing and its
        // children are skipped, and each TextView, EditText included, adds its text and a newline,
        // so adjacent texts such as "Question 1\nSubmitted" can be matched as one string.
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
