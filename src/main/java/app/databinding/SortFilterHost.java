/*
 * Abstract base for a screen header. It has an app bar, a toolbar, back and menu buttons, a logo
 * and title, subtitle and description texts inside a root layout. The views are stored once in
 * final fields and nothing is bound, and no setter for mViewModel is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.localization.VernacularStrings;

/**
 * Holds the views of this layout plus a VernacularStrings view model. A concrete subclass maps the
 * views and hands them in.
 */
public abstract class SortFilterHost extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatButton backButton;
    public final AppCompatImageButton menuButton;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * This is the androidx.appcompat Toolbar, as the import shows, not the platform one.
     */
    public final Toolbar toolbar;
    protected VernacularStrings mViewModel;

    /**
     * Parameters run app bar, buttons, logo, then descriptionText, subtitleText and titleText,
     * with toolbar and rootLayout last. The three texts share one type, so passing them in another
     * order compiles but puts each text in the wrong place.
     */
    protected SortFilterHost(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatButton backButton, AppCompatImageButton menuButton,
        AppCompatImageView logoImage, AppCompatTextView descriptionText,
        AppCompatTextView subtitleText, AppCompatTextView titleText,
        Toolbar toolbar, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.descriptionText = descriptionText;
        this.logoImage = logoImage;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
