/*
 * Handles clicks for a RecordedClassesFragment owner, choosing behaviour by the action code given
 * at construction. Action 0 passes a back press to the hosting activity. Action 1 bundles a copy
 * of the fragment's subjects and shows an AssignSubjectDialog. The dialog targets the fragment
 * with request code 200, so its result returns there.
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

public final class SubjectProceedClickListener implements View.OnClickListener {
    // 0: go back, 1: open the subject dialog
    public final int action;
    /**
     * Cast to RecordedClassesFragment on each click, so an owner of any other type fails with a
     * ClassCastException.
     */
    public final Object owner;

    public SubjectProceedClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                RecordedClassesFragment recordedClassesFragment = (RecordedClassesFragment) this.owner;
                // The subjects are copied into a new ArrayList because putParcelableArrayList only
                // accepts that type.
                List list = TypeIntrinsics.asMutableList(recordedClassesFragment.subjects);
                AssignSubjectDialog assignSubjectDialog = new AssignSubjectDialog();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("INTENT_SUBJECT_DETAILS", new ArrayList(list));
                assignSubjectDialog.setArguments(bundle);
                assignSubjectDialog.setCancelable(true);
                // Request code 200 identifies this dialog's result when it is delivered back to
                // the fragment.
                assignSubjectDialog.setTargetFragment(recordedClassesFragment, 200);
                FragmentActivity activity = recordedClassesFragment.getActivity();
                // Throws when the fragment is detached, since showing the dialog needs the
                // activity's fragment manager.
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                assignSubjectDialog.show(activity.getSupportFragmentManager(), assignSubjectDialog.getTag());
            } else {
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
            }
        } else {
            ComponentActivity activity2 = ((RecordedClassesFragment) this.owner).getActivity();
            // A detached fragment returns no activity, and then the click does nothing.
            if (activity2 != null) {
                activity2.onBackPressed();
            }
        }
    }
}
