/*
 * Binds a list screen that embeds three copies of one loader layout and has no bound expressions
 * of its own. Each loader is a nested binding registered with this one. The lifecycle owner,
 * invalidation, pending checks and executeBindings are all forwarded to the three loaders in turn,
 * so the screen and its loaders are refreshed together. The view model setter only stores the
 * value, and nothing here reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class OfficeLocationsBinding extends ShimmerListBinding11  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Ten slots in all. Slot 1 is the container holding the includes, and slots 2, 3 and 4
        // receive the three loader bindings in that order. The constructor reads them back as
        // firstLoader, secondLoader and thirdLoader.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, 
            new String[] {"content_loader", "content_loader", "content_loader"},
            new int[] {2, 3, 4},
            new int[] {R.layout.content_loader, R.layout.content_loader, R.layout.content_loader});
    }

    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Views without binding tags, placed in slots 5 to 9 after the include slots.
        viewIndexes.put(R.id.constraint_layout_container, 5);
        viewIndexes.put(R.id.textview_title, 6);
        viewIndexes.put(R.id.imageview_close, 7);
        viewIndexes.put(R.id.shimmer, 8);
        viewIndexes.put(R.id.recyclerview_office_locations, 9);
    }


    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    private final ProgressOverlayBinding firstLoader;
    @NonNull
    private final ProgressOverlayBinding secondLoader;
    @NonNull
    private final ProgressOverlayBinding thirdLoader;

    public OfficeLocationsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexes));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each included binding so all four bindings follow the same owner.
        this.firstLoader.setLifecycleOwner(lifecycleOwner);
        this.secondLoader.setLifecycleOwner(lifecycleOwner);
        this.thirdLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding only clears its own flags; the actual work is the three nested passes
            // below.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.firstLoader);
        executeBindingsOn(this.secondLoader);
        executeBindingsOn(this.thirdLoader);
    }

    // bit 1: full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Its own flags are checked under the lock, but the loader checks run outside it. The
        // screen counts as pending if any one of the four bindings is.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single full-rebind bit, then
                // invalidates each loader so one requested pass refreshes all of them.
                dirtyFlags = 0x2L;
        }
        firstLoader.invalidateAll();
        secondLoader.invalidateAll();
        thirdLoader.invalidateAll();
        requestRebind();
    }

    private OfficeLocationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.firstLoader = (ProgressOverlayBinding) bindings[2];
        // All three loaders must be assigned before the invalidateAll call at the end, because it
        // calls into each of them.
        setContainedBinding(this.firstLoader);
        this.secondLoader = (ProgressOverlayBinding) bindings[3];
        setContainedBinding(this.secondLoader);
        this.thirdLoader = (ProgressOverlayBinding) bindings[4];
        setContainedBinding(this.thirdLoader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches id 17 only; any other id returns false.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new value does not cause a bind pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
