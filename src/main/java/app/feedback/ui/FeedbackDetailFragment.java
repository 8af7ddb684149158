/*
 * Shows the second feedback step: it displays the star rating handed over in the fragment
 * arguments, lists three course aspects as tappable options, and sends a feedback request when the
 * submit button is pressed. Each tap on an aspect toggles that aspect's rating between "5" and the
 * rating passed in. The rating strings and selection flags are shared between onItemClick and
 * onClick. onViewCreated must run before any click, because it creates the prefs store, the
 * presenter and the adapter wiring. When the presenter reports the submitted feedback back through
 * showFeedbackList, the hosting activity is finished.
 */
package app.feedback.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.requestmodel.SolladorAppFeedbackRequest;
import com.sollador.cloud.responsemodel.SolladorAppFeedbackResponce;
import com.sollador.yesudas.R;

import app.student.progress.BaseFragment;
import app.student.dashboard.DashboardPresenter;
import app.student.dashboard.DashboardView;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.common.core.model.FeedbackOption;
import app.ui.adapter.FeedbackAdapter;
import app.common.helper.FragmentHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FeedbackDetailFragment extends BaseFragment
        implements FragmentHelper.ItemClickListener, DashboardView.FeedbackView {

    public PrefsContract studentInfo;
    public DashboardView feedbackPresenter;
    public FeedbackAdapter optionAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Each flag records whether its aspect option is currently toggled on, and onItemClick flips
     * it on every tap of that option.
     */
    public Boolean lectureSelected = false;
    public Boolean curriculumSelected = false;
    public Boolean examSelected = false;
    /**
     * initialRating keeps the argument string unchanged. Each of the other three starts equal to
     * it and afterwards always holds either "5" or initialRating.
     */
    public String initialRating, communicationRating, curriculumRating, examRating;
    /**
     * Maps a view id to the view already found for it. findCachedViewById fills it, and
     * onDestroyView clears it so that views from a destroyed layout are not returned again.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_two, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.optionAdapter = new FeedbackAdapter();

        Bundle bundle = this.getArguments();
        // Reads the rating string that the rating screen stores under this key. With no arguments
        // the value is null.
        initialRating = bundle != null ? bundle.getString("BUNDLE_FEEDBACK_RATING") : null;
        communicationRating = initialRating;
        curriculumRating = initialRating;
        examRating = initialRating;

        // The argument must be a numeric string. A null value throws NullPointerException and text
        // that is not a number throws NumberFormatException. For example "3.5" becomes 3.5f, which
        // the bar shows as three and a half stars.
        final float score = Float.parseFloat(initialRating);

        ((RatingBar) findCachedViewById(R.id.ratingBar)).setRating(score);

        this.studentInfo = new SharedPrefsStore(getActivity());
        this.feedbackPresenter = new DashboardPresenter(getActivity());
        this.layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        RecyclerView rvImpressed = (RecyclerView) findCachedViewById(R.id.rvImpressed);
        rvImpressed.setLayoutManager(layoutManager);
        rvImpressed.setNestedScrollingEnabled(false);
        if (optionAdapter != null) {
            // Registers this fragment as the item listener, so taps on the options reach
            // onItemClick.
            optionAdapter.setListeners(this);
        }
        rvImpressed.setAdapter(optionAdapter);

        ((Button) findCachedViewById(R.id.btnSubmit)).setOnClickListener(this);
        setActivityTitle(R.color.colorPrimary);

        // The ids 1, 2 and 3 are the values that onItemClick branches on. Changing them stops the
        // matching aspect from toggling.
        final List<FeedbackOption> ratings = new ArrayList<>();
        ratings.add(new FeedbackOption(1, "Lecture and communication of teacher"));
        ratings.add(new FeedbackOption(2, "Curriculum and time management of course"));
        ratings.add(new FeedbackOption(3, "Evaluation through exam and assignments "));

        if (optionAdapter != null) {
            optionAdapter.setItems(ratings);
        }
    }

    // Drops the cached views together with the fragment's view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks in the cache first and falls back to searching the fragment's root view. It returns
     * null while getView() is null, which is before the view exists or after it is destroyed. A
     * lookup that finds nothing stores null, so later calls search again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        if (Objects.equals(view, (Button) findCachedViewById(R.id.btnSubmit))) {

            // Nothing is sent until onViewCreated has created the presenter.
            if (feedbackPresenter != null) {
                final SolladorAppFeedbackRequest request = new SolladorAppFeedbackRequest();
                request.setFirst_name(studentInfo != null ? studentInfo.getStudentName() : null);
                request.setLast_name(studentInfo != null ? studentInfo.getStudentName() : null);
                request.setStudent_id(studentInfo != null ? studentInfo.getStudentId() : null);
                request.setEmail(studentInfo != null ? studentInfo.getStudentEmail() : null);
                // The mobile number is always sent as the fixed string "0".
                request.setMobile_no("0");
                request.setCourse_code(studentInfo != null ? studentInfo.getTeacherCourseCode() : null);
                request.setSyllabus(studentInfo != null ? studentInfo.getTeacherMode() : null);
                request.setTeacher_id(studentInfo != null ? studentInfo.getTeacherId() : null);
                request.setClass_name(studentInfo != null ? studentInfo.getStudentClassName() : null);
                // communicationRating fills both the communication field and the lecture delivery
                // field, and curriculumRating fills both the curriculum field and the syllabus
                // completion field. With initial "4.0" and only option 1 toggled on, these fields
                // get "5", "4.0", "4.0", "5" and then "4.0" for exams.
                request.setRat_communication(communicationRating);
                request.setRat_content_curriculum(curriculumRating);
                request.setRat_syllabus_completion_in_time(curriculumRating);
                request.setRat_lecture_delivery(communicationRating);
                request.setRat_exam_assignment_activities(examRating);
                EditText etRemarks = (EditText) findCachedViewById(R.id.etRemarks);
                // The remarks are taken exactly as typed, and an empty box gives an empty string.
                request.setRemarks(etRemarks.getText().toString());

                // The fragment passes itself as the view, so the outcome comes back through
                // showFeedbackList or showFeedbackError.
                feedbackPresenter.submitFeedback(this, request);
            }
        }
    }

    @Override
    public void showFeedbackList(@NonNull List<? extends SolladorAppFeedbackResponce> details) {
        // Finishes the activity only when isAdded() holds. Otherwise the response is dropped.
        if (isAdded()) {
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void showFeedbackError(@NonNull String error) {
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Any data that is not a FeedbackOption is ignored. For example, with an initial rating of
        // "3.0", a first tap on option 2 sets curriculumRating to "5", and a second tap restores
        // "3.0".
        if (data instanceof FeedbackOption) {
            int id = ((FeedbackOption) data).getId();
            if (id == 1) {
                if (Objects.equals(lectureSelected, false)) {
                    Log.d("jdoe", "1st");
                    lectureSelected = true;
                    communicationRating = "5";
                } else {
                    Log.d("jdoe", "1st else");
                    lectureSelected = false;
                    communicationRating = initialRating;
                }
            } else if (id == 2) {
                if (Objects.equals(curriculumSelected, false)) {
                    Log.d("jdoe", "2st");
                    curriculumSelected = true;
                    curriculumRating = "5";
                } else {
                    Log.d("jdoe", "2 else");
                    curriculumSelected = false;
                    curriculumRating = initialRating;
                }
            } else if (id == 3) {
                if (Objects.equals(examSelected, false)) {
                    examSelected = true;
                    examRating = "5";
                } else {
                    examSelected = false;
                    examRating = initialRating;
                }
            }
        }
    }
}
