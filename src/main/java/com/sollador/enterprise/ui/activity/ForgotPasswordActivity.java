/*
 * Shows the forgot-password flow as a bottom sheet. It inflates the bottom-sheet layout, sets the
 * logo, routes the back icon's clicks to this activity, and asks the base class to build the sheet
 * for the FORGOT_PASSWORD screen type.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.ui.BaseActivity;
import com.sollador.yesudas.R;

import java.util.HashMap;

public final class ForgotPasswordActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_bottom_sheet_activity);
        ((ImageView) findCachedView(R.id.ivDash)).setImageResource(R.drawable.ic_logo);
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(this);
        // Called after the layout is in place; the two trailing arguments are null and an empty
        // string.
        setupBottomSheet(BaseActivity.ScreenType.FORGOT_PASSWORD, null, "");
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
