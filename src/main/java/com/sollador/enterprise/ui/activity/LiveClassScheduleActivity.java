/*
 * Shows a horizontal strip of subjects taken from the MODE extra, with a vertical list of the
 * selected subject's live classes below it. The activity is the click listener of both adapters
 * and the presenter's view. A subject click asks the presenter to load schedules for that
 * subject's course code, and the presenter answers through showSchedules. A class click opens the
 * join dialog with that class as its argument.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.liveclass.LiveClassContract;
import app.liveclass.LiveClassPresenter;
import app.ui.adapter.LiveClassAdapter;
import app.ui.adapter.SubjectAdapter;
import app.ui.dialog.LiveClassJoinDialog;

import com.lanmenex.model.SolladorSubjects;
import com.sollador.cloud.responsemodel.student.LiveClassSheduleResp;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the student's subjects (the MODE extra) and the live classes scheduled for the selected
 * one; tapping a class opens the join sheet.
 */
public final class LiveClassScheduleActivity extends BaseActivity
        implements FragmentHelper.ItemClickListener, LiveClassContract.LiveClassScheduleView {
    public ArrayList<SolladorSubjects> subjects;
    public LiveClassContract presenter;
    public SubjectAdapter subjectAdapter;
    public LiveClassAdapter liveClassAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_live_class_schedule);
        setupToolbar();
        // May be null when the extra is missing; the branch below then shows the empty state
        // instead of loading.
        subjects = getIntent().getParcelableArrayListExtra("MODE");
        presenter = new LiveClassPresenter(this);

        subjectAdapter = new SubjectAdapter();
        subjectAdapter.subjects = subjects;
        subjectAdapter.listener = this;
        RecyclerView rvSubjects = findViewById(R.id.rvSubjects);
        rvSubjects.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSubjects.setAdapter(subjectAdapter);

        liveClassAdapter = new LiveClassAdapter();
        liveClassAdapter.clickListener = this;
        RecyclerView rvLiveClasses = findViewById(R.id.rvLiveClasses);
        rvLiveClasses.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvLiveClasses.setAdapter(liveClassAdapter);

        // The first subject is selected to begin with.
        if (subjects != null && !subjects.isEmpty()) {
            // Selects the first subject in the adapter, the same subject whose course code is
            // requested next.
            subjectAdapter.selectedPosition = 0;
            presenter.loadSchedules(this, subjects.get(0).getCourse_code());
        } else {
            // With no subjects nothing is loaded; passing null takes the empty branch of
            // showSchedules, which shows the empty text and hides the class list.
            showSchedules(null);
        }
    }

    /**
     * Both adapters report clicks here, so the item's type decides the action; items of any other
     * type are ignored.
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof SolladorSubjects) {
            presenter.loadSchedules(this, ((SolladorSubjects) item).getCourse_code());
        } else if (item instanceof LiveClassSheduleResp) {
            LiveClassJoinDialog dialog = new LiveClassJoinDialog();
            Bundle args = new Bundle();
            // The chosen class travels to the dialog under this argument key.
            args.putParcelable("INTENT_LIVE_CLASS_SCHEDULE_RESP", (LiveClassSheduleResp) item);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), LiveClassJoinDialog.class.getSimpleName());
        }
    }

    /**
     * Shows the classes of the selected subject, or the empty text when there are none.
     */
    @Override
    public void showSchedules(List<LiveClassSheduleResp> schedules) {
        // Null and an empty list are treated alike, but the adapter still receives the list as
        // given, null included.
        boolean empty = schedules == null || schedules.isEmpty();
        findViewById(R.id.tv_Empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        findViewById(R.id.rvLiveClasses).setVisibility(empty ? View.GONE : View.VISIBLE);
        liveClassAdapter.liveClasses = schedules;
        liveClassAdapter.notifyDataSetChanged();
    }
}
