/*
 * Collects the meeting id and passive password from the dialog's schedule, and the student's email
 * and name from stored preferences, into a LiveClassJoin request. It then asks the dialog's
 * presenter to join, passing the dialog as the view that receives the answer.
 */
package app.ui.dialog;

import android.view.View;

import app.liveclass.LiveClassContract;
import app.prefs.PrefsContract;

import com.sollador.cloud.requestmodel.liveclass.LiveClassJoin;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;

public final class LiveClassJoinClickListener implements View.OnClickListener {
    public final LiveClassJoinDialog dialog;

    public LiveClassJoinClickListener(final LiveClassJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        LiveClassSheduleResp schedule = dialog.schedule;
        String meetingId = schedule != null ? schedule.getMeetingId() : null;
        PrefsContract prefs = dialog.dataPresenter;
        String studentEmail = prefs != null ? prefs.getStudentEmail() : null;

        schedule = dialog.schedule;

        String password = schedule != null ? schedule.getPassivePassword() : null;

        prefs = dialog.dataPresenter;

        // A missing schedule or preference store becomes a null field rather than stopping the
        // join. The constructor order is email, meeting id, name, password.
        LiveClassJoin join = new LiveClassJoin(studentEmail, meetingId, prefs != null ? prefs.getStudentName() : null, password);

        // Join live class
        LiveClassContract presenter = this.dialog.presenter;

        presenter.joinLiveClass(this.dialog, join);
    }
}
