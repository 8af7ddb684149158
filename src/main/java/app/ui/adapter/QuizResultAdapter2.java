/*
 * Lists quiz questions with their results. Each row is numbered, and its label is tinted by the
 * mark of the first user response: grey when there is no response or mark, green when the mark
 * rounds above zero, red otherwise. Question text, numbering and the card click handler are set
 * only when a listener is present. Questions of type 106 that have text are rendered from HTML,
 * and all others show a fixed attachment label. context, responses and listener are public fields
 * that must be set before binding.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import kotlin.math.MathKt;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.cloud.responsemodel.quiz.SolladorQuizUserRes;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class QuizResultAdapter2 extends RecyclerView.Adapter<QuizResultAdapter2.QuizResultViewHolder> {
    public FragmentHelper.ItemClickListener listener;
    public List<? extends SolladorQuizApiDataResponse> responses;
    /**
     * Used on every bind to look up colors, so it must be set before the first row binds.
     */
    public Context context;

    /**
     * Static, so it holds no reference to the adapter; it caches the question text, the answer
     * card and the number label.
     */
    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final CardView answerCard;
        public final TextView questionLabel;

        public QuizResultViewHolder(View view) {
            super(view);
            TextView textView = (TextView) view.findViewById(R.id.tvQuest);
            this.questionText = textView;
            CardView cardView = (CardView) view.findViewById(R.id.cvAnswer);
            this.answerCard = cardView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvQuestionLabel);
            this.questionLabel = textView2;
            view.findViewById(R.id.clMainQuizResultDetail);
        }

        public final CardView getAnswerCard() {
            return this.answerCard;
        }

        public final TextView getQuestionLabel() {
            return this.questionLabel;
        }

        public final TextView getQuestionText() {
            return this.questionText;
        }
    }

    @Override
    public void onBindViewHolder(QuizResultViewHolder quizResultViewHolder, int position) {
        Spanned spanned;
        List<? extends SolladorQuizApiDataResponse> list = this.responses;
        ArrayList<SolladorQuizUserRes> arrayList = null;
        SolladorQuizApiDataResponse quizApiDataResponse = list != null ? list.get(position) : null;
        if (quizApiDataResponse != null) {
            arrayList = quizApiDataResponse.getUserResponse();
        }
        // Only the first response is checked, so later responses never affect the color.
        if (arrayList == null || arrayList.isEmpty() || arrayList.get(0).getMark() == null) {
            quizResultViewHolder.getQuestionLabel().setBackgroundTintList(ColorStateList.valueOf(this.context.getResources().getColor(R.color.greyy)));
        } else {
            String mark = arrayList.get(0).getMark();
            // roundToInt rounds halves upward: 0.5 gives 1 and turns green, 0.4 gives 0 and turns
            // red, and -0.5 gives 0 and turns red. A non-numeric mark throws
            // NumberFormatException.
            boolean isPositive = MathKt.roundToInt(Float.parseFloat(mark)) > 0;
            quizResultViewHolder.getQuestionLabel().setBackgroundTintList(ColorStateList.valueOf(isPositive ? this.context.getResources().getColor(R.color.tick_green) : this.context.getResources().getColor(R.color.red)));
        }
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            Objects.requireNonNull(itemClickListener);
            // Missing text, or any type other than 106, shows the attachment string; the type is
            // compared by value, so a null type counts as other.
            if ((quizApiDataResponse != null ? quizApiDataResponse.getQuestionText() : null) == null || !Objects.equals(quizApiDataResponse.getQuestionType(), "106")) {
                TextView questionText = quizResultViewHolder.getQuestionText();
                View view = quizResultViewHolder.itemView;
                questionText.setText(view.getContext().getString(R.string.attachment_question));
            } else {
                String questionText2 = quizApiDataResponse.getQuestionText();
                Objects.requireNonNull(questionText2);
                // Flag 0 is HtmlCompat's legacy mode, which separates block elements with blank
                // lines; the trim below removes them at both ends.
                spanned = HtmlCompat.fromHtml(questionText2, 0);
                quizResultViewHolder.getQuestionText().setText(StringsKt.trim(spanned));
            }
            // Labels start at 1, so position 0 shows 1.
            quizResultViewHolder.getQuestionLabel().setText(String.valueOf(position + 1));
            // Only the answer card, not the whole row, takes clicks.
            quizResultViewHolder.getAnswerCard().setOnClickListener(new QuizApiDataClickListener(itemClickListener, quizApiDataResponse, position));
        }
    }

    @Override
    public QuizResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_quiz_result_detail, viewGroup, false);
        return new QuizResultViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<? extends SolladorQuizApiDataResponse> list = this.responses;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
