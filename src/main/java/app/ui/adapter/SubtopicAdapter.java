/*
 * Shows a list of video subtopics as bulleted rows and highlights one selected row.
 * selectedPosition starts at -1, so no row is highlighted until a VideoClickListener writes the
 * clicked position into it and asks for a full redraw. That listener is attached to each row when
 * a listener is set. onBindViewHolder compares each row's position with selectedPosition to pick
 * the text colour and bullet drawable. setSubtopics replaces the list and refreshes every row.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.yesudas.R;

import java.util.List;

import app.common.helper.FragmentHelper;

public final class SubtopicAdapter extends RecyclerView.Adapter<SubtopicAdapter.SubtopicViewHolder> {

    public List<SolladorContentVideoResponse> subtopics;
    public FragmentHelper.ItemClickListener listener;
    /**
     * Index of the highlighted row, where -1 means none; VideoClickListener writes it on each
     * click.
     */
    public int selectedPosition = -1;

    @Override
    public SubtopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_subtopic_item,  parent, false);

        return new SubtopicViewHolder( inflater);
    }

    @Override
    public void onBindViewHolder(SubtopicViewHolder holder, int position) {
        List<SolladorContentVideoResponse> subTopicList = subtopics;
        SolladorContentVideoResponse item = null;

        if(subTopicList != null) {
            item = subTopicList.get(position);

        }
        holder.topicView.setText(item != null ? item.getContent() : null);
        // Both branches set the colour and the bullet, so a recycled holder never keeps the
        // highlight of the row it showed before.
        if(selectedPosition == position) {
            holder.topicView.setTextColor(Color.parseColor("#f85f7a"));
            holder.bulletView.setBackgroundResource(R.drawable.ic_list_selected);
        } else {
            // ContextCompat resolves the black colour resource against the row's own context.
            holder.topicView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.bulletView.setBackgroundResource(R.drawable.ic_list);
        }

        if (listener != null) {
            holder.topicView.setText(item != null ? item.getContent() : null);
            // The holder is passed so the click handler can reach this adapter through getAdapter.
            holder.cl.setOnClickListener(new VideoClickListener(holder, position, listener, item));
        }

    }

    public final void setSubtopics(List<SolladorContentVideoResponse> subtopics) {
        this.subtopics = subtopics;
        // The whole list is refreshed because the new list may differ in size and content.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<SolladorContentVideoResponse> subTopicList = subtopics;
        return subTopicList != null ? subTopicList.size() : 0;
    }

    /**
     * An inner (non-static) class, so each holder is tied to the adapter that created it;
     * getAdapter relies on that.
     */
    public final class SubtopicViewHolder extends RecyclerView.ViewHolder {
        public final TextView topicView;
        public final ConstraintLayout cl;
        public final ImageView bulletView;

        public SubtopicViewHolder(View view) {
            super(view);
            // itemView is the view handed to super, so this lookup and the two below search the
            // same row.
            this.bulletView = view.findViewById(R.id.tvBullet);
            this.topicView = itemView.findViewById(R.id.tvTopic);
            this.cl = itemView.findViewById(R.id.cly);
        }

        // The adapter that owns this holder, for its click listener
        public final SubtopicAdapter getAdapter() {
            return SubtopicAdapter.this;
        }
    }
}
