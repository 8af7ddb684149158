/*
 * Click handler that forwards the clicked view, together with the quiz response and position
 * captured when it was built, to an ItemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;

import app.common.helper.FragmentHelper;

public final class QuizClickListener2 implements View.OnClickListener {

    public final FragmentHelper.ItemClickListener listener;
    public final SolladorQuizApiDataResponse response;
    public final int position;

    public QuizClickListener2(final FragmentHelper.ItemClickListener callback, final SolladorQuizApiDataResponse response, int i) {
        this.listener = callback;
        this.response = response;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The listener is not null-checked, so it must be set or the click throws a
        // NullPointerException.
        this.listener.onItemClick(view, this.response, this.position);
    }
}
