/*
 * Handles a click on a student-notes row. It first reports the notes and position to the item
 * click listener, then marks that position as selected in the SubtopicAdapter2 that owns the
 * holder. It then asks for every row to be redrawn so the highlight moves.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.SolladorStudentNotes;

import app.common.helper.FragmentHelper;

public final class StudentNotesClickListener implements View.OnClickListener {
   public final SubtopicAdapter2.SubtopicViewHolder holder;
   public final FragmentHelper.ItemClickListener listener;
   public final SolladorStudentNotes notes;
   public final int position;

   public StudentNotesClickListener(SubtopicAdapter2.SubtopicViewHolder holder, FragmentHelper.ItemClickListener listener, SolladorStudentNotes notes, int position) {
      this.holder = holder;
      this.listener = listener;
      this.notes = notes;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      // The listener hears the click before the selection changes, which is the reverse of
      // VideoClickListener's order.
      this.listener.onItemClick(view, this.notes, this.position);
      SubtopicAdapter2 adapter = this.holder.getAdapter();
      adapter.selectedPosition = this.position;
      // A full data-set change rebinds both the previously selected row and the new one.
      adapter.notifyDataSetChanged();
   }
}
