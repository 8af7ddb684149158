/*
 * Shows a list of options, each with a title, a count and an icon tinted by its state.
 * onBindViewHolder fills the title and count for every row, but sets the icon, the colours and the
 * tap handler only when a listener is present. Zero-count options are grey, the row at
 * selectedPosition gets colorPrimary and the rest get colorAccent. Taps go through
 * SelectionClickListener, which also receives the holder and, through it, this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper;
import app.common.helper.model.ListItemModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapter2 extends RecyclerView.Adapter {

    /**
     * Option rows; null shows none. Changing this field does not rebind rows on its own.
     */
    public List<ListItemModel> options;

    /**
     * Row whose icon gets colorPrimary; -1, the start value, matches no row.
     */
    public int selectedPosition = -1;

    /**
     * Must be set for icons, tints and taps to appear; setListener refuses null.
     */
    public FragmentHelper.ItemClickListener listener;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageOption;
        public final ConstraintLayout layoutItem;
        public final TextView textNumbers;
        public final TextView textOption;
        /**
         * Reference to the owning adapter, handed to SelectionClickListener through the holder.
         */
        public final OptionAdapter2 adapter = OptionAdapter2.this;

        public OptionViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            TextView textView = (TextView) view.findViewById(R.id.tvOption);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvOption");
            this.textOption = textView;
            TextView textView2 = (TextView) view.findViewById(R.id.tvNumbers);
            Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvNumbers");
            this.textNumbers = textView2;
            ImageView imageView = (ImageView) view.findViewById(R.id.ivOption);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.ivOption");
            this.imageOption = imageView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.clItem);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemView.clItem");
            this.layoutItem = constraintLayout;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String str;
        Integer num;
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "viewHolder");
        List<ListItemModel> list = this.options;
        ListItemModel item = list != null ? list.get(position) : null;
        holder.textOption.setText(item != null ? item.title : null);
        // count is a String, so it is shown as text; a null item leaves both texts empty.
        holder.textNumbers.setText(item != null ? item.count : null);
        if (this.listener != null) {
            FragmentHelper.ItemClickListener itemClickListener = this.listener;
            Intrinsics.checkNotNull(itemClickListener);
            Intrinsics.checkNotNullParameter(itemClickListener, "listener");
            if (item != null) {
                str = item.count;
            } else {
                str = null;
            }
            if (item != null) {
                num = item.iconRes;
            } else {
                num = null;
            }
            ImageView imageView = holder.imageOption;
            // Throws if the item or its iconRes is null, since an icon resource id is required
            // here.
            Intrinsics.checkNotNull(num);
            imageView.setImageResource(num.intValue());
            // A count of "0" greys the option out
            if (Intrinsics.areEqual(str, "0")) {
                // 8 is View.GONE, so a zero count is hidden rather than shown as "0".
                holder.textNumbers.setVisibility(8);
                ImageView imageView2 = holder.imageOption;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                // SRC_IN replaces the icon's colours with the tint while keeping its shape. A
                // zero-count row is grey even when it is at selectedPosition.
                imageView2.setColorFilter(ContextCompat.getColor(context, R.color.grey), PorterDuff.Mode.SRC_IN);
                holder.textOption.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
            } else {
                // 0 is View.VISIBLE, so a holder recycled from a zero-count row shows its count again.
                holder.textNumbers.setVisibility(0);
                // For example, with selectedPosition 3, row 3 with count "5" gets colorPrimary and
                // row 4 with count "2" gets colorAccent.
                if (this.selectedPosition == position) {
                    ImageView imageView3 = holder.imageOption;
                    View itemView2 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView2, "itemView");
                    Context context2 = itemView2.getContext();
                    imageView3.setColorFilter(ContextCompat.getColor(context2, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                } else {
                    ImageView imageView4 = holder.imageOption;
                    View itemView3 = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView3, "itemView");
                    Context context3 = itemView3.getContext();
                    imageView4.setColorFilter(ContextCompat.getColor(context3, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                }
                // Black text undoes the text_grey a recycled holder may carry from a zero-count
                // row.
                holder.textOption.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
            }
            // A new handler per bind captures this item and position.
            holder.layoutItem.setOnClickListener(new SelectionClickListener(holder, itemClickListener, item, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_option_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "rootView");
        return new OptionViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        List<ListItemModel> list = this.options;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final void setListener(FragmentHelper.ItemClickListener itemClickListener) {
        // Rejects null with an exception, so the listener cannot be cleared through this method.
        Intrinsics.checkNotNullParameter(itemClickListener, "listeners");
        this.listener = itemClickListener;
    }
}
