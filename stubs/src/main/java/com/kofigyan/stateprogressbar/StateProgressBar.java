// Stand-in for kofigyan's StateProgressBar (com.kofigyan:stateprogressbar), which no registry here serves:
// a small view that draws four numbered steps joined by a line, the steps up to the current one filled.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Redraws its four steps whenever the current step is set, drawing the steps up to it in one
 * colour and the rest light grey.
 */
public class StateProgressBar extends View {

    public enum StateNumber {
        ONE(1), TWO(2), THREE(3), FOUR(4);

        private final int value;

        StateNumber(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int MAX_STATE_NUMBER = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStateNumber = 1;

    public StateProgressBar(Context context) {
        super(context);
    }

    /**
     * The attributes go only to View; the real bar reads its spb_ attributes, such as the state
     * count and colours, which this one ignores.
     */
    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCurrentStateNumber(StateNumber currentStateNumber) {
        this.currentStateNumber = currentStateNumber.getValue();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) MAX_STATE_NUMBER;
        float y = getHeight() / 2f;
        float radius = Math.min(step, getHeight()) / 3f;
        paint.setStrokeWidth(radius / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius);
        for (int i = 1; i <= MAX_STATE_NUMBER; i++) {
            float x = step * (i - 0.5f);
            int color = i <= currentStateNumber ? Color.rgb(0x38, 0x8e, 0x3c) : Color.LTGRAY;
            paint.setColor(color);
            if (i < MAX_STATE_NUMBER) {
                canvas.drawLine(x + radius, y, x + step - radius, y, paint);
            }
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
