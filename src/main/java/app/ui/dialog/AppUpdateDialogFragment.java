/*
 * Shows a prompt to update the app, with a skip button and an update button that both report to
 * onClick. onViewCreated reads an update type from the arguments and sets the skip button's
 * visibility from it. It then fills in the message and wires both buttons to this fragment.
 * onClick either dismisses and moves on, or opens the store page and finishes the host activity.
 */
package app.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollador.enterprise.ui.activity.SplashScreenActivity;
import com.sollador.yesudas.R;

public class AppUpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = AppUpdateDialogFragment.class.getSimpleName();

    public TextView skipView;
    public TextView updateView;
    /**
     * -1 means no type was read; it stays -1 only when the fragment has no arguments.
     */
    public int updateType = -1;

    public AppUpdateDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_update, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, so such a bundle matches neither case
            // below and leaves the layout's own visibility.
            updateType = bundle.getInt("BUNDLE_UPDATE_TYPE");
        }
        if (getView() != null) {
            skipView = (TextView) getView().findViewById(R.id.tv_skip);
            updateView = (TextView) getView().findViewById(R.id.tvUpdate);
            if (-1 != updateType) {
                switch (updateType) {
                    // 702 hides skip, leaving update as the only button; 703 shows it; any other
                    // value changes nothing.
                    case 702:
                        skipView.setVisibility(View.GONE);
                        break;
                    case 703:
                        skipView.setVisibility(View.VISIBLE);
                        break;

                }
            }

            // The app name fills the format specifier in the message resource.
            String str = String.format(getActivity().getResources().getString(R.string.dyn_app_needs_update), getString(R.string.app_name));
            TextView textContent = (TextView) getView().findViewById(R.id.tv_content);
            textContent.setText(str);
        }
        // If getView() is null both views are null and these calls throw.
        skipView.setOnClickListener(this);
        updateView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_skip) {
            dismiss();
            // Only the splash screen is sent on to the dashboard; in any other host, skip just
            // closes the dialog.
            if (getActivity() instanceof SplashScreenActivity) {
                ((SplashScreenActivity) getActivity()).navigateToDashboard();
            }
        } else if (id == R.id.tvUpdate) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.learnerapp")));
            // After the store page is launched, the host activity is finished as well.
            getActivity().finish();
        }
    }
}
