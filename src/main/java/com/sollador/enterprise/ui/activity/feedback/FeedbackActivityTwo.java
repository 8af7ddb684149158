/*
 * Shows feedback detail for a chosen rating. The rating string arrives in the launching intent
 * under BUNDLE_FEEDBACK_RATING and is forwarded under the same key into a FeedbackDetailFragment's
 * arguments. The screen slides in from below, and its back arrow routes to the back dispatcher.
 */
package com.sollador.enterprise.ui.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;

import app.prefs.SharedPrefsStore;
import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.feedback.ui.FeedbackDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivityTwo extends BaseActivity {
    public String rating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        new SharedPrefsStore(this);
        // The rating may be null when the caller omitted the extra; that null is passed on to the
        // fragment unchanged.
        rating = getIntent().getStringExtra("BUNDLE_FEEDBACK_RATING");
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(this);

        Fragment teachersFragment = new FeedbackDetailFragment();
        Bundle args = new Bundle();
        args.putString("BUNDLE_FEEDBACK_RATING", rating);
        teachersFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), teachersFragment, R.id.contentFrame);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

      // As on the rating screen, only the back arrow is acted on.
      if (Intrinsics.areEqual(view, (ImageView) findCachedView(R.id.iv_back))) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
