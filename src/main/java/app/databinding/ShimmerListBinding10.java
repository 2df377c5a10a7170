/*
 * Binds a list screen whose header holds three copies of the same loader layout, each with its own
 * ThumbnailLoaderBinding. The constructor resolves ten slots and passes the container,
 * RecyclerView, ShimmerFrameLayout and two text views to ShimmerListBinding8. It keeps the root
 * and the header, and registers the three loader bindings as children. This class binds no data
 * itself: it forwards each invalidation, pending check, lifecycle owner and execution to all three
 * children in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ShimmerListBinding10 extends ShimmerListBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 1, the header, includes content_loader three times, into slots 2, 3 and 4. The same
        // layout resource is reused, so each copy gets its own binding object.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1,
                new String[]{"content_loader", "content_loader", "content_loader"},
                new int[]{2, 3, 4},
                new int[]{R.layout.content_loader, R.layout.content_loader, R.layout.content_loader}
        );
        // Id-based slots 5 to 9; together with slots 0 to 4 they fill the 10 slots passed to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout_container, 5);
        viewsWithIds.put(R.id.text_view_title, 6);
        viewsWithIds.put(R.id.text_view_sub_title, 7);
        viewsWithIds.put(R.id.shimmer, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
    }

    @NonNull
    private final ThumbnailLoaderBinding firstLoader;
    @NonNull
    private final LinearLayoutCompat headerLayout;
    @NonNull
    private final ThumbnailLoaderBinding secondLoader;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final ThumbnailLoaderBinding thirdLoader;
    /**
     * Only bit 1 is ever used, and invalidateAll sets it.
     */
    private long dirtyFlags;

    public ShimmerListBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ShimmerListBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (RecyclerView) bindings[9]
                , (ShimmerFrameLayout) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayoutCompat) bindings[1];
        this.headerLayout.setTag(null);
        this.firstLoader = (ThumbnailLoaderBinding) bindings[2];
        // Each loader is registered as a child of this binding, so the parent's rebind cycle
        // includes it.
        setContainedBinding(this.firstLoader);
        this.secondLoader = (ThumbnailLoaderBinding) bindings[3];
        setContainedBinding(this.secondLoader);
        this.thirdLoader = (ThumbnailLoaderBinding) bindings[4];
        setContainedBinding(this.thirdLoader);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // All three children are invalidated, so they rebind together with the parent.
        firstLoader.invalidateAll();
        secondLoader.invalidateAll();
        thirdLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked in order and the check stops early: the first child with
        // pending work makes the whole binding pending.
        if (firstLoader.hasPendingBindings()) {
            return true;
        }
        if (secondLoader.hasPendingBindings()) {
            return true;
        }
        if (thirdLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are kept here; every id returns true and the value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each loader receives the owner too, so lifecycle-aware observation inside them follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstLoader.setLifecycleOwner(lifecycleOwner);
        secondLoader.setLifecycleOwner(lifecycleOwner);
        thirdLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @MainThread
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs each child's pending bindings; none of this layout's own views is written.
        executeBindingsOn(this.firstLoader);
        executeBindingsOn(this.secondLoader);
        executeBindingsOn(this.thirdLoader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
