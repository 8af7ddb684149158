/*
 * Click handler that reports a question-media row tap to a FragmentHelper.ItemClickListener. It
 * passes the clicked view, the media object and its position, all captured when
 * QuestionMediaAdapter binds the row.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;

import app.common.helper.FragmentHelper;

public final class MediaClickListener implements View.OnClickListener {

    public final FragmentHelper.ItemClickListener listener;

    public final SolladorQuestionMedia media;

    public final int position;

    public MediaClickListener(
            final FragmentHelper.ItemClickListener listener,
            final SolladorQuestionMedia media,
            final int position) {

        this.listener = listener;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // QuestionMediaAdapter attaches this handler only when its own listener is non-null.
        listener.onItemClick(view, media, position);
    }
}
