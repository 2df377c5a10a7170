/*
 * Binds a job information layout whose root embeds one subheader layout and whose other views are
 * held by the superclass. It declares no variables and no text bindings of its own, so each pass
 * only clears its flags and forwards to the included header binding. Invalidation, the lifecycle
 * owner and pending-change checks are passed on to that header as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talririo.R;

public class JobDetailsInfoBinding extends JobBasicDetailsBinding {

    /**
     * Seven slots: slot 0 is the root, which includes the subheader layout at slot 1, and slots 2
     * to 6 are found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includes.setIncludes(0, new String[]{"job_details_subheader2_layout"}, new int[]{1}, new int[]{R.layout.job_details_subheader2_layout});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.layout_job_info, 2);
        viewIdMap.put(R.id.textview_applicants_count, 3);
        viewIdMap.put(R.id.textview_fulfilled, 4);
        viewIdMap.put(R.id.textview_posted_on, 5);
        viewIdMap.put(R.id.view_applicants_separator, 6);
    }

    // views
    private final android.widget.RelativeLayout root;
    private long dirtyFlags = -1;

    public JobDetailsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private JobDetailsInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; slot 1 arrives already bound as a BaseListingBinding and is
        // registered as a child below.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[6]
                , (BaseListingBinding) bindings[1]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The header binding gets the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerBinding.setLifecycleOwner(owner);
    }

    /**
     * Declares no variables: any id is reported as set and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared only so hasPendingBindings turns false; no view in this
        // class depends on them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    // flag mapping
    //   flag 0 (0x1L): headerBinding
    //   flag 1 (0x2L): null
    //flag mapping end

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's flags are nonzero or the header still has unapplied changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks the full refresh; the header is invalidated too, so it rebinds when
     * executeBindings forwards to it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
