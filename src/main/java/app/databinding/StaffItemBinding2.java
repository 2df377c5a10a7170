/*
 * Binds one staff card: name, designation, shift code and shift start date texts, plus a check box
 * shown only when editable. Each of the three setters stores its value, ORs its own dirty bit,
 * notifies its property id and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then recomputes only the values whose inputs changed. Staff fields refresh under 0x9,
 * the start date under 0xd because it depends on both staff and strings, and the check box under
 * 0xa.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public class StaffItemBinding2 extends StaffItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // bit 0x1: staff, 0x2: editable, 0x4: strings, 0x8: rebind everything
    private long dirtyFlags = -1;

    public StaffItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the card root, 1 the check box and 2 to 5 the text views, all located
        // through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setStaff((com.talririo.data.network.response.StaffModelV2Response) variable);
        } else if (9 == variableId) {
            // The cast to Boolean throws ClassCastException if a non-Boolean object is passed for
            // id 9.
            setEditable((java.lang.Boolean) variable);
        } else if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditable(@Nullable java.lang.Boolean isEditable) {
        // Stored in the parent's isSelected field, which executeBindings reads back as the
        // editable flag.
        this.isSelected = isEditable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // requestRebind schedules the pass rather than running it, so setting all three variables
        // in a row yields one pass with bits 0x7.
        super.requestRebind();
    }

    public void setStaff(@Nullable com.talririo.data.network.response.StaffModelV2Response staff) {
        this.staff = staff;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setStrings(@Nullable VernacularStrings strings) {
        this.viewModel = strings;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock: a setter that runs during this pass sets a fresh bit and
        // requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talririo.data.network.response.StaffModelV2Response staff = this.staff;
        boolean childShiftCodeVisibility = false;
        boolean childEffectiveFromVisibility = false;
        java.lang.String staffGetCurrentShiftCodeLabel = null;
        java.lang.String staffGetDesignationDeptLabel = null;
        java.lang.String staffGetStaffName = null;
        java.lang.String staffGetShiftStartDate = null;
        int viewBinderIsEditableViewVISIBLEViewBinderIsEditableViewGONE = 0;
        boolean staffIsShiftCodeVisible = false;
        java.lang.Boolean isEditable = this.isSelected;
        app.localization.VernacularStrings strings = this.viewModel;
        boolean staffIsShowEffectiveFromDate = false;

        // 0xd = staff 0x1 | strings 0x4 | all 0x8, so a change to only the editable flag (0x2)
        // skips all text work.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                // With staff null every label stays null and both flags stay false, and the lines
                // below turn that into hidden views.
                if (staff != null) {
                    // read staff.currentShiftCodeLabel
                    staffGetCurrentShiftCodeLabel = staff.getCurrentShiftCodeLabel();
                    // read staff.designationDeptLabel
                    staffGetDesignationDeptLabel = staff.getDesignationDeptLabel();
                    // read staff.staffName
                    staffGetStaffName = staff.getStaffName();
                    // read staff.showEffectiveFromDate
                    staffIsShowEffectiveFromDate = staff.isShowEffectiveFromDate();
                    // read staff.shiftCodeVisible
                    staffIsShiftCodeVisible = staff.isShiftCodeVisible();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (staffIsShowEffectiveFromDate) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (staffIsShiftCodeVisible) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // true means the view is hidden
                childEffectiveFromVisibility = staffIsShowEffectiveFromDate ? false : true;
                childShiftCodeVisibility = staffIsShiftCodeVisible ? false : true;
            }
            // Strings-only change: flags 0x4 fail the 0x9 test but pass 0xd, so only the start
            // date is recomputed, using the new strings object.
            if ((dirtyFlags & 0xdL) != 0) {

                if (staff != null) {
                    // read staff.getShiftStartDate(strings)
                    staffGetShiftStartDate = staff.getShiftStartDate(strings);
                }
            }
        }
        // Text view 3 gets its visibility here, while its text is set further down under the wider
        // 0xd mask.
        if ((dirtyFlags & 0x9L) != 0) {

            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView2, staffGetDesignationDeptLabel);
            this.appCompatTextView3.setVisibility(childEffectiveFromVisibility
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView4, staffGetCurrentShiftCodeLabel);
            this.appCompatTextView4.setVisibility(childShiftCodeVisibility
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE);
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView1, staffGetStaffName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // read safeUnbox(isEditable)
            boolean isEditable1 = ViewDataBinding.safeUnbox(isEditable);
            if ((dirtyFlags & 0xaL) != 0) {
                if (isEditable1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read isEditable ? View.VISIBLE : View.GONE
            viewBinderIsEditableViewVISIBLEViewBinderIsEditableViewGONE = isEditable1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text view 3 is rewritten on a strings change even when its visibility is not
            // recomputed.
            com.talririo.ui.customviews.ViewUtils.setText(this.appCompatTextView3, staffGetShiftStartDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkBox.setVisibility(viewBinderIsEditableViewVISIBLEViewBinderIsEditableViewGONE);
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
            // 0x8 is the only single bit that passes all three masks 0x9, 0xa and 0xd, so the
            // first pass fills every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private StaffItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull
            Object[] boundingLayouts) {
        // The parent receives the text views in slot order 5, 3, 2, 4, and its parameter order
        // decides which field each lands in.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) boundingLayouts[0], (androidx.appcompat.widget.AppCompatCheckBox) boundingLayouts[1], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[5], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[3], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[2], (androidx.appcompat.widget.AppCompatTextView) boundingLayouts[4]);
        // Clears the binding tags that mapBindings used to find each view.
        this.cardView.setTag(null);
        this.checkBox.setTag(null);
        this.appCompatTextView4.setTag(null);
        this.appCompatTextView2.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.appCompatTextView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
