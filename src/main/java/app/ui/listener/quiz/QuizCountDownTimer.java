package app.ui.listener.quiz;

import android.os.CountDownTimer;

import com.sollador.enterprise.ui.activity.quiz.QuizActivity;

/**
 * The ms argument is accepted but not stored; only millisInFuture and countDownInterval reach the
 * timer.
 */
public final class QuizCountDownTimer extends CountDownTimer {
    public final QuizActivity activity;

    public QuizCountDownTimer(QuizActivity activity, long ms, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * The exam time is over: the quiz is submitted as if Finish had been confirmed.
     */
    @Override
    public void onFinish() {
        if (!activity.isFinishing()) {
            QuizActivity.submitQuiz(activity);
        }
    }
}
