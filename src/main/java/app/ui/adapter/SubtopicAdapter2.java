/*
 * Lists student note entries as subtopics, each showing its content beside a bullet icon. The row
 * whose position equals selectedPosition gets a pink text color and a selected bullet.
 * selectedPosition starts at -1, so no row is highlighted until it is set. Rows read it only when
 * bound, so a change appears only after the affected rows are rebound. When a listener is set,
 * each bound row gets a StudentNotesClickListener that also receives the view holder.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.helper.FragmentHelper;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.yesudas.R;

import java.util.List;
import java.util.Objects;

public final class SubtopicAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SolladorStudentNotes> notes;
    public FragmentHelper.ItemClickListener listener;
    /**
     * -1 matches no adapter position, since positions start at 0.
     */
    public int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageView bulletIcon;
        SubtopicViewHolder subtopicViewHolder = (SubtopicViewHolder) viewHolder;
        List<SolladorStudentNotes> list = this.notes;
        SolladorStudentNotes studentNotes = list != null ? list.get(position) : null;
        subtopicViewHolder.getTopicText().setText(studentNotes != null ? studentNotes.getContent() : null);
        // Both branches set the color and the icon, so a recycled row drops any highlight left
        // from an earlier selected item.
        if (this.selectedPosition == position) {
            // The highlight color is a fixed hex value parsed on each bind, not a resource.
            subtopicViewHolder.getTopicText().setTextColor(Color.parseColor("#f85f7a"));
            bulletIcon = subtopicViewHolder.getBulletIcon();
            bulletIcon.setBackgroundResource(R.drawable.ic_list_selected);
        } else {
            // The default text color comes from the black color resource.
            subtopicViewHolder.getTopicText().setTextColor(subtopicViewHolder.itemView.getResources().getColor(R.color.black));
            bulletIcon = subtopicViewHolder.getBulletIcon();
            bulletIcon.setBackgroundResource(R.drawable.ic_list);
        }
        FragmentHelper.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            Objects.requireNonNull(itemClickListener);
            // The handler is also given the holder, whose getAdapter returns this adapter.
            subtopicViewHolder.getItemLayout().setOnClickListener(new StudentNotesClickListener(subtopicViewHolder, itemClickListener, studentNotes, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_list_subtopic_item, viewGroup, false);
        return new SubtopicViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<SolladorStudentNotes> list = this.notes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter, which getAdapter
     * exposes.
     */
    public final class SubtopicViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout itemLayout;
        public final TextView topicText;
        public final ImageView bulletIcon;

        public SubtopicViewHolder(View view) {
            super(view);
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cly);
            this.itemLayout = constraintLayout;
            TextView textView = (TextView) view.findViewById(R.id.tvTopic);
            this.topicText = textView;
            ImageView imageView = (ImageView) view.findViewById(R.id.tvBullet);
            this.bulletIcon = imageView;
        }

        public final ImageView getBulletIcon() {
            return this.bulletIcon;
        }

        public final ConstraintLayout getItemLayout() {
            return this.itemLayout;
        }

        public final TextView getTopicText() {
            return this.topicText;
        }

        public final SubtopicAdapter2 getAdapter() {
            return SubtopicAdapter2.this;
        }
    }
}
