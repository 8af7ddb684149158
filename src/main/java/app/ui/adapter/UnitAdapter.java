/*
 * Shows a list of unit responses as rows with content text and a fixed subject image, with no
 * selection state. setUnits replaces the list and rebinds every row, and a null list gives zero
 * rows. When a listener is set, each bind attaches a handler that reports the row's unit and
 * position.
 */
package app.ui.adapter;

import android.content.Context;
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

public final class UnitAdapter extends RecyclerView.Adapter {
   public List<BaashaUnitResponse> units;
   public ItemClickListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      UnitAdapter.UnitViewHolder unitViewHolder = (UnitAdapter.UnitViewHolder)holder;
      BaashaUnitResponse response = null;
      List<BaashaUnitResponse> units = this.units;
      if (units != null) {
         // With no list, response stays null and the row is bound with null text.
         response = units.get(position);
      }

      // The image is set on every bind, so a recycled holder never keeps an image from an earlier
      // row.
      unitViewHolder.imageView.setBackgroundResource(R.drawable.iv_subjects);
      TextView topicText = unitViewHolder.topicText;
      String content = null;
      if (response != null) {
         content = response.getContent();
      }

      topicText.setText(content);
      ItemClickListener listener = this.listener;
      if (listener != null) {
         // A new handler is made on every bind, because it captures this bind's unit and position.
         // Without a listener, the holder's existing handler is left in place.
         unitViewHolder.itemLayout.setOnClickListener(new UnitClickListener(listener, response, position));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int viewType) {
      Context context = p0.getContext();
      // attachToRoot is false because RecyclerView attaches the row view itself.
      View rootView = LayoutInflater.from(context).inflate(R.layout.rv_subtopic_item, p0, false);
      return new UnitAdapter.UnitViewHolder(rootView);
   }

   public final void setUnits(List<BaashaUnitResponse> units) {
      this.units = units;
      // notifyDataSetChanged rebinds every row, with no per-item change detection.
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

   public final class UnitViewHolder extends RecyclerView.ViewHolder {
      public final ConstraintLayout itemLayout;
      public final TextView topicText;
      public final ImageView imageView;

      public UnitViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.cly);
         this.itemLayout = (ConstraintLayout)view;
         view = itemView.findViewById(R.id.tvTopic);
         this.topicText = (TextView)view;
         view = itemView.findViewById(R.id.ivImage);
         this.imageView = (ImageView)view;
      }
   }
}
