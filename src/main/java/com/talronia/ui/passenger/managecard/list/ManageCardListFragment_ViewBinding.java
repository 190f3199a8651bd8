/*
 * Binds the fragment's ten view fields from its root view, and wires debounced click listeners for
 * add, edit and delete to the fragment's handlers. Each lookup throws if the layout lacks the id
 * or the view has the wrong type. The three clickable views are cached so that unbind can detach
 * their listeners after nulling every field.
 */
package com.talronia.ui.passenger.managecard.list;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.passenger.R;

public class ManageCardListFragment_ViewBinding implements Unbinder {
  private ManageCardListFragment target;

  /**
   * These clickable views are kept only so that unbind can clear their listeners.
   */
  private View viewAddCard;

  private View viewEdit;

  private View viewDelete;

  public ManageCardListFragment_ViewBinding(final ManageCardListFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view once as a plain View for the listener, then casts it to Button for the field.
    // A view of the wrong type fails with the quoted field description.
    view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'onAddCardClicked'");
    target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
    viewAddCard = view;
    // Debouncing drops rapid repeat taps, so a quick double tap reaches onAddCardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCardClicked();
      }
    });
    target.cardViewCardDetails = Utils.findRequiredViewAsType(source, R.id.card_view_card_details, "field 'cardViewCardDetails'", CardView.class);
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txtEdit' and method 'onEditCardClicked'");
    target.txtEdit = Utils.castView(view, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'txtDelete' and method 'onDeleteCardClicked'");
    target.txtDelete = Utils.castView(view, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    viewDelete = view;
    // A burst of delete taps triggers at most one onDeleteCardClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteCardClicked();
      }
    });
    // Non-clickable views are found and cast in a single step.
    target.imgCardType = Utils.findRequiredViewAsType(source, R.id.img_card_type, "field 'imgCardType'", ImageView.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    target.txtCardHolderName = Utils.findRequiredViewAsType(source, R.id.txt_card_holder_value, "field 'txtCardHolderName'", TextView.class);
    target.txtNoCardAdded = Utils.findRequiredViewAsType(source, R.id.txt_no_card_added, "field 'txtNoCardAdded'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtCardType = Utils.findRequiredViewAsType(source, R.id.txt_card_type, "field 'txtCardType'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageCardListFragment target = this.target;
    // A second unbind throws, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old view hierarchy.
    target.btnAddCard = null;
    target.cardViewCardDetails = null;
    target.txtEdit = null;
    target.txtDelete = null;
    target.imgCardType = null;
    target.txtCardNumber = null;
    target.txtCardHolderName = null;
    target.txtNoCardAdded = null;
    target.coordinatorLayout = null;
    target.txtCardType = null;

    // Removing the listeners breaks the views' references back to the fragment.
    viewAddCard.setOnClickListener(null);
    viewAddCard = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
