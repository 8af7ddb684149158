/*
 * Bottom sheet that joins a scheduled live class and opens its share link. onViewCreated reads the
 * schedule from arguments, shows its description, creates the live-class presenter and the
 * preference store, then attaches the join listener. The presenter answers through
 * showJoinedClasses, which on success asks for a share link from the first result's token.
 * showShareLink then opens that link in whatever app handles it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.liveclass.LiveClassContract;
import app.liveclass.LiveClassPresenter;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.network.ToastUtil;

import com.sollador.cloud.responsemodel.liveclass.LiveClassJoinResp;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;
import com.sollador.yesudas.R;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LiveClassJoinDialog extends BaseBottomDialogFragment implements LiveClassContract.LiveClassJoinView {
    public LiveClassContract presenter;
    public LiveClassSheduleResp schedule;
    public PrefsContract dataPresenter;
    public HashMap viewCache;

    public View findCachedView(final int viewId) {
        if ((this.viewCache) == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);

        if (view == null) {
            View root = this.getView();
            if ((root) == null) {
                return (null);
            }

            view = root.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_dialog_live_classjoin, container, false);
        return (view);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstance) {
        // Reset first so that a missing arguments bundle or key leaves no schedule from an earlier
        // view.
        this.schedule = null;

        Bundle bundle = this.getArguments();

        if ((bundle != null)) {
            this.schedule = bundle.getParcelable("INTENT_LIVE_CLASS_SCHEDULE_RESP");
        }

        // Bind view data

        if ((this.schedule) != null) {
            // Produces the subject name, then " conducted by ", then the teacher's first name; a
            // null part is appended as the text "null".
            StringBuilder builder = new StringBuilder();

            builder.append((schedule != null) ? schedule.getSubjectName() : null);
            builder.append(" conducted by ");

            builder.append((schedule != null) ? schedule.getTeacherFirstName() : null);

            ((TextView) findCachedView(R.id.tvLiveDataDescr)).setText(builder.toString());
        }

        // Init presenters

        Context context = getContext();

        // Throws NullPointerException when the fragment is not attached, before any presenter is
        // built.
        Objects.requireNonNull(context);

        presenter = new LiveClassPresenter(context);

        dataPresenter = new SharedPrefsStore(
                getActivity()
        );

        // Join the class on click
        ((Button) findCachedView(R.id.btnProceedGoLive)).setOnClickListener(new LiveClassJoinClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if ((this.viewCache) != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void showJoinedClasses(final List<LiveClassJoinResp> classes) {
        // A null or empty reply is treated as a failed join: the user sees an error toast and the
        // sheet closes. The isAdded check returns early when the fragment is detached, since
        // getActivity and getString need an attached fragment.
        if ((classes == null) || classes.isEmpty()) {
            if (!isAdded()) {
                return;
            }

            ToastUtil.show(
                    getActivity(),
                    getString(R.string.error_live_class_join)
            );

            // Close
            dismiss();
        } else {
            // Only the first joined entry's token is used.
            presenter.createShareLink(this, classes.get(0).getToken());
        }
    }

    @Override
    public void showShareLink(final String link) {
        // Open the link

        if ((isAdded())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        }
    }

    @Override
    public void releaseResources() {
        if ((this.viewCache) != null) {
            this.viewCache.clear();
        }
    }
}
