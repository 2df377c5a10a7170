/*
 * Fills the title text of a job-preference section with a localized label. The labels come from a
 * VernacularStrings object set through setLabels, which has variable id 17. setLabels stores the
 * object, marks bit 0 and requests a rebind. executeBindings then takes a snapshot of the flags,
 * looks up "label_job_preference" and writes it through ViewUtils.setText. The add button and chip
 * group are only located by id, never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JobPreferenceBinding extends SkillChipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imagebutton_add_preference, 2);
        sViewsWithIds.put(R.id.chipgroup_job_preference, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public JobPreferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: slot 0 is the root, slot 1 is the title text (found without an id
        // because an expression writes to it), and slots 2 and 3 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobPreferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title text's marker tag is cleared once it has been located.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means full rebind. The first pass after construction sees 0x2, which
                // passes the 0x3 mask, so the title is written even if labels were never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled. Any other id returns false and changes no state.
        if (17 == variableId) {
            setLabels((app.localization.VernacularStrings) variable);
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

    @Override
    public void setLabels(app.localization.VernacularStrings Labels) {
        this.labels = Labels;
        synchronized(this) {
            // Sets only the labels bit. OR-ing it in keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock. A setter that runs during this
            // pass leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsLabelJobPreference = null;
        app.localization.VernacularStrings labels = this.labels;

        // Example: after setLabels, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the string is
        // looked up again. A snapshot of 0 would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // When labels is null, the string stays null and that null is still passed to
                // ViewUtils.setText.
                if (labels != null) {
                    labelsLabelJobPreference = labels.getString("label_job_preference");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.titleText, labelsLabelJobPreference);
        }
    }
    // bit 0: labels, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
