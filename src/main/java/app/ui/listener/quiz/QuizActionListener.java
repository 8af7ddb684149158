/*
 * Links a confirm dialog's buttons to the quiz: confirming submits it, and declining does nothing.
 */
package app.ui.listener.quiz;

import app.network.ActionCallback;

import com.sollador.enterprise.ui.activity.quiz.QuizActivity;

public final class QuizActionListener implements ActionCallback {
    public final QuizActivity activity;

    public QuizActionListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNegative() {
        // no op
    }

    @Override
    public void onPositive() {
        // Calls the static submit entry point with the quiz screen held by this listener.
        QuizActivity.submitQuiz(activity);
    }
}
