/*
 * Lists a receipt's fare breakdown as label and value rows in a full-window dialog with a
 * transparent background. The constructor keeps only the breakdown list from the response.
 * onCreate binds the container and then inflates one row per item into it, in list order. The OK
 * button only dismisses the dialog, and the view bindings are released when the dialog's window is
 * detached.
 */
package com.talronia.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talronia.models.FareBreakdownModel;
import com.talronia.networkutil.model.responsemodels.ReceiptDetailsResponse;
import com.talronia.passenger.R;

import java.util.List;

public class FareBreakdownDialog extends Dialog {

  private Context context;
  private List<FareBreakdownModel> breakdownItems;
  @BindView(R.id.ln_key_value_container)
  LinearLayout lnKeyValueContainer;

  private Unbinder unbinder;

  /**
   * Package-private; responseModel must be non-null because its breakdown list is read here.
   */
  FareBreakdownDialog(Context context, ReceiptDetailsResponse responseModel) {
    super(context);
    this.context = context;
    breakdownItems = responseModel.getFareBreakDownList();
  }

  /**
   * A null list adds no rows and leaves the container empty.
   */
  private void populateRows(List<FareBreakdownModel> items) {
    if (items == null) {
      return;
    }
    for (FareBreakdownModel item : items) {
      View layoutFareBreakDownItem = View.inflate(context, R.layout.content_item_fare_breakdown, null);
      TextView txtLabel = layoutFareBreakDownItem.findViewById(R.id.txt_label);
      TextView txtValue = layoutFareBreakDownItem.findViewById(R.id.txt_value);
      Typeface openSansRegularTypeFace = ResourcesCompat.getFont(context, R.font.open_sans_regular);
      Typeface openSansBoldTypeFace = ResourcesCompat.getFont(context, R.font.open_sans_bold);
      int colorSmall;
      // Highlighted items get bold text and the value colour on both label and value; other items
      // get regular text with the label colour on the label. The value is always drawn in the
      // value colour.
      if (item.isHighlight()) {
        txtLabel.setTypeface(openSansBoldTypeFace);
        txtValue.setTypeface(openSansBoldTypeFace);
        colorSmall = ContextCompat.getColor(context, R.color.fare_breakdown_dialog_values);
      } else {
        txtLabel.setTypeface(openSansRegularTypeFace);
        txtValue.setTypeface(openSansRegularTypeFace);
        colorSmall = ContextCompat.getColor(context, R.color.fare_breakdown_dialog_labels);
      }
      txtLabel.setTextColor(colorSmall);
      txtValue.setTextColor(ContextCompat.getColor(context, R.color.fare_breakdown_dialog_values));
      txtLabel.setText(item.getKey());
      // String.valueOf turns the value into text whatever its type.
      txtValue.setText(String.valueOf(item.getValue()));
      lnKeyValueContainer.addView(layoutFareBreakDownItem);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_fare_breakdown);
    unbinder = ButterKnife.bind(this);
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // Match-parent on both axes makes the window fill the screen; the transparent background
      // lets the layout draw the visible area.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      window.setGravity(Gravity.CENTER);
    }
    populateRows(breakdownItems);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releases the views bound in onCreate, which requires that onCreate has already set unbinder.
    unbinder.unbind();
  }

  @OnClick
  void onOkClick() {
    dismiss();
  }
}
