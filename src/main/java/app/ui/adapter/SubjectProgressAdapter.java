/*
 * Shows each subject's name and completion percentage as a row with a progress bar, and styles
 * finished and unfinished subjects differently. setData must be called before binding, because it
 * supplies both the list and the Context that every ContextCompat.getColor lookup in
 * onBindViewHolder uses. Binding turns the subject's progress string into a rounded integer for
 * the bar. A value of exactly 100 takes the white-background, blue-bar style and returns early.
 * Any other value, including a missing one, gets the red background, the white bar and the white
 * text colours at the end.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;

import java.util.List;
import kotlin.math.MathKt;

public final class SubjectProgressAdapter extends RecyclerView.Adapter {
    /**
     * Holds only the rounded value of the most recently bound row; every bind overwrites it.
     */
    public Integer progress;
    public List<SolladorSubjects> items;
    public Context context;
    /**
     * Raw progress string of the last bound row, distinct from the holder's progressText TextView
     * of the same name.
     */
    public String progressText;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // obtain subject data
        SolladorSubjects subjectModel = items != null ? items.get(position) : null;


        // update subject & its progress
        ((SubjectProgressHolder) holder).subjectName.setText(subjectModel != null ? subjectModel.getModeName() : null);

        // The label and the bar both come from this one string. A subject with null progress takes
        // the else branch and shows 0 %.
        this.progressText = subjectModel != null ? subjectModel.getProgress() : null;

        if (progressText != null) {
            ((SubjectProgressHolder) holder).progressText.setText(progressText + " %");
            // The progress string is parsed as a double and passed to roundToInt to get the bar
            // value; text that is not a number makes parseDouble throw.
            this.progress = subjectModel != null
                    ? (subjectModel.getProgress() != null
                    ? MathKt.roundToInt(Double.parseDouble(
                    subjectModel.getProgress())) : null) : null;
            if (progress != null) {
                ((SubjectProgressHolder) holder).progressBar.setProgress(progress);
            }
            // For example, "99.5" parses to 99.5 and rounds up to 100, so the row gets the
            // completed style; "72.4" rounds to 72 and stays red.
            if (progress != null && progress == 100) {
                ((SubjectProgressHolder) holder).container.setBackgroundColor(ContextCompat.getColor(
                        this.context, R.color.white));
                ((SubjectProgressHolder) holder).progressBar.getProgressDrawable().setColorFilter(
                        ContextCompat.getColor(this.context, R.color.blue), PorterDuff.Mode.SRC_IN);

                // The two literals differ, so equal is false and the second colour of each pair is
                // always used.
                boolean equal = "5200".equals("5007");
                String color = equal ? "#0898c4" : "#3a268e";
                // Eight-digit colour strings put the alpha byte first, so #803A268E is #3A268E at
                // about half opacity.
                String color2 = equal ? "#800898C4" : "#803A268E";

                ((SubjectProgressHolder) holder).subjectName.setTextColor(Color.parseColor(color2));
                ((SubjectProgressHolder) holder).progressText.setTextColor(Color.parseColor(color));
                ((SubjectProgressHolder) holder).statusText.setTextColor(Color.parseColor(color2));
                // Returning here skips the white text colours at the end of the method, which
                // would otherwise override the colours just set.
                return;
            } else {
                ((SubjectProgressHolder) holder).progressBar.getProgressDrawable().setColorFilter(
                        ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.SRC_IN);
                ((SubjectProgressHolder) holder).container.setBackgroundColor(ContextCompat.getColor(
                        this.context, R.color.red));
            }
        } else {
            ((SubjectProgressHolder) holder).progressText.setText("0 %");
            ((SubjectProgressHolder) holder).progressBar.setProgress((int) 0);
            ((SubjectProgressHolder) holder).container.setBackgroundColor(ContextCompat.getColor(
                    this.context, R.color.red));
            ((SubjectProgressHolder) holder).progressBar.getProgressDrawable().setColorFilter(ContextCompat.getColor(
                    this.context, R.color.white), PorterDuff.Mode.SRC_IN);
        }

        // set color specs
        ((SubjectProgressHolder) holder).subjectName.setTextColor(Color.parseColor("#80FFFFFF"));
        ((SubjectProgressHolder) holder).progressText.setTextColor(Color.parseColor("#ffffff"));
        ((SubjectProgressHolder) holder).statusText.setTextColor(Color.parseColor("#80FFFFFF"));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        View rootView = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_subject_progress_home,
                p0, false);

        return new SubjectProgressHolder(rootView);
    }

    /**
     * Replaces the list and the context and redraws all rows. The context is kept for every later
     * bind, not just this one.
     */
    public final void setData(Context context, List<SolladorSubjects> data) {
        this.items = data;
        this.context = context;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list, as before setData is called, counts as empty.
        return items != null ? items.size() : 0;
    }


    public final class SubjectProgressHolder extends RecyclerView.ViewHolder {
        public final TextView progressText;
        public final TextView subjectName;
        public final TextView statusText;
        public final ProgressBar progressBar;
        public final ConstraintLayout container;

        public SubjectProgressHolder(View itemView) {
            super(itemView);

            this.progressText = (TextView) itemView.findViewById(R.id.tvSubjectProgress);
            this.subjectName = (TextView) itemView.findViewById(R.id.tvShowSubj);
            // statusText is the third label, recoloured together with subjectName on every bind.
            this.statusText = (TextView) itemView.findViewById(R.id.textView13);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.subjectProBar);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.clSubjectProgress);

            CardView card = (CardView) itemView.findViewById(R.id.cvSubjectProgress);
        }
    }
}
