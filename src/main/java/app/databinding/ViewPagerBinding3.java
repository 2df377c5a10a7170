/*
 * Holds the views of a paged screen: an app bar and toolbar, back and request-access buttons, two
 * images, a pending layout, a title, a hint and a ViewPager with its page indicator. Localized
 * strings are the only bindable variable. The constructor only stores each view in its field.
 * Finding the views and writing the strings into them are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.ui.customviews.ViewPagerIndicator;

import app.localization.VernacularStrings;

public abstract class ViewPagerBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatButton requestAccessButton;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatImageView profileImage;
    /**
     * pendingLayout is the only RelativeLayout among the fields, so its type alone keeps it in the
     * right argument position.
     */
    @NonNull
    public final RelativeLayout pendingLayout;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView hintView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A ViewPagerIndicator from the app's own custom views, held next to the ViewPager it appears
     * with.
     */
    @NonNull
    public final ViewPagerIndicator pageIndicator;

    /**
     * The only binding variable, so the strings are the only data a subclass can bind from this
     * class.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The arguments are positional and must follow the declared order. logoImage/profileImage and
     * title/hintView share types, so swapping either pair compiles but binds the wrong
     * view.
     */
    protected ViewPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBar, AppCompatImageButton backButton,
                                AppCompatButton requestAccessButton, AppCompatImageView logoImage,
                                AppCompatImageView profileImage, RelativeLayout pendingLayout,
                                AppCompatTextView title, AppCompatTextView hintView,
                                Toolbar toolbar, ViewPager viewPager,
                                ViewPagerIndicator pageIndicator) {
        // The base class receives the component, root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backButton = backButton;
        this.requestAccessButton = requestAccessButton;
        this.logoImage = logoImage;
        this.profileImage = profileImage;
        this.pendingLayout = pendingLayout;
        this.title = title;
        this.hintView = hintView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
