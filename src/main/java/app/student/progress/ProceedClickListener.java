/*
 * Handles clicks for a RecordedClassesFragment2 owner, choosing behaviour by the action code fixed
 * at construction. Action 0 asks the hosting activity to handle back. Action 1 copies the
 * fragment's subjects into a Bundle and shows an AssignSubjectDialog. The dialog targets the
 * fragment with request code 200, so its result can go back to that fragment.
 */
package app.student.progress;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.AssignSubjectDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ProceedClickListener implements View.OnClickListener {
    // 0: go back, 1: open the subject dialog
    public final int action;
    /**
     * Cast to RecordedClassesFragment2 on each click, so an owner of any other type fails with a
     * ClassCastException.
     */
    public final Object owner;

    public ProceedClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                RecordedClassesFragment2 recordedClassesFragment2 = (RecordedClassesFragment2) this.owner;
                // putParcelableArrayList takes an ArrayList, so the subjects are copied into a new
                // one under the key the dialog reads.
                List list = TypeIntrinsics.asMutableList(recordedClassesFragment2.subjects);
                AssignSubjectDialog assignSubjectDialog = new AssignSubjectDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("INTENT_SUBJECT_DETAILS", new ArrayList(list));
                assignSubjectDialog.setArguments(bundle);
                assignSubjectDialog.setCancelable(true);
                // Request code 200 lets the fragment tell this dialog's result apart from other
                // results it receives.
                assignSubjectDialog.setTargetFragment(recordedClassesFragment2, 200);
                FragmentActivity activity = recordedClassesFragment2.getActivity();
                // A detached fragment has no activity, and this check throws rather than showing
                // the dialog without a fragment manager.
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                assignSubjectDialog.show(activity.getSupportFragmentManager(), assignSubjectDialog.getTag());
            } else {
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
            }
        } else {
            ComponentActivity activity2 = ((RecordedClassesFragment2) this.owner).getActivity();
            // Back is skipped when the fragment is no longer attached.
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
    }
}
