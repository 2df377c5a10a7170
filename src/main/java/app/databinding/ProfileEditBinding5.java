/*
 * Binds a scrolling profile-edit form with seven TextInputLayouts, their edit texts, a picture
 * area and an included phone header, setting each layout's hint from a VernacularStrings view
 * model. setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings
 * reads seven strings by key and applies them as hints, then runs the included binding's pending
 * work. The included binding shares the lifecycle owner and is part of the hasPendingBindings
 * check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditBinding5 extends ProfileEditBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ScrollView scrollContainer;
    @NonNull
    private final RelativeLayout containerLayout;

    public ProfileEditBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 is the ScrollView root, 1 the RelativeLayout inside it, 2 to 8 the seven
        // TextInputLayouts found by binding tags, 9 the included header, and 10 to 21 the views in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // slot index must stay matched to its parameter.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[15]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[20]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[14]
                , (CircleImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (RelativeLayout) bindings[10]
                , (AppCompatTextView) bindings[17]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[3]
                , (HeaderLayoutBinding) bindings[9]
        );
        // Both containers are held in this class only so their binding tags can be cleared.
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[1];
        this.containerLayout.setTag(null);
        // After mapping, the binding tags of the seven input layouts are replaced with fixed
        // strings, so getTag() on these layouts returns those strings.
        this.companyLayout.setTag("label_your_company");
        this.designationLayout.setTag("label_your_designation");
        this.emailLayout.setTag("label_your_email");
        this.nameLayout.setTag("label_your_name");
        this.genderLayout.setTag("label_your_gender");
        this.locationLayout.setTag("label_your_location");
        this.mobileLayout.setTag("label_your_number");
        // Registers includedPhone as a child binding; its slot 9 value came from the include
        // declared in sIncludes.
        setContainedBinding(this.includedPhone);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x2 bit, since 0x4 alone already makes every hint be
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        includedPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are read under the lock; includedPhone is only consulted if none are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the only accepted variable; other ids return false with no state change, and a
        // wrongly typed value throws from the cast.
        if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property 17 listeners are notified right away; the hints update only when the requested
        // rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = this.mViewModel;
        // All seven strings default to null and stay null when viewModel is null.
        java.lang.String viewModelGetStringLabelYourName = null;
        java.lang.String viewModelGetStringLabelYourEmail = null;
        java.lang.String viewModelGetStringLabelYourLocation = null;
        java.lang.String viewModelGetStringLabelYourGender = null;
        java.lang.String viewModelGetStringLabelYourCompany = null;
        java.lang.String viewModelGetStringLabelYourDesignation = null;
        java.lang.String viewModelGetStringLabelYourMobileNumber = null;
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so all seven keys
        // are read; at 0 the reads are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getString("label_your_name")
                    viewModelGetStringLabelYourName = viewModel.getString("label_your_name");
                    // read viewModel.getString("label_your_email")
                    viewModelGetStringLabelYourEmail = viewModel.getString("label_your_email");
                    // read viewModel.getString("label_your_location")
                    viewModelGetStringLabelYourLocation = viewModel.getString("label_your_location");
                    // read viewModel.getString("label_your_gender")
                    viewModelGetStringLabelYourGender = viewModel.getString("label_your_gender");
                    // read viewModel.getString("label_your_company")
                    viewModelGetStringLabelYourCompany = viewModel.getString("label_your_company");
                    // read viewModel.getString("label_your_designation")
                    viewModelGetStringLabelYourDesignation = viewModel.getString("label_your_designation");
                    // read viewModel.getString("label_your_mobile_number")
                    viewModelGetStringLabelYourMobileNumber = viewModel.getString("label_your_mobile_number");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each hint comes from one getString key read above; with a null viewModel every
            // layout gets a null hint.
            this.companyLayout.setHint(viewModelGetStringLabelYourCompany);
            this.designationLayout.setHint(viewModelGetStringLabelYourDesignation);
            this.emailLayout.setHint(viewModelGetStringLabelYourEmail);
            this.nameLayout.setHint(viewModelGetStringLabelYourName);
            this.genderLayout.setHint(viewModelGetStringLabelYourGender);
            this.locationLayout.setHint(viewModelGetStringLabelYourLocation);
            this.mobileLayout.setHint(viewModelGetStringLabelYourMobileNumber);
        }
        // includedPhone receives no variable from this class; only its own pending bindings run
        // here, on every pass.
        executeBindingsOn(includedPhone);
    }
    // dirty flags: 0x2 = view model changed, 0x4 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include lives inside slot 1 (the RelativeLayout), not the root, and binds into slot
        // 9.
        sIncludes.setIncludes(1
                , new String[]{"content_header_layout"}
                , new int[]{9}
                , new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 21 cover the picture views, the seven edit texts, the email row container
        // and a text view; none of them is written by executeBindings.
        sViewsWithIds.put(R.id.layout_recruiter_profile_pic, 10);
        sViewsWithIds.put(R.id.imageview_candidate_profile, 11);
        sViewsWithIds.put(R.id.imageview_edit_profile_pic, 12);
        sViewsWithIds.put(R.id.edittext_fullname, 13);
        sViewsWithIds.put(R.id.edittext_number, 14);
        sViewsWithIds.put(R.id.constraint_layout_email_container, 15);
        sViewsWithIds.put(R.id.edittext_email, 16);
        sViewsWithIds.put(R.id.text_view_verify, 17);
        sViewsWithIds.put(R.id.edittext_gender, 18);
        sViewsWithIds.put(R.id.edittext_company, 19);
        sViewsWithIds.put(R.id.edittext_designation, 20);
        sViewsWithIds.put(R.id.edittext_location, 21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }
}
