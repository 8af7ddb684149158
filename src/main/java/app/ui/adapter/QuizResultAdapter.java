/*
 * Lists quiz results in a RecyclerView, one row per quiz, with its name, time limit and a "Marks :
 * earned / total" line. The owner assigns the quizzes list and, optionally, clickListener.
 * getItemCount counts the list, and onBindViewHolder formats the entry at the bound position.
 * Earned marks are floored to two decimals and total marks are rounded to an integer before
 * display. Each row is wired to a QuizResultClickListener when a listener is present.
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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.common.helper.FragmentHelper;
import kotlin.math.MathKt;

public final class QuizResultAdapter extends RecyclerView.Adapter<QuizResultAdapter.QuizResultViewHolder> {
    public List<? extends SolladorQuiz> quizzes;
    public FragmentHelper.ItemClickListener clickListener;

    @Override
    public QuizResultAdapter.QuizResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewQuizResult = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_quiz_result, viewGroup, false);
        return new QuizResultViewHolder(viewQuizResult);
    }

    @Override
    public void onBindViewHolder(QuizResultViewHolder holder, int position) {
        SolladorQuiz solladorQuiz = null;
        if (quizzes != null) {
            solladorQuiz = quizzes.get(position);
        }

        //Set Quiz Data
        holder.quizNameView.setText(solladorQuiz != null ? solladorQuiz.getExamName() : null);
        holder.timeView.setText("Time - " + (solladorQuiz != null ? solladorQuiz.getTimelimit() : null) + " min");


        double numberUser;
        // Earned marks arrive as a decimal string. Double.parseDouble needs a numeric value here,
        // so every bound quiz must carry its earned marks.
        numberUser = Double.parseDouble(solladorQuiz != null ? solladorQuiz.getMarksEarned() : null);

        // Round the earned marks down to two decimals
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        // FLOOR rounds toward negative infinity, so 7.679 becomes "7.67" rather than "7.68", and
        // "#.##" drops trailing zeros, so 8.0 formats as "8".
        df.setRoundingMode(RoundingMode.FLOOR);
        // Parsing the formatted string back gives a double, so 8 prints as "8.0". The format uses
        // a dot decimal separator in every locale, so this parse accepts it.
        numberUser = Double.parseDouble(df.format(numberUser));
        String totalMarks = null;

        if (solladorQuiz != null && solladorQuiz.getTotalMarks() != null) {
            totalMarks = String.valueOf(MathKt.roundToInt(Double.parseDouble(solladorQuiz.getTotalMarks())));
        }
        // The total is rounded to the nearest integer, so "19.5" becomes 20 and the row reads
        // "Marks : 7.67 / 20".
        Integer totalMarksValue = null;
        if (solladorQuiz != null && solladorQuiz.getTotalMarks() != null) {
            totalMarksValue = MathKt.roundToInt(Double.parseDouble(solladorQuiz.getTotalMarks()));
        }
        holder.marksView.setText("Marks : " + numberUser + " / " + totalMarksValue);

        // The click handler is attached only when a listener is set.
        if (clickListener != null) {
            holder.layout.setOnClickListener(new QuizResultClickListener(clickListener, solladorQuiz, position));
        }
    }

    @Override
    public int getItemCount() {
        return quizzes != null ? quizzes.size() : 0;
    }

    /**
     * A static holder that caches the name, marks, time and container views of rv_quiz_result.
     */
    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView quizNameView;
        public final TextView marksView;
        public final TextView timeView;
        public final ConstraintLayout layout;

        public QuizResultViewHolder(View itemView) {
            super(itemView);
            quizNameView = itemView.findViewById(R.id.tvQuiz);
            marksView = itemView.findViewById(R.id.tvMarks);
            timeView = itemView.findViewById(R.id.tvTime);
            layout = itemView.findViewById(R.id.clMain);
        }
    }
}
