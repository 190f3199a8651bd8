/*
 * Wires the views of one vehicle-type row into its ViewHolder fields and clears them again on
 * unbind. The constructor must run once per inflated row before the holder's bind() touches any of
 * the four views.
 */
package com.talronia.ui.passenger.homeinfo.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class VehicleTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VehicleTypeAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks that id or holds a different view type, so a layout
   * change shows up as soon as a row is created, not at the first bind.
   */
  public VehicleTypeAdapter$ViewHolder_ViewBinding(VehicleTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtEtaMin = Utils.findRequiredViewAsType(source, R.id.txt_eta_time, "field 'txtEtaMin'", TextView.class);
    target.txtVehicleTypeName = Utils.findRequiredViewAsType(source, R.id.txt_vehicle_name, "field 'txtVehicleTypeName'", TextView.class);
    target.imgVechicleType = Utils.findRequiredViewAsType(source, R.id.img_vehicle_picture, "field 'imgVechicleType'", ImageView.class);
    target.constraintLayoutVehicleType = Utils.findRequiredViewAsType(source, R.id.constrain_layout_vehicle_type, "field 'constraintLayoutVehicleType'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    VehicleTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEtaMin = null;
    target.txtVehicleTypeName = null;
    target.imgVechicleType = null;
    target.constraintLayoutVehicleType = null;
  }
}
