/*
 * RecyclerView adapter that lists teachers from the public teachers list, showing each name and a
 * subject line. The class never calls notifyDataSetChanged itself, so code that reassigns teachers
 * must refresh the adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.model.TeacherSummary;

import com.sollador.yesudas.R;

import java.util.List;

public final class TeacherAdapter extends RecyclerView.Adapter {

    public List<TeacherSummary> teachers;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        List<TeacherSummary> list = teachers;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final TeacherHolder teacherHolder = (TeacherHolder) viewHolder;
        List<TeacherSummary> list = this.teachers;
        TeacherSummary teacher = list != null ? list.get(i) : null;
        teacherHolder.nameView.setText(teacher != null ? teacher.name : null);
        // The label is built as "Subject : " plus the subject. A subject of Maths gives "Subject :
        // Maths", while a null teacher or subject appends the text null.
        StringBuilder builder = new StringBuilder("Subject : ");
        builder.append(teacher != null ? teacher.subject : null);
        teacherHolder.subjectView.setText(builder.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_teacher_list, viewGroup, false);
        return new TeacherHolder(rootView);
    }

    public final class TeacherHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView subjectView;
        public final ConstraintLayout layout;

        public TeacherHolder(final View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.tvTeachersName);
            this.subjectView = (TextView) view.findViewById(R.id.tvSubjects);
            this.layout = (ConstraintLayout) view.findViewById(R.id.clMainTaskResult);
        }
    }
}
