/*
 * Click handler for a question-number row. It moves the adapter's selection to this row, then
 * notifies an optional listener with the tapped view, the question and its position.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

public final class QuestionClickListener implements View.OnClickListener {
    public final QuestionNoAdapter.QuestionViewHolder holder;
    public final ItemClickListener listener;
    public final int position;
    public final SolladorQuizApiDataResponse response;

    public QuestionClickListener(QuestionNoAdapter.QuestionViewHolder questionViewHolder, int i, ItemClickListener itemClickListener, SolladorQuizApiDataResponse solladorQuizApiDataResponse) {
        this.holder = questionViewHolder;
        this.position = i;
        this.listener = itemClickListener;
        this.response = solladorQuizApiDataResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Runs first, so the previous question's status is updated and the list is redrawn before
        // the listener sees the click. It runs even when no listener is set.
        this.holder.getAdapter().selectQuestion(this.position);
        ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(it, this.response, this.position);
        }
    }
}
