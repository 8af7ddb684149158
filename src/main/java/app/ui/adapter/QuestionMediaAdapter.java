/*
 * Lists the media attached to a question; each row shows the media name and an icon chosen from
 * the media's type code. The icon and the click handler are set only when a
 * FragmentHelper.ItemClickListener has been assigned to the public listener field. Without one,
 * rows get just the name. Taps go through MediaClickListener, which passes the media object and
 * row position to the listener. Callers assign the items list directly, and this class sends no
 * change notification.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.assignedtask.SolladorQuestionMedia;
import com.sollador.yesudas.R;

import java.util.List;

import app.common.helper.FragmentHelper;

public final class QuestionMediaAdapter extends RecyclerView.Adapter {
    public List<SolladorQuestionMedia> items;
    public FragmentHelper.ItemClickListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null list gives a null media, and the title is then cleared.
        SolladorQuestionMedia media = this.items != null ? items.get(position) : null;
        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
        // A row bound without a listener keeps whatever icon and click handler the layout, or an
        // earlier bind of the recycled holder, left on it.
        if (this.listener != null) {
            FragmentHelper.ItemClickListener listener = this.listener;
            // getQuestionMedia supplies the type code. It is compared below as a string, not
            // parsed as a number.
            String mediaType = media != null ? media.getQuestionMedia() : null;
            if (mediaType != null) {
                // Each listed code maps to one icon drawable. For example, "110" gives ic_pdf and
                // "113" gives ic_png. Any other code falls through to default.
                switch (mediaType) {
                    case "108":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_mp3);
                        break;
                    case "109":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_mp4);
                        break;
                    case "110":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_pdf);
                        break;
                    case "111":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_jpg);
                        break;
                    case "113":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_png);
                        break;
                    case "114":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_ppt);
                        break;
                    case "115":
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_doc);
                        break;
                    // An unlisted code gets the generic ic_attachment icon, the same as a null
                    // code in the else branch.
                    default:
                        ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                        ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_attachment);
                        break;
                }
            } else {
                ((QuestionMediaHolder) viewHolder).title.setText(media != null ? media.getQuestionMediaName() : null);
                ((QuestionMediaHolder) viewHolder).icon.setImageResource(R.drawable.ic_attachment);
            }

            ((QuestionMediaHolder) viewHolder).
                    container.setOnClickListener(new MediaClickListener(listener, media, position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        // Inflated with attachToRoot false so that RecyclerView adds the row itself, while the
        // parent still supplies the layout params.
        View rootView = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_question_media,
                p0, false);
        return new QuestionMediaHolder(rootView);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created until items is assigned.
        return items != null ? items.size() : 0;
    }


    /**
     * Caches the title, icon and container views of one media row, so binding does not look them
     * up again.
     */
    public final class QuestionMediaHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView icon;
        /**
         * Clickable root of the row. MediaClickListener is attached here rather than to the icon.
         */
        public final ConstraintLayout container;

        public QuestionMediaHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.tvTitle);
            this.icon = (ImageView) itemView.findViewById(R.id.ivQuestionMedia);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.clItem);
        }
    }
}
