/*
 * Binds a similar-jobs section. Its empty-state text is filled with the localized
 * "label_no_similar_jobs" string from a VernacularStrings object, set as variable id 12. setLabels
 * stores the object, marks bit 0 and requests a rebind. executeBindings takes a snapshot of the
 * flags and writes the text when either the labels bit or the full-rebind bit is set. The
 * RecyclerView is only located by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class SimilarJobsBinding extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id (slot 2). The empty text at slot 1 is found by tag,
        // because an expression writes to it.
        sViewsWithIds.put(R.id.recyclerview_similar_jobs, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    public SimilarJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: the root RelativeLayout, the empty text and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimilarJobsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the first pass to write the empty text even before labels arrive.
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
        // This layout uses variable id 12 for labels. Any other id returns false.
        if (12 == variableId) {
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
            // Marks the labels bit and keeps a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a later setLabels sets its bit again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String labelsLabelNoSimilarJobs = null;
        app.localization.VernacularStrings labels = this.labels;

        // Example: with only the labels bit set, dirtyFlags & 0x3 is 0x1, so the string is looked
        // up. If labels is null, the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (labels != null) {
                    labelsLabelNoSimilarJobs = labels.getString("label_no_similar_jobs");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setText(this.emptyText, labelsLabelNoSimilarJobs);
        }
    }
    // bit 0: labels, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
