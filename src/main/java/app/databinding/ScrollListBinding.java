/*
 * Abstract binding for a sheet layout with a submit button, a root ConstraintLayout, avatar and
 * close images, a scroll container, a RecyclerView and a title text. It stores an
 * EmployerOnboardingSheet and a VernacularStrings value in protected fields that nothing here
 * assigns. With no inflate helper, instances and variable values both come from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import app.onboarding.EmployerOnboardingSheet;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView closeIcon;

    public final NestedScrollView contentScroll;

    public final RecyclerView listView;

    public final AppCompatTextView titleText;

    /**
     * Typed as the onboarding sheet itself. With no setter in this class, a subclass is its only
     * writer.
     */
    protected EmployerOnboardingSheet mViewModel;

    protected VernacularStrings mLabels;
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton, ConstraintLayout rootLayout, AppCompatImageView avatarImage
        , AppCompatImageView closeIcon, NestedScrollView contentScroll, RecyclerView listView
        , AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.contentScroll = contentScroll;
        this.listView = listView;
        this.titleText = titleText;
    }
}
