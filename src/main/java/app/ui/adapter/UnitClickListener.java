/*
 * Passes a unit row tap to the item listener with the tapped view, unit and position captured at
 * bind time. The listener is called without a check, and UnitAdapter only creates this handler
 * when its listener is non-null.
 */
package app.ui.adapter;

import android.view.View;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;

import app.common.helper.FragmentHelper.ItemClickListener;

public final class UnitClickListener implements View.OnClickListener {
   public final ItemClickListener listener;
   public final BaashaUnitResponse response;
   public final int position;

   public UnitClickListener(ItemClickListener listener, BaashaUnitResponse response, int position) {
      this.listener = listener;
      this.response = response;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.listener.onItemClick(view, this.response, this.position);
   }
}
