package com.sollador.enterprise.ui.activity;

import android.os.Bundle;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.student.progress.ArchiveVideosFragment;
import com.sollador.yesudas.R;

/**
 * Hosts an ArchiveVideosFragment, the recorded live classes of the current course, in the content
 * frame of the shared base layout.
 */
public final class ArchiveVideosActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment is put into contentFrame, so this layout must contain that id.
        setContentView(R.layout.base_activity);
        setupToolbar();
        FragmentHelper.replaceFragment(getSupportFragmentManager(), new ArchiveVideosFragment(), R.id.contentFrame);
    }
}
