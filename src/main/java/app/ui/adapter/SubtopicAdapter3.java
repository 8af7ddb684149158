/*
 * Lists a chapter's subtopics, and each row shows the subtopic name above a nested vertical list
 * of its recorded videos. The caller sets subtopics and listener directly, with a null list
 * counting as empty. Each bind builds a fresh LinearLayoutManager and RecordedVideosAdapter for
 * the row's inner RecyclerView, passing it the subtopic's videos, its content id and the same item
 * listener. SubtopicViewHolder finds the name view and the inner list once per inflated row.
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
import com.sollador.cloud.responsemodel.recordedclass.StudentSubTopicContent;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubtopicAdapter3 extends RecyclerView.Adapter {
    public List<StudentSubTopicContent> subtopics;
    public FragmentHelper.ItemClickListener listener;

    /**
     * Static, so it holds no reference to the adapter; it keeps the name text and the nested video
     * list found in the row layout.
     */
    public static final class SubtopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView subtopicName;
        public final RecyclerView innerVideoList;

        public SubtopicViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvContentName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvContentName");
            this.subtopicName = textView;
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            RecyclerView recyclerView = (RecyclerView) view2.findViewById(R.id.rvInnerRecordedVideos);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "itemView.rvInnerRecordedVideos");
            this.innerVideoList = recyclerView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubtopicViewHolder subtopicViewHolder = (SubtopicViewHolder) holder;
        Intrinsics.checkNotNullParameter(subtopicViewHolder, "holder");
        List<StudentSubTopicContent> list = this.subtopics;
        // A null item shows no name and, since it has no videos, falls into the branch that clears
        // the inner list.
        StudentSubTopicContent studentSubTopicContent = list != null ? list.get(i) : null;
        List<RecordedVideoContents> video = studentSubTopicContent != null ? studentSubTopicContent.getVideo() : null;
        subtopicViewHolder.subtopicName.setText(studentSubTopicContent != null ? studentSubTopicContent.getContent() : null);
        FragmentHelper.ItemClickListener listener = this.listener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
        }
        View view = subtopicViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // Looked up again only to get a Context for the layout manager; it is the same view
        // already cached as innerVideoList.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvInnerRecordedVideos);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "holder.itemView.rvInnerRecordedVideos");
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in order from
        // top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), 1, false);
        // With no videos the inner list's adapter from an earlier bind of this recycled holder is
        // cleared.
        if (video != null) {
            // A new layout manager and a new adapter are made on every bind, so nothing from the
            // row's previous subtopic carries over; the listener may be null and is passed on as
            // it is.
            subtopicViewHolder.innerVideoList.setLayoutManager(linearLayoutManager);
            // content type 3 marks videos that belong to a subtopic
            subtopicViewHolder.innerVideoList.setAdapter(new RecordedVideosAdapter(video, this.listener, studentSubTopicContent.getContentId(), 3));
        } else {
            subtopicViewHolder.innerVideoList.setAdapter(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent without being attached, because RecyclerView adds the row
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_chapter_subtopic_adapter, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…c_adapter, parent, false)");
        return new SubtopicViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<StudentSubTopicContent> list = this.subtopics;
        return list != null ? list.size() : 0;
    }
}
