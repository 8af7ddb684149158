package com.sollador.enterprise.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorAppVersion;

import app.version.VersionPresenter;
import app.version.VersionPresenterImpl;
import app.version.VersionView;
import app.base.ui.BaseActivity;
import app.base.ui.SplashCheckTask;
import app.ui.dialog.AppUpdateDialogFragment;
import app.notification2.SessionContext;

import java.util.List;

/**
 * Splash screen that shows the app version and checks for app updates.
 */
public final class SplashScreenActivity extends BaseActivity
        implements VersionView, DialogInterface.OnClickListener {

    /**
     * Created in onCreate with this activity as its view, so version results come back through
     * onVersionsLoaded or onVersionError.
     */
    public VersionPresenter splashPresenter;
    public TextView versionTextView;
    public ProgressBar progressBar;

    public String notificationId;
    /**
     * Compared against the first server version's code; an update dialog appears only when that
     * code is strictly greater.
     */
    public int currentVersionCode;


    /**
     * Called when the activity is starting. This is where most initialization
     * should go: calling {@link #setContentView(int)} to inflate the
     * activity's UI, using {@link #findViewById} to programmatically interact
     * with widgets in the UI, calling
     * {@link #managedQuery}.
     * <p>
     * You can call {@link #finish} from within this function, in
     * which case onDestroy() will be immediately called after {@link #onCreate} without any of the rest
     * of the activity lifecycle ({@link #onStart}, {@link #onResume}, onPause(), etc) executing.
     * <p>
     * <em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in {@link #onSaveInstanceState}.  <b><i>Note: Otherwise it is null.</i></b>
     * @see #onStart
     * @see #onSaveInstanceState
     * @see #onRestoreInstanceState
     * @see #onPostCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Intent intent = getIntent();
        if (intent != null){
            // Null when the launch did not come from a notification; navigateToDashboard then
            // takes the plain path.
            notificationId = intent.getStringExtra("INTENT_NOTIFICATION_ID");
        }

        setStatusBar(R.color.colorPrimary);
        // get view from screen by ids

        versionTextView = findViewById(R.id.tv_version);
        progressBar = findViewById(R.id.pbProgress);

        splashPresenter = new VersionPresenterImpl(this);

        //Set version on label
        try {
            // Throws NameNotFoundException if the package lookup fails; the catch only logs it, so
            // no label is set and the delayed task is never posted.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

            // version code of this build
            currentVersionCode = 7;

            // Version name shown on the splash screen
            if (versionName != null) {
                String format = getResources().getString(R.string.dyn_version);
                String version = String.format(format, versionName);

                if (versionTextView != null) {
                    versionTextView.setText(version);
                }

                // Run the splash task after a short delay
                Handler handlerForLogin = new Handler(Looper.getMainLooper());
                // Posted only when versionName is non-null, so a null name leaves the splash
                // screen waiting with no follow-up.
                handlerForLogin.postDelayed(new SplashCheckTask(this), 2000);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        // always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }


    @Override
    public void onVersionsLoaded(List<SolladorAppVersion> versions) {
        // An empty list goes straight to the dashboard.
        if (!versions.isEmpty()) {
            // Only the first entry is read; any ordering of the list is assumed to put the
            // relevant version first.
            SolladorAppVersion dbVersion = versions.get(0);
            int updateType = dbVersion.getUpdateType();
            int databaseVersion = dbVersion.getVersionCode();

            // Example: with build code 7 and a server code of 8 the dialog opens; a server code of
            // 7 or lower goes straight to the dashboard.
            if(currentVersionCode < databaseVersion){
                // open App update dialog
                appUpdateDialog(updateType);
            }else{
                // Open dash board
                navigateToDashboard();
            }
        }else{
            // Open dash board
            navigateToDashboard();
        }
    }

    /**
     * Any version lookup failure falls through to the dashboard, so a failed check never blocks
     * the user.
     */
    @Override
    public void onVersionError() {
        // Open Dashboard screen
        navigateToDashboard();
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Any button on the update dialog closes the splash screen without going on to the
        // dashboard.
        finish();
    }


    /**
     * App update dialog
     *
     * @param updateType update type
     */
    private void appUpdateDialog(int updateType) {
        AppUpdateDialogFragment dialog = new AppUpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_UPDATE_TYPE", updateType);
        dialog.setArguments(bundle);
        dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Material_Dialog_Alert);
        // Not cancelable, so the user must pick a dialog button, which ends in onClick.
        dialog.setCancelable(false);

        // Shows the dialog
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // A dialog already showing under the same tag is removed first, so two update dialogs
        // never stack.
        Fragment alreadyAdded = supportFragmentManager.findFragmentByTag(AppUpdateDialogFragment.TAG);
        if (alreadyAdded != null) {
            fragmentTransaction.remove(alreadyAdded);
        }

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.add(dialog, AppUpdateDialogFragment.TAG);
        fragmentTransaction.commit();
    }


    public void navigateToDashboard() {

        if (!TextUtils.isEmpty(notificationId)) {
            // Throws NumberFormatException if the extra is not a whole number, so callers must
            // send a numeric string.
            int intId = Integer.parseInt(notificationId);
            SessionContext ctx = new SessionContext(this);

            // every notification type currently opens the dashboard
            Intent intent;
            // Each branch builds the same dashboard intent; the switch only marks which
            // notification codes are known.
            switch (intId) {
                case 918:
                    intent = new Intent(ctx.context, DashboardActivity.class);
                    break;

                case 919:
                    intent = new Intent(ctx.context, DashboardActivity.class);
                    break;

                default:
                    intent = new Intent(ctx.context, DashboardActivity.class);
                    break;
            }
            startActivity(intent);
            // Finishing keeps the splash screen off the back stack so Back from the dashboard does
            // not return here.
            finish();

        } else {
            // open dash board
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }

}
