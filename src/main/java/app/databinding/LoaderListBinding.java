/*
 * Binds a list layout that shows an included header, three included loader rows, a shimmer layout,
 * an expandable list and an error text, and declares no variables or text of its own. The
 * constructor maps nine slots: the root and the list container come from binding tags, the header
 * and the three loader bindings are includes, and the shimmer, list and error text are found by
 * view id. Every invalidation, pending check, rebind pass and lifecycle change is fanned out to
 * all four child bindings. Adding or removing an include therefore means updating each of those
 * methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

public class LoaderListBinding extends ShimmerListBinding2 {

    @Nullable
    private static final IncludedLayouts includes;
    private static final SparseIntArray views;
    static {
        // Slot 0 (the root) includes the header at slot 2; slot 1 (the list container) includes
        // the three loader rows at slots 3, 4 and 5.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0,
                new String[]{"content_header_layout"},
                new int[]{2},
                new int[]{R.layout.content_header_layout});
        includes.setIncludes(1,
                new String[]{"content_loader", "content_loader", "content_loader"},
                new int[]{3, 4, 5},
                new int[]{R.layout.content_loader, R.layout.content_loader, R.layout.content_loader});
        views = new SparseIntArray();
        views.put(com.talririo.R.id.shimmer, 6);
        views.put(com.talririo.R.id.expandable_view, 7);
        views.put(com.talririo.R.id.text_view_error, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat listContainer;
    @NonNull
    private final ThumbnailLoaderBinding loaderFirst;
    @NonNull
    private final ThumbnailLoaderBinding loaderSecond;
    @NonNull
    private final ThumbnailLoaderBinding loaderThird;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 2.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child binding gets the same lifecycle so its observers follow this binding.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
        this.loaderFirst.setLifecycleOwner(lifecycleOwner);
        this.loaderSecond.setLifecycleOwner(lifecycleOwner);
        this.loaderThird.setLifecycleOwner(lifecycleOwner);
    }

    public LoaderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, views));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
        executeBindingsOn(loaderFirst);
        executeBindingsOn(loaderSecond);
        executeBindingsOn(loaderThird);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four children still has dirty bits;
        // the children are checked in the order they are bound.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (loaderFirst.hasPendingBindings()) {
            return true;
        }
        if (loaderSecond.hasPendingBindings()) {
            return true;
        }
        if (loaderThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Each child is invalidated as well, so one call here refreshes the whole layout.
        headerInclude.invalidateAll();
        loaderFirst.invalidateAll();
        loaderSecond.invalidateAll();
        loaderThird.invalidateAll();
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

    private LoaderListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root
            , @NonNull Object[] bindings) {
        // Slots 7, 2, 6 and 8 go to the parent as the list, header binding, shimmer layout and
        // error text, following the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (ExpandableListView) bindings[7]
                , (HeaderLayoutBinding) bindings[2], (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        // Each included binding is registered as a child so its own rebind requests reach this
        // binding.
        this.setContainedBinding(this.headerInclude);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (LinearLayoutCompat) bindings[1];
        this.listContainer.setTag(null);
        this.loaderFirst = (ThumbnailLoaderBinding) bindings[3];
        this.setContainedBinding(this.loaderFirst);
        this.loaderSecond = (ThumbnailLoaderBinding) bindings[4];
        this.setContainedBinding(this.loaderSecond);
        this.loaderThird = (ThumbnailLoaderBinding) bindings[5];
        this.setContainedBinding(this.loaderThird);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
