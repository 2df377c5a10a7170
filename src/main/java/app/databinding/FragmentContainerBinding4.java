/*
 * Links an included tab toolbar binding with the container view that hosts fragments, and only
 * stores both once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding4 extends ViewDataBinding  {

    @NonNull
    public final ToolbarBinding6 tabsInclude;

    /**
     * Nothing in this class places fragments in this container; the owner of the binding does
     * that.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected FragmentContainerBinding4(Object bindingComponent, View root, int localFieldCount, ToolbarBinding6 tabsInclude, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.tabsInclude = tabsInclude;
        this.fragmentContainer = fragmentContainer;
    }
}
