/*
 * Binds a web view screen with no data variables. It finds the root coordinator layout, app bar,
 * toolbar, web view and progress bar, and passes all but the root to the superclass. The dirty
 * flag only tracks whether a rebind has been requested since executeBindings last cleared it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class WebViewBinding extends WebViewBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
// views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout;
// variables
    private long mDirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root layout, and 1 to 4 come from the id table in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    private WebViewBinding(DataBindingComponent bindingComponent,
                           View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                , (android.webkit.WebView) bindings[3]
        );
        // The root is held here because it is not among the views passed to the superclass.
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings reports true until the first pass clears it.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_appbar_container, 1);
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.loader, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
