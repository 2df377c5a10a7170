/*
 * Binds a layout with an included header, a status layout, a photo list and a save button, and
 * declares no variables or text of its own. The constructor maps five slots and builds a separate
 * binding for the status layout directly from its view. It then passes everything to the parent.
 * Rebind passes, invalidations, pending checks and lifecycle changes are forwarded to the included
 * header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class PhotosBinding extends RoleListFooterBinding {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // Slot 0 (the root) includes the header layout at slot 2.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"content_header_layout_v2"},
                new int[]{2},
                new int[]{R.layout.content_header_layout_v2});
        views = new SparseIntArray();
        // The status layout, the list and the save button are found by view id in slots 1, 3 and
        // 4.
        views.put(R.id.layout_status, 1);
        views.put(R.id.recyclerview_photos, 3);
        views.put(R.id.button_save_photos, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle so its observers follow this binding.
        this.footerContent.setLifecycleOwner(lifecycleOwner);
    }

    public PhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, views));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(footerContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets this binding's invalidate bit and cascades to the header before scheduling a
            // rebind.
            dirtyFlags = 2L;
        }
        footerContent.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so nothing is stored and true is reported for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    private PhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (ToolbarBinding6) bindings[2]
                // the status layout is bound directly from its view, when present
                , bindings[1] != null ? ItemStatusBinding.bind((View) bindings[1]) : null
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        // Registers the header binding as a child; the status binding built above is not
        // registered, so this binding's rebind passes never include it.
        this.setContainedBinding(this.footerContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
