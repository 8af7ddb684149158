/*
 * Fills a RecyclerView with one row per question media item, each row showing a fixed label and
 * icon picked from the item's media type string. Rows are inflated once per holder and rebound by
 * position. The public list and listener fields are read at every bind and count, so callers set
 * them before the list is shown and notify the adapter after changing them.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts the holder back to
 * MediaViewHolder; the cast holds because onCreateViewHolder only creates that type.
 */
public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then returns 0, so no row is bound.
     */
    public List<SolladorQuestionMedia> mediaList;
    /**
     * Optional; when null, bound rows get no click handler from this adapter.
     */
    public ItemClickListener listener;

    /**
     * Looks up the label, icon and row layout once per inflated row, so later binds reuse them
     * without searching the view tree; the layout must contain all three ids.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final TextView linkText;
        public final ImageView mediaIcon;
        public final ConstraintLayout itemLayout;

        public MediaViewHolder(View view) {
            super(view);

            TextView textView = (TextView) view.findViewById(R.id.tvMediaLink);
            this.linkText = textView;

            ImageView imageView = (ImageView) view.findViewById(R.id.ivMedia);
            this.mediaIcon = imageView;

            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.itemLayout);
            this.itemLayout = constraintLayout;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passes the parent so the row gets its layout params, but with attachToRoot false,
        // because RecyclerView attaches rows itself and adding an already attached view would
        // throw.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_media_show, viewGroup, false);
        return new MediaViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        List<SolladorQuestionMedia> list = mediaList;
        // Guards a null list; when the list is set, i comes from a count taken from its size, so
        // get(i) stays in range.
        SolladorQuestionMedia mediaData = list != null ? list.get(i) : null;

        // The string switched on below comes from getQuestionMedia; a null item gives null and the
        // "File" label.
        String mediaType = mediaData != null ? mediaData.getQuestionMedia() : null;

        // Pick label and icon by the media type code; unknown or missing types show "File"
        if (mediaType != null) {
            // A String switch matches with equals, so the code must match exactly: "110" shows
            // "Doc.pdf" with ic_pdf, while " 110" falls to default.
            switch (mediaType) {
                case "111":
                    mediaViewHolder.linkText.setText("Image.jpg");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_jpg);
                    break;
                case "113":
                    mediaViewHolder.linkText.setText("Image.png");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_png);
                    break;
                case "115":
                    mediaViewHolder.linkText.setText("Doc.doc");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_doc);
                    break;
                case "110":
                    mediaViewHolder.linkText.setText("Doc.pdf");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_pdf);
                    break;
                case "108":
                    mediaViewHolder.linkText.setText("Audio.mp3");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_mp3);
                    break;
                case "114":
                    mediaViewHolder.linkText.setText("Doc.ppt");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_ppt);
                    break;
                case "109":
                    mediaViewHolder.linkText.setText("Video.mp4");
                    mediaViewHolder.mediaIcon.setImageResource(R.drawable.ic_mp4);
                    break;
                default:
                    mediaViewHolder.linkText.setText("File");
                    break;
            }
        } else {
            mediaViewHolder.linkText.setText("File");
        }

        // Read once into a local so the null check and the use below see the same listener.
        ItemClickListener itemClickListener = listener;
        if (itemClickListener != null) {
            // Each bind makes a new handler holding this row's item and position i, so a click
            // reports the data bound at that moment.
            QuestionMediaClickListener clickListener = new QuestionMediaClickListener(itemClickListener, mediaData, i);
            mediaViewHolder.itemLayout.setOnClickListener(clickListener);
        }
    }


    @Override
    public int getItemCount() {
        // Null list counts as no rows, which keeps onBindViewHolder from running against a missing
        // list.
        List<SolladorQuestionMedia> list = this.mediaList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
