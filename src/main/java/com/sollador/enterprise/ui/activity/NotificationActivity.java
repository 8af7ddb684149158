/*
 * Shows notifications by inflating the base layout, setting up the toolbar, and replacing the
 * content frame's fragment with a new NotificationFragment. No arguments are passed to the
 * fragment.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.student.progress.NotificationFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class NotificationActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The toolbar setup and fragment replacement both depend on views from this layout, so it
        // is set first.
        setContentView(R.layout.base_activity);
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        NotificationFragment notificationFragment = new NotificationFragment();
        FragmentHelper.replaceFragment(fragmentManager, notificationFragment, R.id.contentFrame);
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
