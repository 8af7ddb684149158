/*
 * Shows the performance-monitor screen as a bottom sheet. It inflates the bottom-sheet layout,
 * sets the logo, hands back-icon clicks to this activity's click handler, and asks the base class
 * to build the PERFORMANCE_MONITOR sheet.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.ui.BaseActivity;
import com.sollador.yesudas.R;

import java.util.HashMap;

public final class PerformanceMonitorActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_bottom_sheet_activity);
        ((ImageView) findCachedView(R.id.ivDash)).setImageResource(R.drawable.ic_logo);
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(this);
        // Both string arguments are empty here.
        setupBottomSheet(BaseActivity.ScreenType.PERFORMANCE_MONITOR, "", "");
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
