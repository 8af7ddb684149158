/*
 * Shows the final quiz score. The correct count and the total question count from the intent are
 * copied as ints into a QuizAfterCompletionFinalFragment, and the toolbar's settings icon becomes
 * a close button that finishes the activity.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.QuizAfterCompletionFinalFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity which is shown when quiz is completed.
 */
public final class QuizAfterCompletionFinalActivity extends BaseActivity {

    public Integer progress;
    public Integer totalQuestions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // Both extras default to 0 when absent; ContentQuizActivity sends them under
        // INTENT_PROGRESS and TOTAL_QUEST.
        progress = getIntent().getIntExtra("INTENT_PROGRESS", 0);
        totalQuestions = getIntent().getIntExtra("TOTAL_QUEST", 0);
        ((ImageView) findCachedView(R.id.ivSetting)).setOnClickListener(this);

        // This screen calls configureToolbar with false, true, where the other quiz screens pass
        // true, false.
        configureToolbar(false, true);
        String heading = getString(R.string.revision_test);
        setToolbarTitle(heading, R.color.black);

        ((ImageView) findCachedView(R.id.ivSetting)).setImageResource(R.drawable.ic_close);

        Fragment quizAfterCompletionFinalFragment = new QuizAfterCompletionFinalFragment();
        Bundle args = new Bundle();
        args.putInt("INTENT_PROGRESS", progress);
        args.putInt("TOTAL_QUEST", totalQuestions);
        quizAfterCompletionFinalFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), quizAfterCompletionFinalFragment, R.id.contentFrame);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Only the settings icon is acted on, and it finishes the activity without setting a
        // result.
        if (Intrinsics.areEqual(view, (ImageView) findCachedView(R.id.ivSetting))) {
            finish();
        }
    }

}
