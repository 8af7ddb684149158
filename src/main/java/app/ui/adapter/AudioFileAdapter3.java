/*
 * Lists derived media entries as tappable rows showing each entry's name beside a fixed icon. The
 * adapter reads its public audioFiles list on every bind and count, treating null as empty. When a
 * listener is set at bind time, each row tap is routed through DerivedMediaClickListener2 to that
 * DerivedMediaListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.multimedia.SolladorDerivedMedia;
import com.sollador.yesudas.R;

import java.util.ArrayList;

import app.common.helper.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AudioFileAdapter3 extends RecyclerView.Adapter {

    /**
     * Row source. onBindViewHolder and getItemCount both read it directly, and assigning it does
     * not notify the RecyclerView by itself.
     */
    public ArrayList<SolladorDerivedMedia> audioFiles;

    /**
     * Optional tap receiver; rows bound while it is null get no click handler on their layout.
     */
    public FragmentHelper.DerivedMediaListener listener;

    public final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageAudio;
        public final LinearLayout layoutAudio;
        public final TextView textDetails;

        /**
         * Caches the icon, name text and clickable layout found by id in the inflated row.
         */
        public AudioViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ImageView imageView = (ImageView) view.findViewById(R.id.imgAudio);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imgAudio");
            this.imageAudio = imageView;
            TextView textView = (TextView) view.findViewById(R.id.tvDetails);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvDetails");
            this.textDetails = textView;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llayout);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.llayout");
            this.layoutAudio = linearLayout;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(audioViewHolder, "viewHolder");
        ArrayList<SolladorDerivedMedia> arrayList = this.audioFiles;
        SolladorDerivedMedia solladorDerivedMedia = null;
        if (arrayList != null) {
            solladorDerivedMedia = arrayList.get(position);
        }
        TextView textView = audioViewHolder.textDetails;
        if (solladorDerivedMedia != null) {
            str = solladorDerivedMedia.getDerivedMediaName();
        } else {
            str = null;
        }
        // A null entry or null name leaves the text empty, since TextView shows nothing for
        // setText(null).
        textView.setText(str);
        // The icon is set as the view's background, not its image source, and is the same drawable
        // on every row.
        audioViewHolder.imageAudio.setBackgroundResource(R.drawable.ic_view);
        if (this.listener != null) {
            FragmentHelper.DerivedMediaListener derivedMediaListener = this.listener;
            Intrinsics.checkNotNull(derivedMediaListener);
            Intrinsics.checkNotNullParameter(derivedMediaListener, "listener");
            // The handler receives the holder as well as the listener, entry and bound position,
            // and is built anew on each bind with this bind's entry and position.
            audioViewHolder.layoutAudio.setOnClickListener(new DerivedMediaClickListener2(audioViewHolder, derivedMediaListener, solladorDerivedMedia, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // Inflated with attachToRoot false; RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_audio_file_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new AudioViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        ArrayList<SolladorDerivedMedia> arrayList = this.audioFiles;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
