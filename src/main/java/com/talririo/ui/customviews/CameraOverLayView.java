package com.talririo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Dims the camera preview except for an oval box in its middle, where the face is to be placed.
 * The box, in preview pixels, is in rect once the view has been laid out.
 */
public class CameraOverLayView extends View {

    private final int previewWidth;
    private final int previewHeight;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect;

    public CameraOverLayView(Context context, int previewWidth, int previewHeight) {
        super(context);
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(4f);
    }

    public RectF getRect() {
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = previewWidth > 0 ? previewWidth : w;
        int height = previewHeight > 0 ? previewHeight : h;
        float boxWidth = width * 0.7f;
        float boxHeight = Math.min(height * 0.6f, boxWidth * 1.3f);
        float left = (width - boxWidth) / 2f;
        float top = (height - boxHeight) / 2f;
        rect = new RectF(left, top, left + boxWidth, top + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect == null) {
            return;
        }
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addOval(rect, Path.Direction.CW);
        canvas.drawPath(path, dimPaint);
        canvas.drawOval(rect, borderPaint);
    }
}
