/*
 * Opens TopicSearchFragment in the content frame of the shared base layout. It copies the TOPICS
 * list and BUNDLE_LEVEL string extras into the fragment's arguments under the same keys; either is
 * null when its extra is absent.
 */
package com.sollador.enterprise.ui.activity.exploreyourself;

import android.os.Bundle;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.student.progress.TopicSearchFragment;

/**
 * Search over the subject's topics: hands the TOPICS list and BUNDLE_LEVEL extras to
 * TopicSearchFragment.
 */
public final class ExploreYourselfSearch extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Unlike the sibling screens, this one sets up no toolbar.
        setContentView(R.layout.base_activity);
        TopicSearchFragment fragment = new TopicSearchFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("TOPICS", getIntent().getParcelableArrayListExtra("TOPICS"));
        args.putString("BUNDLE_LEVEL", getIntent().getStringExtra("BUNDLE_LEVEL"));
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
}
