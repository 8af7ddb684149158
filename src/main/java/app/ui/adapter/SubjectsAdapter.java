/*
 * Lists SolladorSubjects as rows showing the mode name and keeps one selected row, drawn in blue.
 * A tap goes through SubjectClickListener, which updates selectedPosition, rebinds all rows and
 * informs the listener. The colors are reapplied on each bind from that field.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;

import java.util.List;

public final class SubjectsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<SolladorSubjects> subjects;
    public FragmentHelper.ItemClickListener listener;
    /**
     * -1 means no row is selected, since no adapter position equals it.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rv, int pos) {
        SubjectViewHolder holder = (SubjectViewHolder) rv;
        SolladorSubjects subject = subjects != null ? subjects.get(pos) : null;
        // pos lies within subjects because getItemCount reports its size. A null list shows no
        // rows.
        holder.title.setText(subject != null ? subject.getModeName() : null);
        // With no listener set, neither the highlight color nor a click handler is applied.
        if (listener != null) {
            // For example, after a tap on row 2, selectedPosition is 2 and only that row gets
            // cpb_blue.
            if (holder.adapter.selectedPosition == pos) {
                holder.title.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.cpb_blue));
            } else {
                holder.title.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            }
            // A new handler on each bind captures this row's position and subject.
            holder.container.setOnClickListener(
                    new SubjectClickListener(
                            holder,
                            pos,
                            listener,
                            subject
                    )
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_subject_item, parent, false);
        return new SubjectViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (subjects != null) {
            return subjects.size();
        } else {
            return 0;
        }
    }

    public final class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ConstraintLayout container;
        // enclosing adapter, read by the click listener
        final SubjectsAdapter adapter = SubjectsAdapter.this;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tvTopic);
            container = (ConstraintLayout) itemView.findViewById(R.id.clItem);
        }
    }
}
