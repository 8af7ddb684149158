/*
 * Click handler that reports a tap to a FragmentHelper.ItemClickListener with the clicked view,
 * the quiz and its position, all fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;

import app.common.helper.FragmentHelper;

public final class QuizClickListener implements View.OnClickListener {
    public final SolladorQuiz quiz;
    public final FragmentHelper.ItemClickListener listener;
    public final int position;


    public QuizClickListener(
            final FragmentHelper.ItemClickListener listener,
            final SolladorQuiz quiz,
            final int position) {

        this.listener = listener;
        this.quiz = quiz;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        // Needs a non-null listener; with a null one, the click throws a NullPointerException.
        this.listener.onItemClick(view, this.quiz, this.position);

    }
}
