/*
 * Binds a menu row holder's name text, icon and layout fields to the views in that row, and clears
 * them again on unbind. It attaches no listeners, so unbind only nulls the three fields. A second
 * unbind throws IllegalStateException because target is already null by then.
 */
package com.talronia.ui.passenger.home.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class MenuAdapter$MenuItemViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MenuItemViewHolder target;

  public MenuAdapter$MenuItemViewHolder_ViewBinding(MenuAdapter.MenuItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view is of another type. The
    // quoted field name appears in the error.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_view_menu_item, "field 'txtName'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_view_menu_item, "field 'imgIcon'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_menu, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MenuAdapter.MenuItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgIcon = null;
    target.constraintLayout = null;
  }
}
