/*
 * Shows an exam's question list while reporting screen time. The QUIZ list and the QUIZ_DETAILS
 * parcel from the intent go into an ExamQuestionFragment's arguments. A ContentPresenterImpl
 * receives a start-time request on creation and an end-time request on destruction, and the
 * activity passes itself to the presenter as its MediaDurationView.
 */
package com.sollador.enterprise.ui.activity.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.sollador.cloud.requestmodel.appusage.BaaashaaMediaDurReq;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.yesudas.R;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.MediaDurationView;
import app.common.helper.FragmentHelper;
import app.base.ui.BaseActivity;
import app.client.core.ui.fragment.quiz.ExamQuestionFragment;

import java.util.ArrayList;

/**
 * Quiz with questions.
 */
public final class ExamQuestionListActivity extends BaseActivity implements MediaDurationView {

    public ContentPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);

        //Inject dependency
        presenter = new ContentPresenterImpl(this);

        configureToolbar(true, false);
        String heading = getString(R.string.exam_questions);
        setToolbarTitle(heading, R.color.black);
        //Fetching question list and quiz Details from activity and passing it to fragment.
        ArrayList<Parcelable> quiz = getIntent().getParcelableArrayListExtra("QUIZ");
        SolladorQuiz qs = getIntent().getParcelableExtra("QUIZ_DETAILS");
        Fragment examQuestionFragment = new ExamQuestionFragment();
        Bundle args = new Bundle();
        // The keys change on the way in: QUIZ becomes BUNDLE_EXAM, and QUIZ_DETAILS becomes
        // BUNDLE_QUESTION_DATA.
        args.putParcelableArrayList("BUNDLE_EXAM", quiz);
        args.putParcelable("BUNDLE_QUESTION_DATA", qs);
        examQuestionFragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), examQuestionFragment, R.id.contentFrame);

        // Create media dur
        BaaashaaMediaDurReq request = new BaaashaaMediaDurReq();
        // Timestamps are whole Unix seconds in string form, and the screen flag is the string
        // "true".
        request.setScreen(String.valueOf(true));
        request.setStartTime(String.valueOf(System.currentTimeMillis() / 1000));
        if (presenter!=null)
            presenter.createMediaDuration(request, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A new request is built here rather than reusing the start request, so it carries only
        // the end time and the screen flag.
        BaaashaaMediaDurReq request = new BaaashaaMediaDurReq();
        request.setScreen(String.valueOf(true));
        request.setEndTime(String.valueOf(System.currentTimeMillis() / 1000));
        if (presenter!=null)
            presenter.updateMediaDuration(request);
    }

}
