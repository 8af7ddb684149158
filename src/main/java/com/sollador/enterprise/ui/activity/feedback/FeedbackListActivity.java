/*
 * Shows the feedback list by setting the base layout, building its toolbar and placing a
 * FeedbackListFragment into the content frame; the fragment gets no arguments.
 */
package com.sollador.enterprise.ui.activity.feedback;

import android.os.Bundle;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.feedback.ui.FeedbackListFragment;

public final class FeedbackListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        setupToolbar();

        FeedbackListFragment feedbackListFragment = new FeedbackListFragment();
        FragmentHelper.replaceFragment(getSupportFragmentManager(), feedbackListFragment, R.id.contentFrame);
    }


}
