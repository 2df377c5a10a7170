/*
 * Binds a card, writing three strings from a VernacularStrings into its text views: button_accept
 * into nameText, button_reject into descriptionText and label_new into dateText. The private
 * constructor hands seven mapped views to the base class. Four of them come from binding tags and
 * three are found by id. setViewModel sets bit 0x2 and invalidateAll sets 0x4, and executeBindings
 * reads and writes the strings only when the flags meet mask 0x6. setUserRoles only stores its
 * value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class InviteBinding extends RoleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_parent, 4);
        sViewsWithIds.put(R.id.textview_hire_manage, 5);
        // Slots 4 to 6 are found by id. Slots 0 to 3 come from the layout's binding tags, which
        // the constructor later clears.
        sViewsWithIds.put(R.id.textview_hire_manage_sub_label, 6);
    }
    // bit flags of the bindings that still have to be executed
    private long dirtyFlags = -1L;


    public InviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model and invalidateAll uses 0x4. Mask 0x6 covers both, so
            // either one leads to the strings being rewritten.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelGetStringLabelNew = null;
        java.lang.String viewModelGetStringButtonAccept = null;
        java.lang.String viewModelGetStringButtonReject = null;

        // Example: the flags are 0x4 after construction, and 0x4 & 0x6 is 4, so all three strings
        // are read. With flags of 0 nothing is read or written.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getString("label_new")
                    viewModelGetStringLabelNew = viewModel.getString("label_new");
                    // read viewModel.getString("button_accept")
                    viewModelGetStringButtonAccept = viewModel.getString("button_accept");
                    // read viewModel.getString("button_reject")
                    viewModelGetStringButtonReject = viewModel.getString("button_reject");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model all three strings stay null, and null is written to each
            // view.
            ViewUtils.setText(this.nameText, viewModelGetStringButtonAccept);
            ViewUtils.setText(this.descriptionText, viewModelGetStringButtonReject);
            ViewUtils.setText(this.dateText, viewModelGetStringLabelNew);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else if (11 == variableId) {
            // Id 11 stores the user roles and any other id returns false. A value of the wrong
            // type for either id throws ClassCastException at the cast.
            setUserRoles((com.talririo.data.network.response.UserRolesListResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private InviteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        this.itemCard.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void setUserRoles(com.talririo.data.network.response.UserRolesListResponse UserRoles) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // never reads this field.
        this.userRoles = UserRoles;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
