/*
 * Lists feedback options as tickable rows and reports each tap to a
 * FragmentHelper.ItemClickListener. setItems replaces the list and refreshes the whole view.
 * setListeners only stores the listener, which is read the next time a row is bound. Each bound
 * row gets a FeedbackToggleListener, which flips the tick state kept in its FeedbackHolder and
 * then forwards the option and position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

import java.util.List;

import app.common.helper.FragmentHelper;
import app.common.core.model.FeedbackOption;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    public List<FeedbackOption> items;
    public FragmentHelper.ItemClickListener listener;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list gives a null model, and the row text is then cleared.
        FeedbackOption model = items != null ? items.get(position) : null;
        ((FeedbackHolder) holder).text.setText(model != null ? model.description : null);
        ((FeedbackHolder) holder).checkIcon.setBackgroundResource(R.drawable.ic_tick_unselected);
        // With no listener, no click handler is attached here, so a handler from an earlier bind
        // of a recycled holder stays in place.
        if (listener != null) {
            // The listener is copied when the row is bound, so a later setListeners call only
            // affects rows bound after it.
            FragmentHelper.ItemClickListener listener = this.listener;
            ((FeedbackHolder) holder).container.setOnClickListener(
                    new FeedbackToggleListener((FeedbackHolder) holder, listener, model, position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_feedback_impressed,
                parent, false);
        return new FeedbackHolder(rootView);
    }


    public final void setListeners(FragmentHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    public final void setItems(List<FeedbackOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public final class FeedbackHolder extends RecyclerView.ViewHolder {
        public final TextView text;
        /**
         * Tick state of this row, which starts false; FeedbackToggleListener reads it and flips it
         * on each tap.
         */
        public Boolean selected;
        public final ConstraintLayout container;
        public final ImageView checkIcon;

        public FeedbackHolder(View itemView) {
            super(itemView);
            this.text = (TextView) itemView.findViewById(R.id.tvImpressed);
            CardView card = (CardView) itemView.findViewById(R.id.clItem);
            this.selected = false;
            this.container = (ConstraintLayout) itemView.findViewById(R.id.constraintLayout);
            this.checkIcon = (ImageView) itemView.findViewById(R.id.ivCheck);
        }
    }
}
