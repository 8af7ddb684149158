/*
 * Shows detailed exam results. The SolladorQuiz parcel under BUNDLE_QUIZ_RESPONCE is kept in quiz
 * and passed, under the same key, to a QuizResultDetailFragment in the content frame.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.QuizResultDetailFragment;

/**
 * Activity to show Exam Detailed results.
 */
public final class QuizResultDetailActivity extends BaseActivity {

    public SolladorQuiz quiz;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        configureToolbar(true, false);
        String heading = getString(R.string.exam_results);
        setToolbarTitle(heading, R.color.black);
        // The key is spelled BUNDLE_QUIZ_RESPONCE on both sides, so callers must use that exact
        // spelling. A missing extra leaves quiz null, and it is forwarded as is.
        quiz = getIntent().getParcelableExtra("BUNDLE_QUIZ_RESPONCE");

        Fragment quizResultDetailFragment = new QuizResultDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_QUIZ_RESPONCE", quiz);
        quizResultDetailFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), quizResultDetailFragment, R.id.contentFrame);
    }
}
