/*
 * Binds a loading and bad-connection layout on top of ProgressItemBinding, with eight views found
 * by id and no included layouts. mapBindings fills a 9-slot array: the root ConstraintLayout in
 * slot 0 and the id-mapped views in slots 1 to 8. The private constructor passes those to the
 * superclass. No view values are bound. The setters only store their objects, and executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BadInternetBinding extends ProgressItemBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 1 to 8 in the order listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_loading, 1);
        sViewsWithIds.put(com.talririo.R.id.progress_bar, 2);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_bad_internet, 3);
        sViewsWithIds.put(com.talririo.R.id.image_view_bad_internet, 4);
        sViewsWithIds.put(com.talririo.R.id.text_view_bad_internet_title, 5);
        sViewsWithIds.put(com.talririo.R.id.text_view_bad_internet_message, 6);
        sViewsWithIds.put(com.talririo.R.id.text_view_cancel, 7);
        sViewsWithIds.put(com.talririo.R.id.text_view_retry, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout23;

    public BadInternetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BadInternetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is found by binding tag, so it is the only tag to clear.
        this.rootLayout23.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x4 and schedules a rebind. That rebind only clears the bit again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 takes the bottom sheet presenter and 17 the view model. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((app.sheets.JobDetailsBottomSheet) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither setter marks a dirty bit or requests a rebind, so setting them changes no view.
     */
    public void setPresenter(@Nullable app.sheets.JobDetailsBottomSheet Presenter) {
        this.presenter = Presenter;
    }
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
