/*
 * Shows a list of answer media items as rows, each with a label and an icon chosen from the item's
 * media type code. setData swaps in the list and rebinds every row. onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder fills it; when a listener has been set, it also
 * wires the row's tap to forward the item and its position to that listener through
 * MediaClickListener2. A null list counts as empty.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.SolladorAnswerMedia;
import com.sollador.yesudas.R;

import java.util.List;

import app.common.helper.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerMediaAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read on every bind and count, so a null list shows no rows.
     */
    public List<SolladorAnswerMedia> mediaList;

    /**
     * Receives row taps. It stays null until setListener is called, and rows bound while it is
     * null get no click handler.
     */
    public FragmentHelper.ItemClickListener listener;

    public final void setListener(FragmentHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list by reference and calls notifyDataSetChanged so every visible row is
     * rebound against it; passing null empties the list.
     */
    public final void setData(List<SolladorAnswerMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageMedia;
        public final ConstraintLayout layoutItem;
        public final TextView textMediaLink;

        /**
         * Looks up the three row views once so each bind reuses them; the Kotlin checks throw if
         * the layout lacks one of the ids.
         */
        public MediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvMediaLink);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvMediaLink");
            this.textMediaLink = textView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.itemLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.itemLayout");
            this.layoutItem = constraintLayout;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivMedia);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.ivMedia");
            this.imageMedia = imageView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<SolladorAnswerMedia> list = this.mediaList;
        SolladorAnswerMedia solladorAnswerMedia = null;
        if (list != null) {
            // The position comes from RecyclerView and is below getItemCount, which is the size of
            // this same list.
            solladorAnswerMedia = list.get(position);
        }
        if (solladorAnswerMedia != null) {
            str = solladorAnswerMedia.getAnswerMedia();
        } else {
            str = null;
        }
        // The media type code picks the label and icon; unknown codes show "File"
        if (str == null) {
            holder.textMediaLink.setText("File");
        } else {
            switch (str) {
                case "108":
                    holder.textMediaLink.setText("Audio.mp3");
                    holder.imageMedia.setImageResource(R.drawable.ic_mp3);
                    break;
                case "109":
                    holder.textMediaLink.setText("Video.mp4");
                    holder.imageMedia.setImageResource(R.drawable.ic_mp4);
                    break;
                case "110":
                    holder.textMediaLink.setText("Doc.pdf");
                    holder.imageMedia.setImageResource(R.drawable.ic_pdf);
                    break;
                case "111":
                    holder.textMediaLink.setText("Image.jpg");
                    holder.imageMedia.setImageResource(R.drawable.ic_jpg);
                    break;
                case "113":
                    holder.textMediaLink.setText("Image.png");
                    holder.imageMedia.setImageResource(R.drawable.ic_png);
                    break;
                default:
                    holder.textMediaLink.setText("File");
                    break;
            }
        }
        // The listener is read at bind time, so setting it later affects a row only when that row
        // is next bound, for example after setData.
        if (this.listener != null) {
            FragmentHelper.ItemClickListener itemClickListener = this.listener;
            Intrinsics.checkNotNull(itemClickListener);
            Intrinsics.checkNotNullParameter(itemClickListener, "listner");
            // The click handler captures the item and position from this bind; a null item is
            // passed on as null.
            holder.layoutItem.setOnClickListener(new MediaClickListener2(itemClickListener, solladorAnswerMedia, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself; the
        // parent is still passed so the layout params come from it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_media_show, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new MediaViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<SolladorAnswerMedia> list = this.mediaList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
