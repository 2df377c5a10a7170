/*
 * Abstract binding over a form-style screen: an included toolbar, top and bottom layouts, an email
 * field inside a text input layout, an icon, five text views, a submit button, a progress bar and
 * a view pager with its indicator. Every view reference is final and set once by the protected
 * constructor, which subclasses call with views already resolved from the inflated layout. The
 * strings variable is protected and left for subclasses to assign.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.localization.VernacularStrings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.ViewPagerIndicator;

public abstract class ScreenContentBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout rather than a plain view, so its own views are
     * reached through it.
     */
    public final ToolbarBinding6 toolbar;
    public final AppCompatButton submitButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ContentLoadingProgressBar progressBar;
    public final TextInputEditText emailInput;
    public final AppCompatImageView iconView;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView hintText;
    public final ViewPager pager;
    public final ViewPagerIndicator pagerIndicator;

    /**
     * Not assigned in this class; it stays null unless a subclass stores a value.
     */
    protected VernacularStrings strings;

    /**
     * Arguments are assigned straight to the matching fields with no checks, so a null passed here
     * surfaces only when that field is used.
     */
    protected ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding6 toolbar,
                                   AppCompatButton submitButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                                   ContentLoadingProgressBar progressBar, TextInputEditText emailInput, AppCompatImageView iconView,
                                   TextInputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView bodyText,
                                   AppCompatTextView labelText, AppCompatTextView hintText, ViewPager pager, ViewPagerIndicator pagerIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;

        this.progressBar = progressBar;
        this.emailInput = emailInput;
        this.iconView = iconView;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.pager = pager;
        this.pagerIndicator = pagerIndicator;
    }
}
