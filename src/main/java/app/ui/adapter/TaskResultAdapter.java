/*
 * Shows assigned-task results in a RecyclerView. Each row holds the decoded question text, earned
 * over total marks, and the submission time. The owner sets taskList and, optionally,
 * clickListener. getItemCount and onBindViewHolder both read taskList, and a null list counts as
 * empty. Marks keep only their whole-number part, cut at the first dot, and rows are wired to a
 * TaskItemClickListener that passes the task and position back.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.yesudas.R;

import java.net.URLDecoder;
import java.util.List;

import app.common.helper.FragmentHelper;
import kotlin.text.StringsKt;

public final class TaskResultAdapter extends RecyclerView.Adapter<TaskResultAdapter.TaskResultViewHolder> {

    /**
     * Tasks to show; a null list gives zero rows.
     */
    public List<AssignedTaskResponse> taskList;
    public FragmentHelper.ItemClickListener clickListener;

    @Override
    public TaskResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_task_result, parent, false);
        return new TaskResultViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(TaskResultViewHolder holder, int position) {
        try {
            AssignedTaskResponse response = null;
            if(taskList != null){
                response = taskList.get(position);
            }

            String resultDescription = null;
            String resultMarks = null;
            String totalMarks = null;

            // The question text is URL-encoded, so "a+b%21" decodes to "a b!". A null value leaves
            // the title empty.
            resultDescription = response != null && response.getQuestionText() != null ? URLDecoder.decode(response.getQuestionText(), "utf-8") : null;
            holder.titleView.setText(resultDescription);

            // Drop the decimal part of the marks
            resultMarks = response != null ? response.getMarksEarned() : null;
            if (resultMarks != null) {
                // substringBefore returns the text before the first ".", or the whole string when
                // there is none. So "18.50" shows as "18" and "18" stays "18". No rounding occurs,
                // so "18.9" also shows "18".
                resultMarks = StringsKt.substringBefore(resultMarks, ".", resultMarks);
            }

            totalMarks = response != null ? response.getTotalMarks() : null;
            if (totalMarks != null) {
                totalMarks = StringsKt.substringBefore(totalMarks, ".", totalMarks);
            }

            // With both values present, this reads, for example, "18 / 25".
            holder.marksView.setText(resultMarks + " / " + totalMarks);

            String submitTimeResult = response != null ? response.getSubmittedOn() : null;

            // The submission time is shown exactly as the response gives it, without date
            // formatting.
            holder.dateView.setText("Submitted On : " + submitTimeResult);
            if(response != null){
                response.getActivityType();
            }

            if (clickListener != null) {
                holder.layout.setOnClickListener(new TaskItemClickListener(clickListener, response, position));
            }
        } catch (Throwable throwable) {
            // URLDecoder.decode declares a checked exception. The catch passes it, and any other
            // throwable, on unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int getItemCount() {
        return this.taskList != null ? this.taskList.size() : 0;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Caches the description, marks, date and container views of rv_task_result, found by id once
     * per holder.
     */
    public final class TaskResultViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView marksView;
        public final TextView dateView;
        public final ConstraintLayout layout;

        public TaskResultViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.tvDescription);
            this.marksView = itemView.findViewById(R.id.tv_marks_earned);
            this.dateView = itemView.findViewById(R.id.tvDate);
            this.layout = itemView.findViewById(R.id.clMainTaskResult);
        }
    }
}
