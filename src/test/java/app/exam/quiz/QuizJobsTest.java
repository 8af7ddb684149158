package app.exam.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.enterprise.ui.activity.quiz.ExamQuestionListActivity;
import com.sollador.enterprise.ui.activity.quiz.InstructionActivity;
import com.sollador.enterprise.ui.activity.quiz.QuizActivity;
import com.sollador.yesudas.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.network.ToastUtil;
import testing.AppTest;

/** The exam jobs: list, instructions, taking and submitting an exam, results, revision quiz. */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

    private String token;

    @Before
    public void setUp() {
        AppTest.resetServer();
        token = AppTest.signIn("asha", "asha@123");
        prefs().edit().putString("user_id", "501").putString("student_id", "501").putString("org_id", "5200")
                .putString("teacher_course_code", "MATH7").putString("teacher_mode", "Mathematics").apply();
    }

    /** Instructions -> exam: answer one question, skip the rest, finish; the server grades what was sent. */
    @Test
    public void takeAndSubmitExam() {
        examSignIn();
        SolladorQuiz quiz = exam("0", "Fractions test");
        Activity instructions = Robolectric.buildActivity(InstructionActivity.class,
                new Intent().putExtra("QUIZ", quiz)).setup().get();
        String shown = texts(instructions.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fractions test") && shown.contains("Duration - 20 min"));
        View start = instructions.findViewById(R.id.btn_start);
        System.out.println("DBG start " + start + " click=" + start.hasOnClickListeners() + " shown=" + start.isShown() + " frags=" + ((FragmentActivity) instructions).getSupportFragmentManager().getFragments());
        start.performClick();
        System.out.println("DBG finishing=" + instructions.isFinishing() + " next=" + shadowOf(instructions).peekNextStartedActivity());

        QuizActivity activity = (QuizActivity) AppTest.next(instructions);
        View root = activity.getWindow().getDecorView();
        AppTest.waitUntil(() -> texts(root).contains("Which of these is a proper fraction?"));

        RecyclerView options = root.findViewById(R.id.rvOptions);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clText).performClick();
        root.findViewById(R.id.btnNext).performClick();
        AppTest.waitUntil(() -> root.findViewById(R.id.btnNextPage).getVisibility() == View.VISIBLE);
        root.findViewById(R.id.btnNextPage).performClick();
        assertTrue(texts(root).contains("What is 1/4 + 2/4?"));
        root.findViewById(R.id.btnSkip).performClick();
        assertTrue(texts(root).contains("The top number of a fraction is the"));

        root.findViewById(R.id.btnFinish).performClick();
        View dialog = ToastUtil.alertDialog.getWindow().getDecorView();
        String asked = texts(dialog);
        assertTrue(asked, asked.contains("Finish exam") && asked.contains("Q2, Q3"));
        dialog.findViewById(R.id.ivPositive).performClick();
        AppTest.waitUntil(() -> ToastUtil.alertDialog.findViewById(R.id.btnFinish) instanceof TextView
                && ((TextView) ToastUtil.alertDialog.findViewById(R.id.btnFinish)).isShown());
        JsonObject done = listed(quiz);
        assertEquals("1", done.get("status").getAsString());
        assertEquals("2.0", done.get("marks_earned").getAsString());

        ToastUtil.alertDialog.findViewById(R.id.btnFinish).performClick();
        assertTrue(activity.isFinishing());
        Activity review = AppTest.next(activity);
        assertTrue(review instanceof ExamQuestionListActivity);
        AppTest.waitUntil(() -> texts(review.getWindow().getDecorView()).contains("What is 1/4 + 2/4?"));
    }

    // ---- helpers

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SolladorPref", Context.MODE_PRIVATE);
    }

    /** The exam engine's session, as the exam list's login stores it. */
    private static void examSignIn() {
        JsonObject login = JsonParser.parseString(AppTest.call("POST", "exam/login", null,
                "{\"username\":\"asha_exam\",\"password\":\"301examengine@26\",\"grant_type\":\"password\"}"))
                .getAsJsonObject();
        prefs().edit().putString("access_token_exam", login.get("access_token").getAsString())
                .putString("content_app_id_exam", "301").apply();
    }

    /** An exam of the listing with that status, as the app's model reads it. */
    private SolladorQuiz exam(String status, String name) {
        for (JsonElement e : data("api/teacher-exam-association?status=" + status)) {
            if (e.getAsJsonObject().get("exam_name").getAsString().equals(name)) {
                return new Gson().fromJson(e, SolladorQuiz.class);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** The exam as the server lists it now (status 1 = submitted, marks earned). */
    private JsonObject listed(SolladorQuiz quiz) {
        for (JsonElement e : data("api/teacher-exam-association")) {
            if (e.getAsJsonObject().get("exam_id").getAsString().equals(quiz.getExamId())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(quiz.getExamId() + " not listed");
    }

    private Iterable<JsonElement> data(String path) {
        return JsonParser.parseString(AppTest.call("GET", path, token, null)).getAsJsonObject().getAsJsonArray("data");
    }

    /** Every visible text under the view, one per line. */
    static String texts(View view) {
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
