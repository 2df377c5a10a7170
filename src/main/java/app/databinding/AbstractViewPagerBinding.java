/*
 * Holds the back button, title, indicator and NonSwipeViewPager of a paged layout plus a slot for
 * a localized-strings view model. The protected constructor stores views that a subclass has
 * mapped from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.ui.customviews.NonSwipeViewPager;
import com.talririo.ui.customviews.ViewPagerIndicator;

public abstract class AbstractViewPagerBinding extends ViewDataBinding {

    public final AppCompatImageButton buttonBack;
    public final ViewPagerIndicator indicator;
    public final AppCompatTextView titleView;
    public final NonSwipeViewPager viewPager;

    protected AbstractViewPagerBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton buttonBack
            , ViewPagerIndicator indicator
            , AppCompatTextView titleView
            , NonSwipeViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonBack = buttonBack;
        this.indicator = indicator;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /**
     * Null until a subclass stores a value; nothing in this class reads it.
     */
    protected VernacularStrings viewModel;

}
