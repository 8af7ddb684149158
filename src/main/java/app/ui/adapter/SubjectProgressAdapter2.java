/*
 * Lists a student's exam reports, one row per subject, with the subject name, a rounded score, a
 * grade and a progress bar filled to the score. updateData must run before rows are bound, because
 * it supplies both the reports and the Context used to tint each bar light green. Parsing of the
 * mark tolerates non-numeric text by skipping the score.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse;
import com.sollador.yesudas.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SubjectProgressAdapter2 extends RecyclerView.Adapter {

    /**
     * Reports to show; null counts as empty.
     */
    public List<? extends SolladorStudentExamReportResponse> reports;

    /**
     * Set only by updateData; onBindViewHolder throws if it is still null.
     */
    public Context context;

    /**
     * Replaces both fields and rebinds every row; the Context is kept by reference for as long as
     * this adapter holds it.
     */
    public final void updateData(Context context, List<? extends SolladorStudentExamReportResponse> reports) {
        this.context = context;
        this.reports = reports;
        notifyDataSetChanged();
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressBar progressBar;
        public final TextView textGrade;
        public final TextView textScore;
        public final TextView textSubject;

        public ProgressViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            ProgressBar progressBar2 = (ProgressBar) view.findViewById(R.id.subjectProgressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "itemView.subjectProgressBar");
            this.progressBar = progressBar2;
            TextView textView = (TextView) view.findViewById(R.id.tvSubjectName);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvSubjectName");
            this.textSubject = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvScore);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvScore");
            this.textScore = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvGrade);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.tvGrade");
            this.textGrade = textView3;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        String str2;
        Integer num;
        String str3;
        ProgressViewHolder progressViewHolder = (ProgressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(progressViewHolder, "holder");
        List<? extends SolladorStudentExamReportResponse> list = this.reports;
        SolladorStudentExamReportResponse report = null;
        if (list != null) {
            report = list.get(position);
        }
        // A null report and a null mark both end with str null, so no score is shown.
        if (report == null || (str = report.getMark()) == null) {
            str = null;
        }
        if (str != null) {
            // Parses the mark as a double and rounds it to an int, e.g. "72.6" gives 73; a
            // non-numeric mark gives no score.
            try {
                num = Integer.valueOf(MathKt.roundToInt(Double.parseDouble(str)));
            } catch (IllegalArgumentException e) {
                // Catching IllegalArgumentException covers both the NumberFormatException from
                // parseDouble and the exception roundToInt throws for NaN, as from the text "NaN".
                num = null;
            }
        } else {
            num = null;
        }
        // Score text and progress are only written when a score was parsed. The bar takes the
        // rounded number on its own scale, for example 73 for the mark "72.6".
        if (num != null) {
            TextView textView = progressViewHolder.textScore;
            // The label has no space after the colon, so 73 gives "Score :73".
            StringBuilder scoreText = new StringBuilder("Score :");
            scoreText.append(num.intValue());
            textView.setText(scoreText.toString());
            progressViewHolder.progressBar.setProgress(num.intValue());
        }
        TextView textView2 = progressViewHolder.textSubject;
        if (report != null) {
            str2 = report.getSyllabus();
        } else {
            str2 = null;
        }
        // A null report or syllabus leaves the subject text empty.
        textView2.setText(str2);
        TextView textView3 = progressViewHolder.textGrade;
        StringBuilder gradeText = new StringBuilder("Grade :");
        if (report != null) {
            str3 = report.getGrade();
        } else {
            str3 = null;
        }
        // StringBuilder.append writes a null grade as the text "null", giving "Grade :null".
        gradeText.append(str3);
        textView3.setText(gradeText.toString());
        Drawable progressDrawable = progressViewHolder.progressBar.getProgressDrawable();
        Context context2 = this.context;
        Intrinsics.checkNotNull(context2);
        // The drawable is tinted on every bind with the stored Context, which must therefore be
        // non-null.
        progressDrawable.setColorFilter(ContextCompat.getColor(context2, R.color.light_green), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row layout is inflated without attaching; RecyclerView adds it to the parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_subject_progress, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new ProgressViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<? extends SolladorStudentExamReportResponse> list = this.reports;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
