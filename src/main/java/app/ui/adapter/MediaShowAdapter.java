/*
 * Lists corrected media items. Each row shows a generic file name picked from the item's media
 * type code and, when a listener is set, a click handler on the whole row. setData replaces the
 * list and redraws it, and setListener stores the click target for later binds. getItemCount
 * reports zero until data arrives. Rows show only the fixed label, never the media itself.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.assignedtask.SolladorCorrectedMedia;
import com.sollador.yesudas.R;

import java.util.List;
import java.util.Objects;

public final class MediaShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SolladorCorrectedMedia> mediaList;
    public FragmentHelper.ItemClickListener listener;

    public final void setListener(FragmentHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    public final void setData(List<SolladorCorrectedMedia> mediaList) {
        this.mediaList = mediaList;
        // Every row is rebound, and passing null clears the list.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaShowViewHolder mediaShowViewHolder = (MediaShowViewHolder) viewHolder;
        List<SolladorCorrectedMedia> list = this.mediaList;
        // A null entry in the list shows File, and its click handler passes a null item.
        SolladorCorrectedMedia correctedMediaItem = list != null ? list.get(position) : null;
        String correctedMedia = correctedMediaItem != null ? correctedMediaItem.getCorrectedMedia() : null;
        // Display name chosen by the media type code; unknown or missing codes show "File"
        String linkText = "File";
        if (correctedMedia != null) {
            // The String switch compares with equals, so codes must match exactly, with no spaces
            // or leading zeros; 111 and 113 share the image label.
            switch (correctedMedia) {
                case "108":
                    linkText = "Audio.mp3";
                    break;
                case "109":
                    linkText = "Video.mp4";
                    break;
                case "110":
                    linkText = "Doc.pdf";
                    break;
                case "111":
                case "113":
                    linkText = "Image.png";
                    break;
                default:
                    break;
            }
        }
        // Set on every bind, so a recycled row never keeps the previous item's label.
        mediaShowViewHolder.getLinkText().setText(linkText);
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            Objects.requireNonNull(itemClickListener);
            // The handler covers the whole row layout and carries this bind's item and position.
            mediaShowViewHolder.getItemLayout().setOnClickListener(new CorrectedMediaClickListener(itemClickListener, correctedMediaItem, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without being attached; RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_media_show, viewGroup, false);
        return new MediaShowViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<SolladorCorrectedMedia> list = this.mediaList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Caches the label view and the clickable row container.
     */
    public final class MediaShowViewHolder extends RecyclerView.ViewHolder {
        public final TextView linkText;
        public final ConstraintLayout itemLayout;

        public MediaShowViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvMediaLink);
            this.linkText = textView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.itemLayout);
            this.itemLayout = constraintLayout;
        }

        public final ConstraintLayout getItemLayout() {
            return this.itemLayout;
        }

        public final TextView getLinkText() {
            return this.linkText;
        }
    }
}
