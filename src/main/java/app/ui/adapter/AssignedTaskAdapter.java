/*
 * Shows assigned tasks in a RecyclerView, one row per task with its URL-decoded question text, its
 * close time as a day-month-year date, and its total marks. The task list and click listener are
 * public fields set from outside. getItemCount reports zero while the list is null, and each bind
 * reads the item at the bound position. A bind needs both the open and close times to be present
 * and numeric. A row gets a click handler only when a listener is set at bind time.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.sollador.yesudas.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class AssignedTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and count; assigning it directly does not notify the RecyclerView, so the
     * caller has to request a refresh.
     */
    public List<AssignedTaskResponse> tasks;
    public FragmentHelper.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            TaskViewHolder taskViewHolder = (TaskViewHolder) viewHolder;
            List<AssignedTaskResponse> list = this.tasks;
            AssignedTaskResponse assignedTaskResponse = list != null ? list.get(position) : null;
            // Question text arrives percent-encoded, so "a+b%21" becomes "a b!"; a missing item or
            // text leaves the name view with null text.
            String decode = assignedTaskResponse != null && assignedTaskResponse.getQuestionText() != null ? URLDecoder.decode(assignedTaskResponse.getQuestionText(), "utf-8") : null;
            taskViewHolder.getNameText().setText(decode);
            // Gives a two-digit day, a short month name and a four-digit year in the default
            // locale and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            String activityOpen = assignedTaskResponse != null ? assignedTaskResponse.getActivityOpen() : null;
            // A missing item or open time throws NullPointerException here, and non-numeric text
            // throws NumberFormatException from parseLong; both leave the bind through the catch
            // block.
            Objects.requireNonNull(activityOpen);
            // Times are epoch seconds, so multiplying by 1000 gives the milliseconds Date expects.
            Date date = new Date(Long.parseLong(activityOpen) * 1000);
            String activityClose = assignedTaskResponse.getActivityClose();
            Long closeSeconds = null;
            if (activityClose != null) {
                closeSeconds = Long.parseLong(activityClose);
            }
            // A missing close time leaves closeSeconds null, so the row cannot be bound without
            // it.
            Objects.requireNonNull(closeSeconds);
            // For example, 86400 seconds becomes 86,400,000 ms, one day after the epoch.
            Date date2 = new Date(closeSeconds * 1000);
            // Only the close time is displayed, and it is labelled as the submission date.
            taskViewHolder.getDateText().setText("Submission date : " + simpleDateFormat.format(date2));
            taskViewHolder.getMarksText().setText("Total Marks : " + assignedTaskResponse.getTotalMarks());
            assignedTaskResponse.getActivityType();
            FragmentHelper.ItemClickListener itemClickListener = this.listener;
            if (itemClickListener != null) {
                Objects.requireNonNull(itemClickListener);
                // Built fresh on each bind, so a recycled holder always carries the current item
                // and position.
                taskViewHolder.getTaskLayout().setOnClickListener(new TaskItemClickListener(itemClickListener, assignedTaskResponse, position));
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as the one URLDecoder declares, are rethrown unchanged
            // rather than wrapped; sneakyThrow never returns, and the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_tasks_item, viewGroup, false);
        return new TaskViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<AssignedTaskResponse> list = this.tasks;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Finds the three text views and the clickable container once, at creation, so each bind
     * reuses them instead of searching the view tree.
     */
    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView dateText;
        public final TextView marksText;
        public final ConstraintLayout taskLayout;

        public TaskViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvName);
            this.nameText = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvDate);
            this.dateText = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvTotalMarks);
            this.marksText = textView3;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clTaskList);
            this.taskLayout = constraintLayout;
        }

        public final TextView getDateText() {
            return this.dateText;
        }

        public final TextView getMarksText() {
            return this.marksText;
        }

        public final TextView getNameText() {
            return this.nameText;
        }

        public final ConstraintLayout getTaskLayout() {
            return this.taskLayout;
        }
    }
}
