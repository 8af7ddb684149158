/*
 * Fills RecyclerView rows from a list of quizzes, showing each quiz's name, duration, total marks
 * and start time. The list comes through setQuizList or the public field. setQuizList only stores
 * the list, so redrawing the rows is left to the caller's notify calls. onBindViewHolder reads the
 * quiz at the bound position and formats each field. When a listener is set, the row gets a
 * QuizClickListener built from the listener, the quiz and the position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.payments.SolladorQuiz;
import com.sollador.yesudas.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.common.helper.FragmentHelper;
import kotlin.math.MathKt;

/**
 * this class used for show quiz list
 */
public final class QuizListAdapter extends RecyclerView.Adapter<QuizListAdapter.QuizListViewHolder> {
    /**
     * Quizzes to show; getItemCount treats null as zero rows.
     */
    public List<? extends SolladorQuiz> quizList;
    public FragmentHelper.ItemClickListener listener;

    public final void setQuizList(List<? extends SolladorQuiz> quizList) {
        this.quizList = quizList;
    }

    @Override
    public QuizListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewQuizList = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_quiz_item, viewGroup, false);
        return new QuizListViewHolder(viewQuizList);
    }

    @Override
    public void onBindViewHolder(QuizListViewHolder quizListViewHolder, int position) {
        SolladorQuiz quiz = quizList != null ? quizList.get(position) : null;
        //Set Quiz Assign Data
        String examName = quiz != null ? quiz.getExamName() : null;
        // A quiz without a name is labelled by its one-based position, so the row at position 0
        // shows "Quiz 1".
        if (examName == null) {
            examName = "Quiz " + (position + 1);
        }
        quizListViewHolder.tvQuiz.setText(examName);
        // The time limit is shown as given, in minutes, for example "Duration - 30 min".
        quizListViewHolder.tvTime.setText("Duration - " + (quiz != null ? quiz.getTimelimit() : null) + " min");


        if (quiz != null && quiz.getTotalMarks() != null) {
            // Marks arrive as a decimal string; "50.0" parses to 50.0 and shows as 50. When the
            // marks are null, the view is cleared.
            double number = Double.parseDouble(quiz.getTotalMarks());
            // roundToInt rounds to the nearest integer, so "49.6" shows as "Total marks - 50".
            quizListViewHolder.tvMarks.setText("Total marks - " + MathKt.roundToInt(number));
        } else {
            quizListViewHolder.tvMarks.setText("");
        }

        //Set start time
        String startDate;
        // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
        // the single catch handles both a missing and a malformed value.
        try {
            Long tsLong = Long.parseLong(quiz != null ? quiz.getTimeopen() : null) * 1000;
            // The value is read as seconds since the epoch and scaled to milliseconds, so 1 becomes
            // 1000 ms. A null or non-numeric value leaves the start date empty.
            Date endDate = new Date(tsLong);

            // The pattern is the same one the live class rows use: day, short month, year and a
            // 12-hour time, in the default locale and time zone.
            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a");
            startDate = format.format(endDate);
        } catch (NumberFormatException e) {
            // "Start time - " is still shown, followed by nothing.
            startDate = "";
        }

        quizListViewHolder.tvExpire.setText("Start time - " + startDate);

        // Row clicks are wired only when a listener exists.
        if (listener != null)
            quizListViewHolder.cl.setOnClickListener(new QuizClickListener(listener, quiz, position));
    }

    @Override
    public int getItemCount() {
        return quizList != null ? quizList.size() : 0;
    }

    /**
     * A static holder that caches the five views of rv_quiz_item, found by id.
     */
    public static final class QuizListViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvQuiz;
        public final TextView tvTime;
        public final TextView tvMarks;
        public final TextView tvExpire;
        public final ConstraintLayout cl;

        public QuizListViewHolder(View itemView) {
            super(itemView);
            tvQuiz = itemView.findViewById(R.id.tvQuiz);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMarks = itemView.findViewById(R.id.tvMarks);
            tvExpire = itemView.findViewById(R.id.tvExpire);
            cl = itemView.findViewById(R.id.clMain);
        }
    }


}
