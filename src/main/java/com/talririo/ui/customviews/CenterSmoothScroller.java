/*
 * Smooth scroller that ends a RecyclerView scroll with the target view centered in the visible
 * area.
 */
package com.talririo.ui.customviews;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Box center minus view center, ignoring snapPreference: a box of 0–1000 and a view of
        // 100–300 give 500 − 200 = 300.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
