/*
 * Lists a student's subjects with their teachers and opens a messaging screen for the one tapped.
 * onViewCreated takes the subject list passed under the "MODE" argument, sets up the RecyclerView
 * with teacherDetailsAdapter, and shows either the list or an empty view. showStudentDetails, the
 * dashboard callback, builds TeacherSummary rows from the first student's subjects into
 * subjectAdapter. Taps reach onItemClick, which starts MessagingDetailActivity with a
 * TeacherSummary extra. Views are fetched through getCachedView, whose map is cleared when the
 * view is destroyed.
 */
package app.messages.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.enterprise.ui.activity.message.MessagingDetailActivity;
import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorStudentDetails;
import com.lanmenex.model.SolladorSubjects;

import app.prefs.SharedPrefsStore;
import app.student.dashboard.DashboardPresenter;
import app.student.dashboard.DashboardView;
import app.student.progress.BaseFragment;
import app.ui.adapter.TeacherAdapter;
import app.ui.adapter.TeacherSubjectAdapter;

import app.util.model.TeacherSummary;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TeachersFragment extends BaseFragment implements DashboardView.StudentView, FragmentHelper.ItemClickListener {
    /**
     * Bound to the RecyclerView in onViewCreated and fed modeList; its listener is this fragment.
     */
    public TeacherSubjectAdapter teacherDetailsAdapter;
    /**
     * Created with the fragment; showStudentDetails replaces its teachers list.
     */
    public TeacherAdapter subjectAdapter = new TeacherAdapter();
    public List<SolladorSubjects> subjects;
    public LinearLayoutManager layoutManager;
    public int animationResId;

    /**
     * Subjects passed in the arguments under "MODE"; null if there are no arguments.
     */
    public ArrayList<SolladorSubjects> modeList;

    public LayoutAnimationController layoutAnimation;
    /**
     * Holds views by id for getCachedView; cleared in onDestroyView so stale views are not reused.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared rather than dropped, so the next getCachedView call refills it from the new view
        // hierarchy.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View fragment_messaging = layoutInflater.inflate(R.layout.fragment_messaging, viewGroup, false);
        return fragment_messaging;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = this.getArguments();
        modeList = arguments != null ? arguments.getParcelableArrayList("MODE") : null;


        SharedPrefsStore sharedPrefsStore = new SharedPrefsStore(getActivity());
        DashboardPresenter dashboardPresenter = new DashboardPresenter(getActivity());
        teacherDetailsAdapter = new TeacherSubjectAdapter();
        animationResId = R.anim.layout_animation_fall_down;
        layoutAnimation = AnimationUtils.loadLayoutAnimation(getActivity(), animationResId);
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        // Each lookup after the first returns the cached RecyclerView; a null result, such as when
        // the layout lacks the id, skips that setup step.
        RecyclerView teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setLayoutManager(layoutManager);
        }
        teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setLayoutAnimation(layoutAnimation);
        }
        teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setNestedScrollingEnabled(false);
        }
        teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setAdapter(teacherDetailsAdapter);
        }

        // Needed so taps on adapter rows reach onItemClick; the back button's listener set below
        // is matched in onClick against this same cached view.
        teacherDetailsAdapter.listener = this;
        ((ImageView) getCachedView(R.id.ivBack)).setOnClickListener(this);
        setActivityTitle(R.color.colorPrimary);

        // A missing mode list shows the empty view, just like an empty one.
        Boolean hasModes = modeList != null && !modeList.isEmpty();
        if (hasModes.booleanValue()) {
            teacherDetailsAdapter.subjects = modeList;
            teacherDetailsAdapter.notifyDataSetChanged();
            showTeachersList();
        } else {
            showEmptyView();
        }

    }

    /**
     * Shows the list and hides tvEmpty; showEmptyView does the reverse, and each skips any view
     * that is not found.
     */
    private void showTeachersList() {
        RecyclerView teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setVisibility(View.VISIBLE);
        }
        TextView emptyView = (TextView) getCachedView(R.id.tvEmpty);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void showEmptyView() {
        TextView emptyView = (TextView) getCachedView(R.id.tvEmpty);
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        RecyclerView teachersList = (RecyclerView) getCachedView(R.id.rvTeachersList);
        if (teachersList != null) {
            teachersList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Objects.equals falls back to reference equality for views, so only the cached back
        // button matches; other clicks only reach super.onClick.
        if (Objects.equals(view, (ImageView) getCachedView(R.id.ivBack))) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    // Errors are not shown on this screen.
    @Override
    public void showStudentError(String error) {
    }

    @Override
    public void showStudentDetails(List<SolladorStudentDetails> details) {
        onRetry();
        // Only the first student's subjects are used; an empty details list shows the empty view.
        if (!details.isEmpty()) {
            this.subjects = details.get(0).getSubjects();
            ArrayList<TeacherSummary> list = new ArrayList<>();

            for (SolladorSubjects subject : this.subjects) {

                // One row per subject, so a teacher with two subjects appears twice.
                list.add(new TeacherSummary(subject.getTeacherId(), subject.getTeacherName(), subject.getModeName()));
            }


            subjectAdapter.teachers = list;
            subjectAdapter.notifyDataSetChanged();
            showTeachersList();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Intent intent;
        // A TeacherSummary item is passed on as-is; a SolladorSubjects item is first turned into
        // one.
        if (item instanceof TeacherSummary) {
            intent = new Intent(getActivity(), MessagingDetailActivity.class);
            // Casting to Parcelable selects that putExtra overload; the whole summary, not just an
            // id, goes under this key.
            intent.putExtra("INTENT_SELECTED_TEACHER_ID", (Parcelable) item);
            startActivity(intent);
        } else if (item instanceof SolladorSubjects) {
            SolladorSubjects subject = (SolladorSubjects) item;
            String teacherName = subject.getTeacherName();
            // Built before the null check; a subject with no teacher name gets a toast instead of
            // navigation.
            TeacherSummary teacher = new TeacherSummary(subject.getTeacherId(), teacherName, subject.getModeName());

            if (teacherName != null) {
                intent = new Intent(getActivity(), MessagingDetailActivity.class);
                intent.putExtra("INTENT_SELECTED_TEACHER_ID", teacher);


                startActivity(intent);
            } else {
                ToastUtil.showToast(getActivity(), "Teacher not available");
            }
        }
    }

    // Looks views up once and keeps them by id.
    public View getCachedView(int viewId) {
        // Created lazily, so lookups still work after onDestroyView has only cleared it.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }

        // The int id is autoboxed to an Integer key.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View rootView = getView();
            // Returns null without caching when the fragment has no view, either not yet or no
            // longer.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            // A null from findViewById is stored too, but get then returns null again, so the
            // lookup is retried on the next call.
            viewCache.put(viewId, view);
        }
        return view;
    }
}
