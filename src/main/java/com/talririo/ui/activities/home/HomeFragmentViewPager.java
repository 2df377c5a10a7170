/*
 * A ViewPager whose swipe gestures do nothing until setPagingEnabled(true) is called, and whose
 * page is chosen from bottom-menu item ids. While paging is disabled, both touch hooks return
 * false, so the pager neither intercepts nor consumes swipes and child views still receive
 * touches. Menu ids from the different menus share page indices 0 to 4, and switching happens
 * without animation.
 */
package com.talririo.ui.activities.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.talririo.R;

public class HomeFragmentViewPager extends ViewPager {
    private boolean pagingEnabled = false;
    public HomeFragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps one page on each side of the current page alive.
        super.setOffscreenPageLimit(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    private int pageForMenuItem(MenuItem menuItem) {
        int menuItemId = menuItem.getItemId();
        // For example, menu_staff_payments maps to page 2, and any unlisted id falls back to page
        // 0.
        switch (menuItemId) {
            case R.id.chat :
            case R.id.menu_feed :
            case R.id.menu_staff_attendance :
                return 1;
            case R.id.menu_learn :
            case R.id.menu_staff :
            case R.id.menu_staff_payments :
                return 2;
            case R.id.candidate_profile :
            case R.id.menu_hiring :
            case R.id.menu_staff_chat :
                return 3;
            case R.id.menu_plans :
            case R.id.menu_staff_feed :
                return 4;
            default :
                return 0;
        }
    }

    public void setCurrentItem(MenuItem menuItem) {
        // false jumps straight to the page without a smooth scroll.
        setCurrentItem(pageForMenuItem(menuItem), false);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
