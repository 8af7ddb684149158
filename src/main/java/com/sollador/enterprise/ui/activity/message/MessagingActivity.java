/*
 * Opens the teacher list for messaging. The subject list sent by the caller under the MODE key is
 * read into subjects and handed to a TeachersFragment under the same key.
 */
package com.sollador.enterprise.ui.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;

import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.messages.ui.TeachersFragment;

import java.util.ArrayList;

public final class MessagingActivity extends BaseActivity {

    public ArrayList<SolladorSubjects> subjects;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        subjects = getIntent().getParcelableArrayListExtra("MODE");

        setupToolbar();

        Fragment teachersFragment = new TeachersFragment();
        Bundle args = new Bundle();
        // The caller must supply the MODE extra, because the ArrayList copy constructor used here
        // needs a non-null list to copy from.
        args.putParcelableArrayList("MODE", new ArrayList<>(subjects));
        teachersFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), teachersFragment, R.id.contentFrame);
    }


}
