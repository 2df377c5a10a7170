/*
 * Binds one ShiftModel to a selectable list row made of a checkbox, three text views and a divider
 * inside a root ConstraintLayout. The public constructor maps the inflated views into a six-slot
 * array. The private one passes slots 1 to 5 to the parent, keeps slot 0 as its own root field and
 * requests a full bind. setModel, or setVariable with id 11, stores the model in the inherited
 * shift field, sets a dirty bit and schedules a rebind. executeBindings takes and clears the bits
 * under lock and copies the model's code, timings, name and checked state into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talririo.R;
import com.talririo.data.models.ShiftModel;
import com.talririo.ui.customviews.ViewUtils;

public class ShiftItemBinding2 extends ShiftItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Putting R.id.view_divider at slot 5 makes mapBindings store that view there. The private
        // constructor then reads it as the divider argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShiftItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. Slot 0 is the root, and slot 5 comes from the id table
        // above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShiftItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.selectCheckBox.setTag(null);
        // The parent constructor call takes no ConstraintLayout, so the root is kept in this
        // class's own private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until then the row shows only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting just 0x2 replaces the all-ones starting value. executeBindings still sees it
            // because its mask is 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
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
        // Only id 11 is handled, and other ids return false. A non-ShiftModel value fails the
        // cast; a null passes and clears the row.
        if (11 == variableId) {
            setModel((ShiftModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is allowed. It still sets the dirty bit, so the next bind resets the views to
     * their defaults.
     */
    public void setModel(@Nullable ShiftModel Model) {
        this.shift = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock keeps a concurrent setter's bit from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelShiftCode1 = null;
        java.lang.String modelTimingsLabel = null;
        java.lang.String modelShiftName = null;
        boolean modelIsChecked = false;
        ShiftModel model = shift;

        // Example: the flags are 0x2 after construction and 0x3 once a model is set. Either value
        // matches the mask 0x3, so the views refresh. With a null model the checkbox goes
        // unchecked and all three texts are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.shiftCode1
                    modelShiftCode1 = model.getShiftCode1();
                    // read model.timingsLabel
                    modelTimingsLabel = model.getTimingsLabel();
                    // read model.shiftName
                    modelShiftName = model.getShiftName();
                    // read model.isChecked()
                    modelIsChecked = model.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, modelIsChecked);
            // The view names do not match the model fields: titleText shows shiftCode1, timeText
            // shows timingsLabel and detailText shows shiftName.
            ViewUtils.setText(this.titleText, modelShiftCode1);
            ViewUtils.setText(this.timeText, modelTimingsLabel);
            ViewUtils.setText(this.detailText, modelShiftName);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
