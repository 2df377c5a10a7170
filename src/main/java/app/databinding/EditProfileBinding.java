/*
 * Binds a layout whose views cover experience, education, achievement, certificate, preference,
 * language and resume sections. The view tree is mapped into a 48-slot array; most views go to the
 * superclass constructor, and a few containers and four loader bindings are kept here. A
 * VernacularStrings object set through setVariable or setViewModel supplies the header texts and
 * is passed on to the two included section bindings. Changes are recorded as bits in dirtyFlags
 * under the object's lock. executeBindings snapshots and clears those bits, applies text when bit
 * 0x4 or 0x8 is set, then flushes all six child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class EditProfileBinding extends ShimmerJobsBinding {

    /**
     * Six include entries across 48 bindings: the root at slot 0 embeds the two section layouts at
     * slots 12 and 17, and each container at slots 2, 4, 6 and 8 embeds one loader layout at slots
     * 13 to 16.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(48);
    private static final SparseIntArray viewIdMap;
    static {
        includes.setIncludes(0, new String[]{"content_skills_required", "content_preferences"}, new int[]{12, 17}, new int[]{R.layout.content_skills_required, R.layout.content_preferences});
        includes.setIncludes(2, new String[]{"layout_item_loader"}, new int[]{13}, new int[]{R.layout.layout_item_loader});
        includes.setIncludes(4, new String[]{"layout_item_loader"}, new int[]{14}, new int[]{R.layout.layout_item_loader});
        includes.setIncludes(6, new String[]{"layout_item_loader"}, new int[]{15}, new int[]{R.layout.layout_item_loader});
        includes.setIncludes(8, new String[]{"layout_item_loader"}, new int[]{16}, new int[]{R.layout.layout_item_loader});
        // Views found by id fill slots 18 to 47; slots 0 to 11 are absent from this map and are
        // located through their binding tags, which the constructor then clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_profile_separator_skills, 18);
        viewIdMap.put(R.id.imagebutton_add_experience, 19);
        viewIdMap.put(R.id.layout_edit_experience, 20);
        viewIdMap.put(R.id.recyclerview_edit_profile_exp, 21);
        viewIdMap.put(R.id.shimmer_experience, 22);
        viewIdMap.put(R.id.view_profile_separator_experience, 23);
        viewIdMap.put(R.id.imgbutton_add_education, 24);
        viewIdMap.put(R.id.layout_edit_education, 25);
        viewIdMap.put(R.id.recyclerview_edit_profile_education, 26);
        viewIdMap.put(R.id.shimmer_education, 27);
        viewIdMap.put(R.id.view_profile_separator_education, 28);
        viewIdMap.put(R.id.imagebutton_add_achievement, 29);
        viewIdMap.put(R.id.layout_edit_achievement, 30);
        viewIdMap.put(R.id.recyclerview_edit_profile_achievement, 31);
        viewIdMap.put(R.id.shimmer_achievement, 32);
        viewIdMap.put(R.id.view_profile_separator_achievement, 33);
        viewIdMap.put(R.id.imgbutton_add_certificate, 34);
        viewIdMap.put(R.id.layout_edit_certificate, 35);
        viewIdMap.put(R.id.recyclerview_edit_certificate, 36);
        viewIdMap.put(R.id.shimmer_certificate, 37);
        viewIdMap.put(R.id.view_profile_separator_certificate, 38);
        viewIdMap.put(R.id.imagebutton_add_preference, 39);
        viewIdMap.put(R.id.chipgroup_job_preference, 40);
        viewIdMap.put(R.id.view_profile_separator_preferences, 41);
        viewIdMap.put(R.id.imagebutton_add_languages, 42);
        viewIdMap.put(R.id.chipgroup_language, 43);
        viewIdMap.put(R.id.view_profile_separator_language, 44);
        viewIdMap.put(R.id.textview_resume_pdf_filename, 45);
        viewIdMap.put(R.id.textview_edit_resume, 46);
        viewIdMap.put(R.id.view_empty, 47);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private final androidx.appcompat.widget.LinearLayoutCompat experienceContainer;
    private final ShimmerBinding experienceLoader;
    private final androidx.appcompat.widget.LinearLayoutCompat educationContainer;
    private final ShimmerBinding educationLoader;
    private final androidx.appcompat.widget.LinearLayoutCompat certificateContainer;
    private final ShimmerBinding certificateLoader;
    private final androidx.appcompat.widget.LinearLayoutCompat achievementContainer;
    private final ShimmerBinding achievementLoader;
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces it with 0x8;
     * bit 0x4 marks a new viewModel and bit 0x8 a full refresh.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root once and fills a 48-element array using the include and id tables,
     * which the private constructor then unpacks slot by slot.
     */
    public EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewIdMap));
    }

    /**
     * Each index must match the slot assigned in the static tables, otherwise a cast throws
     * ClassCastException or a field receives the wrong view.
     */
    private EditProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count; slot 17 arrives as a TextInputBinding and slot 12 as a
        // SkillsRequiredBinding, the two layouts included at the root.
        super(bindingComponent, root, 2
                , (com.google.android.material.chip.ChipGroup) bindings[40]
                , (com.google.android.material.chip.ChipGroup) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[42]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[24]
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[35]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[36]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[37]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[27]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.view.View) bindings[47]
                , (TextInputBinding) bindings[17]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[41]
                , (android.view.View) bindings[18]
                , (SkillsRequiredBinding) bindings[12]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view; the same is done for
        // each tagged container and header below.
        this.root.setTag(null);
        this.experienceContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.experienceContainer.setTag(null);
        this.experienceLoader = (ShimmerBinding) bindings[13];
        // Registers the loader as a child of this binding; its pending changes are still flushed
        // explicitly from executeBindings.
        setContainedBinding(this.experienceLoader);
        this.educationContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.educationContainer.setTag(null);
        this.educationLoader = (ShimmerBinding) bindings[14];
        setContainedBinding(this.educationLoader);
        this.certificateContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.certificateContainer.setTag(null);
        this.certificateLoader = (ShimmerBinding) bindings[15];
        setContainedBinding(this.certificateLoader);
        this.achievementContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.achievementContainer.setTag(null);
        this.achievementLoader = (ShimmerBinding) bindings[16];
        setContainedBinding(this.achievementLoader);
        // These seven header views receive localized strings in executeBindings.
        this.headerAchievements.setTag(null);
        this.headerCertifications.setTag(null);
        this.headerEducations.setTag(null);
        this.preferenceChips.setTag(null);
        this.textF.setTag(null);
        this.headerLanguages.setTag(null);
        this.textD.setTag(null);
        setContainedBinding(this.locationSalarySection);
        setContainedBinding(this.skillsSection);
        // setRootTag links the root view back to this binding, and invalidateAll comes last so the
        // first pass finds every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the owner on to all six included bindings after setting it here, so each child
     * observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        skillsSection.setLifecycleOwner(owner);
        experienceLoader.setLifecycleOwner(owner);
        educationLoader.setLifecycleOwner(owner);
        certificateLoader.setLifecycleOwner(owner);
        achievementLoader.setLifecycleOwner(owner);
        locationSalarySection.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 17 is accepted and routed to setViewModel; any other id returns false so
     * the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the strings, sets bit 0x4 under the lock, notifies property 17 and requests a rebind;
     * the views change only when the later executeBindings pass runs.
     */
    @Override
    public void setViewModel(VernacularStrings Strings) {
        this.viewModel = Strings;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen in one locked step, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_achievements")
        String viewModelGetStringLabelAchievements = null;
        // viewModel.getString("label_certificate")
        String viewModelGetStringLabelCertificate = null;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.getString("label_resume")
        String viewModelGetStringLabelResume = null;
        // viewModel.getString("label_job_preference")
        String viewModelGetStringLabelJobPreference = null;
        // viewModel.getString("label_education")
        String viewModelGetStringLabelEducation = null;
        // viewModel.getString("label_languages")
        String viewModelGetStringLabelLanguages = null;
        // viewModel.getString("label_work_experience")
        String viewModelGetStringLabelWorkExperience = null;

        // Mask 0xc combines bit 0x4 (new viewModel) and bit 0x8 (full refresh); the first pass
        // after construction has flags 0x8, and 0x8 & 0xc = 0x8, so the headers are filled.
        if ((dirtyFlags & 0xcL) != 0) {
            // viewModel != null
            viewModelNotNull = (viewModel) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null viewModel every label stays null, and those nulls are what the setters
            // below receive.
            if (viewModelNotNull) {
                    // viewModel.getString("label_education")
                    viewModelGetStringLabelEducation = viewModel.getString("label_education");
                    // viewModel.getString("label_resume")
                    viewModelGetStringLabelResume = viewModel.getString("label_resume");
                    // viewModel.getString("label_work_experience")
                    viewModelGetStringLabelWorkExperience = viewModel.getString("label_work_experience");
                    // viewModel.getString("label_certificate")
                    viewModelGetStringLabelCertificate = viewModel.getString("label_certificate");
                    // viewModel.getString("label_languages")
                    viewModelGetStringLabelLanguages = viewModel.getString("label_languages");
                    // viewModel.getString("label_job_preference")
                    viewModelGetStringLabelJobPreference = viewModel.getString("label_job_preference");
                    // viewModel.getString("label_achievements")
                    viewModelGetStringLabelAchievements = viewModel.getString("label_achievements");
            }
        }
        // The same viewModel, null or not, is handed to both included sections so they localize
        // their own views in their own passes.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setText(this.headerAchievements, viewModelGetStringLabelAchievements);
            ViewUtils.setText(this.headerCertifications, viewModelGetStringLabelCertificate);
            ViewUtils.setText(this.headerEducations, viewModelGetStringLabelEducation);
            ViewUtils.setText(this.preferenceChips, viewModelGetStringLabelJobPreference);
            ViewUtils.setText(this.textF, viewModelGetStringLabelWorkExperience);
            ViewUtils.setText(this.headerLanguages, viewModelGetStringLabelLanguages);
            ViewUtils.setText(this.textD, viewModelGetStringLabelResume);
            this.locationSalarySection.setStrings(viewModel);
            this.skillsSection.setState(viewModel);
        }
        // The children are flushed on every pass, even when no bit was set here, so their pending
        // changes are applied together with this binding's.
        ViewDataBinding.executeBindingsOn(skillsSection);
        ViewDataBinding.executeBindingsOn(experienceLoader);
        ViewDataBinding.executeBindingsOn(educationLoader);
        ViewDataBinding.executeBindingsOn(certificateLoader);
        ViewDataBinding.executeBindingsOn(achievementLoader);
        ViewDataBinding.executeBindingsOn(locationSalarySection);
    }

    // flag mapping
    //   flag 2 (0x4L): viewModel
    //   flag 3 (0x8L): null
    //flag mapping end

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any of the six children has unapplied changes;
        // the children are checked outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (skillsSection.hasPendingBindings()) {
            return true;
        }
        if (experienceLoader.hasPendingBindings()) {
            return true;
        }
        if (educationLoader.hasPendingBindings()) {
            return true;
        }
        if (certificateLoader.hasPendingBindings()) {
            return true;
        }
        if (achievementLoader.hasPendingBindings()) {
            return true;
        }
        if (locationSalarySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites any pending bits with the full-refresh bit 0x8, then invalidates each child
     * before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        skillsSection.invalidateAll();
        experienceLoader.invalidateAll();
        educationLoader.invalidateAll();
        certificateLoader.invalidateAll();
        achievementLoader.invalidateAll();
        locationSalarySection.invalidateAll();
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
