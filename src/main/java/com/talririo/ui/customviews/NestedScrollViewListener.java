/*
 * A scroll listener for NestedScrollView that calls the subclass's onLoadMore when a downward
 * scroll reaches the point where the view cannot scroll any further down. It logs the scroll
 * direction along the way.
 */
package com.talririo.ui.customviews;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.localization.CrashLogger;

public abstract class NestedScrollViewListener implements NestedScrollView.OnScrollChangeListener {
    private static final String TAG = NestedScrollViewListener.class.getSimpleName() + " >> ";

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (v.getChildAt(v.getChildCount() - 1) != null) {
            // Measured against the last child: with content 3000 px tall in a 1000 px view, this
            // passes once scrollY reaches 2000 while moving down.
            if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v
                    .getMeasuredHeight())) && scrollY > oldScrollY) {
                if (scrollY > oldScrollY) {
                    CrashLogger.logVerboseTagged(TAG, "Scroll DOWN");
                }

                if (scrollY < oldScrollY) {
                    CrashLogger.logVerboseTagged(TAG, "Scroll UP");
                }

                if (scrollY == 0) {
                    CrashLogger.logVerboseTagged(TAG, "TOP SCROLL");
                }

                // onLoadMore runs when the view can no longer scroll further down.
                if (!v.canScrollVertically(1)) {
                    CrashLogger.logVerboseTagged(TAG,
                            "BOTTOM SCROLL >> " + (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight
                                    ()));
                    onLoadMore();
                }
            }
        }
    }

    /**
     * Subclasses start their next load here; it runs on each downward scroll change that leaves no
     * room below.
     */
    public abstract void onLoadMore();
}
