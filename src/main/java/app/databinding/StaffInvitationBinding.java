/*
 * Binds localized texts into the staff-invitation card and keeps an invitation dialog item.
 * setVariable sends id 6 to setItem and id 17 to setViewModel. setViewModel sets dirty bit 0x2 and
 * asks for a rebind, while setItem only stores the item. invalidateAll sets bit 0x4, and
 * executeBindings sets the button, title and subtitle texts when bit 0x2 or 0x4 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.ui.dialogs.InvitationDialog;
import com.talririo.R;

public class StaffInvitationBinding extends PlanCardBinding  {

    final private static ViewDataBinding.IncludedLayouts includes = null;
    final private static SparseIntArray viewsWithIds;
    static {
        // Slots 4 through 8 are found by resource id. Slots 0 through 3 come from binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_description_container, 4);
        viewsWithIds.put(R.id.image_view_close, 5);
        viewsWithIds.put(R.id.card_hire_staff, 6);
        viewsWithIds.put(R.id.textview_staff_name, 7);
        viewsWithIds.put(R.id.textview_invitation_description, 8);
    }
    /**
     * Starts with all bits set until invalidateAll sets it to 0x4. Bit 0x1 is never set by this
     * class.
     */
    private long dirtyFlags = -1;
    final private RelativeLayout rootLayout15;
    public StaffInvitationBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private StaffInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the views that receive text here, plus the root, have their mapping tags cleared.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout15 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout15.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 takes the invitation item and id 17 the string source. Other ids return false.
        if (6 == variableId) {
            setItem((InvitationDialog) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses 0x2, and executeBindings tests 0x6, so this change triggers a text rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter that runs meanwhile
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String buttonLogoutAndJoinStr = null;
        VernacularStrings viewModel = this.mViewModel;
        java.lang.String titleStaffInvitationInfoStr = null;
        java.lang.String titleStaffInvitationStr = null;

        // 0x6 is the string-change bit plus the full-refresh bit. For example, the first bind sees
        // 0x4, and 0x4 & 0x6 = 4, so all three texts are set.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a string source, each of the three views gets null.
                if (viewModel != null) {
                    // read viewModel.button_logout_and_join
                    buttonLogoutAndJoinStr = viewModel.getString("button_logout_and_join");
                    // read viewModel.title_staff_invitation_info
                    titleStaffInvitationInfoStr = viewModel.getString("title_staff_invitation_info");
                    // read viewModel.title_staff_invitation
                    titleStaffInvitationStr = viewModel.getString("title_staff_invitation");
                }


                if ((dirtyFlags & 0x6L) != 0) {

                    com.talririo.ui.customviews.ViewUtils.setText(this.actionButton, buttonLogoutAndJoinStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.titleText, titleStaffInvitationStr);
                        com.talririo.ui.customviews.ViewUtils.setText(this.subtitleText, titleStaffInvitationInfoStr);
                }
            }
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(InvitationDialog Item) {
    this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
