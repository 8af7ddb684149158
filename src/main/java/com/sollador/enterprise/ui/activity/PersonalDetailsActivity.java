/*
 * Shows a student's personal details inside an app-bar layout. onCreate takes a subject list and a
 * student-details object from the intent, sets the toolbar title, hides the extra menu icon, wires
 * the back icon, and hands both values to a PersonalDetailsFragment as arguments under the same
 * keys. Back-icon clicks reach onClick, which triggers back navigation.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ui.BaseActivity;
import app.student.progress.PersonalDetailsFragment;
import app.common.helper.FragmentHelper;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorStudentDetails;
import com.lanmenex.model.SolladorSubjects;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailsActivity extends BaseActivity {
    public SolladorStudentDetails studentDetails;
    public ArrayList<SolladorSubjects> subjects;
    public HashMap viewCache;

    /**
     * The base click handling runs first. Only a click on the back icon adds a back press.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onClick(view);
        // Compared against the cached back-icon view, the same instance registered in onCreate.
        if (Intrinsics.areEqual(view, (ImageView) findCachedView(R.id.ivBack))) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_app_bar_layout);
        // This is null when the intent has no "MODE" list.
        this.subjects = getIntent().getParcelableArrayListExtra("MODE");
        this.studentDetails = (SolladorStudentDetails) getIntent().getParcelableExtra("INTENT_STUDENT_DETAILS");
        TextView textView = (TextView) findCachedView(R.id.toolbarTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarTitle");
        textView.setText(getString(R.string.personal_details));
        ImageView imageView = (ImageView) findCachedView(R.id.ivMenu1);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivMenu1");
        // The value 8 is View.GONE, so the second menu icon is removed from the layout.
        imageView.setVisibility(8);
        ((ImageView) findCachedView(R.id.ivBack)).setOnClickListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        ArrayList<SolladorSubjects> subjectList = this.subjects;
        SolladorStudentDetails details = this.studentDetails;
        PersonalDetailsFragment personalDetailsFragment = new PersonalDetailsFragment();
        Bundle args = new Bundle();
        // This throws if the "MODE" extra was missing, so callers must always send a subject list.
        Intrinsics.checkNotNull(subjectList);
        // The fragment receives a new ArrayList holding the same subject elements. The student
        // details may be null and are passed through as they are.
        args.putParcelableArrayList("MODE", new ArrayList<>(subjectList));
        args.putParcelable("INTENT_STUDENT_DETAILS", details);
        personalDetailsFragment.setArguments(args);
        FragmentHelper.replaceFragment(fragmentManager, personalDetailsFragment, R.id.contentFrame);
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
