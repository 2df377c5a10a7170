/*
 * Base binding that groups three included layouts, exposed as their own binding objects. It
 * declares two bindable variables, an AddLeaveSheet and a localized string table. A subclass
 * provides the child bindings through the protected constructor, and no setters are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListSectionBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final JobFormBinding5 firstIncludedBinding;
    @NonNull
    public final LoadingStateBinding secondIncludedBinding;
    @NonNull
    public final DialogMessageBinding thirdIncludedBinding;
    // variables
    @Bindable
    protected allowance.ui.AddLeaveSheet adapterState;
    @Bindable
    protected app.localization.VernacularStrings state;
    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
         , JobFormBinding5 firstIncludedBinding
         , LoadingStateBinding secondIncludedBinding
         , DialogMessageBinding thirdIncludedBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIncludedBinding = firstIncludedBinding;
        this.secondIncludedBinding = secondIncludedBinding;
        this.thirdIncludedBinding = thirdIncludedBinding;
    }
}
