/*
 * Binds the candidate profile layout to one localized-strings object and keeps its included
 * sub-bindings in step with it. Construction maps all 44 view and include slots in one pass and
 * hands them to the base class. It then registers each include as a child and invalidates
 * everything. Change tracking uses one long: setViewModel sets bit 19 (524288), invalidateAll sets
 * bit 20 (1048576), and executeBindings takes and clears both under the object lock. That pass
 * pushes label text into four text views and the strings object into ten children, then runs every
 * child whether or not this binding's own bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.localization.VernacularStrings;

/**
 * Profile screen binding. One VernacularStrings variable (id 17) feeds labels here and in several
 * includes. Twenty-two nested bindings are linked, given the lifecycle owner, invalidated and
 * executed together with this one.
 */
public class CandidateProfileBinding2 extends ProfileScreenBinding2 {

    /**
     * Slot table for 44 bound objects, indexes 0 to 43; the static block records which parent view
     * index hosts which included layouts and at which slots their bindings land.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(44);
    /**
     * Maps layout ids to slots 35 to 43 for views that mapBindings finds by id while walking the
     * tree.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits: 524288 (bit 19) means a new strings object and 1048576 (bit 20) means a
     * full invalidation; every access except the constructor's initial -1 happens inside
     * synchronized (this).
     */
    private long dirtyFlags;
    /**
     * The three included bindings declared here (slots 16, 18 and 21) are held in this class
     * rather than the base, and each is registered with setContainedBinding in the constructor.
     */
    private final ButtonContainerBinding jobLoaderLayout;
    private final LinearLayoutCompat linearContainer;
    private final ProgressOverlayBinding primaryLoaderLayout;
    private final ConstraintLayout rootConstraintLayout;
    private final RelativeLayout rootRelativeLayout;
    private final ProgressOverlayBinding secondaryLoaderLayout;

    static {
        // Parent view index 1 hosts four includes whose bindings go to slots 13, 14, 15 and 19;
        // each call pairs tag names, slots and layout ids position by position, so the three
        // arrays must keep the same length and order.
        includes.setIncludes(1, new String[]{"content_basic_user_info", "content_candidate_profile_basic_info", "content_candidate_resume_info", "content_horizontal_stripe"}, new int[]{13, 14, 15, 19}, new int[]{R.layout.content_basic_user_info, R.layout.content_candidate_profile_basic_info, R.layout.content_candidate_resume_info, R.layout.content_horizontal_stripe});
        includes.setIncludes(4, new String[]{"content_loader"}, new int[]{16}, new int[]{R.layout.content_loader});
        includes.setIncludes(5, new String[]{"content_skills_required"}, new int[]{17}, new int[]{R.layout.content_skills_required});
        includes.setIncludes(6, new String[]{"content_loader"}, new int[]{18}, new int[]{R.layout.content_loader});
        includes.setIncludes(7, new String[]{"content_experience"}, new int[]{20}, new int[]{R.layout.content_experience});
        includes.setIncludes(8, new String[]{"job_loader"}, new int[]{21}, new int[]{R.layout.job_loader});
        // Parent index 9 carries twelve includes at slot 22 and slots 24 to 34; slot 23 belongs to
        // parent index 10 on the next line, which is why this run skips it.
        includes.setIncludes(9, new String[]{"content_horizontal_stripe", "content_horizontal_stripe", "content_achievement", "content_horizontal_stripe", "content_certificate", "content_horizontal_stripe", "content_job_preference", "content_horizontal_stripe", "languages_layout", "content_horizontal_stripe", "content_candidate_info", "content_horizontal_stripe"}, new int[]{22, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34}, new int[]{R.layout.content_horizontal_stripe, R.layout.content_horizontal_stripe, R.layout.content_achievement, R.layout.content_horizontal_stripe, R.layout.content_certificate, R.layout.content_horizontal_stripe, R.layout.content_job_preference, R.layout.content_horizontal_stripe, R.layout.languages_layout, R.layout.content_horizontal_stripe, R.layout.content_candidate_info, R.layout.content_horizontal_stripe});
        includes.setIncludes(10, new String[]{"content_education"}, new int[]{23}, new int[]{R.layout.content_education});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar, 35);
        viewIdMap.put(R.id.app_toolbar, 36);
        viewIdMap.put(R.id.nestedscrollview_candidate_profile, 37);
        viewIdMap.put(R.id.imageview_candidate_profile_pic, 38);
        viewIdMap.put(R.id.view_empty_candidate, 39);
        viewIdMap.put(R.id.layout_about_container, 40);
        viewIdMap.put(R.id.textview_about_candidate, 41);
        viewIdMap.put(R.id.shimmer_profile_details_loader, 42);
        viewIdMap.put(R.id.textview_resume_pdf_filename, 43);
    }

    public CandidateProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns a 44-element array indexed by slot, with
        // included layouts already bound; the private constructor only casts and assigns from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, includes, viewIdMap));
    }

    private CandidateProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the base class's fields in its parameter order, so a layout change
        // means updating both slot numbers and argument order; 19 is the observable-field listener
        // count given to the base, and onFieldChange reports false for every field.
        super(bindingComponent, root, 19, (AppBarLayout) bindings[35], (Toolbar) bindings[36], (app.databinding.AchievementsBinding) bindings[25], (CircleImageView) bindings[38], (FrameLayout) bindings[40], (ConstraintLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[7], (FrameLayout) bindings[5], (NestedScrollView) bindings[37], (ShimmerFrameLayout) bindings[4], (ShimmerFrameLayout) bindings[42], (ShimmerFrameLayout) bindings[6], (AppCompatTextView) bindings[41], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[12], (app.databinding.SingleViewBinding) bindings[26], (ProfileCardBinding3) bindings[15], (ShimmerRecyclerBinding) bindings[27], (app.databinding.SingleViewBinding) bindings[28], (ContentCertificatesBinding) bindings[23], (app.databinding.SingleViewBinding) bindings[24], (View) bindings[39], (ShimmerListBinding4) bindings[20], (app.databinding.SingleViewBinding) bindings[22], (SkillChipsBinding) bindings[29], (AbstractChipGroupBinding) bindings[31], (app.databinding.SingleViewBinding) bindings[32], (FirstLayoutBinding) bindings[33], (app.databinding.SingleViewBinding) bindings[34], (app.databinding.SingleViewBinding) bindings[30], (SkillsRequiredBinding) bindings[17], (app.databinding.SingleViewBinding) bindings[19], (ItemActionsBinding) bindings[14], (app.databinding.UserProfileBinding2) bindings[13]);
        // All bits set until invalidateAll at the end replaces them with bit 20.
        this.dirtyFlags = -1L;
        // Registering an include as a contained binding makes its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.userInfo);
        // Clears the binding tags by which mapBindings located these views.
        this.contentLayout.setTag(null);
        this.bannerFrame.setTag(null);
        this.loaderFrame.setTag(null);
        this.emptyFrame.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        this.primaryLoaderLayout = (ProgressOverlayBinding) bindings[16];
        setContainedBinding(this.primaryLoaderLayout);
        this.secondaryLoaderLayout = (ProgressOverlayBinding) bindings[18];
        setContainedBinding(this.secondaryLoaderLayout);
        this.linearContainer = (LinearLayoutCompat) bindings[8];
        this.linearContainer.setTag(null);
        this.jobLoaderLayout = (ButtonContainerBinding) bindings[21];
        setContainedBinding(this.jobLoaderLayout);
        this.shimmerTop.setTag(null);
        this.shimmerBottom.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.phoneText.setTag(null);
        this.designationText.setTag(null);
        setContainedBinding(this.statusRow);
        setContainedBinding(this.editButtonGroup);
        setContainedBinding(this.certificationsSection);
        setContainedBinding(this.locationRow);
        setContainedBinding(this.tagsView);
        setContainedBinding(this.dateRow);
        setContainedBinding(this.listHeader);
        setContainedBinding(this.countRow);
        setContainedBinding(this.actionBar);
        setContainedBinding(this.pager);
        setContainedBinding(this.priceRow);
        setContainedBinding(this.badgeView);
        setContainedBinding(this.statsRow);
        setContainedBinding(this.aboutRow);
        setContainedBinding(this.detailsList);
        setContainedBinding(this.footerRow);
        setContainedBinding(this.infoCard);
        setContainedBinding(this.ratingView);
        // Stores this binding as the root view's tag so it can later be looked up from the view.
        setRootTag(root);
        // Must stay last: invalidateAll calls into every nested binding, and final fields it
        // reads, such as primaryLoaderLayout, are only assigned above.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The base gets the owner first, then each of the 22 includes, so every include shares
        // this screen's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.ratingView.setLifecycleOwner(lifecycleOwner);
        this.infoCard.setLifecycleOwner(lifecycleOwner);
        this.editButtonGroup.setLifecycleOwner(lifecycleOwner);
        this.primaryLoaderLayout.setLifecycleOwner(lifecycleOwner);
        this.detailsList.setLifecycleOwner(lifecycleOwner);
        this.secondaryLoaderLayout.setLifecycleOwner(lifecycleOwner);
        this.footerRow.setLifecycleOwner(lifecycleOwner);
        this.listHeader.setLifecycleOwner(lifecycleOwner);
        this.jobLoaderLayout.setLifecycleOwner(lifecycleOwner);
        this.countRow.setLifecycleOwner(lifecycleOwner);
        this.tagsView.setLifecycleOwner(lifecycleOwner);
        this.dateRow.setLifecycleOwner(lifecycleOwner);
        this.userInfo.setLifecycleOwner(lifecycleOwner);
        this.statusRow.setLifecycleOwner(lifecycleOwner);
        this.certificationsSection.setLifecycleOwner(lifecycleOwner);
        this.locationRow.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.aboutRow.setLifecycleOwner(lifecycleOwner);
        this.pager.setLifecycleOwner(lifecycleOwner);
        this.priceRow.setLifecycleOwner(lifecycleOwner);
        this.badgeView.setLifecycleOwner(lifecycleOwner);
        this.statsRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the children are then asked in turn and the first
        // with pending work ends the search, so zero flags here still return true while any
        // include is dirty.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.ratingView.hasPendingBindings()) {
            return true;
        }
        if (this.infoCard.hasPendingBindings()) {
            return true;
        }
        if (this.editButtonGroup.hasPendingBindings()) {
            return true;
        }
        if (this.primaryLoaderLayout.hasPendingBindings()) {
            return true;
        }
        if (this.detailsList.hasPendingBindings()) {
            return true;
        }
        if (this.secondaryLoaderLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerRow.hasPendingBindings()) {
            return true;
        }
        if (this.listHeader.hasPendingBindings()) {
            return true;
        }
        if (this.jobLoaderLayout.hasPendingBindings()) {
            return true;
        }
        if (this.countRow.hasPendingBindings()) {
            return true;
        }
        if (this.tagsView.hasPendingBindings()) {
            return true;
        }
        if (this.dateRow.hasPendingBindings()) {
            return true;
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.statusRow.hasPendingBindings()) {
            return true;
        }
        if (this.certificationsSection.hasPendingBindings()) {
            return true;
        }
        if (this.locationRow.hasPendingBindings()) {
            return true;
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        if (this.aboutRow.hasPendingBindings()) {
            return true;
        }
        if (this.pager.hasPendingBindings()) {
            return true;
        }
        if (this.priceRow.hasPendingBindings()) {
            return true;
        }
        if (this.badgeView.hasPendingBindings()) {
            return true;
        }
        if (this.statsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 20 rather than ORing it, which drops a pending bit 19 without effect
            // because executeBindings treats either bit alike through the mask 1572864.
            this.dirtyFlags = 1048576L;
        }
        this.ratingView.invalidateAll();
        this.infoCard.invalidateAll();
        this.editButtonGroup.invalidateAll();
        this.primaryLoaderLayout.invalidateAll();
        this.detailsList.invalidateAll();
        this.secondaryLoaderLayout.invalidateAll();
        this.footerRow.invalidateAll();
        this.listHeader.invalidateAll();
        this.jobLoaderLayout.invalidateAll();
        this.countRow.invalidateAll();
        this.tagsView.invalidateAll();
        this.dateRow.invalidateAll();
        this.userInfo.invalidateAll();
        this.statusRow.invalidateAll();
        this.certificationsSection.invalidateAll();
        this.locationRow.invalidateAll();
        this.actionBar.invalidateAll();
        this.aboutRow.invalidateAll();
        this.pager.invalidateAll();
        this.priceRow.invalidateAll();
        this.badgeView.invalidateAll();
        this.statsRow.invalidateAll();
        // One rebind request after all children are invalidated; contained children route their
        // own requests here as well.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is known; any other id returns false with nothing stored, and a
        // value that is not a VernacularStrings throws ClassCastException at the cast.
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    public void setViewModel(VernacularStrings viewModel) {
        // Kept in the inherited item field that executeBindings reads; null is accepted and yields
        // null labels.
        this.item = viewModel;
        synchronized (this) {
            // Bit 19 marks the new strings object for the next executeBindings pass.
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String labelEdit;
        String labelAbout;
        String labelResume;
        String labelPersonalInfo;
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setViewModel arriving during
        // the pass sets fresh bits and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings localizedStrings = this.item;
        // Example: after setViewModel alone the flags are 524288, and 524288 & 1572864 is nonzero,
        // so the four labels are looked up; with neither bit set, or a null strings object, they
        // stay null.
        if ((dirtyFlags & 1572864) == 0 || localizedStrings == null) {
            labelEdit = null;
            labelAbout = null;
            labelResume = null;
            labelPersonalInfo = null;
        } else {
            labelEdit = localizedStrings.getString("label_edit");
            labelAbout = localizedStrings.getString("label_about");
            labelResume = localizedStrings.getString("label_resume");
            labelPersonalInfo = localizedStrings.getString("label_personal_info");
        }
        // Runs whenever either bit is set, even for a null strings object, so clearing the object
        // pushes null text and null into the ten children below.
        if ((dirtyFlags & 1572864) != 0) {
            this.userInfo.setViewModel(localizedStrings);
            ViewUtils.setText(this.nameText, labelAbout);
            ViewUtils.setText(this.emailText, labelEdit);
            ViewUtils.setText(this.phoneText, labelPersonalInfo);
            ViewUtils.setText(this.designationText, labelResume);
            this.editButtonGroup.setStrings(localizedStrings);
            this.certificationsSection.setLocalizedStrings(localizedStrings);
            this.tagsView.setState(localizedStrings);
            this.listHeader.setViewModel(localizedStrings);
            this.actionBar.setLabels(localizedStrings);
            this.pager.setStrings(localizedStrings);
            this.badgeView.setViewModel(localizedStrings);
            this.detailsList.setState(localizedStrings);
            this.infoCard.setViewModel(localizedStrings);
        }
        // Children run on every pass regardless of this binding's bits; each child's own dirty
        // state decides what it does, including the twelve that never receive the strings object
        // here.
        ViewDataBinding.executeBindingsOn(this.ratingView);
        ViewDataBinding.executeBindingsOn(this.infoCard);
        ViewDataBinding.executeBindingsOn(this.editButtonGroup);
        ViewDataBinding.executeBindingsOn(this.primaryLoaderLayout);
        ViewDataBinding.executeBindingsOn(this.detailsList);
        ViewDataBinding.executeBindingsOn(this.secondaryLoaderLayout);
        ViewDataBinding.executeBindingsOn(this.footerRow);
        ViewDataBinding.executeBindingsOn(this.listHeader);
        ViewDataBinding.executeBindingsOn(this.jobLoaderLayout);
        ViewDataBinding.executeBindingsOn(this.countRow);
        ViewDataBinding.executeBindingsOn(this.tagsView);
        ViewDataBinding.executeBindingsOn(this.dateRow);
        ViewDataBinding.executeBindingsOn(this.userInfo);
        ViewDataBinding.executeBindingsOn(this.statusRow);
        ViewDataBinding.executeBindingsOn(this.certificationsSection);
        ViewDataBinding.executeBindingsOn(this.locationRow);
        ViewDataBinding.executeBindingsOn(this.actionBar);
        ViewDataBinding.executeBindingsOn(this.aboutRow);
        ViewDataBinding.executeBindingsOn(this.pager);
        ViewDataBinding.executeBindingsOn(this.priceRow);
        ViewDataBinding.executeBindingsOn(this.badgeView);
        ViewDataBinding.executeBindingsOn(this.statsRow);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change reports false and triggers no
        // rebind.
        return false;
    }
}
