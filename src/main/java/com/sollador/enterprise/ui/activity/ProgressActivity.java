/*
 * Shows student progress under a performance-monitor title. It inflates the base layout,
 * configures the toolbar with two flags, sets a white title and a dark violet status bar, and then
 * places a StudentProgressFragment in the content frame.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.student.progress.StudentProgressFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        configureToolbar(true, false);
        String string = getString(R.string.performance_monitor);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.performance_monitor)");
        // The title text is resolved from resources, and the colour is given as a resource id.
        setToolbarTitle(string, R.color.white);
        setStatusBar(R.color.dark_violet);
        FragmentManager fragmentManager = getSupportFragmentManager();
        StudentProgressFragment studentProgressFragment = new StudentProgressFragment();
        FragmentHelper.replaceFragment(fragmentManager, studentProgressFragment, R.id.contentFrame);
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
