/*
 * Holds one menu entry's display name and icon resource id. They stay null and 0 until the setters
 * are called.
 */
package com.talronia.ui.passenger.home.model;

public class MenuItem {
  private int iconRes;
  private String name;

  public int getIconRes() {
    return this.iconRes;
  }

  public String getName() {
    return this.name;
  }

  public void setIconRes(int iconRes) {
    this.iconRes = iconRes;
  }

  public void setName(String name) {
    this.name = name;
  }
}
