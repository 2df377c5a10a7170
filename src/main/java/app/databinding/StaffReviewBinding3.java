/*
 * Binds a ConstraintLayout with a title, close image, designation text, fragment container, a
 * button and one more text view. The button and that text view are filled from a VernacularStrings
 * string source. setViewModel stores the object, sets bit 0x1, notifies listeners and requests a
 * rebind. executeBindings then reads both strings and writes them with ViewUtils.setText whenever
 * bit 0x1 or the invalidate bit 0x2 is pending.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class StaffReviewBinding3 extends FragmentHostBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids start at slot 3 because slots 1 and 2 hold the two views with binding expressions,
        // which have no id entry.
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.image_view_close, 4);
        sViewsWithIds.put(R.id.text_view_designation, 5);
        sViewsWithIds.put(R.id.fragment_container_view, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StaffReviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StaffReviewBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The button and the text view that receive strings have their layout tags cleared, like
        // the root.
        this.saveButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation, so the first bind after construction sets both texts even
                // before any viewModel is supplied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; any other id returns false.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        // The field is written before the flag is set and the rebind requested, so the pass that
        // follows reads the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock; a setter that runs during binding
        // sets its bit again for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.localization.VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("button_submit")
        java.lang.String viewModelGetStringButtonSubmit = null;
        // viewModel.getString("label_staff_review_desc")
        java.lang.String viewModelGetStringLabelStaffReviewDesc = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0x3 covers both bits. For example, setViewModel(null) sets 0x1, and 0x1 & 0x3 is 1;
        // the null check then fails, so both views are given null.
        if((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetStringButtonSubmit = viewModel.getString("button_submit");
                viewModelGetStringLabelStaffReviewDesc = viewModel.getString("label_staff_review_desc");
            }
            // The writes sit inside the masked block but outside the null check, so a null
            // viewModel still overwrites whatever the views showed.
            ViewUtils.setText(this.saveButton, viewModelGetStringButtonSubmit);
            ViewUtils.setText(this.nameText, viewModelGetStringLabelStaffReviewDesc);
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
