/*
 * Shows one row per topic, with the topic title over a nested vertical list of its recorded
 * videos. Each bind builds a fresh RecordedVideosAdapter for that topic's videos and hands it the
 * shared click listener, the topic's content id and a column count of 2. The public topics and
 * listener fields are read at bind time, so they must be set before rows are bound.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;
import com.sollador.cloud.responsemodel.recordedclass.StudentTopicContent;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.List;

/**
 * Raw adapter type; onBindViewHolder casts to TopicViewHolder, which is the only type
 * onCreateViewHolder makes.
 */
public final class TopicAdapter2 extends RecyclerView.Adapter {
    public List<StudentTopicContent> topics;
    public ItemClickListener listener;

    /**
     * Caches the title view and the nested list once per inflated row.
     */
    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView innerList;
        public final TextView titleView;

        public TopicViewHolder(View view) {
            super(view);

            TextView textView = (TextView) view.findViewById(R.id.tvContentTopicName);
            this.titleView = textView;

            RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(R.id.rvInnerTopicRecordedVideos);
            this.innerList = recyclerView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_chapter_topic_adapter, viewGroup, false);
        return new TopicViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;

        List<StudentTopicContent> list = topics;
        // A null topics list gives a null topic. The title is then cleared, and the nested list
        // is emptied.
        StudentTopicContent topicData = list == null ? null : list.get(i);
        List<RecordedVideoContents> videoData = topicData == null ? null : topicData.getVideo();
        // getContent supplies the title text; a null title leaves the view empty.
        String topicTitle = topicData == null ? null : topicData.getContent();

        topicViewHolder.titleView.setText(topicTitle);

        // Finds the same view that innerList already holds; it is used only for its context when
        // building the layout manager.
        RecyclerView recyclerView = (RecyclerView) topicViewHolder.itemView.findViewById(R.id.rvInnerTopicRecordedVideos);

        // Vertical and not reversed, so videos run top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        if (videoData != null) {
            // A new layout manager is set on every bind, since the nested list needs one to lay
            // out the adapter set next.
            topicViewHolder.innerList.setLayoutManager(linearLayoutManager);
            // The listener is passed on, so clicks in the inner video rows reach the same handler
            // as this adapter. Null videos skip this step, and the inner adapter is cleared.
            topicViewHolder.innerList.setAdapter(new RecordedVideosAdapter(videoData, listener, topicData.getContentId(), 2));

        } else {
            // Clearing keeps a recycled row from still showing the videos of the topic it held
            // before.
            topicViewHolder.innerList.setAdapter(null);
        }

    }
    @Override
    public int getItemCount() {
        // A null list counts as zero topics.
        List<StudentTopicContent> list = topics;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
