/*
 * Binds a staff detail screen with forty-six view slots, eleven of them included bindings: ten
 * icon_title_desc_arrow_card layouts and one item_resignation_request layout. The only variable is
 * a VernacularStrings object. When it changes, or on a full rebind, executeBindings looks up
 * twenty-six strings by key and writes them to six text views and to the titles and subtitles of
 * ten cards. Each pass, invalidation, pending check and lifecycle owner change is forwarded to all
 * eleven included bindings, including iconSeven, which receives no strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class StaffDetailBinding extends JobDetailBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
// views
    private final ConstraintLayout mContainerLayout;
    /**
     * Layout from slot 2, which contains the ten card includes. The same object is also the last
     * view passed to the superclass.
     */
    private final ConstraintLayout mSecondContainerLayout;
// variables
    private long mDirtyFlags = -1L;

    public StaffDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the hierarchy into forty-six slots. Slot 0 is the root, 9 to 19 are the included
        // bindings, 20 to 45 come from the id table, and the remaining slots are views cast in the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each of the eleven included bindings, so anything lifecycle-aware
        // inside them follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        iconSeven.setLifecycleOwner(lifecycleOwner);
        itemNine.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTen.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemEight.setLifecycleOwner(lifecycleOwner);
        itemSix.setLifecycleOwner(lifecycleOwner);
        itemFive.setLifecycleOwner(lifecycleOwner);
        itemSeven.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is recognised. Every other id stores nothing and returns false, and a value
        // that is not a VernacularStrings fails the cast.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        // The field is assigned before the bit is set and the rebind requested, so the pass that
        // follows reads the new object.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x800 is the only variable bit here, and 0x1000 is the full-rebind bit set by
            // invalidateAll.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap out and clear the flags under the lock, so a setter running during the pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        java.lang.String labelAttendance = null;
        java.lang.String labelGeofencingLocations = null;
        java.lang.String labelEdit = null;
        java.lang.String labelWorkHistoryDesc = null;
        java.lang.String labelReportingTo = null;
        java.lang.String labelPaymentDetailsDesc = null;
        java.lang.String labelPaymentDetails = null;
        java.lang.String labelRegisterPhoto = null;
        java.lang.String labelPendingSalary = null;
        java.lang.String labelStaffDetails = null;
        java.lang.String labelAllowanceDeductionsDesc = null;
        java.lang.String labelAbsentToday = null;
        java.lang.String labelShiftDetails = null;
        java.lang.String labelSalary = null;
        java.lang.String labelRegisterPhotoDesc = null;
        java.lang.String labelShiftDetailsDesc = null;
        java.lang.String labelSalaryDesc = null;
        java.lang.String labelInitiateExitDesc = null;
        java.lang.String labelAllowanceDeductions = null;
        java.lang.String labelReviewDesc = null;
        java.lang.String labelAttendanceDesc = null;
        java.lang.String labelInitiateExit = null;
        java.lang.String labelExitInitiated = null;
        java.lang.String labelWorkHistory = null;
        java.lang.String labelReview = null;
        java.lang.String labelGeofencingLocationsDesc = null;

        // 0x800: viewModel changed, 0x1000: full rebind
        if ((dirtyFlags & 0x1800) != 0 && viewModel != null) {
            labelAttendance = viewModel.getString("label_attendance");
            labelGeofencingLocations = viewModel.getString("label_geofencing_locations");
            // This label is read from the "button_edit" key rather than a "label_" key.
            labelEdit = viewModel.getString("button_edit");
            labelWorkHistoryDesc = viewModel.getString("label_work_history_desc");
            // The reporting label is read from the "label_manager" key.
            labelReportingTo = viewModel.getString("label_manager");
            labelPaymentDetailsDesc = viewModel.getString("label_payment_details_desc");
            labelPaymentDetails = viewModel.getString("label_payment_details");
            labelRegisterPhoto = viewModel.getString("label_register_photo");
            labelPendingSalary = viewModel.getString("label_pending_salary");
            // The screen title is read from the "title_staff_details" key.
            labelStaffDetails = viewModel.getString("title_staff_details");
            labelAllowanceDeductionsDesc = viewModel.getString("label_allowance_deductions_desc");
            labelAbsentToday = viewModel.getString("label_absent_today");
            labelShiftDetails = viewModel.getString("label_shift_details");
            labelSalary = viewModel.getString("label_salary");
            labelRegisterPhotoDesc = viewModel.getString("label_register_photo_desc");
            labelShiftDetailsDesc = viewModel.getString("label_shift_details_desc");
            labelSalaryDesc = viewModel.getString("label_salary_desc");
            labelInitiateExitDesc = viewModel.getString("label_initiate_exit_desc");
            labelAllowanceDeductions = viewModel.getString("label_allowance_deductions");
            labelReviewDesc = viewModel.getString("label_review_desc");
            labelAttendanceDesc = viewModel.getString("label_attendance_desc");
            labelInitiateExit = viewModel.getString("label_initiate_exit");
            labelExitInitiated = viewModel.getString("label_exit_initiated");
            labelWorkHistory = viewModel.getString("label_work_history");
            labelReview = viewModel.getString("label_review");
            labelGeofencingLocationsDesc = viewModel.getString("label_geofencing_locations_desc");
        }
        // Writes happen whenever a bit is set, even with no strings object. Setting the strings to
        // null and rebinding therefore passes null to every view and card.
        if ((dirtyFlags & 0x1800) != 0) {
            // Each of the six plain text views takes one label: absent today, edit, exit
            // initiated, reporting, pending salary and the screen title, in that order.
            ViewUtils.setText(this.labelOne, labelAbsentToday);
            ViewUtils.setText(this.labelFour, labelEdit);
            ViewUtils.setText(this.exitStatusLabel, labelExitInitiated);
            ViewUtils.setText(this.labelSix, labelReportingTo);
            ViewUtils.setText(this.labelNine, labelPendingSalary);
            ViewUtils.setText(this.labelFifteen, labelStaffDetails);

            // Each card takes the short label as its title and the description key as its
            // subtitle.
            this.itemOne.setTitle(labelAttendance);
            this.itemOne.setSubtitle(labelAttendanceDesc);

            // Which card shows which pair is fixed only by these calls. itemTwo takes the
            // allowance and deductions pair, and itemThree the geofencing pair.
            this.itemTwo.setTitle(labelAllowanceDeductions);
            this.itemTwo.setSubtitle(labelAllowanceDeductionsDesc);

            this.itemThree.setTitle(labelGeofencingLocations);
            this.itemThree.setSubtitle(labelGeofencingLocationsDesc);

            this.itemFour.setTitle(labelWorkHistory);
            this.itemFour.setSubtitle(labelWorkHistoryDesc);

            this.itemFive.setTitle(labelInitiateExit);
            this.itemFive.setSubtitle(labelInitiateExitDesc);

            this.itemSix.setTitle(labelPaymentDetails);
            this.itemSix.setSubtitle(labelPaymentDetailsDesc);

            this.itemSeven.setTitle(labelRegisterPhoto);
            this.itemSeven.setSubtitle(labelRegisterPhotoDesc);

            this.itemEight.setTitle(labelReview);
            this.itemEight.setSubtitle(labelReviewDesc);

            // itemNine takes the salary pair and itemTen the shift details pair.
            this.itemNine.setTitle(labelSalary);
            this.itemNine.setSubtitle(labelSalaryDesc);

            this.itemTen.setTitle(labelShiftDetails);
            this.itemTen.setSubtitle(labelShiftDetailsDesc);
        }
        // Included bindings are executed on every pass regardless of the flags, so the titles and
        // subtitles just set on the cards are applied in this same pass. iconSeven is executed
        // too, although nothing above changes it.
        ViewDataBinding.executeBindingsOn(iconSeven);
        ViewDataBinding.executeBindingsOn(itemNine);
        ViewDataBinding.executeBindingsOn(itemTwo);
        ViewDataBinding.executeBindingsOn(itemOne);
        ViewDataBinding.executeBindingsOn(itemTen);
        ViewDataBinding.executeBindingsOn(itemFour);
        ViewDataBinding.executeBindingsOn(itemThree);
        ViewDataBinding.executeBindingsOn(itemEight);
        ViewDataBinding.executeBindingsOn(itemSix);
        ViewDataBinding.executeBindingsOn(itemFive);
        ViewDataBinding.executeBindingsOn(itemSeven);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the eleven included bindings also counts. The checks stop at the
        // first one that reports true.
        if (iconSeven.hasPendingBindings()) {
            return true;
        }
        if (itemNine.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTen.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemEight.hasPendingBindings()) {
            return true;
        }
        if (itemSix.hasPendingBindings()) {
            return true;
        }
        if (itemFive.hasPendingBindings()) {
            return true;
        }
        if (itemSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit. The strings field is read again
            // during the pass, so a value set earlier is still applied.
            mDirtyFlags = 0x1000;
        }
        // Each included binding is invalidated as well, so the full rebind also covers content
        // those bindings own.
        iconSeven.invalidateAll();
        itemNine.invalidateAll();
        itemTwo.invalidateAll();
        itemOne.invalidateAll();
        itemTen.invalidateAll();
        itemFour.invalidateAll();
        itemThree.invalidateAll();
        itemEight.invalidateAll();
        itemSix.invalidateAll();
        itemFive.invalidateAll();
        itemSeven.invalidateAll();
        // Requested last, after every child is marked, so the pass it schedules sees all the
        // invalidations.
        requestRebind();
    }

    private StaffDetailBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Slots 9 to 19 are passed as included binding types: one JalleLioItemBinding at slot 9
        // and ten ItemIconTextBinding instances. Slot 0 is kept in a field here instead.
        super(bindingComponent, root, 11
                , (com.google.android.material.appbar.AppBarLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[43]
                , (androidx.constraintlayout.widget.Group) bindings[42]
                , (androidx.constraintlayout.widget.Group) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (androidx.legacy.widget.Space) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[21]
                , (ItemIconTextBinding) bindings[12]
                , (ItemIconTextBinding) bindings[11]
                , (ItemIconTextBinding) bindings[15]
                , (ItemIconTextBinding) bindings[14]
                , (ItemIconTextBinding) bindings[18]
                , (ItemIconTextBinding) bindings[17]
                , (JalleLioItemBinding) bindings[9]
                , (ItemIconTextBinding) bindings[19]
                , (ItemIconTextBinding) bindings[16]
                , (ItemIconTextBinding) bindings[10]
                , (ItemIconTextBinding) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        // Clears the tags on the layouts and the six text views this binding holds or writes to.
        this.actionContainer.setTag(null);
        this.mContainerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mSecondContainerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mSecondContainerLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelFour.setTag(null);
        this.exitStatusLabel.setTag(null);
        this.labelSix.setTag(null);
        this.labelNine.setTag(null);
        this.labelFifteen.setTag(null);
        // Registers each of the eleven included bindings with this one as its container, so a
        // rebind an include requests is requested on this binding.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemFive);
        setContainedBinding(this.itemSix);
        setContainedBinding(this.iconSeven);
        setContainedBinding(this.itemSeven);
        setContainedBinding(this.itemEight);
        setContainedBinding(this.itemNine);
        setContainedBinding(this.itemTen);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every label and card even before a
        // strings object is set.
        invalidateAll();
    }

    static {
        // Layout slot 2 holds the ten card includes, placed in slots 10 to 19. Layout slot 4 holds
        // the single resignation-item include, in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(
                2
                , new String[] {"icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card", "icon_title_desc_arrow_card"}
                , new int[] {10, 11, 12, 13, 14, 15, 16, 17, 18, 19}
                , new int[] {com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card, com.talririo.R.layout.icon_title_desc_arrow_card});
        sIncludes.setIncludes(
                4
                , new String[] {"item_resignation_request"}
                , new int[] {9}
                , new int[] {com.talririo.R.layout.item_resignation_request});
        // Maps view ids to slots 20 to 45. Included bindings and views reached through tags are
        // not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 20);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 21);
        sViewsWithIds.put(com.talririo.R.id.image_button_back, 22);
        sViewsWithIds.put(com.talririo.R.id.image_view_message, 23);
        sViewsWithIds.put(com.talririo.R.id.image_view_call, 24);
        sViewsWithIds.put(com.talririo.R.id.nested_scroll_view, 25);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_staff_detail_container, 26);
        sViewsWithIds.put(com.talririo.R.id.image_view_profile, 27);
        sViewsWithIds.put(com.talririo.R.id.text_view_name, 28);
        sViewsWithIds.put(com.talririo.R.id.space, 29);
        sViewsWithIds.put(com.talririo.R.id.image_view_options_icon, 30);
        sViewsWithIds.put(com.talririo.R.id.text_view_designation, 31);
        sViewsWithIds.put(com.talririo.R.id.text_view_star, 32);
        sViewsWithIds.put(com.talririo.R.id.text_view_crn, 33);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_mobile_container, 34);
        sViewsWithIds.put(com.talririo.R.id.text_view_mobile, 35);
        sViewsWithIds.put(com.talririo.R.id.text_view_reporting, 36);
        sViewsWithIds.put(com.talririo.R.id.constraint_layout_exit_initiated_container, 37);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_last_date, 38);
        sViewsWithIds.put(com.talririo.R.id.text_view_status_ff_date, 39);
        sViewsWithIds.put(com.talririo.R.id.text_view_pending_salary_desc, 40);
        sViewsWithIds.put(com.talririo.R.id.recycler_view_pending_salary, 41);
        sViewsWithIds.put(com.talririo.R.id.group_pending, 42);
        sViewsWithIds.put(com.talririo.R.id.group_declined, 43);
        sViewsWithIds.put(com.talririo.R.id.group_resigned, 44);
        sViewsWithIds.put(com.talririo.R.id.image_view_declined, 45);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
