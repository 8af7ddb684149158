/*
 * Shows exam results by setting the exam-results toolbar title and placing a QuizResultFragment
 * into the content frame.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.QuizResultFragment;

/**
 * Activity to show Exam results.
 */
public final class QuizResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        configureToolbar(true, false);
        String heading = getString(R.string.exam_results);
        setToolbarTitle(heading, R.color.black);

        SolladorQuiz question = getIntent().getParcelableExtra("QUIZ");
        QuizResultFragment quizResultFragment = new QuizResultFragment();
        // The fragment is placed with no arguments set on it.
        FragmentHelper.replaceFragment(getSupportFragmentManager(), quizResultFragment, R.id.contentFrame);
    }
}
