/*
 * Shows notifications as swipeable RecyclerView rows, each with a greeting, a message, a relative
 * time and a delete area revealed by swiping or tapping the card. The list and the user name
 * arrive together through setNotifications, which the fragment calls with its own list object, so
 * removeItem edits that same shared list. A tap on the delete area only reports the row's adapter
 * position to the OnItemDeleteListener; the row is removed later, when removeItem is called.
 */
package com.talronia.ui.common.notifications;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talronia.application.ApplicationController;
import com.talronia.customview.swipelayout.SwipeGroupManager;
import com.talronia.customview.swipelayout.SwipeLayout;
import com.talronia.helpers.TimeAgoFormatter;
import com.talronia.models.NotificationModel;
import com.talronia.passenger.R;

import java.util.Calendar;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
  /**
   * Swipe layouts are registered here through bindLayout, keyed by each row's job id.
   */
  private final SwipeGroupManager viewBinderHelper = new SwipeGroupManager();
  private List<NotificationModel> notifications;
  private String userName = "";
  private OnItemDeleteListener listener;
  @NonNull
  @Override
  public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    assert inflater != null;
    View view = inflater.inflate(R.layout.row_notification, parent, false);
    viewBinderHelper.setExclusive(true);
    return new NotificationViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
    // bindData reads the list at the holder's adapter position, so the list must already be
    // non-null; the check below guards only the swipe binding and the delete listener.
    holder.bindData();
    if (notifications != null && position >= 0 && position < notifications.size()) {
      String notificationID = notifications.get(position).getJobId();
      viewBinderHelper.bindLayout(holder.swipeRevealLayout, notificationID);
      holder.setDeleteClickListener();
    }
  }

  public void setOnItemDeleteListener(OnItemDeleteListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    if (notifications != null) {
      return notifications.size();
    }
    // Returns 0 until setNotifications supplies a list.
    return 0;
  }

  public void setNotifications(List<NotificationModel> notifications, String userName) {
    this.notifications = notifications;
    this.userName = userName;
    // notifyDataSetChanged rebinds every row, so the greetings also pick up a new userName.
    notifyDataSetChanged();
  }

  /**
   * Removes from the list shared with the fragment; an out-of-range position throws from
   * List.remove before any notify runs.
   */
  public void removeItem(int adapterPosition) {
    notifications.remove(adapterPosition);
    notifyItemRemoved(adapterPosition);
  }

  interface OnItemDeleteListener {
    void onItemDelete(int adapterPosition);
  }

  class NotificationViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.swipe_layout)
    SwipeLayout swipeRevealLayout;
    @BindView(R.id.txt_subject)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.txt_time_ago_text)
    TextView txtTimeAgoText;
    @BindView(R.id.ibtn_delete)
    ImageButton ibtnDelete;
    @BindView(R.id.frame_delete)
    FrameLayout frameDelete;

    NotificationViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bindData() {
      // The greeting is the hi_text resource, a space, userName and a trailing comma.
      txtTitle.setText(ApplicationController.getAppResources().getString(R.string.hi_text) + " " + userName + ",");
      txtMessage.setText(notifications.get(getAdapterPosition()).getMessage());
      // Age in milliseconds, which assumes getAddedAt is epoch milliseconds; an item added 90,000
      // ms ago gives timeDiff 90000, which is passed to the formatter together with 1.
      long timeDiff = Calendar.getInstance().getTimeInMillis() - notifications.get(getAdapterPosition()).getAddedAt();
      txtTimeAgoText.setText(TimeAgoFormatter.formatTimeAgo(timeDiff, 1));
      com.b.common.log.Logger.error("getAdapterPosition:: " + getAdapterPosition());
    }

    public void setDeleteClickListener() {
      frameDelete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // listener is not null-checked here, so setOnItemDeleteListener must be called before
          // any delete tap. The position may be -1 if the row has left the adapter; the presenter
          // skips that value.
          listener.onItemDelete(getAdapterPosition());
        }
      });
    }

    @OnClick(R.id.card_view)
    void onCardViewClick() {
      // With no listener set, card taps do nothing; otherwise each tap toggles the swipe layout
      // with animation.
      if (listener != null) {
        if (swipeRevealLayout.isOpened()) {
          swipeRevealLayout.close(true);
        } else {
          swipeRevealLayout.open(true);
        }
      }
    }
  }
}
