/*
 * Holds typed references to a tabbed screen: a toolbar with an image and two text views, a
 * TabLayout, a ViewPager and a LinearLayoutCompat container. The protected constructor stores them
 * after ViewDataBinding's setup. mViewModel, a @Bindable VernacularStrings, is the only mutable
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.localization.VernacularStrings;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    /**
     * The TabLayout and the ViewPager are only stored here. Tabs follow the pager's pages only
     * after other code links them, for example with setupWithViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The parameters follow the field order, and the two text views share a type, so swapping them
     * compiles but mixes up title and subtitle.
     */
    protected TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , TabLayout tabLayout
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView subtitleText
            , androidx.appcompat.widget.Toolbar toolbar
            , androidx.appcompat.widget.LinearLayoutCompat container
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.container = container;
        this.viewPager = viewPager;
    }



}
