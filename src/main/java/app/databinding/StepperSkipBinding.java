/*
 * Binds a LinearLayoutCompat screen with a toolbar, back image, horizontal stepper layout, frame
 * container and one text view. That text view's text comes from a VernacularStrings string source.
 * setViewModel stores the object in the inherited mViewModel field, sets bit 0x1, notifies
 * listeners and requests a rebind. executeBindings writes the string read for key button_skip into
 * the text view whenever bit 0x1 or the invalidate bit 0x2 is pending.
 */
package app.databinding;

import android.view.View;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class StepperSkipBinding extends StepperScreenBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 has no entry because the text view there is bound by expression; the id-mapped
        // views take slots 2 to 5.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_view_back, 3);
        sViewsWithIds.put(R.id.horizontal_stepper_layout, 4);
        sViewsWithIds.put(R.id.frame_layout_container, 5);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public StepperSkipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StepperSkipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast to the type the base constructor expects at that position; a
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.alnotra.module.hsteppermodule.HorizontalStepperLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // The bound text view's layout tag is cleared along with the root's.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation bit, so the first bind writes the text even while no viewModel
                // has been set.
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
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        // Stored in mViewModel, which is the field executeBindings copies from.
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
        synchronized(this) {
            // Taking and clearing the bits together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getString("button_skip")
        java.lang.String viewModelGetStringButtonSkip = null;

        // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the text is
        // set even with a null viewModel, in which case null is passed.
        if((dirtyFlags & 0x3L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetStringButtonSkip = viewModel.getString("button_skip");
            }
            ViewUtils.setText(this.titleText, viewModelGetStringButtonSkip);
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }
}
