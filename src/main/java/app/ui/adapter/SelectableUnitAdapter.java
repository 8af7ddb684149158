/*
 * Shows a list of unit responses as rows, each with a topic text and a bullet image, and remembers
 * one selected row. The row whose position equals selectedPosition gets the highlight colour and
 * the selected bullet. Every other row gets black text and the plain bullet. A handler built on
 * each bind writes the tapped position back into selectedPosition, rebinds every row and then
 * reports the unit. A null list gives zero rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.yesudas.R;

import app.common.helper.FragmentHelper.ItemClickListener;

import java.util.List;

public final class SelectableUnitAdapter extends RecyclerView.Adapter {
   public List<BaashaUnitResponse> units;
   public ItemClickListener listener;
   /**
    * -1 matches no adapter position, so no row is highlighted until one is tapped.
    */
   public int selectedPosition = -1;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SelectableUnitAdapter.SelectableUnitViewHolder viewHolder = (SelectableUnitAdapter.SelectableUnitViewHolder)holder;
      BaashaUnitResponse response = null;
      List<BaashaUnitResponse> units = this.units;
      // With no list, response stays null and the row is bound with null text.
      if (units != null) {
         response = units.get(position);
      }

      TextView topicText = viewHolder.topicText;
      String content = null;
      if (response != null) {
         content = response.getContent();
      }

      topicText.setText(content);
      ItemClickListener listener;
      // Both branches set the text colour and the bullet, because a recycled holder keeps whatever
      // the previous row left on it.
      if (this.selectedPosition == position) {
         viewHolder.topicText.setTextColor(Color.parseColor("#f85f7a"));
         viewHolder.bulletImage.setBackgroundResource(R.drawable.ic_list_selected);
      } else {
         viewHolder.topicText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.black));
         viewHolder.bulletImage.setBackgroundResource(R.drawable.ic_list);
      }

      listener = this.listener;
      if (listener != null) {
         viewHolder.topicText.setTextColor(viewHolder.itemView.getContext().getResources().getColor(R.color.black));
         // A new handler is made on every bind, because it captures this holder, this position and
         // this bind's unit.
         viewHolder.itemLayout.setOnClickListener(new SelectableUnitClickListener(viewHolder, true, position, listener, response));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
      Context context = p0.getContext();
      View rootView = LayoutInflater.from(context).inflate(R.layout.rv_list_subtopic_item, p0, false);
      return new SelectableUnitAdapter.SelectableUnitViewHolder(rootView);
   }

   public final void setUnits(List<BaashaUnitResponse> units) {
      this.units = units;
      // notifyDataSetChanged rebinds every row, since no finer change information is kept.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      List<BaashaUnitResponse> units = this.units;
      int count;
      if (units != null) {
         count = units.size();
      } else {
         count = 0;
      }

      return count;
   }

   public final void setListener(ItemClickListener listeners) {
      this.listener = listeners;
   }

   public final class SelectableUnitViewHolder extends RecyclerView.ViewHolder {
      // Owning adapter, read by the item click listener.
      public final SelectableUnitAdapter adapter = SelectableUnitAdapter.this;
      public final ConstraintLayout itemLayout;
      public final TextView topicText;
      public final ImageView bulletImage;

      public SelectableUnitViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.cly);
         this.itemLayout = (ConstraintLayout)view;
         view = itemView.findViewById(R.id.tvTopic);
         this.topicText = (TextView)view;
         view = itemView.findViewById(R.id.tvBullet);
         this.bulletImage = (ImageView)view;
      }
   }
}
