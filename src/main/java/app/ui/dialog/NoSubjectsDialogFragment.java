/*
 * Shows a notice with one skip button. Tapping it dismisses the dialog, opens the login screen and
 * finishes the host activity. The button is looked up in onViewCreated, and its clicks come back
 * to onClick, which ignores any other view id.
 */
package app.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollador.enterprise.ui.activity.LoginActivity;
import com.sollador.yesudas.R;

public class NoSubjectsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = AppUpdateDialogFragment.class.getSimpleName();

    public TextView skipView;

    public NoSubjectsDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_no_subjects, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getView() != null) {
            skipView = (TextView) getView().findViewById(R.id.tv_skip);
        }
        // If getView() is null, skipView stays null and this line throws.
        skipView.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_skip) {
            dismiss();
            // The login screen is started before finish(), so the host activity is replaced rather
            // than returned to.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }
}
