/*
 * Binds a candidate profile screen made of a scroll view, profile picture views and three included
 * sub-layouts, and forwards one localized-strings object into two of those sub-bindings. The
 * constructor collects ten slots, registers the three included bindings as children and marks
 * everything dirty. setStrings, or setVariable with id 17, stores the strings, sets bit 0x8 and
 * schedules a rebind. executeBindings then hands the strings to bodySection and footerSection
 * before running each child's own pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner all fan out to the three children so they stay in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

import app.localization.VernacularStrings;

public class CandidateProfileBinding extends ProfileSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include under root slot 0 fills slot 2, and the two includes under slot 1, the
        // content layout, fill slots 3 and 4. All three share the ten-slot array with the
        // id-mapped views in slots 5 to 9.
        sIncludes.setIncludes(0
            , new String[] {"content_header_layout"}
            , new int[] {2}
            , new int[] {R.layout.content_header_layout});
        sIncludes.setIncludes(1
            , new String[] {"content_edit_profile", "content_add_profile_info_layout"}
            , new int[] {3, 4}
            , new int[] {R.layout.content_edit_profile, R.layout.content_add_profile_info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview_candidate_profile, 5);
        sViewsWithIds.put(R.id.view_empty_candidate_profile, 6);
        sViewsWithIds.put(R.id.imageview_candidate_profile, 7);
        sViewsWithIds.put(R.id.imageview_edit_profile_pic, 8);
        sViewsWithIds.put(R.id.d1, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public CandidateProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CandidateProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, but onFieldChange returns false for every field, so no
        // observed field change triggers a rebind here.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (ShimmerJobsBinding) bindings[4]
            , (EducationFormBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (HeaderLayoutBinding) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registering the included bindings as children ties their rebind requests to this
        // binding's pass.
        setContainedBinding(bodySection);
        setContainedBinding(footerSection);
        setContainedBinding(headerSection);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The children are then checked
            // outside it, stopping at the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 means everything is dirty. It replaces any pending 0x8 bit, and
            // executeBindings' mask 0x18 still catches it.
            mDirtyFlags = 0x10L;
        }
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        bodySection.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerSection.setLifecycleOwner(lifecycleOwner);
        footerSection.setLifecycleOwner(lifecycleOwner);
        bodySection.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The field is read once, so both children receive the same reference even if
            // setStrings runs during this pass.
            VernacularStrings strings = this.strings;

        // Example: after only setStrings the flags are 0x8, and 0x8 & 0x18 = 0x8, so the strings
        // are pushed. After invalidateAll the flags are 0x10, which also passes. A null strings
        // object is passed on as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bodySection.setLabels(strings);
            this.footerSection.setViewModel(strings);
        }
        // The children run after their variables are set above, so they bind the new strings in
        // this same pass.
        ViewDataBinding.executeBindingsOn(headerSection);
        ViewDataBinding.executeBindingsOn(footerSection);
        ViewDataBinding.executeBindingsOn(bodySection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setStrings(@Nullable VernacularStrings Strings) {
        this.strings = Strings;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 17 is the same id that setVariable dispatches on.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
