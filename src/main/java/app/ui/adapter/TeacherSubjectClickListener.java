package app.ui.adapter;

import android.view.View;

import app.common.helper.FragmentHelper;

import com.lanmenex.model.SolladorSubjects;

/**
 * Hands the subject bound to a teacher row to the listener when the row is tapped.
 */
public final class TeacherSubjectClickListener implements View.OnClickListener {
    /**
     * The subject and position are fixed when the row is bound, not looked up again at click time.
     */
    public final FragmentHelper.ItemClickListener listener;
    public final SolladorSubjects subject;
    public final int position;

    public TeacherSubjectClickListener(FragmentHelper.ItemClickListener listener, SolladorSubjects subject, int position) {
        this.listener = listener;
        this.subject = subject;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The subject is passed exactly as bound and may be null.
        listener.onItemClick(view, subject, position);
    }
}
