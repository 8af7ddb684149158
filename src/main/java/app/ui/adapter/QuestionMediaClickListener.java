/*
 * Click handler bound to one question media item and its position; on a tap it forwards the tapped
 * view, the item and the position straight to the item listener given at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;

public final class QuestionMediaClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorQuestionMedia media;
    public final int position;

    public QuestionMediaClickListener(FragmentHelper.ItemClickListener itemListner, SolladorQuestionMedia media, int pos) {
        this.listener = itemListner;
        this.media = media;
        this.position = pos;

    }
    @Override
    public final void onClick(View view) {
        listener.onItemClick(view, this.media, this.position);
    }
}
