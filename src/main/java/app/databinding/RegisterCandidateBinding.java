/*
 * Binds the candidate registration form: it fills labels, hints and button text from a
 * localized-strings view model and routes five clicks to the presenter fragment. mapBindings fills
 * a 21-slot array. The constructor passes 19 slots to ProfileFormBinding3 and keeps the root and
 * the terms label here. Bit 0x1 tracks the presenter, 0x2 the view model and 0x4 a full
 * invalidate. Strings are set when 0x2 or 0x4 is set, and listeners are attached only on 0x4. Each
 * listener is a ClickHandler built with an id from 1 to 5, and onClick switches on the same ids
 * using the presenter current at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class RegisterCandidateBinding extends ProfileFormBinding3 implements ClickHandler.ClickCallback {

    /**
     * Null because the form has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 15 to 20 hold views found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.talririo.R.id.scrollview, 15);
        sViewsWithIds.put(com.talririo.R.id.image_view_plus, 16);
        sViewsWithIds.put(com.talririo.R.id.text_input_edit_text_name, 17);
        sViewsWithIds.put(com.talririo.R.id.radio_group_gender, 18);
        sViewsWithIds.put(com.talririo.R.id.layout_bottom_views, 19);
        sViewsWithIds.put(com.talririo.R.id.linear_layout_terms_container, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held here and not passed to the superclass. It shows the label_by_registering text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView termsLabel;
    // listeners
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener3;

    public RegisterCandidateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RegisterCandidateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked. The 19 view arguments follow
        // the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.ScrollView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the binding tags of the tag-located views, slots 0 to 14, after mapBindings has
        // used them.
        this.saveButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termsLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.termsLabel.setTag(null);
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.labelName.setTag(null);
        this.labelEmail.setTag(null);
        this.labelPhone.setTag(null);
        this.labelGender.setTag(null);
        this.labelDob.setTag(null);
        this.labelSubmit.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickHandler(this, 2);
        clickListener5 = new ClickHandler(this, 5);
        clickListener1 = new ClickHandler(this, 1);
        clickListener4 = new ClickHandler(this, 4);
        clickListener3 = new ClickHandler(this, 3);
        // invalidateAll runs last so the five listeners already exist when the first bind, driven
        // by bit 0x4, attaches them.
        invalidateAll();
    }

    /**
     * Sets bit 0x4, the only bit that causes listeners to be attached, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of bits 0x1, 0x2 or 0x4 is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 7 goes to setPresenter and 17 to setViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((app.onboarding.CandidateBasicInfoFragment) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind, but executeBindings tests only masks 0x6 and 0x4, so no
     * view changes. The new presenter takes effect because onClick reads the field on each click.
     */
    public void setPresenter(@Nullable app.onboarding.CandidateBasicInfoFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read all eleven strings.
     */
    public void setViewModel(@Nullable app.localization.VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. For example, flags 0x3 after setting both
     * variables give 0x3 & 0x6 = 0x2, so the strings update, while 0x3 & 0x4 = 0, so the listeners
     * are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringsLabelCandidateInfoSubtext = null;
        java.lang.String viewModelStringsButtonTermsAndConditions = null;
        java.lang.String viewModelStringsHintName = null;
        java.lang.String viewModelStringsLabelGender = null;
        java.lang.String viewModelStringsButtonRegister = null;
        app.localization.VernacularStrings viewModel = this.viewModel;
        java.lang.String viewModelStringsLabelByRegistering = null;
        java.lang.String viewModelStringsHintEmail = null;
        java.lang.String viewModelStringsErrorGenderNotSelected = null;
        java.lang.String viewModelStringsHintDob = null;
        java.lang.String viewModelStringsLabelCandidateInfoTitle = null;
        java.lang.String viewModelStringsLabelAddPhoto = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves all eleven values null, and they are still applied
                // below.
                if (viewModel != null) {
                    viewModelStringsLabelCandidateInfoSubtext = viewModel.getString("label_candidate_info_subtext");
                    viewModelStringsButtonTermsAndConditions = viewModel.getString("button_terms_and_conditions");
                    viewModelStringsHintName = viewModel.getString("hint_name");
                    viewModelStringsLabelGender = viewModel.getString("label_gender");
                    viewModelStringsButtonRegister = viewModel.getString("button_register");
                    viewModelStringsLabelByRegistering = viewModel.getString("label_by_registering");
                    viewModelStringsHintEmail = viewModel.getString("hint_email");
                    viewModelStringsErrorGenderNotSelected = viewModel.getString("error_gender_not_selected");
                    viewModelStringsHintDob = viewModel.getString("hint_dob");
                    viewModelStringsLabelCandidateInfoTitle = viewModel.getString("label_candidate_info_title");
                    viewModelStringsLabelAddPhoto = viewModel.getString("label_add_photo");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.labelDob, viewModelStringsLabelCandidateInfoSubtext);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelSubmit, viewModelStringsButtonTermsAndConditions);
            // The three text input layouts get their values through setHint, and the other views
            // go through ViewUtils.setText.
            this.phoneLayout.setHint(viewModelStringsHintName);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelEmail, viewModelStringsLabelGender);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelGender, viewModelStringsLabelCandidateInfoTitle);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelPhone, viewModelStringsErrorGenderNotSelected);
            com.talririo.ui.customviews.ViewUtils.setText(this.saveButton, viewModelStringsButtonRegister);
            this.emailLayout.setHint(viewModelStringsHintEmail);
            com.talririo.ui.customviews.ViewUtils.setText(this.termsLabel, viewModelStringsLabelByRegistering);
            this.nameLayout.setHint(viewModelStringsHintDob);
            com.talririo.ui.customviews.ViewUtils.setText(this.labelName, viewModelStringsLabelAddPhoto);
        }
        // The listeners are final and do not depend on the presenter, so attaching them once per
        // full invalidate is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avatarImage.setOnClickListener(this.clickListener1);
            this.emailEdit.setOnClickListener(this.clickListener2);
            this.labelSubmit.setOnClickListener(this.clickListener5);
            this.nameEdit.setOnClickListener(this.clickListener3);
            this.saveButton.setOnClickListener(this.clickListener4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceViewId, android.view.View callbackArg_0) {
        // Reads the presenter once, then switches on the listener id: 1 (avatarImage) calls
        // showImageSourceDialog, 2 (emailEdit) showEmailChooser, 3 (nameEdit) showDobPicker, 4
        // (saveButton) onRegisterClicked, 5 (labelSubmit) openTermsAndConditions. A null presenter
        // or an id outside 1 to 5 does nothing.
        app.onboarding.CandidateBasicInfoFragment presenter = this.presenter;

        switch(sourceViewId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showImageSourceDialog();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showEmailChooser();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showDobPicker();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRegisterClicked();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.openTermsAndConditions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
