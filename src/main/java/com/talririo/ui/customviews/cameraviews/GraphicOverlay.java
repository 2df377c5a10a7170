package com.talririo.ui.customviews.cameraviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer drawn over the camera preview. The preview of the front camera is mirrored, so the
 * overlay keeps which camera is in use; toggleSelector switches it when the camera is switched.
 */
public class GraphicOverlay extends View {

    private boolean frontFacing = true;

    public GraphicOverlay(Context context) {
        super(context);
        setScaleX(frontFacing ? -1f : 1f);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleX(frontFacing ? -1f : 1f);
    }

    public void toggleSelector() {
        frontFacing = !frontFacing;
        setScaleX(frontFacing ? -1f : 1f);
        postInvalidate();
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }
}
