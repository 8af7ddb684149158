/*
 * Shows the instructions for an exam before it starts. The toolbar gets the attempt-exam title,
 * and the SolladorQuiz parcel from the QUIZ extra is handed to an InstructionFragment.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.InstructionFragment;

/**
 * Activity to show instruction on exam before starting an exam.
 */
public final class InstructionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        configureToolbar(true, false);
        String heading = getString(R.string.attempt_exam);
        setToolbarTitle(heading, R.color.black);

        SolladorQuiz qs = getIntent().getParcelableExtra("QUIZ");
        Fragment instructionFragment = new InstructionFragment();
        Bundle args = new Bundle();
        // The quiz moves from the QUIZ intent key to the BUNDLE_EXAM argument key; a missing extra
        // is passed on as null.
        args.putParcelable("BUNDLE_EXAM", qs);
        instructionFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), instructionFragment, R.id.contentFrame);
    }
}
