/*
 * Shows the base_bottom_sheet_activity layout with the logo drawable in the ivDash image and
 * routes the iv_back click to this activity's inherited onClick. Views are looked up through
 * findCachedView, which keeps them in viewCache3.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.base.ui.BaseActivity;

import com.sollador.yesudas.R;

import java.util.HashMap;

public final class DownloadsActivity extends BaseActivity {
    public HashMap viewCache3;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.base_bottom_sheet_activity);

        // Both lookups need their ids in this layout; a missing view comes back null and the next
        // call on it throws.
        ImageView download = (ImageView) this.findCachedView(R.id.ivDash);
        download.setImageResource(R.drawable.ic_logo);

        ImageView back = (ImageView) this.findCachedView(R.id.iv_back);
        back.setOnClickListener(this);
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }

        // A missing id is stored as null, so findViewById runs again on each later call for it.
        View view = (View)this.viewCache3.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache3.put(id, view);
        }

        return view;
    }
}
