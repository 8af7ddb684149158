/*
 * Lists recorded classes. It inflates the base layout, sets up the toolbar, reads a mode id string
 * and a subject list from the intent, and forwards both under the same keys as arguments to a
 * RecordedClassesFragment2 placed in the content frame.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import app.student.progress.RecordedClassesFragment2;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecordedClassesActivity extends BaseActivity {
    public String modeId;
    public ArrayList<SolladorSubjects> subjects;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        setupToolbar();
        // "MODE_ID" carries a string, while "MODE" carries the parcelable subject list.
        this.modeId = getIntent().getStringExtra("MODE_ID");
        this.subjects = getIntent().getParcelableArrayListExtra("MODE");
        FragmentManager fragmentManager = getSupportFragmentManager();
        String currentModeId = this.modeId;
        ArrayList<SolladorSubjects> subjectList = this.subjects;
        RecordedClassesFragment2 recordedClassesFragment2 = new RecordedClassesFragment2();
        Bundle args = new Bundle();
        args.putString("MODE_ID", currentModeId);
        // A null list from a missing extra is passed on without a check, unlike in
        // PersonalDetailsActivity.
        args.putParcelableArrayList("MODE", subjectList);
        recordedClassesFragment2.setArguments(args);
        FragmentHelper.replaceFragment(fragmentManager, recordedClassesFragment2, R.id.contentFrame);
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
