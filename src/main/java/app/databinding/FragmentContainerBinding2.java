/*
 * Binds a layout whose root constraint layout holds an included header layout and a frame layout
 * used as a fragment container, and sets no text of its own. The public constructor maps the view
 * tree into three slots, and the private one hands those slots to the parent binding. Every rebind
 * pass, invalidation, pending check and lifecycle change is forwarded to the header binding, so
 * the header stays in step with this one.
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

public class FragmentContainerBinding2 extends FrameContentBinding {

    /**
     * Describes the include under the root: slot 0 contains the header layout, whose binding is
     * placed in slot 1.
     */
    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        includes = new IncludedLayouts(3);
        includes.setIncludes(0,
                new String[]{"content_header_layout"},
                new int[]{1},
                new int[]{R.layout.content_header_layout});
        // Maps the container's view id to slot 2, so mapBindings finds it by id rather than by a
        // binding tag.
        views = new SparseIntArray();
        views.put(R.id.frame_layout_fragment_container, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, views));
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions here, so clearing the flags is all the local work; the
            // header then runs its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout: the value is not stored, and true is reported
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    private FragmentContainerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (HeaderLayoutBinding) bindings[1]);
        // Registers the header as a child so its rebind requests reach this binding.
        this.setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
