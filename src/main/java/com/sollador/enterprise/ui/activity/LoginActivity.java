/*
 * Hosts the login screen. It inflates the base layout, sets up the toolbar, and places a new
 * LoginFragment in the content frame through FragmentHelper.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.core.common.ui.fragment.LoginFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;

import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public final class LoginActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout comes first so that the toolbar and the contentFrame container exist when
        // they are used.
        setContentView(R.layout.base_activity);
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentHelper.replaceFragment(fragmentManager, new LoginFragment(), R.id.contentFrame);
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
