package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout built from three included layouts. Each field holds one include's child
 * binding, fixed at construction.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {

    // views
    public final FragmentCrnVerificationBindingImpl toolbar1;
    public final ProgressTextBinding headerInclude2;
    public final DialogMessageBinding footerInclude3;

    protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentCrnVerificationBindingImpl toolbar
        , ProgressTextBinding headerInclude
        , DialogMessageBinding footerInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar1 = toolbar;
        this.headerInclude2 = headerInclude;
        this.footerInclude3 = footerInclude;
    }
}
