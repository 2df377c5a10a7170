/*
 * Binds a staff profile editing form to a VernacularStrings object and puts localized hints on
 * five input layouts. It also owns a nested header binding from an included layout; the lifecycle
 * owner, invalidation, pending-binding checks and each rebind are all passed on to that child.
 * setViewModel marks bit 0x2 and requests a rebind. executeBindings reads five hint strings when
 * bit 0x2 or 0x4 is set, writes them, then always runs the header binding's pending work. This
 * class does not give the header the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

public class StaffProfileBinding extends ProfileEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots in all; setIncludes places the content_header_layout binding at slot 7, inside
        // the view at slot 1, the RelativeLayout kept as headerContainer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"content_header_layout"}, new int[]{7}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 15 are found by id; slot 7 is the include and slots 0 to 6 are the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.layout_staff_profile_pic, 8);
        sViewsWithIds.put(R.id.imageview_staff_profile, 9);
        sViewsWithIds.put(R.id.imageview_edit_profile_pic, 10);
        sViewsWithIds.put(R.id.edittext_fullname, 11);
        sViewsWithIds.put(R.id.edittext_number, 12);
        sViewsWithIds.put(R.id.edittext_email, 13);
        sViewsWithIds.put(R.id.edittext_designation, 14);
        sViewsWithIds.put(R.id.edittext_gender, 15);
    }
    private final android.widget.ScrollView scrollView;
    private final android.widget.RelativeLayout headerContainer;

    public StaffProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StaffProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field; the flag mapping gives its bit,
        // 0x1, to headerBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (HeaderLayoutBinding) bindings[7]
            );
        // The root ScrollView and the header's RelativeLayout container are held only in this
        // class, not passed to the superclass.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerContainer = (android.widget.RelativeLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.nameLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.cityLayout.setTag(null);
        this.emailLayout.setTag(null);
        // Links the included header binding to this one after the tags are cleared and before the
        // first rebind is scheduled.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to the header binding as well, so both bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, then invalidates the header too, so both
                // bindings rebind in full on the next pass.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the header counts as pending here even when this binding's own flags
            // are zero.
            if (headerBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    // 17 is the id of this layout's localized-strings variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2; together with 0x4 it forms the 0x6 mask that executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintMobileNumber = null;
        java.lang.String viewModelHintGender = null;
        java.lang.String viewModelHintEmail = null;
        java.lang.String viewModelHintName = null;
        VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelHintDesignation = null;

        // 0x6 covers the view model and invalidateAll bits but not 0x1, so flags of 0x1 alone
        // re-read no hint. Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // the hints are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all five hints null, and null is then set on every
                // layout.
                if (viewModel != null) {
                    // read viewModel.getString("hint_mobile_number")
                    viewModelHintMobileNumber = viewModel.getString("hint_mobile_number");
                    // read viewModel.getString("hint_gender")
                    viewModelHintGender = viewModel.getString("hint_gender");
                    // read viewModel.getString("hint_email")
                    viewModelHintEmail = viewModel.getString("hint_email");
                    // read viewModel.getString("hint_name")
                    viewModelHintName = viewModel.getString("hint_name");
                    // read viewModel.getString("hint_designation")
                    viewModelHintDesignation = viewModel.getString("hint_designation");
                }


                if ((dirtyFlags & 0x6L) != 0) {

                    this.nameLayout.setHint(viewModelHintDesignation);
                    this.phoneLayout.setHint(viewModelHintEmail);
                    this.addressLayout.setHint(viewModelHintName);
                    this.cityLayout.setHint(viewModelHintGender);
                    this.emailLayout.setHint(viewModelHintMobileNumber);
                }
        }
        // Sits outside the mask test, so the header's pending bindings run on every pass, after
        // this binding's own views are set.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is reported, so this method never sets bit 0x1.
        return false;
    }
}
