/*
 * Shows the first feedback step. It loads the student details through DashboardPresenter and fills
 * in the course and teacher name for the subject whose mode matches the mode stored in
 * preferences. Any change to the rating bar finishes the current activity and starts
 * FeedbackActivityTwo. The new rating is passed as a string under the key that the detail screen
 * reads.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollador.enterprise.ui.activity.feedback.FeedbackActivityTwo;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorStudentDetails;
import com.lanmenex.model.SolladorSubjects;

import app.student.progress.BaseFragment;
import app.student.dashboard.DashboardPresenter;
import app.student.dashboard.DashboardView;
import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class RatingFragment extends BaseFragment
        implements RatingBar.OnRatingBarChangeListener, DashboardView.StudentView {

    public DashboardView feedbackPresenter;
    public SolladorStudentDetails studentDetails;
    /**
     * Read from preferences in onViewCreated. showStudentDetails compares it with each subject's
     * mode.
     */
    public String selectedMode;
    public PrefsContract studentInfo;
    public List<SolladorSubjects> subjects;
    public HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_one, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.studentInfo = new SharedPrefsStore(getActivity());
        this.feedbackPresenter = new DashboardPresenter(getActivity());

        this.selectedMode = this.studentInfo != null ? this.studentInfo.getCurrentMode() : null;

        RatingBar ratingBar = (RatingBar) findCachedViewById(R.id.ratingBar);
        // The listener is attached before the details request, so the user can rate before the
        // names are shown.
        ratingBar.setOnRatingBarChangeListener(this);
        if (feedbackPresenter != null) {
            feedbackPresenter.loadStudentDetails(this);
        }

        setActivityTitle(R.color.colorPrimary);
    }

    // Drops the cached views together with the fragment's view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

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

    /**
     * The extra key must match the key FeedbackDetailFragment reads, and the value must stay
     * parseable as a float. A rating of 4 is sent as "4.0".
     */
    private void gotToFeedBackDetails(String s) {
        Activity activity = getActivity();
        if (activity!= null) {
            activity.finish();
        }
        Intent feedbackRatings = new Intent(getContext(), FeedbackActivityTwo.class);
        feedbackRatings.putExtra("BUNDLE_FEEDBACK_RATING", s);
        startActivity(feedbackRatings);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        // The fromUser flag is not checked, so every rating change navigates away, including
        // changes made in code.
        gotToFeedBackDetails(String.valueOf(v));
    }

    @Override
    public void showStudentError(@NonNull String error) {
    }

    @Override
    public void showStudentDetails(@NonNull List<SolladorStudentDetails> details) {
        // Empty results are ignored, as are results that arrive after the view is gone. Only the
        // first student entry is used.
        if (!details.isEmpty() && getView() != null) {

            studentDetails = details.get(0);
            subjects = studentDetails != null ? studentDetails.getSubjects() : null;
            if (subjects != null) {
                for (SolladorSubjects subject : subjects) {
                    // Objects.equals treats a null mode as equal to a null selectedMode. Every
                    // matching subject overwrites both text views, so the last match in the list
                    // is the one shown.
                    if (Objects.equals(selectedMode, subject.getMode())) {
                        TextView tvCoursename = (TextView) findCachedViewById(R.id.tvCoursename);
                        tvCoursename.setText(subject.getModeName());
                        TextView tvTeacherName = (TextView) findCachedViewById(R.id.tvTeacherName);
                        tvTeacherName.setText(subject.getTeacherName());
                    }
                }
            }
        }
    }
}
