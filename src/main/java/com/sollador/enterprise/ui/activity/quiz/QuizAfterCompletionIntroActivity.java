/*
 * Shows the start screen for a quiz tied to a piece of content. Progress, content id and content
 * type are read as strings from the intent and passed under the same keys to a
 * QuizAfterCompletionIntroFragment.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.QuizAfterCompletionIntroFragment;

/**
 * Activity which is shown before showing quiz after from one of content.
 */
public final class QuizAfterCompletionIntroActivity extends BaseActivity {

    public String contentId;
    public String contentType;
    public String progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // Any of the three values may be null if the caller left it out; nulls are forwarded
        // unchanged.
        progress = getIntent().getStringExtra("INTENT_PROGRESS");
        contentId = getIntent().getStringExtra("INTENT_CONTENT_ID");
        contentType = getIntent().getStringExtra("INTENT_CONTENT_TYPE");

        configureToolbar(true, false);
        String heading = getString(R.string.start_test);
        setToolbarTitle(heading, R.color.black);

        Fragment quizAfterCompletionIntroFragment = new QuizAfterCompletionIntroFragment();
        Bundle args = new Bundle();
        // Here INTENT_PROGRESS is a string, while the final score screen reads the same key as an
        // int.
        args.putString("INTENT_PROGRESS", progress);
        args.putString("INTENT_CONTENT_ID", contentId);
        args.putString("INTENT_CONTENT_TYPE", contentType);
        quizAfterCompletionIntroFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), quizAfterCompletionIntroFragment, R.id.contentFrame);
    }

}
