/*
 * Binds an exit-review screen rooted in a ConstraintLayout and fills two of its texts from a
 * VernacularStrings source. setStrings, or setVariable with id 17, stores the source and sets flag
 * 0x1, while invalidateAll sets 0x2. If either bit is set, executeBindings reads
 * "label_exit_review_desc" and "label_exit_review" and pushes them into titleView and actionView
 * through ViewUtils.setText. The dirty flags, read and written under the object lock, are the
 * state shared between the setters and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class ExitReviewBinding extends FragmentHostBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 come from ids. Slots 1 and 2 are not listed, so mapBindings fills
        // them from the layout's binding tags; slot 0 is the root.
        sViewsWithIds.put(R.id.text_view_designation, 3);
        sViewsWithIds.put(R.id.fragment_container_view, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ExitReviewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExitReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The two text views that receive values in executeBindings have their binding tags
        // cleared once they are mapped.
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. It falls inside the 0x3 mask used in
                // executeBindings, so both texts are bound on the first pass even when no strings
                // source has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id this binding knows; any other id returns false.
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        // The strings source is kept in the mViewModel field, which executeBindings reads.
        this.mViewModel = Strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // sets them again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // viewModel.getString("label_exit_review_desc")
        java.lang.String viewModelGetStringLabelExitReviewDesc = null;
        // viewModel.getString("label_exit_review")
        java.lang.String viewModelGetStringLabelExitReview = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null source both strings stay null and are still passed to setText below.
            if (viewModel != null) {
                // read viewModel.getString("label_exit_review_desc")
                viewModelGetStringLabelExitReviewDesc = viewModel.getString("label_exit_review_desc");
                // read viewModel.getString("label_exit_review")
                viewModelGetStringLabelExitReview = viewModel.getString("label_exit_review");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleView, viewModelGetStringLabelExitReviewDesc);
            com.talririo.ui.customviews.ViewUtils.setText(this.actionView, viewModelGetStringLabelExitReview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
