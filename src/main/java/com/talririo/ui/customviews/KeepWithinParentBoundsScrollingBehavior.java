/*
 * A scrolling-view behavior that also resizes the child so it ends at the parent's bottom under an
 * app bar, instead of running past it.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class KeepWithinParentBoundsScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {
    public KeepWithinParentBoundsScrollingBehavior() {
    }

    public KeepWithinParentBoundsScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Other dependencies get only the default behavior.
        if (!(dependency instanceof AppBarLayout))
            return super.onDependentViewChanged(parent, child, dependency);

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Height is the space left under the app bar, e.g. a 1000 px parent with the bar's bottom
        // at 200 gives 800.
        lp.height = parent.getHeight() - dependency.getBottom();
        child.setLayoutParams(lp);
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
