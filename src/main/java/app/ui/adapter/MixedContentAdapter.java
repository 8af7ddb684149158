/*
 * Displays a list of QuizItem entries whose viewType field picks one of four row layouts: audio,
 * document, image or video. Any other value gets a plain text row. Binding only attaches a click
 * handler that receives the holder, the shared item listener and the position, and no per-item
 * text is set here. Each of the four holders keeps a reference to this adapter so its click
 * handler can read the current items list when tapped.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import app.base.core.util.model.QuizItem;

import com.sollador.yesudas.R;

import java.util.List;

public final class MixedContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read through getItemViewType and getItemCount. A null list means zero rows.
     */
    public List<QuizItem> items;

    /**
     * Captured into click handlers at bind time, so a listener set later reaches only rows bound
     * after that.
     */
    public FragmentHelper.ItemClickListener listener;

    public final void setItems(List<QuizItem> list) {
        items = list;
        // notifyDataSetChanged makes RecyclerView rebind every visible row against the new list.
        notifyDataSetChanged();
    }

    public final void setListener(FragmentHelper.ItemClickListener mListener) {
        // Does not notify, so rows already bound keep the handler built with the old listener
        // until they are rebound.
        listener = mListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv, int pos) {
        // Types 0 to 3 each get a handler. Any other type falls through with no click handling.
        switch (getItemViewType(pos)) {
            case 0: {
                // For audio rows the whole container is clickable.
                AudioItemViewHolder holder = (AudioItemViewHolder) rv;
                holder.container.setOnClickListener(
                        new ListItemClickListener(
                                holder,
                                listener,
                                pos
                        )
                );
                break;
            }
            case 1: {
                DocItemViewHolder holder = (DocItemViewHolder) rv;
                holder.container.setOnClickListener(
                        new DocItemClickListener(
                                holder,
                                listener,
                                pos
                        )
                );
                break;
            }
            case 2: {
                // Image rows listen on the image view itself rather than on a container.
                ImageItemViewHolder holder = (ImageItemViewHolder) rv;
                holder.image.setOnClickListener(
                        new ImageItemClickListener(
                                holder,
                                listener,
                                pos
                        )
                );
                break;
            }
            case 3: {
                VideoItemViewHolder holder = (VideoItemViewHolder) rv;
                holder.container.setOnClickListener(
                        new LayoutItemClickListener(
                                holder,
                                listener,
                                pos
                        )
                );
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Must match the types handled in onBindViewHolder: 0 audio, 1 document, 2 image, 3 video.
        // For example, an item with viewType 7 gets rv_text_item.
        switch (viewType) {
            case 0: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_audio_item, parent, false);
                return new AudioItemViewHolder(rootView);
            }
            case 1: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_doc_item, parent, false);
                return new DocItemViewHolder(rootView);
            }

            case 2: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_image_item_hint, parent, false);
                return new ImageItemViewHolder(rootView);
            }

            case 3: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_video_item, parent, false);
                return new VideoItemViewHolder(rootView);
            }

            default: {
                View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_text_item, parent, false);
                return new PlainViewHolder(rootView);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        QuizItem item = items != null ? items.get(position) : null;
        // The value comes straight from the item's viewType field.
        Integer viewType = item != null ? item.viewType : null;
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * The holders are inner classes, and the adapter field exposes the enclosing instance to the
     * click handler.
     */
    public final class AudioItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        // enclosing adapter, read by the click listener
        final MixedContentAdapter adapter = MixedContentAdapter.this;

        public AudioItemViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.clAudio);
        }
    }

    public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        // enclosing adapter, read by the click listener
        final MixedContentAdapter adapter = MixedContentAdapter.this;

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.clVideo);
        }
    }

    public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        // enclosing adapter, read by the click listener
        final MixedContentAdapter adapter = MixedContentAdapter.this;

        public ImageItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.ivImage);
        }
    }

    public final class DocItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        // enclosing adapter, read by the click listener
        final MixedContentAdapter adapter = MixedContentAdapter.this;

        public DocItemViewHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.clDoc);
        }
    }
}
