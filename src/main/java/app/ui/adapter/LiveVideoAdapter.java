/*
 * Lists recorded live class videos. Each row shows the video's content text as its title, its
 * created value in the duration field, a fixed thumbnail and a remaining-time label. setVideos
 * replaces the list and redraws it, and setListener stores the click target. The remaining time
 * and the Watch button handler are set only when a listener is present at bind time. Remaining
 * time is read as whole seconds and shown as hours, minutes and seconds. It shows as 0 when
 * missing, non-numeric or not positive.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.student.LiveClassVideoResp;
import com.sollador.yesudas.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.Objects;

public final class LiveVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setVideos is called, and getItemCount reports zero until then.
     */
    public List<LiveClassVideoResp> videos;
    public FragmentHelper.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LiveVideoViewHolder liveVideoViewHolder = (LiveVideoViewHolder) viewHolder;
        List<LiveClassVideoResp> list = this.videos;
        LiveClassVideoResp liveClassVideoResp = list != null ? list.get(position) : null;
        liveVideoViewHolder.getTitleText().setText(liveClassVideoResp != null ? liveClassVideoResp.getContent() : null);
        liveVideoViewHolder.getDurationText().setText(liveClassVideoResp != null ? liveClassVideoResp.getCreated() : null);
        // Every row gets the same drawable, set as the background rather than as the image source.
        liveVideoViewHolder.getThumbnail().setBackgroundResource(R.drawable.ic_recorded_videos);
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        // A recycled row bound here without a listener keeps its earlier remaining-time text and
        // button handler.
        if (itemClickListener != null) {
            Objects.requireNonNull(itemClickListener);
            View view = liveVideoViewHolder.itemView;
            // The null check must come first, because parseInt on null throws. A value that is not
            // an integer is treated as zero.
            if ((liveClassVideoResp != null ? liveClassVideoResp.getRemainingTime() : null) != null
                    && parseRemainingSeconds(liveClassVideoResp.getRemainingTime()) > 0) {
                // For 3725 seconds: 3725 / 3600 = 1 hour, 3725 % 3600 = 125 and 125 / 60 = 2
                // minutes, and 3725 % 60 = 5 seconds, giving "01 : 02 : 05 " with a trailing
                // space. Hours are not capped, so 90000 seconds shows 25 hours.
                int remainingSeconds = parseRemainingSeconds(liveClassVideoResp.getRemainingTime());
                // Remaining seconds shown as hours : minutes : seconds
                String remainingFormatted = String.format("%02d : %02d : %02d ",
                        remainingSeconds / 3600, remainingSeconds % 3600 / 60, remainingSeconds % 60);
                // The formatted value is appended straight after the localized label text.
                liveVideoViewHolder.getRemainingText().setText(view.getContext().getString(R.string.time_remaining) + remainingFormatted);
            } else {
                // Covers null, non-numeric, zero and negative values alike.
                liveVideoViewHolder.getRemainingText().setText(view.getContext().getString(R.string.time_remaining) + " 0");
            }
            // Only the Watch button gets a click handler, built from this bind's item and
            // position.
            liveVideoViewHolder.getWatchButton().setOnClickListener(new LiveClassVideoClickListener(itemClickListener, liveClassVideoResp, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_archive_video_item, viewGroup, false);
        return new LiveVideoViewHolder(inflate);
    }

    public final void setListener(FragmentHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item changes are computed; passing
     * null empties the list.
     */
    public final void setVideos(List<LiveClassVideoResp> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for non-numeric text, for decimals such as 12.5 and for values beyond the int
     * range, so all of these show the zero label.
     */
    static int parseRemainingSeconds(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        List<LiveClassVideoResp> list = this.videos;
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the row's title, duration, remaining-time, Watch button and thumbnail views, found
     * once when the row is inflated.
     */
    public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView durationText;
        public final TextView remainingText;
        public final Button watchButton;
        public final ImageView thumbnail;

        public LiveVideoViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvVideoName);
            this.titleText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvTimeDuration);
            this.durationText = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvTimeRemaining);
            this.remainingText = textView3;
            // The tvWatch view is cast to MaterialButton but stored and exposed as a plain Button.
            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.tvWatch);
            this.watchButton = materialButton;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_video_archive);
            this.thumbnail = imageView;
        }

        public final TextView getDurationText() {
            return this.durationText;
        }

        public final TextView getRemainingText() {
            return this.remainingText;
        }

        public final ImageView getThumbnail() {
            return this.thumbnail;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }

        public final Button getWatchButton() {
            return this.watchButton;
        }
    }
}
