/*
 * Binds the localized strings into the four add-section rows, using a dirty bitmask guarded by the
 * object's lock. setViewModel and invalidateAll set bits and request a rebind. executeBindings
 * clears the bits and writes eight strings: the info strings go to four private text views and the
 * title strings to four labels held by the superclass. mapBindings fills 17 slots: tagged views at
 * 0 to 8 and id-only rows, icon and separators at 9 to 16.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Binds the add-section rows for experience, education, skill and job preference. Each row gets a
 * title and an info string from VernacularStrings.
 */
public class ProfileSectionsBinding extends DividedRowsBinding {

    /**
     * No included layouts in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 9 to 16: four rows, three separators and one icon. Ids are used
        // exactly as declared in the resources.
        sViewsWithIds.put(R.id.view_add_expereience, 9);
        sViewsWithIds.put(R.id.ic_1, 10);
        sViewsWithIds.put(R.id.expereience_separator, 11);
        sViewsWithIds.put(R.id.view_add_education, 12);
        sViewsWithIds.put(R.id.education_separator, 13);
        sViewsWithIds.put(R.id.view_add_skill, 14);
        sViewsWithIds.put(R.id.skill_separator, 15);
        sViewsWithIds.put(R.id.view_add_preference, 16);
    }

    /**
     * These sit in tagged slots 0, 2, 4, 6 and 8, which the superclass constructor does not take.
     */
    private final LinearLayoutCompat addSectionsContainer;
    private final AppCompatTextView experienceTitle;
    private final AppCompatTextView educationTitle;
    private final AppCompatTextView skillTitle;
    private final AppCompatTextView preferenceTitle;

    /**
     * 0x1 marks a new viewModel and 0x2 a full invalidation. -1 starts with every bit set, so
     * bindings are pending.
     */
    private long dirtyFlags = -1;

    public ProfileSectionsBinding(DataBindingComponent bindingComponent, View root) {
        // The 17 slots are 0 to 8 for tagged views and 9 to 16 for the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 12 is the id this class checks in setVariable; each binding uses the id that its own
        // setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared in one locked step, so a concurrent set is handled by the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String labelAddExpTitle = null;
        String labelAddEduTitle = null;
        String labelAddSkillTitle = null;
        String labelAddExpInfo = null;
        String labelAddJobPrefInfo = null;
        String labelAddEduInfo = null;
        String labelAddSkillInfo = null;
        String labelAddJobPrefTitle = null;
        VernacularStrings viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel leaves all eight strings null, and those nulls are written to the
            // views.
            if (viewModel != null) {
                labelAddExpTitle = viewModel.getString("label_add_exp_title");
                labelAddEduTitle = viewModel.getString("label_add_edu_title");
                labelAddSkillTitle = viewModel.getString("label_add_skill_title");
                labelAddExpInfo = viewModel.getString("label_add_exp_info");
                labelAddJobPrefInfo = viewModel.getString("label_add_job_pref_info");
                labelAddEduInfo = viewModel.getString("label_add_edu_info");
                labelAddSkillInfo = viewModel.getString("label_add_skill_info");
                labelAddJobPrefTitle = viewModel.getString("label_add_job_pref_title");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The info keys go to the private views: label_add_exp_info lands in experienceTitle
            // (slot 2), and the education, skill and preference info keys follow in slots 4, 6 and
            // 8.
            ViewUtils.setText(experienceTitle, labelAddExpInfo);
            ViewUtils.setText(educationTitle, labelAddEduInfo);
            ViewUtils.setText(skillTitle, labelAddSkillInfo);
            ViewUtils.setText(preferenceTitle, labelAddJobPrefInfo);
            // The label order does not follow the section order: secondLabel gets education,
            // thirdLabel experience, fourthLabel job preference and fifthLabel skill. Check the
            // key before moving any line.
            ViewUtils.setText(secondLabel, labelAddEduTitle);
            ViewUtils.setText(thirdLabel, labelAddExpTitle);
            ViewUtils.setText(fourthLabel, labelAddJobPrefTitle);
            ViewUtils.setText(fifthLabel, labelAddSkillTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which still passes the 0x3 test, so every view is set
            // again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false, which tells the caller the variable does not belong here.
        if (12 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProfileSectionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by position in the superclass's order: separators 13 and 11, icon 10, separator
        // 15, text views 3, 1, 7 and 5, then rows 12, 9, 16 and 14.
        super(bindingComponent, root, 0
                , (View) bindings[13]
                , (View) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[15]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[14]
        );
        // Slot 0 is the root container.
        addSectionsContainer = (LinearLayoutCompat) bindings[0];
        addSectionsContainer.setTag(null);
        experienceTitle = (AppCompatTextView) bindings[2];
        experienceTitle.setTag(null);
        educationTitle = (AppCompatTextView) bindings[4];
        educationTitle.setTag(null);
        skillTitle = (AppCompatTextView) bindings[6];
        skillTitle.setTag(null);
        preferenceTitle = (AppCompatTextView) bindings[8];
        preferenceTitle.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests the first full binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
