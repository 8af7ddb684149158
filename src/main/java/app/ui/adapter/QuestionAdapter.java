/*
 * Binds quiz questions into numbered rows. Each row's number badge is tinted by answer state, and
 * its title shows the question text or a generic attachment label. Questions with evaluation type
 * "1101" are judged by their selected option mark and status; all other questions are judged by
 * whether a file was uploaded. The caller sets the questions list, context and listener directly
 * as public fields. Context must be set before any row is bound, and a click on a title goes to
 * the listener through QuizClickListener2.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper.ItemClickListener;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * Rows come from this list in order; a null list gives an empty view.
     */
    public List<? extends SolladorQuizApiDataResponse> questions;

    /**
     * Used only for color lookups while binding; it must be non-null by then or checkNotNull
     * throws.
     */
    public Context context;

    /**
     * Optional; when null, titles get no click handler.
     */
    public ItemClickListener listener;

    public final class QuestionHolder extends RecyclerView.ViewHolder {
        public final TextView questionNumber;
        public final TextView questionTitle;
        // Same view as questionNumber; its background is tinted by the answer state
        public final TextView tintTarget;

        public QuestionHolder(View itemView) {
            super(itemView);
            questionNumber = (TextView) itemView.findViewById(R.id.tvQuestNo);
            questionTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tintTarget = (TextView) itemView.findViewById(R.id.tvQuestNo);
            itemView.findViewById(R.id.clQues);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_question_item, parent, false);
        return new QuestionHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<? extends SolladorQuizApiDataResponse> list = questions;
        return (list != null) ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionHolder questionHolder = (QuestionHolder) holder;
        List<? extends SolladorQuizApiDataResponse> list = questions;
        SolladorQuizApiDataResponse item = list != null ? list.get(position) : null;
        String selectedOptionMark = item != null ? item.getSelectedOptionMark() : null;
        String evaluationType = item != null ? item.getEvaluationType() : null;
        // Evaluated questions: green when answered with a positive mark, else red.
        // Others: yellow once a file was uploaded, else red.
        if (Intrinsics.areEqual(evaluationType, "1101")) {
            // Red when the mark is null or empty (checked before parsing), rounds to zero or
            // below, or the status is not "1253". For example, "2.6" with status "1253" rounds to
            // 3 and turns green, while "0.4" rounds to 0 and turns red. A mark that is not a
            // number makes parseFloat throw NumberFormatException.
            if (((selectedOptionMark == null || selectedOptionMark.length() == 0) ? 1 : 0) != 0 || MathKt.roundToInt(Float.parseFloat(selectedOptionMark)) <= 0 || !Intrinsics.areEqual(item.getQuestionStatus(), "1253")) {
                TextView redTarget = questionHolder.tintTarget;
                Context context = this.context;
                // Throws if the context field was never assigned.
                Intrinsics.checkNotNull(context);
                redTarget.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red)));
            } else {
                TextView greenTarget = questionHolder.tintTarget;
                Context context1 = this.context;
                Intrinsics.checkNotNull(context1);
              Resources resources = context1.getResources();
              Resources resource1 = resources;
                greenTarget.setBackgroundTintList(ColorStateList.valueOf(resource1.getColor(R.color.tick_green)));
            }
        } else {
            String userUploadedFile = item != null ? item.getUserUploadedFile() : null;
            // A null file name and an empty one both count as nothing uploaded.
            if (userUploadedFile == null || userUploadedFile.length() == 0) {
                TextView redTarget = questionHolder.tintTarget;
                Context fragmentContext = this.context;
                Intrinsics.checkNotNull(fragmentContext);
                redTarget.setBackgroundTintList(ColorStateList.valueOf(fragmentContext.getResources().getColor(R.color.red)));
            } else {
                TextView yellowTarget = questionHolder.tintTarget;
                Context context3 = this.context;
                Intrinsics.checkNotNull(context3);

                yellowTarget.setBackgroundTintList(ColorStateList.valueOf(context3.getResources().getColor(R.color.yellow)));
            }
        }
        ItemClickListener itemListener = listener;
        // The number and title are always set; without a listener only the click handler is skipped.
        StringBuilder number = new StringBuilder();
        number.append("");
        // One-based label: position 0 shows "1".
        number.append(position + 1);
        String str = number.toString();
        TextView textView = questionHolder.questionNumber;
        textView.setText(str);
        TextView titleView = questionHolder.questionTitle;
        // HTML is rendered only when the text exists and the type is "106"; any other type shows
        // the attachment label even if text is present.
        if ((item != null ? item.getQuestionText() : null) != null && Intrinsics.areEqual(item.getQuestionType(), "106")) {
            Spanned spanned = HtmlCompat.fromHtml(item.getQuestionText(), 0);
            // Trimming drops the leading and trailing whitespace that HTML conversion can leave,
            // such as newlines after paragraphs.
            titleView.setText(StringsKt.trim(spanned));
        } else {
          View itemView = questionHolder.itemView;
            Context itemViewContext = itemView.getContext();
            // The label string comes from the row's own context, not from the context field.
            Object str1 = itemViewContext.getString(R.string.attachment_question);
          titleView.setText((String) str1);
        }
        TextView textView4 = questionHolder.questionTitle;
        if (itemListener != null) {
            // The item and position are captured at bind time, so the click reports what this row
            // showed when it was bound.
            textView4.setOnClickListener(new QuizClickListener2(itemListener, item, position));
        }
    }
}
