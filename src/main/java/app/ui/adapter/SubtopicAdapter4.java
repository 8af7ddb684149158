/*
 * Lists subtopics as rows with a text, a bullet icon and a new badge, marking one selected row
 * with pink text and a selected bullet. setSubtopics replaces the list and redraws.
 * onBindViewHolder colours each row by comparing its position with selectedPosition, may show or
 * hide the badge based on the creation time, and attaches a ResponseClickListener when both a
 * listener and an item are present.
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

import app.common.helper.FragmentHelper.ItemClickListener;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.test.SolladorAppSourceRes;
import com.sollador.yesudas.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class SubtopicAdapter4 extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * -1 leaves every row unselected; this class never assigns it after this initial value.
     */
    public int selectedPosition = -1;
    public List<SolladorAppSubTopicResponse> subtopics;

    public final class SubtopicViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bulletIcon;
        public final ConstraintLayout container;
        public final TextView newBadge;
        public final TextView topicText;
        /**
         * Reference to the owning adapter, kept so code that holds only the holder can reach it.
         */
        public final SubtopicAdapter4 adapter = SubtopicAdapter4.this;

        public SubtopicViewHolder(View view) {
            super(view);
            TextView tvTopic = (TextView) view.findViewById(R.id.tvTopic);
            Intrinsics.checkNotNullExpressionValue(tvTopic, "itemView.tvTopic");
            this.topicText = tvTopic;
            TextView tvNew = (TextView) view.findViewById(R.id.tvNew);
            Intrinsics.checkNotNullExpressionValue(tvNew, "itemView.tvNew");
            this.newBadge = tvNew;
            ConstraintLayout cly = (ConstraintLayout) view.findViewById(R.id.cly);
            Intrinsics.checkNotNullExpressionValue(cly, "itemView.cly");
            this.container = cly;
            ImageView tvBullet = (ImageView) view.findViewById(R.id.tvBullet);
            Intrinsics.checkNotNullExpressionValue(tvBullet, "itemView.tvBullet");
            this.bulletIcon = tvBullet;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<SolladorAppSubTopicResponse> list = this.subtopics;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_subtopic_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new SubtopicViewHolder(inflate);
    }

    /**
     * Stores the list reference and redraws every row; a null list shows no rows.
     */
    public final void setSubtopics(List<SolladorAppSubTopicResponse> list, boolean z) {
        this.subtopics = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubtopicViewHolder holder = (SubtopicViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        final SolladorAppSubTopicResponse response = this.subtopics != null ? this.subtopics.get(position) : null;
        holder.topicText.setText(response != null ? response.getContent() : null);
        if (this.selectedPosition == position) {
            // Selected rows get pink text and the selected bullet, and all other rows get black
            // text and the plain bullet. Because every row is set either way, recycled views never
            // keep a stale highlight.
            holder.topicText.setTextColor(Color.parseColor("#f85f7a"));
            holder.bulletIcon.setBackgroundResource(R.drawable.ic_list_selected);
        } else {
            holder.topicText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            holder.bulletIcon.setBackgroundResource(R.drawable.ic_list);
        }
        if (Intrinsics.areEqual("5200", "5007")) {
            SolladorAppSourceRes source;
            // This null-safe chain skips the badge logic when the item, its source or its creation
            // time is missing, leaving the badge's visibility as the view already had it.
            String subtopicCreated = response != null && (source = response.getSource()) != null ? source.getSubtopicCreated() : null;
            if (subtopicCreated != null) {
                Calendar currentDate = Calendar.getInstance(Locale.ENGLISH);
                Intrinsics.checkNotNullExpressionValue(currentDate, "currentDate");
                currentDate.setTimeInMillis(System.currentTimeMillis());
                // creation time is given in seconds
                Long createdSeconds = null;
                SolladorAppSourceRes createdSource = response.getSource();
                if (createdSource != null) {
                    String createdText = createdSource.getSubtopicCreated();
                    if (createdText != null) {
                        // Parsing expects plain digits; any other text throws
                        // NumberFormatException during bind.
                        createdSeconds = Long.parseLong(createdText);
                    }
                }
                Intrinsics.checkNotNull(createdSeconds);

                Calendar end = Calendar.getInstance(Locale.ENGLISH);
                Intrinsics.checkNotNullExpressionValue(end, "end");
                // Multiplied by 1000 to get milliseconds, the unit Calendar uses.
                end.setTime(new Date(createdSeconds * 1000));
                long number2_millisecond = currentDate.getTimeInMillis() - end.getTimeInMillis();
                // toDays truncates. Created 36 hours ago gives 129,600,000 ms, which is 1 day, so
                // the badge shows; 50 hours gives 2 days and hides it. A future creation time
                // gives a negative count, which also shows the badge.
                long differenceDays = TimeUnit.MILLISECONDS.toDays(number2_millisecond);
                if (((int) differenceDays) >= 2) {
                    holder.newBadge.setVisibility(View.GONE);
                } else {
                    holder.newBadge.setVisibility(View.VISIBLE);
                }
            }
        }
        final ItemClickListener itemClickListener = this.listener;
        // The click handler is attached only when both a listener and an item exist; otherwise the
        // view keeps any handler left from an earlier bind.
        if (itemClickListener != null && response != null) {
            Intrinsics.checkNotNullParameter(response, "get");
            Intrinsics.checkNotNullParameter(itemClickListener, "listner");
            TextView it = holder.topicText;
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // This black colour is applied after the selection colouring above, so whenever a
            // handler is attached, the row's text ends up black.
            it.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            holder.container.setOnClickListener(new ResponseClickListener(holder, true, position, itemClickListener, response));
        }
    }
}
