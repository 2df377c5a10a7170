// Stand-in for Android Material Stepper's StepperLayout (com.stepstone.stepper; jcenter-era, not
// served here): a frame holding a ViewPager that shows the step adapter's pages (the repo's
// ui.tabs.TabFragmentProvider stands for the stepper's step adapter), keeping the current step and
// telling the listener which step is selected.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import app.resourceids.SwitcherConstants;
import ui.tabs.TabFragmentProvider;

public class StepperLayout extends FrameLayout {

    public interface StepperListener {
        void onCompleted(View completeButton);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    private final ViewPager pager;
    private TabFragmentProvider adapter;
    private StepperListener listener;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        this(context, null);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(SwitcherConstants.viewPagerId);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(TabFragmentProvider adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter.getPagerAdapter());
        pager.setCurrentItem(currentStepPosition, false);
    }

    public TabFragmentProvider getAdapter() {
        return adapter;
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setCurrentStepPosition(int position) {
        currentStepPosition = position;
        pager.setCurrentItem(position, true);
        if (listener != null) listener.onStepSelected(position);
    }
}
