/*
 * Lets the user drag the main view sideways between a closed position and an open one shifted left
 * by the full width of the view behind, with ViewDragHelper doing capture, clamping and settling.
 * On release the helper settles to the fling direction or the nearer end, and computeScroll keeps
 * the slide running frame by frame. The state field follows these steps and goes to the drag state
 * listener, while the swipe listener hears slide offsets and the final rest. An open or close
 * before the first layout is only recorded and applied when onLayout first places the children.
 */
package com.talronia.customview.swipelayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row that slides its main view to the left to reveal the view behind it. The first child is
 * the view behind (laid at the right edge), the second child the main view on top.
 */
public class SwipeLayout extends ViewGroup {

    /**
     * Values passed to DragStateChangeListener; opening and closing last while a slide settles,
     * dragging while the finger moves the row.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /**
     * A release faster than this (dp per second) opens or closes the row whatever its position.
     */
    private static final int FLING_VELOCITY_DP = 300;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public interface SwipeListener {
        void onClosed(SwipeLayout view);

        void onOpened(SwipeLayout view);

        /**
         * @param slideOffset 0 when closed up to 1 when open
         */
        void onSlide(SwipeLayout view, float slideOffset);
    }

    private final ViewDragHelper dragHelper;
    /**
     * In pixels per second, e.g. 300 dp at density 2 is 600 px/s.
     */
    private final float flingVelocity;
    private View secondaryView;
    private View mainView;
    private int state = STATE_CLOSE;
    /**
     * Target of an open or close asked for before the first layout; onLayout reads it only on that
     * pass.
     */
    private boolean openBeforeLayout;
    /**
     * Set by the first onLayout; until then the children have no positions to slide from.
     */
    private boolean laidOut;
    private boolean lockDrag;
    private DragStateChangeListener dragStateChangeListener;
    private SwipeListener swipeListener;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        flingVelocity = FLING_VELOCITY_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children both stay null, dragging is off and onLayout just places
        // the children at the left padding.
        if (getChildCount() >= 2) {
            secondaryView = getChildAt(0);
            mainView = getChildAt(1);
        }
    }

    public void open(boolean animation) {
        // Before layout only the flag and state change; nothing slides and the swipe listener is
        // not called.
        if (!laidOut || mainView == null) {
            openBeforeLayout = true;
            setState(STATE_OPEN);
            return;
        }
        if (animation) {
            setState(STATE_OPENING);
            // Starts the slide; the posted invalidate leads to computeScroll, which advances it
            // each frame, and the helper's return to idle sets the final state and calls onOpened.
            dragHelper.smoothSlideViewTo(mainView, openLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // Stops any slide in progress first so it cannot move the view after the jump; this
            // path calls no swipe listener.
            dragHelper.abort();
            mainView.offsetLeftAndRight(openLeft() - mainView.getLeft());
            setState(STATE_OPEN);
        }
    }

    public void close(boolean animation) {
        if (!laidOut || mainView == null) {
            openBeforeLayout = false;
            setState(STATE_CLOSE);
            return;
        }
        if (animation) {
            setState(STATE_CLOSING);
            dragHelper.smoothSlideViewTo(mainView, closedLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            mainView.offsetLeftAndRight(closedLeft() - mainView.getLeft());
            setState(STATE_CLOSE);
        }
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    /**
     * True until the row has been laid out once: an open or close asked for before then is only
     * applied by the first layout.
     */
    public boolean shouldRequestLayout() {
        return !laidOut;
    }

    /**
     * Stops a running slide where it is.
     */
    public void abort() {
        dragHelper.abort();
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Locked or without a main view, the row acts as a plain ViewGroup and leaves touches to
        // its children.
        if (lockDrag || mainView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag || mainView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while a settle is still moving, so another frame is asked for until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the row's own specs; the row wraps the widest and
            // tallest child with its margins, plus padding.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

        // Children that match the parent's height take the row's final height.
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // E.g. a row 80 px tall with 8 px top and bottom padding gives a match-parent child
        // without margins an exact height of 64 px, keeping its earlier width.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (lp.height == LayoutParams.MATCH_PARENT) {
                int childHeight = Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin);
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (secondaryView == null || mainView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                layoutChild(getChildAt(i), getPaddingLeft());
            }
            return;
        }
        MarginLayoutParams secondaryParams = (MarginLayoutParams) secondaryView.getLayoutParams();
        // The view behind is right-aligned: with width 400, no padding or margins and a 120 px
        // measured width it spans 280 to 400.
        layoutChild(secondaryView, r - l - getPaddingRight() - secondaryParams.rightMargin
                - secondaryView.getMeasuredWidth() - secondaryParams.leftMargin);
        int mainLeft;
        if (!laidOut) {
            // On the first layout the main view starts where open or close asked, closed by
            // default.
            mainLeft = openBeforeLayout ? openLeft() : closedLeft();
        } else {
            // A new layout keeps the row where it was dragged or slid to.
            mainLeft = Math.max(openLeft(), Math.min(closedLeft(), mainView.getLeft()));
        }
        MarginLayoutParams mainParams = (MarginLayoutParams) mainView.getLayoutParams();
        // The margin is subtracted because layoutChild adds it back, so the main view's left edge
        // lands on mainLeft.
        layoutChild(mainView, mainLeft - mainParams.leftMargin);
        laidOut = true;
    }

    /**
     * Lays the child out with its outer (margin) box starting at left.
     */
    private void layoutChild(View child, int left) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childLeft = left + lp.leftMargin;
        int childTop = getPaddingTop() + lp.topMargin;
        child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
    }

    /**
     * Margin params throughout, since measuring, layout and the position helpers cast every
     * child's params to MarginLayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Left edge of the main view when the row is closed.
     */
    private int closedLeft() {
        return getPaddingLeft() + ((MarginLayoutParams) mainView.getLayoutParams()).leftMargin;
    }

    /**
     * Left edge of the main view when the row is open: moved left by the width of the view behind.
     */
    private int openLeft() {
        // E.g. no padding or margins and a 120 px view behind give closed 0 and open -120.
        return closedLeft() - revealWidth();
    }

    private int revealWidth() {
        MarginLayoutParams lp = (MarginLayoutParams) secondaryView.getLayoutParams();
        return secondaryView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private void setState(int newState) {
        // A repeat of the current state is not reported.
        if (state != newState) {
            state = newState;
            if (dragStateChangeListener != null) {
                dragStateChangeListener.onDragStateChanged(newState);
            }
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the main view can be grabbed, and not while locked.
            return !lockDrag && child == mainView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the drag between the open and closed positions, e.g. -120 to 0.
            return Math.max(openLeft(), Math.min(closedLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Returning the current top means the row only moves sideways.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper start a horizontal drag past touch slop, also over
            // clickable content.
            return revealWidth();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            boolean open;
            if (xvel <= -flingVelocity) {
                open = true;
            } else if (xvel >= flingVelocity) {
                open = false;
            } else {
                // Without a fling, past halfway opens: with closed 0 and reveal 120 the threshold
                // is -60, so a release at -70 opens and at -50 closes.
                open = mainView.getLeft() < closedLeft() - revealWidth() / 2;
            }
            setState(open ? STATE_OPENING : STATE_CLOSING);
            // Settles from the release point; the helper's return to idle then fixes the final
            // state.
            dragHelper.settleCapturedViewAt(open ? openLeft() : closedLeft(), mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int range = revealWidth();
            if (swipeListener != null && range > 0) {
                // 0 closed to 1 open, e.g. left -90 with a 120 px reveal gives 0.75; skipped when
                // the view behind has no width.
                swipeListener.onSlide(SwipeLayout.this, (closedLeft() - left) / (float) range);
            }
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                // Keeps a scrolling parent from taking over the gesture mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                // Any resting position other than fully closed counts as open.
                if (mainView.getLeft() == closedLeft()) {
                    setState(STATE_CLOSE);
                    if (swipeListener != null) {
                        swipeListener.onClosed(SwipeLayout.this);
                    }
                } else {
                    setState(STATE_OPEN);
                    if (swipeListener != null) {
                        swipeListener.onOpened(SwipeLayout.this);
                    }
                }
            }
        }
    }
}
