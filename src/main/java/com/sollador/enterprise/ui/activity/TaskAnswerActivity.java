package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.yesudas.R;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.MediaDurationView;
import app.base.ui.BaseActivity;
import app.student.progress.TaskAnswerFragment;
import app.common.helper.FragmentHelper;

import java.util.Objects;

/**
 * Hosts TaskAnswerFragment and reports the screen's open and close times in whole seconds.
 */
public final class TaskAnswerActivity extends BaseActivity implements MediaDurationView {

    public AssignedTaskResponse assignedTask;
    public ContentPresenter presenter;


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

        // The presenter is created after setContentView and before the start-time request that
        // needs it.
        setContentView(R.layout.base_activity);

        presenter = new ContentPresenterImpl(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        configureToolbar(false, false);

        // The caller must put the task under this key; a missing extra makes requireNonNull below
        // throw.
        assignedTask = getIntent().getParcelableExtra("BUNDLE_TASK_ASSIGNED");

        // record when the screen was opened
        BaaashaaMediaDurReq requestBody = new BaaashaaMediaDurReq();
        requestBody.setScreen(String.valueOf(true));
        // Epoch seconds as a string, e.g. 1700000123456 ms becomes "1700000123".
        requestBody.setStartTime(String.valueOf(System.currentTimeMillis() / 1000));

        if (presenter != null) {
            // Sent before the null check on assignedTask, so a start time goes out even when the
            // activity then crashes on a missing task.
            presenter.createMediaDuration(requestBody, this);
        }

        // open assigned task screen
        Objects.requireNonNull(assignedTask);
        // The task goes to the fragment under a different key from the intent extra.
        Fragment fragment = new TaskAnswerFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_TASK_ASSIGNED_RESPONSE", assignedTask);
        fragment.setArguments(args);
        FragmentHelper.loadFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }

    @Override
    public void onDestroy() {
        // The end time is sent on every destroy, including configuration changes that recreate the
        // activity.
        super.onDestroy();

        // record when the screen was closed
        BaaashaaMediaDurReq requestBody = new BaaashaaMediaDurReq();
        requestBody.setScreen(String.valueOf(true));
        // Uses the same seconds unit as the start time so the two stamps can be compared.
        requestBody.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));
        if (presenter != null) {
            presenter.updateMediaDuration(requestBody);
        }
    }
}
