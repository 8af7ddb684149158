package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;
import com.sollador.yesudas.R;
import com.google.android.material.button.MaterialButton;

import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.List;

/**
 * Adapter for one topic's recorded videos. The list is kept by reference, not copied, so changes
 * to it only show after a notify call.
 */
public final class RecordedVideosAdapter extends RecyclerView.Adapter {
    public final List<RecordedVideoContents> videos;
    public final ItemClickListener listener;
    public final String contentId;
    public final Integer columnCount;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView nameView;
        public final ImageView icon;
        public final Button watchButton;
        public final RecordedVideosAdapter outer = RecordedVideosAdapter.this;

        /**
         * Looks up the four row views once per inflated row so binding does no lookups. The watch
         * view must be a MaterialButton in the layout or the cast fails.
         */
        public VideoViewHolder(View view) {
            super(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_classInCharge1);
            this.icon = imageView;
            TextView textView = (TextView) this.itemView.findViewById(R.id.tvVideoName);
            this.nameView = textView;
            TextView textView2 = (TextView) this.itemView.findViewById(R.id.tvTimeRemaining);
            this.timeView = textView2;
            MaterialButton materialButton = (MaterialButton) this.itemView.findViewById(R.id.tvWatch);
            this.watchButton = materialButton;
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a VideoViewHolder.
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        RecordedVideoContents videoData = videos.get(i);
        ItemClickListener itemClickListener = listener;
        // With no listener the row is left unbound, so a recycled holder keeps the text and click
        // handler of the row it showed before.
        if (itemClickListener != null) {
            TextView textView = videoViewHolder.timeView;

            // Extract the name of the video and remaining time from the videoData object
            String name = videoData != null ? videoData.getName() : null;
            String remainingTime = videoData != null ? videoData.getRemainingTime() : null;

            // Text that is not a plain integer, such as "12.5" or "", counts as zero. Zero, negative
            // and null all show " 0".
            if (remainingTime != null && LiveVideoAdapter.parseRemainingSeconds(remainingTime) > 0) {
                // Format the remaining seconds as hours, minutes and seconds
                String formattedRemainingTime = formatTime(LiveVideoAdapter.parseRemainingSeconds(remainingTime));

                // Set the formatted time to timeView
                textView.setText(videoViewHolder.itemView.getContext().getString(R.string.time_remaining) + formattedRemainingTime);
            } else {
                // Handle case when remaining time is missing or not positive
                textView.setText(videoViewHolder.itemView.getContext().getString(R.string.time_remaining) + " 0");
            }

            // Set the name of the video to nameView
            videoViewHolder.nameView.setText(name);

            // Set the icon resource for the video view holder
            videoViewHolder.icon.setBackgroundResource(R.drawable.ic_recorded_videos);

            // The position is captured at bind time. It can go stale if items are inserted or
            // removed without a rebind.
            videoViewHolder.watchButton.setOnClickListener(new RecordedVideoClickListener(videoViewHolder, videoData, itemClickListener, i));
        }
    }

    // clock format to show the remaining time of a recorded video
    private String formatTime(int totalSeconds) {
        // Worked example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01 : 02 :
        // 05 ". Hours are not wrapped at 24, so 90000 seconds shows as "25 : 00 : 00 ".
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d : %02d : %02d ", hours, minutes, seconds);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_recordrd_classes_videos, viewGroup, false);
        return new VideoViewHolder(inflate);
    }

    /**
     * videoFiles must be non-null, because getItemCount calls size() on it directly. contentId and
     * columnCount are only stored here.
     */
    public RecordedVideosAdapter(List<RecordedVideoContents> videoFiles, ItemClickListener itemClickListener, String contentId, Integer columnCount) {
        super();
        this.videos = videoFiles;
        this.listener = itemClickListener;
        this.contentId = contentId;
        this.columnCount = columnCount;
    }
}
