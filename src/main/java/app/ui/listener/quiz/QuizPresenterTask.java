/*
 * Deferred task that asks the quiz screen's presenter to show the quiz message for the current
 * record and exam ids.
 */
package app.ui.listener.quiz;

import com.sollador.enterprise.ui.activity.quiz.QuizActivity;

public final class QuizPresenterTask implements Runnable {
    public final QuizActivity activity;

    public QuizPresenterTask(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The ids are read when the task runs, not when it is built, so it uses whatever the
        // activity holds at that moment.
        activity.presenter.showQuizMessage(
                activity.getQuizRecordId(),
                activity.getExamId(),
                activity
        );
    }
}
