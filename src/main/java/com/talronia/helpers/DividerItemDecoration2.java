/*
 * Draws the theme's list divider drawable between RecyclerView items in a vertical or horizontal
 * list, inset at both ends by a dp amount. getItemOffsets reserves room after each item, and
 * onDrawOver paints the divider into that room on top of the children. The orientation set through
 * setOrientation decides which offset and draw branch runs.
 */
package com.talronia.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private static final int[] attrs = new int[]{android.R.attr.listDivider};

    private Context context;

    private Drawable divider;

    private int orientation;
    /**
     * The inset is in dp and is converted to pixels on every draw.
     */
    private int dividerInset;

    public DividerItemDecoration2(Context context, int orientation, int inset) {
        this.context = context;
        this.dividerInset = inset;
        final TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        a.recycle();
        // Orientation is set through setOrientation, so an invalid value fails construction with
        // IllegalArgumentException.
        setOrientation(orientation);
    }

    /**
     * Converts using the display density; for example, 16 dp at density 2.0 gives 32 px.
     */
    private int dpToPx(int dp) {
        Resources r = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * Used for vertical lists. Each visible child, including the last, gets a strip that starts at
     * its bottom edge plus its bottom margin, is as tall as the drawable, and spans the padded
     * width minus the inset on each side.
     */
    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left + dpToPx(dividerInset), top, right - dpToPx(dividerInset), bottom);
            divider.draw(c);
        }
    }

    /**
     * Used for horizontal lists. The strip starts at each child's right edge plus its right margin
     * and runs the padded height minus the inset at top and bottom.
     */
    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();

            divider.setBounds(left, top + dpToPx(dividerInset), right, bottom - dpToPx(dividerInset));
            divider.draw(c);
        }
    }

    /**
     * Vertical lists add the drawable height below every item; horizontal lists add its width to
     * the right.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(c, parent);
        } else {
            drawVerticalDividers(c, parent);
        }
    }
}
