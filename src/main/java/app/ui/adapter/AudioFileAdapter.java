/*
 * Shows a list of SolladorDerivedMedia entries as rows with the media name and a fixed icon, and
 * forwards row taps to a FragmentHelper.DerivedMediaListener. Callers assign mediaList and
 * listener directly, and the adapter never notifies on its own.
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

public final class AudioFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list shows zero rows, because getItemCount returns 0.
     */
    public ArrayList<SolladorDerivedMedia> mediaList;
    public FragmentHelper.DerivedMediaListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv, int pos) {
        AudioFileViewHolder viewHolder = (AudioFileViewHolder) rv;
        // pos must lie inside mediaList, since get is called without a bounds check. The count
        // from getItemCount keeps it in range.
        SolladorDerivedMedia media = mediaList != null ? mediaList.get(pos) : null;
        viewHolder.details.setText(media != null ? media.getDerivedMediaName() : null);
        // Every row gets the same icon drawable.
        viewHolder.icon.setBackgroundResource(R.drawable.ic_view);

        // Taps are wired only when a listener exists. The handler captures the holder, media and
        // position of this bind.
        if (listener != null) {
            viewHolder.container.setOnClickListener(
                    new DerivedMediaActionClickListener(
                            viewHolder,
                            listener,
                            media,
                            pos
                    )
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_audio_file_item, parent, false);

        return new AudioFileViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (mediaList != null) {
            return mediaList.size();
        } else {
            return 0;
        }
    }

    public final class AudioFileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView details;

        public final LinearLayout container;

        public AudioFileViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.imgAudio);
            details = (TextView) itemView.findViewById(R.id.tvDetails);
            container = (LinearLayout) itemView.findViewById(R.id.llayout);
        }
    }
}
