/*
 * Binds a home screen made of an app bar, a terms text and three included layouts: a wallet
 * balance card directly under the root, and share and refer cards inside an inner linear layout.
 * The class holds no variables of its own. invalidation, pending-binding checks, the lifecycle
 * owner and binding execution are each forwarded to the three child bindings, which carry whatever
 * data they display.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;

public class HomeBinding extends SectionAppBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    private final CoordinatorLayout rootLayout;
    private final LinearLayout containerLayout;

    private long dirtyFlags = -1;

    static {
        // Seven slots: include group 0 is the root, with the wallet layout in slot 2, and group 1
        // is the container in slot 1, with share and refer cards in slots 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_wallet_balance"},
            new int[] {2},
            new int[] {R.layout.layout_wallet_balance});
        INCLUDES.setIncludes(1, 
            new String[] {"layout_share_card", "layout_refer_card"},
            new int[] {3, 4},
            new int[] {R.layout.layout_share_card,
                R.layout.layout_refer_card});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.home_appbar_container, 5);
        VIEW_ID_MAP.put(R.id.text_view_terms_view, 6);
    }

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES,
                VIEW_ID_MAP));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card bindings go in as slots 2, 4, 3 to match the parent's parameter types, not
        // numeric order.
        super(bindingComponent, root, 3 , (AppBarLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageCardBinding2) bindings[2]
            , (ImageCardBinding) bindings[4]
            , (app.databinding.ItemShareCardBinding) bindings[3]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Each include becomes a child binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbarContent);
        setContainedBinding(this.sectionFooter);
        setContainedBinding(this.sectionBody);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit this class sets; executeBindings clears it without testing
                // it.
                dirtyFlags = 0x8L;
        }
        toolbarContent.invalidateAll();
        sectionBody.invalidateAll();
        sectionFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first one with pending work makes the answer
        // true.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (sectionBody.hasPendingBindings()) {
            return true;
        }
        if (sectionFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so all three observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContent.setLifecycleOwner(lifecycleOwner);
        sectionBody.setLifecycleOwner(lifecycleOwner);
        sectionFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the class's own bits and then runs each child's pending bindings; no view of
            // this layout is written directly.
            dirtyFlags = 0x0L;
        }
        executeBindingsOn(toolbarContent);
        executeBindingsOn(sectionBody);
        executeBindingsOn(sectionFooter);
    }
}
