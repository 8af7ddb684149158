/*
 * Drives a strip of numbered question rows for a quiz, each showing a status label and a colour
 * that marks the current question. setData supplies the list and keeps the selection in range, and
 * setListener stores an optional click target. selectQuestion moves the selection, changing the
 * old question's status in place before a full redraw. onBindViewHolder maps each status code to a
 * label and colour, then attaches a QuestionClickListener that calls selectQuestion before
 * notifying the listener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper.ItemClickListener;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.yesudas.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.text.StringsKt;

public final class QuestionNoAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    /**
     * Index into questions of the highlighted row; it starts at 0.
     */
    public int selectedPosition;
    public List<? extends SolladorQuizApiDataResponse> questions;

    public final void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must trigger a redraw. The
     * selection is kept while it is still in range and is otherwise reset to 0. For example, a
     * selection of 5 with a new list of 3 becomes 0, while a selection of 2 stays 2.
     */
    public final void setData(List<? extends SolladorQuizApiDataResponse> questions) {
        this.questions = questions;
        if (questions == null || this.selectedPosition >= questions.size()) {
            this.selectedPosition = 0;
        }
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout container;
        public final TextView questionNoText;
        public final TextView statusText;

        public QuestionViewHolder(View view) {
            super(view);
            TextView tvQuestionNo = (TextView) view.findViewById(R.id.tvQuestionNo);
            Intrinsics.checkNotNullExpressionValue(tvQuestionNo, "itemView.tvQuestionNo");
            this.questionNoText = tvQuestionNo;
            TextView tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            Intrinsics.checkNotNullExpressionValue(tvStatus, "itemView.tvStatus");
            this.statusText = tvStatus;
            ConstraintLayout clMain = (ConstraintLayout) view.findViewById(R.id.clMain);
            Intrinsics.checkNotNullExpressionValue(clMain, "itemView.clMain");
            this.container = clMain;
        }

        /**
         * Gives click handlers access to the enclosing adapter so they can call selectQuestion.
         */
        public final QuestionNoAdapter getAdapter() {
            return QuestionNoAdapter.this;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<? extends SolladorQuizApiDataResponse> list = this.questions;
        return list != null ? list.size() : 0;
    }

    /**
     * Requires a non-null list with selectedPosition in range, because it reads the old entry
     * first. The status change is written into the question object itself, which the caller's list
     * shares. After storing the new index, it redraws every row because both the old and the new
     * row change.
     */
    public final void selectQuestion(int i) {
        // the previously selected question becomes "1250" unless its status is "1253", "1252" or "1254"
        List<? extends SolladorQuizApiDataResponse> list = this.questions;
        Intrinsics.checkNotNull(list);
        if (!Intrinsics.areEqual(list.get(this.selectedPosition).getQuestionStatus(), "1253")) {
            List<? extends SolladorQuizApiDataResponse> list2 = this.questions;
            Intrinsics.checkNotNull(list2);
            if (!Intrinsics.areEqual(list2.get(this.selectedPosition).getQuestionStatus(), "1252")) {
                List<? extends SolladorQuizApiDataResponse> list3 = this.questions;
                Intrinsics.checkNotNull(list3);
                if (!Intrinsics.areEqual(list3.get(this.selectedPosition).getQuestionStatus(), "1254")) {
                    List<? extends SolladorQuizApiDataResponse> list4 = this.questions;
                    Intrinsics.checkNotNull(list4);
                    list4.get(this.selectedPosition).setQuestionStatus("1250");
                }
            }
        }
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        View inflate = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_question_no_item, p0, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new QuestionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        final QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
        final SolladorQuizApiDataResponse response = this.questions != null ? this.questions.get(position) : null;
        // Numbers are 1-based, so position 0 shows "Question 1".
        questionViewHolder.questionNoText.setText("Question " + (position + 1));
        final ItemClickListener itemClickListener = this.listener;
        String questionStatus = response != null ? response.getQuestionStatus() : null;
        // Status codes map to labels as follows. 1251, any unknown code and null show nothing.
        // 1253 shows Submitted with a green number. 1252 and 1250 both show Review later, and 1254
        // shows Cancelled.
        if (!Intrinsics.areEqual(questionStatus, "1251")) {
            if (Intrinsics.areEqual(questionStatus, "1253")) {
                questionViewHolder.statusText.setText("Submitted");
                TextView questionNoText = questionViewHolder.questionNoText;
                View itemView = questionViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                questionNoText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_green));
            } else if (Intrinsics.areEqual(questionStatus, "1252")) {
                questionViewHolder.statusText.setText("Review later");
            } else if (Intrinsics.areEqual(questionStatus, "1254")) {
                questionViewHolder.statusText.setText("Cancelled");
            } else if (Intrinsics.areEqual(questionStatus, "1250")) {
                questionViewHolder.statusText.setText("Review later");
            } else {
                questionViewHolder.statusText.setText("");
            }
        } else {
            questionViewHolder.statusText.setText("");
        }
        // The colour chosen here replaces any colour set in the status branch above, so a
        // submitted question that is not selected ends up yellow.
        if (position == this.selectedPosition) {
            TextView questionNoText3 = questionViewHolder.questionNoText;
            View itemView3 = questionViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
            questionNoText3.setTextColor(ContextCompat.getColor(itemView3.getContext(), R.color.edit_text_background_color));
            // This second setTextColor overrides the one just above, so the selected row's number
            // ends up light_green.
            TextView questionNoText4 = questionViewHolder.questionNoText;
            View itemView4 = questionViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView4, "itemView");
            questionNoText4.setTextColor(ContextCompat.getColor(itemView4.getContext(), R.color.light_green));
            // The comparison is case-sensitive. Every selected row except a submitted one has its
            // label replaced by Current, so a selected Cancelled question reads Current.
            if (!StringsKt.equals(response != null ? response.getQuestionStatus() : null, "1253", false)) {
                questionViewHolder.statusText.setText("Current");
            }
        } else {
            TextView questionNoText5 = questionViewHolder.questionNoText;
            View itemView5 = questionViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView5, "itemView");
            questionNoText5.setTextColor(ContextCompat.getColor(itemView5.getContext(), R.color.yellow));
        }
        // Attached on every bind, even without a listener, because the handler still moves the
        // selection and checks the listener for null itself.
        questionViewHolder.container.setOnClickListener(new QuestionClickListener(questionViewHolder, position, itemClickListener, response));
    }
}
