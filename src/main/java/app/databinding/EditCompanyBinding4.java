/*
 * Binds a company-edit form of text inputs, images, a perks chip group, a check box, cancel and
 * save buttons and an included header layout. The only bound variable is a VernacularStrings
 * source. The only value this class sets from it is footerText's text, read under the key
 * label_can_not_edit_registered_name; every other view is only located and handed to the
 * superclass. Setting the variable marks a dirty bit and requests a rebind. executeBindings
 * applies the text, then runs the included binding's pending work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;

public class EditCompanyBinding4 extends ProfileFormBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;

    // bit 1: viewModel, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    static {
        // 31 slots: the root at 0, one other view found by binding tag at 1, the included
        // content_header_layout at 2 (declared inside the root, slot 0), and 28 views found by ID
        // at 3 through 30.
        includes = new ViewDataBinding.IncludedLayouts(31);
        includes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {2}, new int[] {R.layout.content_header_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.scroll_view_parent, 3);
        viewIdMap.put(R.id.constraint_layout_parent, 4);
        viewIdMap.put(R.id.image_view_logo, 5);
        viewIdMap.put(R.id.image_view_edit_logo, 6);
        viewIdMap.put(R.id.text_input_name, 7);
        viewIdMap.put(R.id.edit_text_name, 8);
        viewIdMap.put(R.id.text_input_industry, 9);
        viewIdMap.put(R.id.edit_text_industry, 10);
        viewIdMap.put(R.id.text_input_size, 11);
        viewIdMap.put(R.id.edit_text_size, 12);
        viewIdMap.put(R.id.text_input_registered_name, 13);
        viewIdMap.put(R.id.edit_text_registered_name, 14);
        viewIdMap.put(R.id.imageview_registeredname_info, 15);
        viewIdMap.put(R.id.group_registeredname_info, 16);
        viewIdMap.put(R.id.text_input_website, 17);
        viewIdMap.put(R.id.edit_text_website, 18);
        viewIdMap.put(R.id.text_input_address, 19);
        viewIdMap.put(R.id.edit_text_address, 20);
        viewIdMap.put(R.id.text_input_about, 21);
        viewIdMap.put(R.id.edit_text_about, 22);
        viewIdMap.put(R.id.text_view_perks_benefits, 23);
        viewIdMap.put(R.id.text_view_add_perks, 24);
        viewIdMap.put(R.id.chipgroup_perks_edit_company, 25);
        viewIdMap.put(R.id.checkbox_hiring_agency, 26);
        viewIdMap.put(R.id.textview_hiring_agency, 27);
        viewIdMap.put(R.id.view_divider, 28);
        viewIdMap.put(R.id.button_cancel, 29);
        viewIdMap.put(R.id.button_save, 30);
    }

    public EditCompanyBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array is built once here because Java requires the super call to come first in the
        // private constructor that casts its slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includes, viewIdMap));
    }
    private EditCompanyBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order;
        // the 1 is the local field count passed on to ViewDataBinding.
        super(bindingComponent, view, 1
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (com.google.android.material.chip.ChipGroup) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (HeaderLayoutBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (View) bindings[28]
            );
        // Registers the included binding as a child of this one, then clears the binding tags on
        // the two views mapBindings found by tag.
        setContainedBinding(this.sectionView);
        this.summaryContainer.setTag(null);
        this.footerText.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the initial -1L with 0x4 and also invalidates the included
        // binding, so the first pass sets the footer text.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionView.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running meanwhile either lands in
        // this snapshot or leaves a new bit for the next pass; none is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.mViewModel;

        // Stays null when the view model is null, so the footer text is then set to null.
        java.lang.String viewModelStringLabelCanNotEditRegisteredName = null;
        // 0x6 is the view-model bit 0x2 or the full-rebind bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the text is fetched and set even
        // before any view model arrives.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelStringLabelCanNotEditRegisteredName = viewModel.getString("label_can_not_edit_registered_name");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.footerText, viewModelStringLabelCanNotEditRegisteredName);
        }
        // The included binding's pending work runs on every pass, even when no bit here was set.
        ViewDataBinding.executeBindingsOn(this.sectionView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        sectionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17, the one setViewModel announces, is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
