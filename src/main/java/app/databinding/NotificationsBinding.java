/*
 * Concrete binding for a layout with no binding expressions. It only maps the root and seven views
 * found by id into the fields its parent class declares. The dirty-flag cycle still runs:
 * invalidateAll sets a bit and requests a rebind, and executeBindings clears it. As a result
 * hasPendingBindings turns false after the first pass, while no view is ever written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class NotificationsBinding extends RecyclerProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout toolbarLayout;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are filled by view id and slot 0 is the root, hence the array size of 8
        // passed to mapBindings.
        viewsWithIds.put(R.id.relative_layout_toolbar, 1);
        viewsWithIds.put(R.id.imageview_back, 2);
        viewsWithIds.put(R.id.textview_toolbar_label, 3);
        viewsWithIds.put(R.id.recyclerview_notifications, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
        viewsWithIds.put(R.id.imageview_empty, 6);
        viewsWithIds.put(R.id.textview_empty, 7);
    }

    public NotificationsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }


    private NotificationsBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Holds the root view from slot 0 and clears its layout tag. The views passed to the
        // parent are not touched here.
        this.toolbarLayout = (android.widget.RelativeLayout) bindings[0];
        this.toolbarLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only resets the flags, which is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is tracked, so no field change ever asks for
        // a rebind.
        return false;
    }
}
