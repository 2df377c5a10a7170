/*
 * Binds one overtime method row, filling a checkbox and two text views from an
 * OvertimeMethodsModel. setOvertimeMethod stores the model and sets bit 1, and invalidateAll sets
 * bit 2. When either bit is set, executeBindings reads the title, description and checked state
 * and pushes them to the views. A null model leaves both texts null and the box unchecked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.models.OvertimeMethodsModel;
import com.talririo.ui.customviews.ViewUtils;


public class OvertimeMethodBinding extends OvertimeMethodsBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout constraintLayout;

    private long mDirtyFlags;

    static {
        // No includes. There are five slots: the root at 0, the checkbox at 1, the two text views
        // at 2 and 3, and the divider at 4 as the only view found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public OvertimeMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OvertimeMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 as the two text views, matching the
        // OvertimeMethodsBinding parameter order.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[4]
        );
        // -1 marks every bit dirty until invalidateAll, below, sets bit 2.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the root, checkbox and both text views that mapBindings
        // located by tag.
        this.checkBox.setTag(null);

        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the model, sets bit 1 and notifies property id 11, then schedules a rebind. The views
     * update in the next executeBindings pass.
     */
    public void setOvertimeMethod(OvertimeMethodsModel overtimeMethod) {
        this.overtimeMethod = overtimeMethod;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strOvertimeMethodTitle = null;
        String strOvertimeMethodDesc = null;
        // These defaults are what the views receive when the model is null: no text and an
        // unchecked box.
        boolean isChecked = false;
        // Flags are taken and reset under the lock, so a model set during the pass is picked up by
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OvertimeMethodsModel overtimeMethodsModel = this.overtimeMethod;
        // Mask 3 covers bit 1 (new model) and bit 2 (invalidateAll). For example, flags of 2 from
        // construction plus a setOvertimeMethod call give 3, and one pass reads all three model
        // values.
        if ((dirtyFlags & 3L) != 0L && overtimeMethodsModel != null) {
            strOvertimeMethodTitle = overtimeMethodsModel.getTitle();
            strOvertimeMethodDesc = overtimeMethodsModel.getDesc();
            isChecked = overtimeMethodsModel.isChecked();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The checked state goes through the data binding CompoundButton adapter. With no
            // model it is false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            ViewUtils.setText(this.textViewTitle, strOvertimeMethodDesc);
            ViewUtils.setText(this.textViewSubtitle, strOvertimeMethodTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than OR-ed; mask 3 treats bit 2 alone as a full
            // refresh.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted, and any other id returns false. A value of another type
        // throws on the cast.
        if (11 == variableId) {
            setOvertimeMethod((OvertimeMethodsModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
