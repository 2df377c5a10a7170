/*
 * Abstract data-binding base for a screen with an app bar, a toolbar, back and close buttons, a
 * title and subtitle, and a fragment container. A subclass maps the inflated layout and hands each
 * view to the constructor, which keeps it in a public final field for callers. mStrings is the
 * bindable VernacularStrings variable for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class AppBarFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton buttonClose;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * The parameters run appBarLayout, fragmentContainer, buttonBack, buttonClose, textTitle,
     * textSubtitle, toolbar, which is not the field order. Subclasses pass views by position, and
     * the two buttons and the two texts share a type. Swapping either pair would still compile but
     * would store the wrong view.
     */
    protected AppBarFragmentBinding2(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout,
            @NonNull androidx.fragment.app.FragmentContainerView fragmentContainer,
            @NonNull androidx.appcompat.widget.AppCompatImageButton buttonBack,
            @NonNull androidx.appcompat.widget.AppCompatImageButton buttonClose,
            @NonNull androidx.appcompat.widget.AppCompatTextView textTitle,
            @NonNull androidx.appcompat.widget.AppCompatTextView textSubtitle,
            @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        // ViewDataBinding uses localFieldCount to size its table of observed local fields.
        super(_bindingComponent, _root, localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonClose = buttonClose;
        this.fragmentContainer = fragmentContainer;
        this.appBarLayout = appBarLayout;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }
}
