/*
 * Click handler that holds a listener, one content video response and that response's list
 * position. On click it passes the clicked view, the response and the position to the listener's
 * onItemClick. All three values are fixed at construction, so each row needs its own instance.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;

public final class ContentVideoClickListener implements View.OnClickListener {
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorContentVideoResponse response;
    public final int position;

    public ContentVideoClickListener(FragmentHelper.ItemClickListener itemClickListener, SolladorContentVideoResponse contentVideoResponse, int position) {
        this.listener = itemClickListener;
        this.response = contentVideoResponse;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onItemClick(view, this.response, this.position);
    }
}
