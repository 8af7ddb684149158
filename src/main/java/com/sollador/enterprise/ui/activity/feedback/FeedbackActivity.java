/*
 * Hosts the rating screen. It inflates the feedback layout, places a RatingFragment into the
 * content frame, and makes the back arrow act like the system back press.
 */
package com.sollador.enterprise.ui.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.feedback.ui.RatingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_feedback);

        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(this);
        RatingFragment teachersFragment = new RatingFragment();
        FragmentHelper.replaceFragment(getSupportFragmentManager(), teachersFragment, R.id.contentFrame);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

      // Only the back arrow is handled here, after the base handler has run. Routing through the
      // back dispatcher lets any registered back callbacks intercept the press.
      if (Intrinsics.areEqual(view, (ImageView) findCachedView(R.id.iv_back))) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
