/*
 * Handles the confirm button of the subject-picking bottom sheet by reading the dialog's public
 * fields. With no subjects loaded it just closes the sheet. With subjects but no pick yet it shows
 * a short toast and keeps the sheet open. Otherwise it puts the chosen subject into an Intent,
 * hands it to the target fragment and closes the sheet.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.lanmenex.model.SolladorSubjects;

import java.util.Collection;

public final class AssignSubjectClickListener implements View.OnClickListener {
    public final AssignSubjectDialog dialog;

    public AssignSubjectClickListener(final AssignSubjectDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public final void onClick(final View view) {
        Collection<SolladorSubjects> collection = dialog.subjects;
        // A null list counts as empty, so a sheet opened without arguments can still be dismissed.
        boolean isEmpty = collection == null || collection.isEmpty();
        if ((isEmpty) ? true : false) {
            Dialog dialog1 = dialog.getDialog();
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        } else {
            app.ui.dialog.AssignSubjectDialog dialog = this.dialog;
            CharSequence charSequence = dialog.modeName;
            // modeName is only filled in by the dialog's item-click handler, so an empty value
            // means no row has been tapped yet.
            boolean isEmptyText = charSequence == null || charSequence.length() == 0;
            if ((isEmptyText) ? true : false) {
                android.widget.Toast.makeText(dialog.getContext(), "Choose an item!!", 0).show();
            } else {
                app.ui.dialog.AssignSubjectDialog dialog2 = this.dialog;
                android.content.Intent intent = new android.content.Intent();

                // The result reuses the extra key the dialog reads its list from, but here it
                // carries only the single selected subject.
                intent.putExtra("INTENT_SUBJECT_DETAILS", dialog2.selectedSubject);

                Fragment targetFragment = dialog2.getTargetFragment();

                if ((targetFragment) != null) {
                    // Delivers the pick straight to the target fragment with result code -1
                    // (RESULT_OK) and the dialog's target request code; with no target fragment
                    // the result is dropped.
                    targetFragment.onActivityResult(dialog2.getTargetRequestCode(), -1, intent);
                }

                Dialog dialog1 = dialog2.getDialog();

                if ((dialog1) != null) {
                    dialog1.dismiss();
                }
            }
        }
    }
}
