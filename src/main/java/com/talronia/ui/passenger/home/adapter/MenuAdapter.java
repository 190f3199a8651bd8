/*
 * Shows the navigation menu: one row per MenuItem with its name and icon, and the row at
 * selectedPosition marked selected. Every row is inflated from the same layout whatever the
 * viewType. Each holder reports a tap to the listener with its current adapter position. The list
 * is kept by reference, so changes to it appear only after the adapter is notified.
 */
package com.talronia.ui.passenger.home.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talronia.passenger.R;
import com.talronia.ui.passenger.home.model.MenuItem;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {
  private List<MenuItem> menuItems;
  /**
   * The default is 0, so the first row shows as selected until setSelectedPosition is called.
   */
  private int selectedPosition;
  private LayoutInflater inflater;
  private OnMenuItemClickListener itemClickListener;
  public MenuAdapter(AppCompatActivity context, List<MenuItem> menuItems, OnMenuItemClickListener itemClickListener) {
    this.menuItems = menuItems;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.itemClickListener = itemClickListener;
  }

  @Override
  public int getItemCount() {
    return menuItems.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
    bindItemViewHolder(itemHolder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder = createItemViewHolder(parent, viewType);
    return viewHolder;
  }

  public MenuItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
    // lets the row's layout params be resolved against it.
    View v = inflater.inflate(R.layout.row_layout_navigation_menu_item, parent, false);
    return new MenuItemViewHolder(v);
  }

  public void bindItemViewHolder(MenuItemViewHolder holder, int position) {
    holder.bindItem();
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // Rebinding every row clears the previous selection and marks the new one. For example, moving
    // from 0 to 2 unselects row 0 and selects row 2.
    notifyDataSetChanged();
  }

  public interface OnMenuItemClickListener {
    void onItemClick(int position);
  }

  public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_view_menu_item)
    TextView txtName;
    @BindView(R.id.img_view_menu_item)
    ImageView imgIcon;
    @BindView(R.id.constraint_layout_menu)
    ConstraintLayout constraintLayout;

    MenuItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // With no listener, taps do nothing. If the row is being removed, getAdapterPosition
          // returns -1 and that value is passed on unchanged.
          if (itemClickListener != null) {
            itemClickListener.onItemClick(getAdapterPosition());
          }
        }
      });
    }

    void bindItem() {

      // The item is looked up by getAdapterPosition. The position argument that bindItemViewHolder
      // receives is not used.
      txtName.setText(menuItems.get(getAdapterPosition()).getName());
      imgIcon.setImageResource(menuItems.get(getAdapterPosition()).getIconRes());

      // Only the row whose position equals selectedPosition gets true. That lets selector
      // drawables or color lists show the highlighted state on both the text and the icon.
      txtName.setSelected(selectedPosition == getAdapterPosition());
      imgIcon.setSelected(selectedPosition == getAdapterPosition());
    }
  }
}
