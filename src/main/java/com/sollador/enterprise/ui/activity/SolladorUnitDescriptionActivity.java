package com.sollador.enterprise.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.topic.media.UnitDetailsFragment;

/**
 * Hosts UnitDetailsFragment for one unit or subtopic. The unit arrives as the UNIT extra and is
 * handed on under the fragment's key BUNDLE_PARENT_ID; the other extras keep their keys.
 */
public final class SolladorUnitDescriptionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        setupToolbar();
        Intent intent = getIntent();
        UnitDetailsFragment fragment = new UnitDetailsFragment();
        Bundle args = new Bundle();
        // UNIT is stored under BUNDLE_PARENT_ID, the key UnitDetailsFragment reads. The other keys
        // keep their names.
        args.putParcelable("BUNDLE_PARENT_ID", intent.getParcelableExtra("UNIT"));
        args.putParcelable("SUBTOPIC", intent.getParcelableExtra("SUBTOPIC"));
        // A missing extra is passed on as a null value, not dropped.
        args.putString("SUBTOPIC_COMPLETED", intent.getStringExtra("SUBTOPIC_COMPLETED"));
        args.putString("SUBTOPIC_BASE_ID", intent.getStringExtra("SUBTOPIC_BASE_ID"));
        args.putString("TOPIC_BASE_ID", intent.getStringExtra("TOPIC_BASE_ID"));
        args.putString("TOPIC_COMPLETED", intent.getStringExtra("TOPIC_COMPLETED"));
        args.putString("MODE", intent.getStringExtra("MODE"));
        // Set before the transaction, so the fragment finds its arguments from its first lifecycle
        // call.
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
}
