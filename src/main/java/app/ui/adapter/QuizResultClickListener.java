/*
 * Forwards a click on a quiz result row to a FragmentHelper.ItemClickListener, with the view, quiz
 * and bound position. Unlike the other forwarding listeners here, it checks for a null listener
 * and then ignores the click.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;

import app.common.helper.FragmentHelper;

public final class QuizResultClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorQuiz quiz;
    public final int position;

    public QuizResultClickListener(FragmentHelper.ItemClickListener listener, SolladorQuiz quiz, int position){
        this.listener = listener;
        this.quiz = quiz;
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        // The field is copied to a local so the null check and the call use the same reference.
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        if(itemClickListener != null){
            itemClickListener.onItemClick(view, this.quiz, this.position);
        }
    }
}
