package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.student.progress.CorrectedTaskResultFragment;
import app.common.helper.FragmentHelper;

import java.util.Objects;

/**
 * Shows the score of a corrected task in the sub-header and hosts CorrectedTaskResultFragment.
 */
public final class TaskResultCorrectedActivity extends BaseActivity {

    public AssignedTaskResponse assignedTask;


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

        // set title
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.label_answers));

        // hide right side menu
        ImageView ivMenu1 = findViewById(R.id.ivMenu1);
        ivMenu1.setVisibility(View.GONE);

        // view for score and percentage
        TextView tvSubHead = findViewById(R.id.tvSubHead);
        tvSubHead.setVisibility(View.VISIBLE);

        // get assigned data
        assignedTask = getIntent().getParcelableExtra("BUNDLE_TASK_COMPLETED");
        if (assignedTask != null) {

            // set score and percentage
            String marksEarned = assignedTask.getMarksEarned();
            String earnedPoint;
            if (marksEarned != null) {
                // The part before the first "." fills the score label.
                earnedPoint = kotlin.text.StringsKt.substringBefore(marksEarned, ".", marksEarned);
            } else {
                // With null marks the label reads "Score : null pts".
                earnedPoint = null;
            }
            TextView tvMarksScored = findViewById(R.id.tvSubHead);
            tvMarksScored.setText("Score : " + earnedPoint + " pts");

        }

        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(this);

        Fragment fragment = new CorrectedTaskResultFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_TASK_COMPLETED", assignedTask);
        fragment.setArguments(args);
        FragmentHelper.loadFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }


    @Override
    public void onClick(View view) {
        // The base handler runs first, then the back button is handled here.
        super.onClick((view));

        // Looks the back view up again on each click rather than keeping a field.
        if(Objects.equals(view, ((ImageView) findViewById(R.id.ivBack)))) {
            // Goes through the dispatcher so any registered back callbacks run before the activity
            // closes.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
