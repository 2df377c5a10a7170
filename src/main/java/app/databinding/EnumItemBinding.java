/*
 * Binds one EnumMasterResponse to a list row made of a checkbox and two text views inside a root
 * ConstraintLayout. The public constructor maps the inflated views into a four-slot array. The
 * private constructor passes those slots to the parent and requests a first full bind.
 * setEnumMaster, or setVariable with id 11, stores the item, sets a dirty bit and schedules a
 * rebind. executeBindings later takes and clears the bits under lock and copies the item's checked
 * state, description and display value into the views; mDirtyFlags is the state all these methods
 * share.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.data.network.response.EnumMasterResponse;
import com.talririo.ui.customviews.ViewUtils;

public class EnumItemBinding extends EnumMasterItemBinding {

    /**
     * Both tables are null, so mapBindings fills the array only from the root and the layout's
     * binding-tagged views. No view is looked up by plain id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public EnumItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, indices 0 to 3. The private constructor casts index 0 to
        // ConstraintLayout, index 1 to a checkbox, and indices 2 and 3 to text views. A layout
        // that does not match these types throws ClassCastException here.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EnumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views keep
        // no leftover tag values.
        this.selectCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        // Links this binding to the root view, so it can later be found again from that view.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show only what the layout gives them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with just 0x2.
            // That is enough, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        // hasPendingBindings is true from construction until the first executeBindings, because
        // mDirtyFlags starts as all ones.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted, and any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException. A null passes the cast and clears the item.
        if (11 == variableId) {
            setEnumMaster((EnumMasterResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnumMaster(@Nullable EnumMasterResponse EnumMaster) {
        this.enumMaster = EnumMaster;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a setter on another thread
        // cannot have its bit wiped between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEnumMasterDisplayValue = null;
        boolean enumMasterIsChecked = false;
        java.lang.String enumMasterDescription = null;
        EnumMasterResponse enumMaster = this.enumMaster;

        // Example: the constructor leaves 0x2, and setEnumMaster makes it 0x3; 0x3 & 0x3 is
        // nonzero, so the item is read. With a null item the defaults stand: the checkbox is
        // unchecked and both texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (enumMaster != null) {
                    // read enumMaster.displayValue
                    androidxDatabindingViewDataBindingSafeUnboxEnumMasterDisplayValue = enumMaster.getDisplayValue();
                    // read enumMaster.isChecked()
                    enumMasterIsChecked = enumMaster.isChecked();
                    // read enumMaster.description
                    enumMasterDescription = enumMaster.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, enumMasterIsChecked);
            ViewUtils.setText(this.nameText, enumMasterDescription);
            ViewUtils.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxEnumMasterDisplayValue);
        }
    }
    // dirty flag: 0x1L enumMaster changed, 0x2L full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
