package app.ui.listener.quiz;

import app.base.core.util.ActionCallback;

import com.sollador.enterprise.ui.activity.quiz.QuizActivity;

/**
 * Submits the quiz when the action finishes; a dismiss leaves the quiz as it is.
 */
public final class QuizActionListener implements ActionCallback {
    public final QuizActivity activity;

    public QuizActionListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // no op
    }

    @Override
    public void onFinish() {
        QuizActivity.submitQuiz(activity);
    }
}
