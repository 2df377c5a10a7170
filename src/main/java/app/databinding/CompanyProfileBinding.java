/*
 * Binds the company profile layout onto the fields of CompanyDetailsV2Binding and fills four of
 * its text views with localized labels. mapBindings walks the view tree into a 71-slot array using
 * the id table and binding tags. The private constructor casts each slot to the type its base
 * parameter expects, and binds two nested layouts through their own bind methods. The only
 * variable is a VernacularStrings object. setViewModel stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings later reads four label keys from it and writes them with
 * ViewUtils.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompanyProfileBinding extends app.databinding.CompanyDetailsV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 6 to 50 come from this table;
        // slots 0 to 5 are views that carry binding tags. Each slot must be unique and below the
        // array length of 71.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is the root of a nested layout. The constructor passes an ItemStatusBinding built
        // from it instead of the view itself.
        sViewsWithIds.put(com.talririo.R.id.layout_verification_status, 6);
        sViewsWithIds.put(com.talririo.R.id.app_bar_layout, 7);
        sViewsWithIds.put(com.talririo.R.id.toolbar, 8);
        sViewsWithIds.put(com.talririo.R.id.image_button_back, 9);
        sViewsWithIds.put(com.talririo.R.id.text_view_title, 10);
        sViewsWithIds.put(com.talririo.R.id.imageview_edit, 11);
        sViewsWithIds.put(com.talririo.R.id.scroll_view_parent, 12);
        sViewsWithIds.put(com.talririo.R.id.image_view_logo, 13);
        sViewsWithIds.put(com.talririo.R.id.text_view_name, 14);
        sViewsWithIds.put(com.talririo.R.id.imageview_verified, 15);
        sViewsWithIds.put(com.talririo.R.id.text_view_registered_name_top, 16);
        sViewsWithIds.put(com.talririo.R.id.view_divider_1, 17);
        sViewsWithIds.put(com.talririo.R.id.barrier_header_bottom, 18);
        sViewsWithIds.put(com.talririo.R.id.image_view_industry, 19);
        sViewsWithIds.put(com.talririo.R.id.text_view_industry, 20);
        sViewsWithIds.put(com.talririo.R.id.view_divider_2, 21);
        sViewsWithIds.put(com.talririo.R.id.image_view_website, 22);
        sViewsWithIds.put(com.talririo.R.id.text_view_website, 23);
        sViewsWithIds.put(com.talririo.R.id.barrier_website, 24);
        sViewsWithIds.put(com.talririo.R.id.view_divider_3, 25);
        sViewsWithIds.put(com.talririo.R.id.image_view_address, 26);
        sViewsWithIds.put(com.talririo.R.id.text_view_address_label, 27);
        sViewsWithIds.put(com.talririo.R.id.text_view_address, 28);
        sViewsWithIds.put(com.talririo.R.id.text_view_address_link, 29);
        sViewsWithIds.put(com.talririo.R.id.barrier_address, 30);
        sViewsWithIds.put(com.talririo.R.id.view_divider_9, 31);
        sViewsWithIds.put(com.talririo.R.id.image_view_registered_name, 32);
        sViewsWithIds.put(com.talririo.R.id.text_view_registered_name_bottom, 33);
        sViewsWithIds.put(com.talririo.R.id.barrier_registered_name, 34);
        sViewsWithIds.put(com.talririo.R.id.view_divider_5, 35);
        sViewsWithIds.put(com.talririo.R.id.image_view_staff_size, 36);
        sViewsWithIds.put(com.talririo.R.id.text_view_size, 37);
        sViewsWithIds.put(com.talririo.R.id.view_divider_6, 38);
        sViewsWithIds.put(com.talririo.R.id.image_view_about, 39);
        sViewsWithIds.put(com.talririo.R.id.text_view_about_label, 40);
        sViewsWithIds.put(com.talririo.R.id.text_view_about, 41);
        sViewsWithIds.put(com.talririo.R.id.barrier_about, 42);
        sViewsWithIds.put(com.talririo.R.id.view_divider_7, 43);
        sViewsWithIds.put(com.talririo.R.id.image_view_perks, 44);
        sViewsWithIds.put(com.talririo.R.id.text_view_perks_label, 45);
        sViewsWithIds.put(com.talririo.R.id.text_view_add_perks_label, 46);
        sViewsWithIds.put(com.talririo.R.id.chipgroup_perks_company, 47);
        sViewsWithIds.put(com.talririo.R.id.view_divider_8, 48);
        sViewsWithIds.put(com.talririo.R.id.barrier_last_divider, 49);
        sViewsWithIds.put(com.talririo.R.id.text_view_hiring_agency, 50);
        // The table continues with slots 51 to 70. The constructor passes these in ascending order
        // as its last twenty arguments.
        sViewsWithIds.put(com.talririo.R.id.company_ui, 51);
        sViewsWithIds.put(com.talririo.R.id.name_tv, 52);
        sViewsWithIds.put(com.talririo.R.id.add_name_btn, 53);
        sViewsWithIds.put(com.talririo.R.id.edit_name_btn, 54);
        sViewsWithIds.put(com.talririo.R.id.industry_tv, 55);
        sViewsWithIds.put(com.talririo.R.id.number_of_staff_tv, 56);
        sViewsWithIds.put(com.talririo.R.id.logo, 57);
        sViewsWithIds.put(com.talririo.R.id.company_verification_status_layout, 58);
        sViewsWithIds.put(com.talririo.R.id.address_tv, 59);
        sViewsWithIds.put(com.talririo.R.id.location_icon, 60);
        sViewsWithIds.put(com.talririo.R.id.add_address_btn, 61);
        sViewsWithIds.put(com.talririo.R.id.website_tv, 62);
        sViewsWithIds.put(com.talririo.R.id.edit_website_btn, 63);
        sViewsWithIds.put(com.talririo.R.id.add_website_btn, 64);
        sViewsWithIds.put(com.talririo.R.id.phone_tv, 65);
        sViewsWithIds.put(com.talririo.R.id.add_phone_btn, 66);
        sViewsWithIds.put(com.talririo.R.id.tags_container, 67);
        sViewsWithIds.put(com.talririo.R.id.tags_scroll_view, 68);
        sViewsWithIds.put(com.talririo.R.id.add_tags_btn, 69);
        // Slot 70 is the root of a nested layout that the constructor binds with
        // StaffVerificationStatusBinding.bind.
        sViewsWithIds.put(com.talririo.R.id.staff_details_verification_status_layout, 70);
    }

    public CompanyProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the bindings array length and must exceed the highest slot used, 70. Adding a view
        // past slot 70 means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array from mapBindings. Slots whose view is not found stay null.
     */
    private CompanyProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The app bar
        // from slot 7 comes first, then six Barriers from slots 42, 30, 18, 49, 34 and 24. Slot 6
        // is bound only when present; otherwise null is passed. A cast throws ClassCastException
        // if the view in a slot has another type. A new view therefore needs both an id entry and
        // an argument at the matching position.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[49]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , bindings[6] != null ? app.databinding.ItemStatusBinding.bind((View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (com.google.android.material.chip.ChipGroup) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , app.databinding.StaffVerificationStatusBinding.bind((View) bindings[70])
            );
        // Clears the tags on the six views that carried binding tags. setRootTag then registers
        // this binding on root.
        this.scrollViewParentPlaceholder.setTag(null);
        this.rootLayout.setTag(null);
        this.textViewAbout.setTag(null);
        this.textViewRegisteredNameBottom.setTag(null);
        this.textViewAddressLink.setTag(null);
        this.textViewWebsite.setTag(null);
        setRootTag(root);
        // Schedules the first pass. If setViewModel is never called, the four labels are written
        // with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is kept. executeBindings tests mask 0x3, so either this bit or the
                // setViewModel bit 0x1 triggers the label pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of the strings object here. Any other id leaves state alone and
        // returns false, so the caller can tell the variable was not accepted.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so the pass scheduled by requestRebind reads
     * the new value. notifyPropertyChanged(17) tells listeners on this binding that the variable
     * changed. Null is accepted, and the next pass then writes null to all four labels.
     */
    public void setViewModel(@Nullable app.localization.VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs after this point sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelAddWebsite = null;
        java.lang.String viewModelLabelViewAddressOnMap = null;
        // Reads the field once, so the whole pass uses one reference even if setViewModel replaces
        // it meanwhile.
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelLabelAddRegisteredName = null;
        java.lang.String viewModelLabelAddAbout = null;

        // For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, and flags 0x1 from
        // setViewModel give 1. Both are nonzero, so the labels are fetched either way.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel, all four strings stay null.
                if (viewModel != null) {
                    // read viewModel.getString("label_add_website")
                    viewModelLabelAddWebsite = viewModel.getString("label_add_website");
                    // read viewModel.getString("label_view_address_on_map")
                    viewModelLabelViewAddressOnMap = viewModel.getString("label_view_address_on_map");
                    // read viewModel.getString("label_add_registered_name")
                    viewModelLabelAddRegisteredName = viewModel.getString("label_add_registered_name");
                    // read viewModel.getString("label_add_about")
                    viewModelLabelAddAbout = viewModel.getString("label_add_about");
                }
        }
        // Uses the same mask as the fetch above, so views are written only in a pass that has just
        // computed their strings.
        if ((dirtyFlags & 0x3L) != 0) {

            // These four are among the six views whose tags the constructor cleared. No other view
            // of the layout is written by this binding.
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewAbout, viewModelLabelAddAbout);
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewRegisteredNameBottom, viewModelLabelAddRegisteredName);
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewAddressLink, viewModelLabelViewAddressOnMap);
            com.talririo.ui.customviews.ViewUtils.setText(this.textViewWebsite, viewModelLabelAddWebsite);
        }
    }
    // dirty flag: 0x1 viewModel changed, 0x2 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }
}
