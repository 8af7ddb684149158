/*
 * Lists recorded chapters. It inflates the base layout, sets up the toolbar, reads a mode string
 * and a topic name from the intent, and passes both to a RecordedChaptersFragment as arguments
 * before swapping it into the content frame.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.student.progress.RecordedChaptersFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class RecordedChaptersActivity extends BaseActivity {
    public String mode;
    public String topicName;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        setupToolbar();
        // Either value is null when its extra is absent, and a null is passed on to the fragment
        // unchanged.
        this.mode = getIntent().getStringExtra("MODE");
        this.topicName = getIntent().getStringExtra("BUNDLE_TOPIC_NAME");
        FragmentManager fragmentManager = getSupportFragmentManager();
        String currentMode = this.mode;
        String currentTopicName = this.topicName;
        RecordedChaptersFragment recordedChaptersFragment = new RecordedChaptersFragment();
        Bundle args = new Bundle();
        // The arguments reuse the intent's key names, so the fragment reads "MODE" and
        // "BUNDLE_TOPIC_NAME".
        args.putString("MODE", currentMode);
        args.putString("BUNDLE_TOPIC_NAME", currentTopicName);
        recordedChaptersFragment.setArguments(args);
        FragmentHelper.replaceFragment(fragmentManager, recordedChaptersFragment, R.id.contentFrame);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
