/*
 * Click handler that keeps a listener, one corrected media item and its position. On click it
 * hands the clicked view, that item and the position to onItemClick. MediaShowAdapter builds a new
 * one for each bound row.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.assignedtask.SolladorCorrectedMedia;

public final class CorrectedMediaClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorCorrectedMedia media;
    public final int position;

    public CorrectedMediaClickListener(FragmentHelper.ItemClickListener itemClickListener, SolladorCorrectedMedia correctedMedia, int position) {
        this.listener = itemClickListener;
        this.media = correctedMedia;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(view, this.media, this.position);
    }
}
