/*
 * Handles a tap on a subject row. It records the row as the adapter's selection, redraws every row
 * so the highlight moves, then passes the tapped view, subject and position to the listener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper.ItemClickListener;
import com.lanmenex.model.SolladorSubjects;

public final class SubjectClickListener2 implements View.OnClickListener {
    public final SubjectAdapter.SubjectViewHolder holder;
    public final ItemClickListener listener;
    public final int position;
    public final SolladorSubjects subject;

    public SubjectClickListener2(SubjectAdapter.SubjectViewHolder subjectViewHolder, int i, ItemClickListener itemClickListener, SolladorSubjects solladorSubjects) {
        this.holder = subjectViewHolder;
        this.position = i;
        this.listener = itemClickListener;
        this.subject = solladorSubjects;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        SubjectAdapter subjectAdapter = this.holder.getAdapter();
        subjectAdapter.selectedPosition = (this.position);
        subjectAdapter.notifyDataSetChanged();
        // There is no null check because SubjectAdapter attaches this handler only when its
        // listener is set.
        this.listener.onItemClick(it, this.subject, this.position);
    }
}
