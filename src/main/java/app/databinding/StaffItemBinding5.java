/*
 * Binds a staff card by copying three string properties of a staff response into three text views.
 * The root card view is slot 0 and is passed to the superclass, so there is no separate root
 * field. Slots 4 and 5 are id-mapped and slots 1 to 3 come from layout tags. setResponse, or
 * setVariable with id 11, stores the response, sets bit 0x1 and schedules a rebind, while
 * setViewModel, with id 17, only stores the strings object. executeBindings reads and clears the
 * flags and writes the texts when the response bit or the full-invalidate bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.data.network.response.StaffModelV2LightResponse;

public class StaffItemBinding5 extends StaffItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_imageview_picture, 4);
        sViewsWithIds.put(R.id.image_view_arrow, 5);
    }

    public StaffItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the binding tags on the card and on the three text views that executeBindings
        // writes to.
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        this.roleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidate bit. With the response bit 0x1 it forms the 0x5 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            StaffModelV2LightResponse staff = this.mStaff;
            java.lang.String nameResponseGetName = null;
            java.lang.String staffRoleString = null;
            java.lang.String staffDetailString = null;

        // Example: after setResponse the flags are 0x1, and 0x1 & 0x5 = 0x1, so the texts are
        // rewritten. A null response leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (staff != null) {
                // read staff.name
                nameResponseGetName = staff.getName();
                // read staff.designation
                staffRoleString = staff.getDesignation();
                // read staff.current_shift_code
                staffDetailString = staff.getCurrent_shift_code();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view receives the value passed here: nameView gets the current shift code,
            // roleView the name and detailView the designation.
            com.talririo.ui.customviews.ViewUtils.setText(this.nameView, staffDetailString);
            com.talririo.ui.customviews.ViewUtils.setText(this.roleView, nameResponseGetName);
            com.talririo.ui.customviews.ViewUtils.setText(this.detailView, staffRoleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        // Stored only: no dirty bit, notification or rebind follows, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }
    public void setResponse(@Nullable com.talririo.data.network.response.StaffModelV2LightResponse Response) {
        this.mStaff = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same id that setVariable uses for the response.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else if (11 == variableId) {
            setResponse((com.talririo.data.network.response.StaffModelV2LightResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
