/*
 * Lists a chapter's topics, and each row shows the topic name above a nested vertical list of that
 * topic's recorded videos. It follows the same pattern as SubtopicAdapter3 but reads
 * StudentUnitContent items and uses its own row layout and view ids. The caller sets topics and
 * listener directly, and a null list is treated as empty. Every bind gives the row's inner
 * RecyclerView a new LinearLayoutManager and a new RecordedVideosAdapter, built from the topic's
 * videos, its content id and the shared listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;
import com.sollador.cloud.responsemodel.recordedclass.StudentUnitContent;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicAdapter extends RecyclerView.Adapter {
    public List<StudentUnitContent> topics;
    public FragmentHelper.ItemClickListener listener;

    /**
     * Static holder that keeps the topic name view and the nested video list, both looked up from
     * the row layout.
     */
    public static final class TopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView topicName;
        public final RecyclerView innerVideoList;

        public TopicViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvContentTopicName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvContentTopicName");
            this.topicName = textView;
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.rvInnerTopicRecordedVideos);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.rvInnerTopicRecordedVideos");
            this.innerVideoList = recyclerView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        Intrinsics.checkNotNullParameter(topicViewHolder, "holder");
        List<StudentUnitContent> list = this.topics;
        // A null list or a null item leaves the name blank and, having no videos, takes the
        // clearing branch below.
        StudentUnitContent studentUnitContent = list != null ? list.get(i) : null;
        List<RecordedVideoContents> video = studentUnitContent != null ? studentUnitContent.getVideo() : null;
        topicViewHolder.topicName.setText(studentUnitContent != null ? studentUnitContent.getContent() : null);
        View view = topicViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Looked up again only to supply a Context; it is the same view as innerVideoList.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvInnerTopicRecordedVideos);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.itemView.rvInnerTopicRecordedVideos");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
        // reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        // Without videos the recycled inner list drops its previous adapter, so it shows
        // no other topic's videos.
        if (video != null) {
            // A fresh manager and adapter are made on every bind; video is non-null here only when
            // the item is non-null, so getContentId always has an item to read.
            topicViewHolder.innerVideoList.setLayoutManager(linearLayoutManager);
            // content type 2 marks videos that belong to a topic
            topicViewHolder.innerVideoList.setAdapter(new RecordedVideosAdapter(video, this.listener, studentUnitContent.getContentId(), 2));
        } else {
            topicViewHolder.innerVideoList.setAdapter(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without being attached, because RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_chapter_topic_adapter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…c_adapter, parent, false)");
        return new TopicViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<StudentUnitContent> list = this.topics;
        return list != null ? list.size() : 0;
    }
}
