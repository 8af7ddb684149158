/*
 * Lists instruction items as single-line rows and binds each item's title into the row's TextView.
 * Callers assign the items field directly, and this class sends no change notification. Rows show
 * a new list only after the adapter has been notified.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

import java.util.List;

import app.common.core.model.InstructionItem;

public final class InstructionAdapter extends RecyclerView.Adapter {
    public List<InstructionItem> items;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null list gives a null item, and the title is then cleared.
        InstructionItem item = this.items != null ? items.get(position) : null;
        ((InstructionHolder) viewHolder).titleText.setText(item != null ? item.title : null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        View rootView = LayoutInflater.from(p0.getContext()).inflate(R.layout.rv_instruction_items,
                p0, false);
        return new InstructionHolder(rootView);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created until items is assigned.
        return items != null ? items.size() : 0;
    }


    public final class InstructionHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;

        public InstructionHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.tvTitleInstruction);
        }
    }
}
