/*
 * Binds an experience, qualification and salary block to its views. It maps eight view slots from
 * the root, passes five of them to the base class, and keeps the root and two label views itself.
 * It then fills four text views from a VernacularStrings lookup. setViewModel and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. executeBindings swaps the mask to zero under
 * the lock and, if either bit is set, writes the four strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ExperienceBinding extends ItemActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 7 are views found by id. Slots 0 to 4 are filled by mapBindings from the
        // layout's tagged views, which is why this map holds three entries while mapBindings is
        // asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview_candidate_experience, 5);
        sViewsWithIds.put(R.id.textview_qualification, 6);
        sViewsWithIds.put(R.id.layout_expected_salary, 7);
    }

    private final LinearLayoutCompat mboundView0;
    // views
    private final AppCompatTextView experienceLabel;
    private final AppCompatTextView qualificationLabel;
    private long mDirtyFlags = -1L;

    public ExperienceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExperienceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the expected-salary layout (slot 7), the two id-found text views
        // (5, 6) and the two salary texts (4, 3), in the order its constructor declares. The local
        // field count is 0 because nothing observable is watched.
        super(bindingComponent, root, 0
                , bindings[7] != null ? (LinearLayoutCompat) bindings[7] : null
                , bindings[5] != null ? (AppCompatTextView) bindings[5] : null
                , bindings[6] != null ? (AppCompatTextView) bindings[6] : null
                , bindings[4] != null ? (AppCompatTextView) bindings[4] : null
                , bindings[3] != null ? (AppCompatTextView) bindings[3] : null
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.experienceLabel = (AppCompatTextView) bindings[1];
        this.experienceLabel.setTag(null);
        this.qualificationLabel = (AppCompatTextView) bindings[2];
        this.qualificationLabel.setTag(null);
        this.salaryMaxText.setTag(null);
        this.salaryMinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. Together with 0x1 from setViewModel it forms the
            // 0x3 mask that executeBindings tests, so either bit alone triggers the text writes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable id 17 = view model
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        VernacularStrings viewModel = this.viewModel;
        // viewModel.getString("label_experience")
        String viewModelGetStringLabelExperience = null;
        // viewModel.getString("label_expected_salary")
        String viewModelGetStringLabelExpectedSalary = null;
        // viewModel.getString("label_qualification")
        String viewModelGetStringLabelQualification = null;
        // viewModel.getString("label_hyphen_hyphen")
        String viewModelGetStringLabelHyphenHyphen = null;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: after construction only 0x2 is set and the view model is null, so 0x2 & 0x3
        // passes, no strings are fetched, and all four views get null. Once setViewModel adds 0x1,
        // the next pass fetches the four labels.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {


            viewModelGetStringLabelExpectedSalary = viewModel.getString("label_expected_salary");
            viewModelGetStringLabelQualification = viewModel.getString("label_qualification");
            viewModelGetStringLabelExperience = viewModel.getString("label_experience");
            viewModelGetStringLabelHyphenHyphen = viewModel.getString("label_hyphen_hyphen");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setText(this.experienceLabel, viewModelGetStringLabelExperience);
            ViewUtils.setText(this.qualificationLabel, viewModelGetStringLabelQualification);
            ViewUtils.setText(this.salaryMaxText, viewModelGetStringLabelHyphenHyphen);
            ViewUtils.setText(this.salaryMinText, viewModelGetStringLabelExpectedSalary);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }
}
