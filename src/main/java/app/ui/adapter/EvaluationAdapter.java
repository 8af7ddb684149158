/*
 * RecyclerView adapter that lists evaluations, one row per EvaluationDto, showing its title and
 * price. setEvaluations swaps in a new list and redraws every row, and a null list shows no rows.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.login.EvaluationDto;

import com.sollador.yesudas.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class EvaluationAdapter extends RecyclerView.Adapter {

    /**
     * Read by the count and bind methods and replaced by setEvaluations; the list is stored by
     * reference, not copied, so later changes to the same list only show after a refresh.
     */
    public List<EvaluationDto> evaluations;

    public final void setEvaluations(List<EvaluationDto> evaluations) {
        this.evaluations = evaluations;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<EvaluationDto> list = evaluations;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final EvaluationHolder evaluationHolder = (EvaluationHolder) viewHolder;
        List<EvaluationDto> list = this.evaluations;
        // A null list gives a null evaluation, and both views then get null text instead of the
        // bind throwing.
        EvaluationDto evaluation = list != null ? list.get(i) : null;
        evaluationHolder.evaluationView.setText(evaluation != null ? evaluation.title : null);
        evaluationHolder.prizeButton.setText(evaluation != null ? evaluation.price : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_eval_items, viewGroup, false);
        return new EvaluationHolder(rootView);
    }

    public final class EvaluationHolder extends RecyclerView.ViewHolder {
        public final TextView evaluationView;
        public final TextView prizeButton;

        public EvaluationHolder(final View view) {
            super(view);
            this.evaluationView = (TextView) view.findViewById(R.id.tvEvaluation);
            // The tvPrize view is a MaterialButton, kept through its TextView type because only
            // its text is set.
            this.prizeButton = (MaterialButton) view.findViewById(R.id.tvPrize);
        }
    }
}
