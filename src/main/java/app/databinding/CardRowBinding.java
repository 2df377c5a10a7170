/*
 * Abstract base for a generated card-row binding that exposes these parts as public final fields:
 * a nested loader binding, the card and its two containers, a progress bar, two icons, a switch
 * and four text views. A concrete subclass maps the inflated views and passes them up through the
 * protected constructor. This class has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CardRowBinding extends ViewDataBinding {

    /**
     * Declared for subclasses. Nothing in this class reads it or writes it.
     */
    protected VernacularStrings localization;
    /**
     * This is a nested binding rather than a plain view. It is stored like the other fields and is
     * not registered as a contained binding here.
     */
    public final ToolbarBinding6 includedLoader;
    public final CardView cardView;
    public final ConstraintLayout contentContainer;
    public final ConstraintLayout headerContainer;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatImageView leadingIcon;

    public final AppCompatImageView trailingIcon;
    public final SwitchCompat toggleSwitch;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView statusText;

    /**
     * The super call runs first. Each argument is then stored unchanged, following the order of
     * the field list.
     */
    protected CardRowBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding6 includedLoader, CardView cardView, ConstraintLayout contentContainer, ConstraintLayout headerContainer, ContentLoadingProgressBar progressBar, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, SwitchCompat toggleSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);

        this.includedLoader = includedLoader;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.progressBar = progressBar;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.statusText = statusText;
    }
}
