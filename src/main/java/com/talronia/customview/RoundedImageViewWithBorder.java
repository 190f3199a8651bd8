/*
 * Clips the image to the largest circle centred in the view, then draws a ring in the border
 * colour over its edge.
 */
package com.talronia.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image shown in a circle with a coloured ring around it.
 */
public class RoundedImageViewWithBorder extends AppCompatImageView {

    private static final float BORDER_WIDTH_DP = 2f;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public RoundedImageViewWithBorder(Context context) {
        this(context, null);
    }

    public RoundedImageViewWithBorder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageViewWithBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Stroke width from dp, e.g. 2 dp at density 3 gives 6 px.
        borderPaint.setStrokeWidth(BORDER_WIDTH_DP * context.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Half the shorter side, so the circle fits a view that is not square.
        float radius = Math.min(centerX, centerY);
        clipPath.reset();
        clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        // Saving before the clip and restoring after the image keeps the ring drawn below from
        // being clipped too.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // Radius pulled in by half the stroke so the whole ring stays inside the view.
        canvas.drawCircle(centerX, centerY, radius - borderPaint.getStrokeWidth() / 2f, borderPaint);
    }
}
