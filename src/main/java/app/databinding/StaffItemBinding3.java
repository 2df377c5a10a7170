/*
 * Binds a staff list card to a StaffModelV2Response. setStaff stores the model, marks bit 0x1 and
 * schedules a rebind. executeBindings then reads the name, the selfie verification status text and
 * two flags, and uses them to set the name text, the status text, its visibility and its color.
 * setViewModel only stores its value and no binding here reads it, so changing it alone does not
 * refresh the card.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class StaffItemBinding3 extends app.databinding.StaffProfileBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The picture, designation and arrow are found by id in slots 3 to 5. The texts in slots 1
        // and 2 are found through binding tags, which the constructor clears.
        sViewsWithIds.put(com.talririo.R.id.circle_imageview_picture, 3);
        sViewsWithIds.put(com.talririo.R.id.text_view_designation, 4);
        sViewsWithIds.put(com.talririo.R.id.image_view_arrow, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView root;

    public StaffItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StaffItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0, the CardView root, is not passed to the superclass, so this class keeps it.
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        this.root.setTag(null);
        this.roleText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests it together with the staff
                // bit 0x1 through mask 0x5.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setStaff((com.talririo.data.network.response.StaffModelV2Response) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@androidx.annotation.Nullable com.talririo.data.network.response.StaffModelV2Response Staff) {
        this.staffModel = Staff;
        synchronized(this) {
            // OR keeps the full-refresh bit if it is still pending, so a staff set before the
            // first pass does not cancel that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@androidx.annotation.Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talririo.data.network.response.StaffModelV2Response staff = staffModel;
        java.lang.String staffName = null;
        // These defaults are what a null staff produces: no name or status text, not pending, and
        // the status hidden.
        boolean staffIsSelfieStatusPending = false;
        boolean staffShowSelfieVerificationStatus = false;
        java.lang.String staffSelfieVerificationStatus = null;
        int staffStatusTextColor = 0;
        int staffShowSelfieVerificationStatusViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                if (staff != null) {
                    // read staff.staffSelfieVerificationStatus
                    staffSelfieVerificationStatus = staff.getStaffSelfieVerificationStatus();
                    // read staff.name
                    staffName = staff.getName();
                    // read staff.isSelfieStatusPending()
                    staffIsSelfieStatusPending = staff.isSelfieStatusPending();
                    // read staff.showSelfieVerificationStatus
                    staffShowSelfieVerificationStatus = staff.showSelfieVerificationStatus();
                }
            // The branch bits 0x8 to 0x40 are ORed into the local copy only and never into
            // mDirtyFlags, so they cannot make the binding look pending.
            if((dirtyFlags & 0x5L) != 0) {
                if(staffIsSelfieStatusPending) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(staffShowSelfieVerificationStatus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The color depends only on the pending flag: pending gives StaffPeTextLight, and
                // anything else, including a null staff, gives red_v1. The color is resolved
                // through emailText, which supplies the context for the resource lookup.
                staffStatusTextColor = ((staffIsSelfieStatusPending) ? (ViewDataBinding.getColorFromResource(this.emailText, R.color.StaffPeTextLight)) : (ViewDataBinding.getColorFromResource(this.emailText, R.color.red_v1)));

                // read staff.showSelfieVerificationStatus ? View.VISIBLE : View.GONE
                staffShowSelfieVerificationStatusViewVISIBLEViewGONE = ((staffShowSelfieVerificationStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a staff whose showSelfieVerificationStatus returns false still has its
        // status text and color written, but the view is set to GONE, so nothing shows.
        if ((dirtyFlags & 0x5L) != 0) {

            // roleText receives the staff name, while emailText receives the selfie status along
            // with its visibility and color.
            com.talririo.ui.customviews.ViewUtils.setText(this.roleText, staffName);
            com.talririo.ui.customviews.ViewUtils.setText(this.emailText, staffSelfieVerificationStatus);
            this.emailText.setVisibility(staffShowSelfieVerificationStatusViewVISIBLEViewGONE);
            this.emailText.setTextColor(staffStatusTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
