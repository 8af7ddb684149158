/*
 * Lists subjects by name and highlights one selected row. The selection lives in selectedPosition,
 * which SubjectClickListener2 sets on a tap before redrawing the whole list and notifying the
 * listener. Highlight colours and the click handler are applied only when a listener is present.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper.ItemClickListener;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubjectAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * -1 means no row is highlighted until the first tap, since no position equals it.
     */
    public int selectedPosition = -1;
    /**
     * A null list counts as empty.
     */
    public List<SolladorSubjects> subjects;

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView titleText;

        public SubjectViewHolder(View view) {
            super(view);
            TextView tvTopic = (TextView) view.findViewById(R.id.tvTopic);
            Intrinsics.checkNotNullExpressionValue(tvTopic, "itemView.tvTopic");
            this.titleText = tvTopic;
            ConstraintLayout clItem = (ConstraintLayout) view.findViewById(R.id.clItem);
            Intrinsics.checkNotNullExpressionValue(clItem, "itemView.clItem");
            this.container = clItem;
        }

        /**
         * Lets the click handler reach this adapter so it can change the selection and redraw.
         */
        public final SubjectAdapter getAdapter() {
            return SubjectAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<SolladorSubjects> list = this.subjects;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_subject_live_shedule, p0, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new SubjectViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SubjectViewHolder holder = (SubjectViewHolder) viewHolder;
        SolladorSubjects subject = this.subjects != null ? this.subjects.get(position) : null;
        // Shows the subject's mode name; a null item leaves the text null.
        holder.titleText.setText(subject != null ? subject.getModeName() : null);
        final ItemClickListener listener = this.listener;
        // Without a listener, the row keeps whatever text colour and click handler its view
        // already had, since nothing here resets them.
        if (listener != null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            // For example, after row 2 is tapped, row 2 is drawn in cpb_blue and every other row,
            // including the previously selected one, in black.
            if (this.selectedPosition == position) {
                TextView titleText = holder.titleText;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.cpb_blue));
            } else {
                TextView titleText2 = holder.titleText;
                View itemView1 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView1, "itemView");
                titleText2.setTextColor(ContextCompat.getColor(itemView1.getContext(), R.color.black));
            }
            // A new handler replaces the previous one on each bind, carrying this bind's position
            // and subject.
            holder.container.setOnClickListener(new SubjectClickListener2(holder, position, listener, subject));
        }
    }
}
