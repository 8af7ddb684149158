/*
 * Lists subjects, showing each one's teacher name, teacher email and mode name. The caller sets
 * subjects and listener directly, and a null list counts as empty. When an item has no teacher
 * name, both the name and the email fields read "Teacher not assigned"; otherwise the email is
 * shown as given. With a listener set, taps on the whole row go through a
 * TeacherSubjectClickListener that carries the subject and its position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherSubjectAdapter extends RecyclerView.Adapter {
    public List<SolladorSubjects> subjects;
    public FragmentHelper.ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TeacherSubjectViewHolder teacherSubjectViewHolder = (TeacherSubjectViewHolder) holder;
        Intrinsics.checkNotNullParameter(teacherSubjectViewHolder, "holder");
        List<SolladorSubjects> list = this.subjects;
        // A null item leaves both name and email null, so the bind takes the not-assigned branch.
        SolladorSubjects solladorSubjects = list != null ? list.get(i) : null;
        String teacherName = solladorSubjects != null ? solladorSubjects.getTeacherName() : null;
        String teacherEmail = solladorSubjects != null ? solladorSubjects.getTeacherEmail() : null;
        // Only the name decides the fallback: an item with a name but a null email shows the name
        // and a blank email line.
        if (teacherName != null) {
            teacherSubjectViewHolder.teacherName.setText(teacherName);
        } else {
            teacherSubjectViewHolder.teacherName.setText("Teacher not assigned");
            // The email is overwritten too, so the line below shows the same fallback text.
            teacherEmail = "Teacher not assigned";
        }
        teacherSubjectViewHolder.teacherEmail.setText(teacherEmail);
        // The subject line shows the mode name, and it is blank for a null item.
        teacherSubjectViewHolder.subjectName.setText(solladorSubjects != null ? solladorSubjects.getModeName() : null);
        FragmentHelper.ItemClickListener listener = this.listener;
        // Rows respond to taps only when a listener is set.
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullParameter(listener, "listner");
            teacherSubjectViewHolder.itemView.setOnClickListener(new TeacherSubjectClickListener(listener, solladorSubjects, i));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_personal_details_subject, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        return new TeacherSubjectViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        List<SolladorSubjects> list = this.subjects;
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the three text views, found once per inflated row.
     */
    public final class TeacherSubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView teacherName;
        public final TextView teacherEmail;
        public final TextView subjectName;

        public TeacherSubjectViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvTeacherFullname);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvTeacherFullname");
            this.teacherName = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvTeacherEmail);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvTeacherEmail");
            this.teacherEmail = textView2;
            TextView textView3 = (TextView) view.findViewById(R.id.tvTeacherSubjectName);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.tvTeacherSubjectName");
            this.subjectName = textView3;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clPersonalDetailSubject);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.clPersonalDetailSubject");
        }
    }
}
