/*
 * Holds the bindings of three nested layouts (a toolbar binding plus header and footer include
 * bindings) for subclasses of this abstract base to supply through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import databinding.FragmentCrnVerificationBindingImpl;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    // views
    public final FragmentCrnVerificationBindingImpl toolbar;
    public final ProgressTextBinding headerInclude;
    public final DialogMessageBinding footerInclude;

    protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentCrnVerificationBindingImpl toolbar
        , ProgressTextBinding headerInclude
        , DialogMessageBinding footerInclude
        ) {
        // The local field count goes to ViewDataBinding, and the three nested bindings are stored
        // as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
    }
}
