/*
 * Lists quiz questions as numbered rows. Each row shows its one-based number and, depending on the
 * question type, either the question's HTML text, rendered and trimmed, or a fixed attachment
 * label read from string resources. The question list is a public field read on each bind and
 * count, with null counted as empty.
 */
package app.ui.adapter;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.quiz.SolladorQuizApiDataResponse;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;

public final class QuestionAdapter2 extends RecyclerView.Adapter {

    public List<? extends SolladorQuizApiDataResponse> questions;

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView textQuestNo;
        public final TextView textTitle;

        public QuestionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvQuestNo);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvQuestNo");
            this.textQuestNo = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvTitle");
            this.textTitle = textView2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        QuestionViewHolder questionViewHolder = (QuestionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(questionViewHolder, "viewHolder");
        List<? extends SolladorQuizApiDataResponse> list = this.questions;
        SolladorQuizApiDataResponse question = null;
        if (list != null) {
            question = list.get(position);
        }
        // Numbers start at 1: position 0 shows "1" and position 4 shows "5".
        questionViewHolder.textQuestNo.setText(new StringBuilder("").append(position + 1).toString());
        if (question != null) {
            str = question.getQuestionText();
        } else {
            str = null;
        }
        // Only text questions (type "106") show their HTML text; others show the attachment label
        if (str == null || !Intrinsics.areEqual(question.getQuestionType(), "106")) {
            TextView textView = questionViewHolder.textTitle;
            View view = questionViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            textView.setText(view.getContext().getString(R.string.attachment_question));
            // Returns early so the HTML branch below runs only for type "106" with text.
            return;
        }
        TextView textView2 = questionViewHolder.textTitle;
        // Mode 0 is HtmlCompat.FROM_HTML_MODE_LEGACY; the HTML is read again from the question
        // rather than taken from str.
        Spanned spanned = HtmlCompat.fromHtml(question.getQuestionText(), 0);
        Intrinsics.checkNotNullExpressionValue(spanned, "HtmlCompat.fromHtml(\n   …ACY\n                    )");
        // Trimming drops leading and trailing whitespace, such as the newlines that paragraph tags
        // leave after parsing.
        textView2.setText(StringsKt.trim(spanned));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // The row layout is inflated without attaching; RecyclerView adds it to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_question_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new QuestionViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<? extends SolladorQuizApiDataResponse> list = this.questions;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
