/*
 * A ViewPager whose height follows its tallest page and does not shrink afterwards, with helpers
 * that step one page at a time. A layout attribute can add extra height. A listener requests
 * layout on each page change so onMeasure runs again for the new page.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.ui.StyleableAttrIds;

public class HeightAdjustableViewPager extends ViewPager {
    private static final String TAG = "HeightAdjustableViewPager >>";
    private int maxCardHeight = 0;
    private boolean addAdditionalHeight = false;

    public HeightAdjustableViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns false without moving when there is no adapter or the current page is the last;
     * otherwise animates one page forward.
     */
    public boolean moveToNext() {
        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
            setCurrentItem(getCurrentItem()+1,true);
            return true;
        }
        else return false;
    }
    public boolean moveToPrevious() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem()-1,true);
            return true;
        }
        else return false;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Only a loose height is resolved here: each child is measured with an unspecified height
        // and the tallest becomes an EXACTLY spec, e.g. pages of 400 and 600 px give EXACTLY 600.
        // An EXACTLY spec from the parent passes through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int h = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childHeight = child.getMeasuredHeight();
                if (childHeight > h) h = childHeight;
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        }
        if (addAdditionalHeight) {
            // Adds 300 to the packed spec value; for an EXACTLY spec this lands in the size bits,
            // so 600 becomes 900.
            heightMeasureSpec = heightMeasureSpec + 300;
        }
        // The largest spec seen is kept and passed to every later measure, so the pager can grow
        // but does not shrink.
        if (heightMeasureSpec > maxCardHeight) {
            maxCardHeight = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, maxCardHeight);
    }

    public HeightAdjustableViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, StyleableAttrIds.heightAdjustableViewPager, 0, 0);
            // Index 0 of the styleable array turns on the extra height; it is false when the
            // attribute is absent.
            addAdditionalHeight = a.getBoolean(0, false);
            a.recycle();
        }
        initPageChangeListener();
    }

    private void initPageChangeListener() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int i) {
                requestLayout();
            }
        });
    }

}
