/*
 * Maps a tabbed history screen's views into typed fields and binds no data: an app bar, toolbar,
 * tab strip, pager and fragment container. executeBindings only clears the dirty flag that
 * invalidateAll sets. hasPendingBindings therefore reports true from construction, or from any
 * later invalidateAll, until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;

public class KeyHistoryBinding extends TabbedPagerBinding3 {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1;

    private final CoordinatorLayout rootLayout;

    static {
        // Six slots: slot 0 is the root CoordinatorLayout, and slots 1–5 are filled by these ids.
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.app_toolbar, 2);
        VIEW_IDS.put(R.id.tab_key_history, 3);
        VIEW_IDS.put(R.id.key_history_viewpager, 4);
        VIEW_IDS.put(R.id.fragment_container_view, 5);
    }

    public KeyHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x01 is the only bit this binding uses.
            this.dirtyFlags = 0x01;
        }
        requestRebind();
    }

    private KeyHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 0. The superclass receives the views in its own parameter order, not
        // slot order.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (FragmentContainerView) bindings[5], (ViewPager) bindings[4], (TabLayout) bindings[3]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
