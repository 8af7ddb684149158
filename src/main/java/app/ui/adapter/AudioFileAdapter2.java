/*
 * Shows a list of derived media items as rows, each with the item's name and the same play icon.
 * The caller fills mediaList and listener directly, and getItemCount and onBindViewHolder both
 * treat a null mediaList as an empty list. onCreateViewHolder inflates a row layout and wraps it
 * in AudioFileViewHolder, which looks up the three views once, so a bind only sets the text, the
 * icon and the click handler. When a listener is set, taps on a row's container go to a
 * DerivedMediaClickListener built with the holder, the listener, the item and the position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFileAdapter2 extends RecyclerView.Adapter {
    /**
     * Rows to show, assigned by the caller, with null counting as zero rows; since it is a plain
     * field, assigning it does not refresh the list.
     */
    public ArrayList<SolladorDerivedMedia> mediaList;
    public FragmentHelper.DerivedMediaListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioFileViewHolder audioFileViewHolder = (AudioFileViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(audioFileViewHolder, "viewHolder");
        ArrayList<SolladorDerivedMedia> arrayList = this.mediaList;
        // With no list the item is null, and the row is then bound with empty name text instead of
        // throwing.
        SolladorDerivedMedia solladorDerivedMedia = arrayList != null ? arrayList.get(i) : null;
        if (solladorDerivedMedia != null) {
            solladorDerivedMedia.getDerivedMediaType();
        }
        audioFileViewHolder.details.setText(solladorDerivedMedia != null ? solladorDerivedMedia.getDerivedMediaName() : null);
        // Every row gets this same play icon, whatever the media type.
        audioFileViewHolder.icon.setBackgroundResource(R.drawable.ic_play);
        FragmentHelper.DerivedMediaListener derivedMediaListener = this.listener;
        // The container's click handler is replaced only when a listener is set; it is built again
        // on each bind so it carries this row's item and position.
        if (derivedMediaListener != null) {
            Intrinsics.checkNotNull(derivedMediaListener);
            Intrinsics.checkNotNullParameter(derivedMediaListener, "listener");
            audioFileViewHolder.container.setOnClickListener(new DerivedMediaClickListener(audioFileViewHolder, derivedMediaListener, solladorDerivedMedia, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_audio_file_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        return new AudioFileViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        ArrayList<SolladorDerivedMedia> arrayList = this.mediaList;
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Caches the row's icon, name text and clickable container, found by id in the inflated
     * layout.
     */
    public final class AudioFileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView details;
        public final LinearLayout container;

        public AudioFileViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ImageView imageView = (ImageView) view.findViewById(R.id.imgAudio);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imgAudio");
            this.icon = imageView;
            TextView textView = (TextView) view.findViewById(R.id.tvDetails);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvDetails");
            this.details = textView;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.llayout");
            this.container = linearLayout;
        }
    }
}
