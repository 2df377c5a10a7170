/*
 * Binds a container layout that includes a header layout and exposes a content frame. The included
 * header's binding is registered as a child, and invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to it, so the header stays in step with this
 * binding. A VernacularStrings view model can be set through id 17 but is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.talririo.R;

public class ContentLayoutBinding extends ContentWrapperBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included header binding at 1 and the content frame at 2.
        // setIncludes says the view in slot 0 holds the content_header_layout include, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {1}, new int[] {R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.razorpay.R.id.content, 2);
    }
    private final android.widget.RelativeLayout containerLayout;

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is passed to the base, while onFieldChange reports no change
        // for any field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (HeaderBackBinding) bindings[1]
            );
        // Registering the header as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(headerInclude);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit. The header is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's pending bindings run inside this pass, after this binding's own flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(headerInclude);
    }
    // bits of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                setViewModel((VernacularStrings) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. executeBindings reads
     * no variable, so setting this alone changes no view.
     */
    public void setViewModel(VernacularStrings ViewModel) {
        this.viewModel = ViewModel;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
