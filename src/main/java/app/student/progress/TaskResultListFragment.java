/*
 * Shows a list of assigned tasks. onViewCreated reads MODE from the arguments and sets up a
 * vertical list backed by a TaskResultAdapter. It wires item clicks, the back icon and the switch,
 * and finally calls loadTasks. loadTasks passes this fragment to the homework presenter as the
 * HomeworkView whose showAssignedTasks and showLoadError fill the list or show the empty state.
 * Tapping a task opens the detail screen with that task as a parcel, and a RESULT_OK activity
 * result loads again.
 */
package app.student.progress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.enterprise.ui.activity.TaskResultDetailedActivity;
import com.sollador.yesudas.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.homework.HomeworkPresenter;
import app.homework.HomeworkPresenterImpl;
import app.homework.HomeworkView;
import app.ui.adapter.TaskResultAdapter;
import app.common.helper.FragmentHelper;
import app.network.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class TaskResultListFragment extends BaseFragment implements HomeworkView, FragmentHelper.ItemClickListener {
    /**
     * Read from the MODE argument and sent unchanged with every load; null when absent.
     */
    public String mode;
    /**
     * loadTasks sends whatever value this holds at call time; onViewCreated first sets it to a
     * fixed id.
     */
    public String taskTypeId;
    /**
     * Created in onViewCreated; loadTasks throws if it runs before that.
     */
    public HomeworkPresenter taskPresenter;
    public LinearLayoutManager layoutManager;
    /**
     * Receives each non-empty task list and reports taps to onItemClick.
     */
    public TaskResultAdapter taskResultAdapter;
    public HashMap _$_findViewCache;
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // The visible range is read but not used for paging.
            LinearLayoutManager manager = TaskResultListFragment.this.layoutManager;
            Intrinsics.checkNotNull(manager);
            manager.findFirstVisibleItemPosition();
            LinearLayoutManager manager2 = TaskResultListFragment.this.layoutManager;
            Intrinsics.checkNotNull(manager2);
            manager2.getChildCount();
            LinearLayoutManager manager3 = TaskResultListFragment.this.layoutManager;
            Intrinsics.checkNotNull(manager3);
            manager3.getItemCount();
            if (dy > 0) {
                Objects.requireNonNull(TaskResultListFragment.this);
            }
        }
    };

    @Override
    public void showAssignedTasks(@NonNull List<AssignedTaskResponse> responseList) {
        // Skipped once the fragment is no longer added, so a late response does not touch views of
        // a detached fragment.
        if (isAdded()) {
            // An empty result hides the list and shows the empty text and image, while the adapter
            // keeps its earlier data.
            if (!(!responseList.isEmpty())) {
                RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvTaskResult);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTaskResult");
                recyclerView.setVisibility(8);
                TextView textView = (TextView) _$_findCachedViewById(R.id.tvEmpty);
                Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
                textView.setVisibility(0);
                ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_no_data);
                if (imageView != null) {
                    imageView.setVisibility(0);
                    return;
                }
                return;
            }
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tvEmpty);
            Intrinsics.checkNotNullExpressionValue(textView2, "tvEmpty");
            textView2.setVisibility(8);
            ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.iv_no_data);
            if (imageView2 != null) {
                imageView2.setVisibility(8);
            }
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rvTaskResult);
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvTaskResult");
            recyclerView2.setVisibility(0);

            TaskResultAdapter taskResultAdapter2 = this.taskResultAdapter;
            if (taskResultAdapter2 != null) {
                // The presenter's list becomes the adapter's data, followed by a full redraw.
                taskResultAdapter2.taskList = responseList;
                taskResultAdapter2.notifyDataSetChanged();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("taskResultAdapter");
            throw null;
        }
    }

    @Override
    public void showUploadError(@NonNull String errorMessage) {
    }

    @Override
    public void onViewCreated(@NonNull View view2, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view2, "view");
        super.onViewCreated(view2, savedInstanceState);
        Bundle bundle = this.getArguments();
        this.mode = bundle != null ? bundle.getString("MODE") : null;
        taskPresenter = new HomeworkPresenterImpl(getActivity());
        taskResultAdapter = new TaskResultAdapter();
        SwitchMaterial switchMaterial = (SwitchMaterial) _$_findCachedViewById(R.id.swChangeTaskResult);
        Intrinsics.checkNotNullExpressionValue(switchMaterial, "swChangeTaskResult");
        // The switch label and the task type id are set together before the first load.
        switchMaterial.setText(getString(R.string.label_assignment));
        taskTypeId = "1752";
        TextView textView = (TextView) _$_findCachedViewById(R.id.toolbarTitleFragment);
        Intrinsics.checkNotNullExpressionValue(textView, "toolbarTitleFragment");
        textView.setText(getString(R.string.completed_tasks));
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rvTaskResult);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTaskResult");
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rvTaskResult);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvTaskResult");
        TaskResultAdapter taskResultAdapter2 = this.taskResultAdapter;
        if (taskResultAdapter2 != null) {
            recyclerView2.setAdapter(taskResultAdapter2);
            TaskResultAdapter taskResultAdapter3 = this.taskResultAdapter;
            if (taskResultAdapter3 != null) {
                Intrinsics.checkNotNullParameter(this, "listners");
                // Task taps come back to onItemClick on this fragment.
                taskResultAdapter3.clickListener = this;
                ((RecyclerView) _$_findCachedViewById(R.id.rvTaskResult)).addOnScrollListener(this.scrollListener);
                ((ImageView) _$_findCachedViewById(R.id.ivBackFragment)).setOnClickListener(this);
                ((SwitchMaterial) _$_findCachedViewById(R.id.swChangeTaskResult)).setOnCheckedChangeListener(new TaskResultSwitchListener(this));
                // Runs last, after the presenter and adapter exist, so a response has a list to
                // fill.
                loadTasks();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("taskResultAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("taskResultAdapter");
        throw null;
    }

    @Override
    public void showLoadError(@NonNull String errorMessage) {
        // Shows the empty text and image over whatever the list holds and toasts the presenter's
        // message; nothing happens once detached.
        if (isAdded()) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tvEmpty);
            if (textView != null) {
                textView.setVisibility(0);
            }
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_no_data);
            if (imageView != null) {
                imageView.setVisibility(0);
            }
            ToastUtil.showToast(getActivity(), errorMessage);
        }
    }

    public final void loadTasks() {
        HomeworkPresenter homeworkPresenter = this.taskPresenter;
        if (homeworkPresenter != null) {
            // Each call starts a fresh request with the current taskTypeId and mode.
            homeworkPresenter.loadAssignedTasks(this, "1", this.taskTypeId, this.mode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("taskPresenter");
            throw null;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_task_result, container, false);
    }

    @Override
    public void onItemClick(@NonNull View view, @Nullable Object data, int position) {
        Intent intent;
        // A task opens TaskResultDetailedActivity with its parcel under BUNDLE_TASK_COMPLETED, the
        // key the detail fragment reads from its arguments. Other item types open nothing.
        if (data instanceof AssignedTaskResponse) {
            intent = new Intent(getActivity(), TaskResultDetailedActivity.class);
            intent.putExtra("BUNDLE_TASK_COMPLETED", (Parcelable) data);
            startActivity(intent);
        } else if (data instanceof SolladorQuiz) {
            // Quiz items open nothing from this list.
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base handling runs first; then only the back icon triggers the host activity's back
        // handling.
        super.onClick(view);
        if (Intrinsics.areEqual(view, (ImageView) _$_findCachedViewById(R.id.ivBackFragment))) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void showSubmitSuccess(@NonNull String message) {
    }

    @Override
    public void showSubmitError(@NonNull String message) {
    }

    @Override
    public void showUploadSuccess(int statusCode, @NonNull String message) {
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache keeps a recreated view hierarchy from being served views of the
        // destroyed one.
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK. Any other result, cancel included, leaves the list as it is.
        if (resultCode == -1) {
            loadTasks();
        }
    }

    /**
     * Returns the view with this id from the current root and caches each lookup. With no root it
     * returns null without caching. A null from findViewById is stored but reads back as a miss,
     * so the search repeats next time.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }
}
