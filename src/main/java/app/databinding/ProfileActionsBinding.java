/*
 * Declares an abstract binding for a profile actions layout. It holds final references to a
 * button, an icon, five text views and a linear layout, plus protected RecruiterHomeFragment and
 * VernacularStrings variables that a concrete subclass fills through setPresenter and
 * setViewModel. The constructor passes the first three arguments to ViewDataBinding and stores the
 * rest unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.teldaza.RecruiterHomeFragment;
import app.localization.VernacularStrings;

public abstract class ProfileActionsBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final LinearLayout actionsLayout;
    public final AppCompatTextView footerText;
    /**
     * Both variables stay null until the subclass setters run.
     */
    protected RecruiterHomeFragment mPresenter;
    protected VernacularStrings mViewModel;

    /**
     * Five of the views share the AppCompatTextView type, so the caller must pass them in field
     * order; a mix-up compiles and only shows up as text in the wrong place.
     */
    protected ProfileActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton primaryButton, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView labelOne, AppCompatTextView labelTwo, LinearLayout actionsLayout, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.actionsLayout = actionsLayout;
        this.footerText = footerText;
    }

    public abstract void setPresenter(RecruiterHomeFragment Presenter);

    public abstract void setViewModel(VernacularStrings ViewModel);
}
