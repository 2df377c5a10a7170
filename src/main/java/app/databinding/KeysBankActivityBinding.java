/*
 * Abstract binding for a screen with a collapsing app bar, a back button, logo, share and help
 * icons, over a fragment container. The constructor stores each view once. The strings and
 * activity variables are protected and not assigned here, so only subclasses set them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talririo.ui.activities.payment.KeysBankActivity;

public abstract class KeysBankActivityBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;

    @NonNull
    public final FragmentContainerView fragmentContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView logo;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView helpIcon;
    public final AppBarLayout appBar;

    /**
     * Bound variables; they stay null until a subclass stores them.
     */
    protected VernacularStrings strings;
    protected KeysBankActivity activity;

    /**
     * The parameters are in a different order from the field declarations, so subclasses must pass
     * views in this constructor's order.
     */
    protected KeysBankActivityBinding(@NonNull Object _bindingComponent, View _root,
                                      int _localFieldCount, FragmentContainerView fragmentContainer, CollapsingToolbarLayout collapsingToolbar, AppCompatImageButton backButton,
                                      AppCompatImageView logo, AppCompatImageView shareIcon, AppCompatImageView helpIcon, AppBarLayout appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.backButton = backButton;
        this.logo = logo;
        this.shareIcon = shareIcon;
        this.helpIcon = helpIcon;
        this.appBar = appBar;
    }
}
