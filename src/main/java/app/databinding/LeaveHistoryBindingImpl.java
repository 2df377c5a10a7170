/*
 * Binds a VernacularStrings value to a layout with an empty-state text, an included header binding
 * and a RecyclerView, all held by FeatureListBindingBase. setStrings stores the value, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * reads one label when a relevant bit is set, writes it to emptyMessage, and runs the header's own
 * bindings. The header binding also receives the lifecycle owner and takes part in the pending and
 * invalidate checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class LeaveHistoryBindingImpl extends FeatureListBindingBase {

    /**
     * Four slots: 0 is the root layout, 1 is emptyMessage, 2 is the included header and 3 is the
     * RecyclerView found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    /**
     * Only the RecyclerView is found by id; it has no binding expression of its own.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts.setIncludes(0,
                new java.lang.String[] {"content_header_layout"},
                new int[] {2},
                new int[] {R.layout.content_header_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LeaveHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.featureSection.setLifecycleOwner(lifecycleOwner);
    }

    public void setStrings(@Nullable app.localization.VernacularStrings Strings) {
        this.viewModel = Strings;
        synchronized(this) {
            // Bit 0x2 marks the strings as changed; OR keeps any bit that is already waiting.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setStrings arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.localization.VernacularStrings Strings = this.viewModel;
        java.lang.String stringsLabelNoLeaveHistory = null;

        // 0x6 covers both the setStrings bit 0x2 and the invalidateAll bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x6 is nonzero, so the label is read; with strings null the
        // label stays null and null is written.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Strings != null) {
                    // read Strings.label_no_leave_history
                    stringsLabelNoLeaveHistory = Strings.getString("label_no_leave_history");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.emptyMessage, stringsLabelNoLeaveHistory);
        }
        // Runs after this layout's own text, so the header's pending work is flushed in the same
        // pass.
        executeBindingsOn(featureSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (featureSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        featureSection.invalidateAll();
        requestRebind();
    }

    private LeaveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange returns false for every field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (app.databinding.HeaderLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.emptyMessage.setTag(null);
        // Registers the header as contained, so a rebind it requests is scheduled through this
        // binding.
        setContainedBinding(this.featureSection);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setStrings((app.localization.VernacularStrings) variable);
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
