/*
 * Changes pages by calling ViewPager's private setCurrentItemInternal through reflection rather
 * than the public method, so the call can supply its own final int argument; the scroll callback
 * only delegates to the superclass.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AnimatedViewPager extends ViewPager {
    public AnimatedViewPager(Context context) {
        super(context);
    }

    public AnimatedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Clears the private mPopulatePending flag first, then invokes
        // setCurrentItemInternal(item, smoothScroll, false, 2). If either member cannot be found
        // or reached, the exception's stack trace is printed and the current page does not change.
        try {
            Field mPopulatePending = ViewPager.class.getDeclaredField("mPopulatePending");
            mPopulatePending.setAccessible(true);
            mPopulatePending.set(this, false);

            Boolean boolValue = false;

            Method setCurrentItemInternal = ViewPager.class.getDeclaredMethod("setCurrentItemInternal", new Class[]{int.class, boolean.class, boolean.class, int.class});
            setCurrentItemInternal.setAccessible(true);
            setCurrentItemInternal.invoke(this ,item, smoothScroll, boolValue, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
