/*
 * Binds a question screen rooted in a ConstraintLayout, with an image, an options RecyclerView and
 * two texts filled from a VernacularStrings source. setStrings, or setVariable with id 17, stores
 * the source in mStrings and raises flag 0x1, while invalidateAll raises 0x2. When either bit is
 * set, executeBindings reads "label_description" into titleView and "label_question" into
 * subtitleView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class QuestionBinding extends FragmentCovidQuestionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from ids. Slots 1 and 2 are the two text views found by binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.recycler_view_option, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public QuestionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image (slot 3) and the list (slot 4) come first, then the texts in slots 2 and 1,
        // matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Both texts get values in executeBindings, so their binding tags are cleared here.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind uses 0x2, not 0x1, because 0x1 is reserved for the strings
                // variable.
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
        // Any other id returns false and stores nothing.
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        this.mStrings = Strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying id 17 lets observers of this binding see the change; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A setStrings call during this
            // pass sets 0x1 again and schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.localization.VernacularStrings viewModel = this.mStrings;
        // viewModel.getString("label_question")
        java.lang.String viewModelGetStringLabelQuestion = null;
        // viewModel.getString("label_description")
        java.lang.String viewModelGetStringLabelDescription = null;

        // For example, after setStrings alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so
        // both strings are read. With no source set, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString("label_question")
                viewModelGetStringLabelQuestion = viewModel.getString("label_question");
                // read viewModel.getString("label_description")
                viewModelGetStringLabelDescription = viewModel.getString("label_description");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.titleView, viewModelGetStringLabelDescription);
            com.talririo.ui.customviews.ViewUtils.setText(this.subtitleView, viewModelGetStringLabelQuestion);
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
