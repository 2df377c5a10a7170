/*
 * Binds a loading placeholder layout built from three included bindings, with no variables or text
 * of its own. The constructor maps eight slots, stores the root, both containers and the content
 * loader include, and registers all three includes as contained bindings. Four methods forward to
 * the includes in the same order (itemView, then contentLoaderBinding, then loaderView):
 * setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;

public class ShimmerProfileBinding extends ShimmerLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count of 8 matches the mapped array. The container at slot 1 holds two includes,
        // stored at slots 3 and 5, and the container at slot 2 holds one, stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[]{"layout_profile_progress", "layout_fill_profile"},
            new int[]{3, 5},
            new int[]{R.layout.layout_profile_progress,
                R.layout.layout_fill_profile});
        sIncludes.setIncludes(2,
            new String[]{"content_loader"},
            new int[]{4},
            new int[]{R.layout.content_loader});
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 and 7 are found by id. The root and both containers are located by tag and
        // have their tags cleared below.
        sViewsWithIds.put(R.id.textview_missing_count,
            6);
        sViewsWithIds.put(R.id.shimmer_loader,
            7);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout fillProfileContainer;
    private final ProgressOverlayBinding contentLoaderBinding;
    private final LinearLayout progressContainer;
    private long pendingFlags;

    public ShimmerProfileBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent,
                root,
                8,
                sIncludes,
                sViewsWithIds
            )
        );
    }

    private ShimmerProfileBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slots 3 and 5 are cast to their included binding types and handed to the superclass,
        // while slot 4 is kept in a private field below.
        super(bindingComponent,
            root,
            2,
            (ShimmerFrameLayout) bindings[7],
            (AppCompatTextView) bindings[6],
            (ButtonLabelsBinding) bindings[5],
            (LoadingHeaderBinding) bindings[3]
        );
        this.pendingFlags = (long) -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (LinearLayout) bindings[1];
        this.progressContainer.setTag(null);
        this.fillProfileContainer = (LinearLayout) bindings[2];
        this.fillProfileContainer.setTag(null);
        // Held here rather than in the superclass, so this class alone must forward every call to
        // it.
        this.contentLoaderBinding = (ProgressOverlayBinding) bindings[4];
        // All three includes are registered, the superclass-held ones included, so each is tied to
        // this outer binding.
        setContainedBinding(this.contentLoaderBinding);
        setContainedBinding(this.loaderView);
        setContainedBinding(this.itemView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemView.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner; leaving one out would leave that include without a
        // lifecycle.
        this.contentLoaderBinding.setLifecycleOwner(lifecycleOwner);
        this.loaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        // The includes are processed on every pass, after this binding's own flag has been
        // cleared.
        ViewDataBinding.executeBindingsOn(this.itemView);
        ViewDataBinding.executeBindingsOn(this.contentLoaderBinding);
        ViewDataBinding.executeBindingsOn(this.loaderView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Pending work in any include makes the whole binding report pending. These checks run
        // outside the lock.
        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        if (this.contentLoaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only one set, since there are no variables to track.
            pendingFlags = 4;
        }
        this.itemView.invalidateAll();
        this.contentLoaderBinding.invalidateAll();
        this.loaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object variable
    ) {
        boolean variableSet = true;
        // Returns true for every variableId and stores nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
