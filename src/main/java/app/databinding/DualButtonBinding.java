/*
 * Abstract base for a layout that holds two included bindings, exposed as public final fields, and
 * a protected strings field that this class never assigns; the constructor only forwards the root
 * and stores both.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final ProgressTextBinding primaryButton;
    public final DialogMessageBinding secondaryButton;
    protected app.localization.VernacularStrings strings;

    protected DualButtonBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, ProgressTextBinding primaryButton, DialogMessageBinding secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
