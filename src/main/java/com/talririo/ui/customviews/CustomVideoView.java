package com.talririo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.VideoView;

/**
 * The app's VideoView, named CustomVideoView in its layouts and screens.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
