// Stand-in for MaterialRangeBar (com.appyvet:materialrangebar; not served here): a plain View
// keeping a left and a right pin on ticks 0..n-1 (n = the number of tick labels) and a listener,
// 56dp high unless its layout gives it a height.
// Moving a pin, by code or by touch (the nearest pin follows the finger), tells the listener the
// pin indices and their values as strings; a touch also reports its start and end.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);

        void onTouchStarted(RangeBar rangeBar);

        void onTouchEnded(RangeBar rangeBar);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence[] tickTopLabels = new CharSequence[0];
    private int tickCount = 2;
    private int leftIndex = 0;
    private int rightIndex = 1;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public void setTickTopLabels(CharSequence[] labels) {
        tickTopLabels = labels;
        tickCount = Math.max(2, labels.length);
        leftIndex = Math.min(leftIndex, tickCount - 1);
        rightIndex = tickCount - 1;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        leftIndex = clamp((int) leftPinValue);
        rightIndex = clamp((int) rightPinValue);
        changed();
    }

    public void setSeekPinByValue(float pinValue) {
        rightIndex = clamp((int) pinValue);
        changed();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex,
                    String.valueOf(leftIndex), String.valueOf(rightIndex));
        }
    }

    private float tickX(int index) {
        float usable = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + usable * index / (tickCount - 1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = tickCount - 1;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < tickCount; i++) {
            float d = Math.abs(event.getX() - tickX(i));
            if (d < best) { best = d; index = i; }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onTouchStarted(this);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                boolean moveLeft = Math.abs(index - leftIndex) < Math.abs(index - rightIndex)
                        || (index < leftIndex);
                if (moveLeft && index != leftIndex) { leftIndex = index; changed(); }
                else if (!moveLeft && index != rightIndex) { rightIndex = index; changed(); }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onTouchEnded(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(tickX(0), y, tickX(tickCount - 1), y, paint);
        canvas.drawCircle(tickX(leftIndex), y, 12f, paint);
        canvas.drawCircle(tickX(rightIndex), y, 12f, paint);
        for (int i = 0; i < tickTopLabels.length; i++) {
            canvas.drawText(String.valueOf(tickTopLabels[i]), tickX(i), y - 24f, paint);
        }
    }
}
