/*
 * Shows feedback entries as expandable rows with a title, remarks and a rating bar driven by the
 * entry's rating average. Two pieces of shared state, expandedPositions and selectedPosition, are
 * updated by ExpandListener when a row is toggled. onBindViewHolder reads them back so that
 * recycled rows show the right expanded state. The expand handler is attached only once
 * setListeners has supplied a listener, and setFeedbacks swaps the data and rebinds every row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.SolladorFeedbackRes;
import com.sollador.enterprise.utility.ExpandableLayout.ExpandableLayout;
import com.sollador.yesudas.R;

import java.util.HashSet;
import java.util.List;

import app.common.helper.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackAdapter2 extends RecyclerView.Adapter {

    /**
     * Data for the rows; getItemCount treats null as an empty list.
     */
    public List<? extends SolladorFeedbackRes> feedbacks;

    /**
     * Gates the expand behaviour: while it is null, onBindViewHolder attaches no expand listener
     * and does not restore expanded state.
     */
    public FragmentHelper.ItemClickListener listener;

    /**
     * Position of the row expanded most recently, or -1 when there is none; ExpandListener clears
     * it when that row collapses.
     */
    public int selectedPosition = -1;

    /**
     * Positions whose rows are expanded. They are keyed by adapter position rather than by item,
     * so they do not follow items if the list changes.
     */
    public final HashSet<Integer> expandedPositions = new HashSet<>();

    public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        /** Adapter that created this holder; read by its expand listener. */
        public final FeedbackAdapter2 adapter = FeedbackAdapter2.this;
        public final ExpandableLayout expandableLayout;
        public final ImageView imageArrow;
        public final ImageView imageClassInCharge;
        public final RatingBar ratingBar;
        public final TextView textDescription;
        public final TextView textNoClasses;
        public final TextView textUserName;

        /**
         * Finds each row view by id once; a missing id makes the Kotlin check throw.
         */
        public FeedbackViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ExpandableLayout expandableLayout2 = (ExpandableLayout) view.findViewById(R.id.expandableLayout);
            Intrinsics.checkNotNullExpressionValue(expandableLayout2, "itemView.expandableLayout");
            this.expandableLayout = expandableLayout2;
            TextView textView = (TextView) view.findViewById(R.id.tvUserName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvUserName");
            this.textUserName = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvNoClasses);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvNoClasses");
            this.textNoClasses = textView2;
            RatingBar ratingBar2 = (RatingBar) view.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(ratingBar2, "itemView.ratingBar");
            this.ratingBar = ratingBar2;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_classInCharge1);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.iv_classInCharge1");
            this.imageClassInCharge = imageView;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.ivArrow1);
            Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.ivArrow1");
            this.imageArrow = imageView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvDescription);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.tvDescription");
            this.textDescription = textView3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SolladorFeedbackRes solladorFeedbackRes;
        String str;
        String str2;
        String str3;
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(feedbackViewHolder, "viewHolder");
        List<? extends SolladorFeedbackRes> list = this.feedbacks;
        if (list != null) {
            solladorFeedbackRes = list.get(position);
        } else {
            solladorFeedbackRes = null;
        }
        // The rating average is read here for the visibility decision further down.
        if (solladorFeedbackRes != null) {
            str = solladorFeedbackRes.getRatAvg();
        } else {
            str = null;
        }
        feedbackViewHolder.textUserName.setText(solladorFeedbackRes != null ? solladorFeedbackRes.getSyllabus() : null);
        feedbackViewHolder.textDescription.setText(solladorFeedbackRes != null ? solladorFeedbackRes.getRemarks() : null);
        RatingBar ratingBar = feedbackViewHolder.ratingBar;
        if (solladorFeedbackRes != null) {
            str2 = solladorFeedbackRes.getRatAvg();
        } else {
            str2 = null;
        }
        // A null item or a null or empty rating average is skipped here, and a non-numeric
        // average throws NumberFormatException.
        if (str2 != null && !str2.isEmpty()) {
            ratingBar.setRating(Float.parseFloat(str2));
        }
        if (str != null) {
            // Compares the average as text, not as a number. "0.5" and "1" sort at or before "1"
            // and hide the bar, while "1.5", "4" and "10" sort after it and show the bar.
            if (str.compareTo(String.valueOf(1)) <= 0) {
                // 8 is View.GONE, so the hidden bar takes no space.
                feedbackViewHolder.ratingBar.setVisibility(8);
                feedbackViewHolder.textNoClasses.setText("You haven't rated this course");
            } else {
                // 0 is View.VISIBLE, which restores a bar hidden for an earlier entry in a
                // recycled holder.
                feedbackViewHolder.ratingBar.setVisibility(0);
                feedbackViewHolder.textNoClasses.setText("Overall Progress:");
                RatingBar ratingBar2 = feedbackViewHolder.ratingBar;
                if (solladorFeedbackRes != null) {
                    str3 = solladorFeedbackRes.getRatAvg();
                } else {
                    str3 = null;
                }
                // str is non-null here, which only happens when the entry was non-null, so this
                // check passes.
                Intrinsics.checkNotNull(str3);
                ratingBar2.setRating(Float.parseFloat(str3));
            }
        }
        feedbackViewHolder.imageClassInCharge.setBackgroundResource(R.drawable.iv_division_image);
        if (this.listener != null) {
            FragmentHelper.ItemClickListener itemClickListener = this.listener;
            Intrinsics.checkNotNull(itemClickListener);
            Intrinsics.checkNotNullParameter(itemClickListener, "listener");
            // A fresh listener is set on each bind so it holds this row's position. setExpand then
            // restores the row's state from expandedPositions, instead of whatever the recycled
            // holder last showed.
            feedbackViewHolder.expandableLayout.setOnExpandListener(new ExpandListener(feedbackViewHolder, position));
            feedbackViewHolder.expandableLayout.setExpand(this.expandedPositions.contains(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new FeedbackViewHolder(inflate);
    }

    public final void setListeners(FragmentHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the list by reference and rebinds every row. expandedPositions and selectedPosition
     * are not reset, so stored positions apply to the new list.
     */
    public final void setFeedbacks(List<? extends SolladorFeedbackRes> feedbacks) {
        this.feedbacks = feedbacks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<? extends SolladorFeedbackRes> list = this.feedbacks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
