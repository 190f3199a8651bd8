/*
 * Draws a grey full ring, then a coloured arc over it from 12 o'clock clockwise for progress /
 * max, and optional centred text. Each setter stores its value and calls invalidate, so onDraw
 * repaints from the fields.
 */
package com.talronia.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress / max, with a text (e.g. the
 * seconds left) in its middle.
 */
public class DonutProgress extends View {

    private static final float RING_WIDTH_DP = 4f;
    private static final float TEXT_SIZE_SP = 14f;

    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private float progress = 0;
    private int max = 100;
    private String text;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width in pixels from dp, e.g. 4 dp at density 2 gives 8 px; the text size below
        // uses scaledDensity so it follows the user's font scale.
        float ringWidth = RING_WIDTH_DP * getResources().getDisplayMetrics().density;
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(ringWidth);
        unfinishedPaint.setColor(Color.LTGRAY);
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(ringWidth);
        finishedPaint.setColor(Color.rgb(66, 145, 241));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        // Zero or negative max is ignored, which keeps the division in onDraw from dividing by
        // zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke lies outside the path, so the oval is pulled in by half the width to
        // keep the ring inside the centred square.
        float inset = finishedPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        ringBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(ringBounds, 0, 360, false, unfinishedPaint);
        // Clamped to 0..1: progress 25 of max 100 sweeps 90 degrees, top to 3 o'clock; 150 of 100
        // draws a full ring; a negative value draws none.
        float fraction = Math.max(0f, Math.min(1f, progress / max));
        canvas.drawArc(ringBounds, -90, fraction * 360, false, finishedPaint);
        if (text != null) {
            // ascent is negative and descent positive, so subtracting their average centres the
            // glyphs vertically, e.g. ascent -20 and descent 5 put the baseline 7.5 px below the
            // middle.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
        }
    }
}
