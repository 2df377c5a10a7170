/*
 * Abstract base that keeps a page indicator and an auto-scrolling view pager as public final
 * fields, set once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AutoScrollBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final com.talririo.ui.customviews.ViewPagerIndicator pageIndicator;
    @NonNull
    public final com.talririo.ui.customviews.autoscrollviewpager.AutoScrollViewPager viewPager;

    protected AutoScrollBinding(Object bindingComponent, View root, int localFieldCount
        , com.talririo.ui.customviews.ViewPagerIndicator pageIndicator
        , com.talririo.ui.customviews.autoscrollviewpager.AutoScrollViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        // The views are stored exactly as given; nothing here checks the @NonNull marks.
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }
}
