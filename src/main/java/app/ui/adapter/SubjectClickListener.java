/*
 * Handles a tap on a subject row. It marks that position as selected in the adapter, redraws the
 * list, then passes the subject to the item listener.
 */
package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

import com.lanmenex.model.SolladorSubjects;

public final class SubjectClickListener implements View.OnClickListener {
    public final SubjectsAdapter.SubjectViewHolder holder;
    public final int position;
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorSubjects subject;

    public SubjectClickListener(SubjectsAdapter.SubjectViewHolder holder,
                                int position,
                                FragmentHelper.ItemClickListener listener,
                                SolladorSubjects subject) {
        this.holder = holder;
        this.position = position;
        this.listener = listener;
        this.subject = subject;
    }

    @Override
    public final void onClick(View view) {
        SubjectsAdapter adapter = holder.adapter;
        // Setting selectedPosition first lets the rebind color the tapped row blue and all other
        // rows black.
        adapter.selectedPosition = position;
        // Rebinds all rows so the previous selection loses its highlight.
        adapter.notifyDataSetChanged();
        // The listener is called without a null check, but SubjectsAdapter only builds this
        // handler when a listener exists.
        listener.onItemClick(view, subject, position);
    }
}
