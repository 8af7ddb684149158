package com.sollador.enterprise.ui.activity.exploreyourself;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.search.EntityMenuListener;

/**
 * Screen of a unit's entities; the toolbar's menu icon opens the entity menu (video, audio,
 * attachment), handled by EntityMenuListener.
 */
public final class SolladorEntityListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        configureToolbar(true, true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ivSetting) {
            // A new popup is built on each tap, anchored to the tapped view.
            PopupMenu menu = new PopupMenu(this, view);
            menu.getMenuInflater().inflate(R.menu.entity_menu, menu.getMenu());
            // The item chosen is handled by EntityMenuListener, which gets this activity.
            menu.setOnMenuItemClickListener(new EntityMenuListener(this));
            menu.show();
        }
    }
}
