/*
 * Holds the views of a screen with an app bar and a fragment container, so callers reach each
 * widget through a typed public field instead of looking it up by ID. A concrete subclass passes
 * the views to the constructor and owns the binding logic, and viewModel is the one bindable
 * variable it can read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.localization.VernacularStrings;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final AppCompatImageButton backButton;

    public final FragmentContainerView fragmentContainer;

    public final AppCompatTextView infoView;

    /**
     * Bindable variable for the localized strings; no setter is declared here, so only subclasses
     * write it.
     */
    protected VernacularStrings viewModel;

    public final Toolbar toolbar;

    public final AppCompatTextView titleView;

    protected AppBarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FragmentContainerView fragmentContainer,
            AppCompatImageButton backButton, AppCompatTextView titleView, AppCompatTextView infoView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.backButton = backButton;
        this.titleView = titleView;
        this.infoView = infoView;
        this.toolbar = toolbar;
    }
}
