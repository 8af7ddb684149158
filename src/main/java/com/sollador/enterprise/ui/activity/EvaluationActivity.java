/*
 * Hosts the evaluation screen. It inflates the shared base layout, sets up the toolbar, and swaps
 * a new EvaluationFragment into the content frame.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.student.progress.EvaluationFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class EvaluationActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first, because setupToolbar and the fragment container both look
        // for views inside it.
        setContentView(R.layout.base_activity);
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        EvaluationFragment evaluationFragment = new EvaluationFragment();
        FragmentHelper.replaceFragment(fragmentManager, evaluationFragment, R.id.contentFrame);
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
