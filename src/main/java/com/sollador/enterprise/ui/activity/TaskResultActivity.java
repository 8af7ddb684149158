package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.student.progress.TaskResultListFragment;
import app.common.helper.FragmentHelper;

/**
 * Hosts TaskResultListFragment and passes on the caller's MODE extra unchanged.
 */
public final class TaskResultActivity extends BaseActivity {

    public String mode;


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

        setContentView(R.layout.base_app_bar_layout);

        // May be null if the caller did not set it; the null goes through to the fragment as is.
        mode = getIntent().getStringExtra("MODE");

        // hide toolbar
        ConstraintLayout toolbarContainer = findViewById(R.id.toolbar);
        // Assumes the layout's toolbar view is a ConstraintLayout; another view type here throws
        // ClassCastException.
        toolbarContainer.setVisibility(View.GONE);

        Fragment fragment = new TaskResultListFragment();
        Bundle args = new Bundle();
        // Stored under the same "MODE" key the intent used, so the fragment reads it by that name.
        args.putString("MODE", mode);
        fragment.setArguments(args);
        FragmentHelper.loadFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
}
