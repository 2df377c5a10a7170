/*
 * Binds the wallet screen: a CoordinatorLayout root with an app bar and a toolbar, which are
 * handed to AppBarToolbarBinding2, and one included content_wallet layout held as a contained
 * child. No variables are bound. setLifecycleOwner, executeBindings, hasPendingBindings and
 * invalidateAll each forward to the child, so all real binding work happens there.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class WalletBinding extends AppBarToolbarBinding2 {

    private final CoordinatorLayout coordinatorLayout;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final DialogButtonsBinding contentWallet;

    private long dirtyFlags = -1;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(
                        4);
        // Declares the include inside slot 0, the root, with its binding in slot 1. The app bar
        // and toolbar take slots 2 and 3, which is why mapBindings is sized 4.
        includedLayouts.setIncludes(
                0, new String[]{"content_wallet"}, new int[]{1}, new int[]{R.layout.content_wallet});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.app_toolbar, 3);
    }
    public WalletBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private WalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (Toolbar) bindings[3]);
        // Slot 1 holds the included layout's binding object, not a View. setContainedBinding
        // registers it as a child.
        this.contentWallet = (DialogButtonsBinding) bindings[1];
        setContainedBinding(this.contentWallet);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        this.contentWallet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings right away within this pass.
        ViewDataBinding.executeBindingsOn(contentWallet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, it still reports pending work while the
        // child has some.
        if (contentWallet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The child is invalidated before requestRebind, so the coming pass finds it dirty and
        // updates it through executeBindingsOn.
        contentWallet.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
