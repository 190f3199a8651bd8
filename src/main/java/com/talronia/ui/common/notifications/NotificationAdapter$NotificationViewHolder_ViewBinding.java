/*
 * Connects a notification row's views to the fields of NotificationAdapter.NotificationViewHolder
 * and sends taps on the card to the holder's onCardViewClick. The constructor looks up each
 * required view by id in the row and throws, naming the field, if a view is missing or has another
 * type. unbind reverses both steps: it clears the holder's view fields and the card's click
 * listener.
 */
package com.talronia.ui.common.notifications;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talronia.customview.swipelayout.SwipeLayout;
import com.talronia.passenger.R;

public class NotificationAdapter$NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.NotificationViewHolder holder;
  private View cardView;

  public NotificationAdapter$NotificationViewHolder_ViewBinding(NotificationAdapter.NotificationViewHolder holder, View source) {
    this.holder = holder;
    holder.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRevealLayout'", SwipeLayout.class);
    holder.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txtTitle'", TextView.class);
    holder.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
    holder.txtTimeAgoText = Utils.findRequiredViewAsType(source, R.id.txt_time_ago_text, "field 'txtTimeAgoText'", TextView.class);
    holder.ibtnDelete = Utils.findRequiredViewAsType(source, R.id.ibtn_delete, "field 'ibtnDelete'", ImageButton.class);
    holder.frameDelete = Utils.findRequiredViewAsType(source, R.id.frame_delete, "field 'frameDelete'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.card_view, "method 'onCardViewClick'");
    cardView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap does not
    // toggle the swipe layout twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        holder.onCardViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationViewHolder holder = this.holder;
    // The first call clears holder, so any second unbind throws here; it must be called exactly
    // once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.swipeRevealLayout = null;
    holder.txtTitle = null;
    holder.txtMessage = null;
    holder.txtTimeAgoText = null;
    holder.ibtnDelete = null;
    holder.frameDelete = null;

    // The anonymous listener captures the holder, so it is detached before the card reference is
    // dropped.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
