/*
 * Shows a list of derived media items as rows with a name and a fixed icon, and reports row taps
 * to a listener. Callers fill mediaList and listener directly. RecyclerView then asks getItemCount
 * for the row count, onCreateViewHolder for each new row and onBindViewHolder to fill it. A tap on
 * a row's container goes through DerivedMediaClickListener3, which forwards the holder's item
 * view, the media item and its position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper.DerivedMediaListener;
import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.yesudas.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AudioFileAdapter4 extends RecyclerView.Adapter {
    /**
     * Optional; when null, rows are still drawn but no click handler is attached to them.
     */
    public DerivedMediaListener listener;
    /**
     * A null list is treated as empty, so the adapter shows no rows instead of failing.
     */
    public ArrayList<SolladorDerivedMedia> mediaList;

    public final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final ImageView audioIcon;
        public final LinearLayout container;
        public final TextView detailsText;

        /**
         * Looks up the three row views once per holder. Each lookup is null-checked, so a layout
         * missing one of these ids fails here rather than later at bind time.
         */
        public AudioViewHolder(View view) {
            super(view);
            ImageView imgAudio = (ImageView) view.findViewById(R.id.imgAudio);
            Intrinsics.checkNotNullExpressionValue(imgAudio, "itemView.imgAudio");
            this.audioIcon = imgAudio;
            TextView tvDetails = (TextView) view.findViewById(R.id.tvDetails);
            Intrinsics.checkNotNullExpressionValue(tvDetails, "itemView.tvDetails");
            this.detailsText = tvDetails;
            LinearLayout llayout = (LinearLayout) view.findViewById(R.id.llayout);
            Intrinsics.checkNotNullExpressionValue(llayout, "itemView.llayout");
            this.container = llayout;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        ArrayList<SolladorDerivedMedia> arrayList = this.mediaList;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_audio_file_item, p0, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new AudioViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final AudioViewHolder holder = (AudioViewHolder) viewHolder;
        // A null item leads to a null name text. The icon is set the same way on every bind,
        // whatever the item.
        SolladorDerivedMedia media = this.mediaList != null ? this.mediaList.get(position) : null;
        holder.detailsText.setText(media != null ? media.getDerivedMediaName() : null);
        holder.audioIcon.setBackgroundResource(R.drawable.ic_view);
        final DerivedMediaListener listener = this.listener;
        if (listener != null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            holder.container.setOnClickListener(new DerivedMediaClickListener3(holder, listener, media, position));
        }

    }
}
