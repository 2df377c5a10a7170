/*
 * Binds a form for adding an experience entry to an activity and a localized string source.
 * Setting either variable sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears the bits and redoes only the work those bits cover: label texts and hints from
 * the string source, and click listeners on a full pass. Clicks come back to onClick with a
 * numeric source id and go to the current activity if one is set. The two included layouts are
 * invalidated, executed and given the lifecycle owner along with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;

public class AddExperienceBinding2 extends ActivityAddExperienceBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the size of the bindings array. The include under slot 0 puts the
        // header layout's binding in slot 10, and the include under slot 1 puts the date layout's
        // binding in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0,
            new String[] {"content_header_layout"},
            new int[] {10},
            new int[] {com.talririo.R.layout.content_header_layout});
        sIncludes.setIncludes(
            1,
            new String[] {"content_date_layout"},
            new int[] {11},
            new int[] {com.talririo.R.layout.content_date_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // frame_layout is found by id but has no binding expression, and it is stored in slot 12.
        sViewsWithIds.put(com.talririo.R.id.frame_layout, 12);
    }
    /**
     * Bit 0x4 marks the activity, 0x8 the string source and 0x10 a full invalidation. The starting
     * value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener saveClickListener;
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener addSkillClickListener;

    public AddExperienceBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 13-slot array of views and included
        // bindings. The private constructor then casts these by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddExperienceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which superclass field each view gets. For example, slot 9
        // becomes the first view argument and slot 10 the first included binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (app.databinding.HeaderLayoutBinding) bindings[10]
            , (app.databinding.FormFieldsBinding) bindings[11]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view, so the view's
        // tag is free again.
        this.mSaveButton.setTag(null);
        this.mTitleInput.setTag(null);
        this.mDescriptionInput.setTag(null);
        this.mCompanyInput.setTag(null);
        this.mContentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitleLayout.setTag(null);
        this.mCompanyLayout.setTag(null);
        this.mDescriptionLayout.setTag(null);
        this.mHeaderText.setTag(null);
        // Registers each included binding as a child of this binding.
        setContainedBinding(mProfileInclude);
        setContainedBinding(mToolbarInclude);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        closeClickListener = new ClickHandler(this, 3);
        // Each handler gets this binding and an id that matches a case in onClick. The listeners
        // are built once and reused on every rebind.
        saveClickListener = new ClickHandler(this, 1);
        deleteClickListener = new ClickHandler(this, 4);
        addSkillClickListener = new ClickHandler(this, 2);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to both included bindings, so they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.mProfileInclude.setLifecycleOwner(lifecycleOwner);
        this.mToolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 10 takes the activity and id 17 takes the string source. Any other id returns false
        // to report that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setActivity((com.talririo.ui.activities.profile.AddExperienceActivity) variable);
        }
        else if (17 == variableId) {
            setViewModel((app.localization.VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.talririo.ui.activities.profile.AddExperienceActivity Activity) {
        this.mActivity = Activity;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is tested by no mask in executeBindings. The activity is read only at click time
        // in onClick, so a new activity takes effect without rebinding any view.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewModel(app.localization.VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 mask, so a new string source refreshes every label and
            // hint on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 4 call openJobCategory, openCompanySearch, resetViewModel and
        // confirmDeleteExperience. Each case copies mActivity into a local first, so the null
        // check and the call use the same reference. With no activity set, the click does nothing.
        switch(sourceId) {
            case 1: {
                com.talririo.ui.activities.profile.AddExperienceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openJobCategory();
                }
                break;
            }
            case 3: {
                com.talririo.ui.activities.profile.AddExperienceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.resetViewModel();
                }
                break;
            }
            case 4: {
                com.talririo.ui.activities.profile.AddExperienceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.confirmDeleteExperience();
                }
                break;
            }
            case 2: {
                com.talririo.ui.activities.profile.AddExperienceActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openCompanySearch();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. Anything marked dirty while the
        // views are updated stays set for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.localization.VernacularStrings viewModel = mViewModel;
        // viewModel.getString("label_delete_experience")
        java.lang.String viewModelGetStringLabelDeleteExperience = null;
        // viewModel.getString("label_job_industry")
        java.lang.String viewModelGetStringLabelJobIndustry = null;
        // viewModel.getString("label_select_top_skills")
        java.lang.String viewModelGetStringLabelSelectTopSkills = null;
        // viewModel.getString("label_company")
        java.lang.String viewModelGetStringLabelCompany = null;
        // viewModel.getString("label_job_role")
        java.lang.String viewModelGetStringLabelJobRole = null;

        // Mask 0x18 covers the string source bit and the full-invalidation bit. For example, after
        // only setViewModel the flags are 0x8, and 0x8 & 0x18 is non-zero, so the labels reload.
        // After only setActivity the flags are 0x4, which gives zero, and nothing here runs. With
        // a null string source, all five strings stay null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    viewModelGetStringLabelDeleteExperience = viewModel.getString("label_delete_experience");
                    viewModelGetStringLabelJobIndustry = viewModel.getString("label_job_industry");
                    viewModelGetStringLabelSelectTopSkills = viewModel.getString("label_select_top_skills");
                    viewModelGetStringLabelCompany = viewModel.getString("label_company");
                    viewModelGetStringLabelJobRole = viewModel.getString("label_job_role");
                }
        }
        // Only a full invalidation (0x10) attaches listeners, because the listener objects never
        // change after construction. mSaveButton gets id 4, mTitleInput id 2, mDescriptionInput id
        // 1 and mCompanyInput id 3, so each view triggers the onClick case with that id.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mSaveButton.setOnClickListener(deleteClickListener);
            this.mTitleInput.setOnClickListener(addSkillClickListener);
            this.mDescriptionInput.setOnClickListener(saveClickListener);
            this.mCompanyInput.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null strings reach ViewUtils.setText and setHint unchanged when no string source is
            // set.
            com.talririo.ui.customviews.ViewUtils.setText(this.mSaveButton, viewModelGetStringLabelDeleteExperience);
            this.mTitleLayout.setHint(viewModelGetStringLabelCompany);
            this.mCompanyLayout.setHint(viewModelGetStringLabelJobIndustry);
            this.mDescriptionLayout.setHint(viewModelGetStringLabelJobRole);
            com.talririo.ui.customviews.ViewUtils.setText(this.mHeaderText, viewModelGetStringLabelSelectTopSkills);
            this.mToolbarInclude.setViewModel(viewModel);
        }
        // The included bindings are executed in the same pass, after this binding's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(mProfileInclude);
        ViewDataBinding.executeBindingsOn(mToolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or either included binding does,
            // so the answer covers the whole layout tree.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProfileInclude.hasPendingBindings()) {
            return true;
        }
        if (mToolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any earlier 0x4 or 0x8 bit. Nothing is lost, because 0x10
            // alone passes both the 0x18 and 0x10 masks.
            mDirtyFlags = 0x10L;
        }
        mProfileInclude.invalidateAll();
        mToolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field change ever marks this binding dirty. Only the setters and invalidateAll
        // do.
        return false;
    }
}
