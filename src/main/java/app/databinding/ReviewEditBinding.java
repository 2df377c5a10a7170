/*
 * Connects a review-entry screen's views to the superclass's fields: a shimmer container, scroll
 * view, list, text input and status text. It fills two strings from a localized-strings view
 * model. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * both bits under the lock, then sets the input hint and the status message. With no view model,
 * both are set to null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public class ReviewEditBinding extends ShimmerSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are found by id. Slots 0 to 2 are the shimmer root, the input layout and
        // the status text, whose tags the constructor clears.
        sViewsWithIds.put(com.talririo.R.id.nested_scroll_view, 3);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_review, 4);
        sViewsWithIds.put(com.talririo.R.id.edit_text_review, 5);
    }
    // Control Flags
    private long mDirtyFlags = -1L;

    public ReviewEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 6 slots, 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Accepts null, which later blanks both strings. Property id 17 is the id that setVariable
     * routes here.
     */
    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a change made during this pass sets a new
        // flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = mViewModel;
        java.lang.String viewModelGetStringHintAddReview = null;
        java.lang.String viewModelGetStringGenericErrorMessage = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so both strings
        // are re-read. After invalidateAll, 0x2 & 0x3 = 2 has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {



                // Both keys are read together because they depend on the same flags; a null view
                // model leaves both null.
                if (viewModel != null) {
                    // read viewModel.getString("hint_add_review")
                    viewModelGetStringHintAddReview = viewModel.getString("hint_add_review");
                    // read viewModel.getString("generic_error_message")
                    viewModelGetStringGenericErrorMessage = viewModel.getString("generic_error_message");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint goes on the TextInputLayout, not the edit text inside it, and the status
            // text is set through ViewUtils.setText.
            this.searchLayout.setHint(viewModelGetStringHintAddReview);
            com.talririo.ui.customviews.ViewUtils.setText(this.statusText, viewModelGetStringGenericErrorMessage);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit remains, and it passes the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    private ReviewEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: edit text (5), scroll view (3), list (4),
        // shimmer root (0), input layout (1), status text (2).
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.shimmerLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; other ids return false, and a value of the wrong type fails at
        // the cast.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
