/*
 * Binds a screen whose ConstraintLayout root includes a header layout, a fragment container and a
 * save button. A strings object set through setViewModel or setVariable sets bit 0x2 and schedules
 * a rebind. executeBindings forwards the strings to the included header binding and then runs that
 * binding. The header is registered as contained, and the lifecycle owner, invalidation and
 * pending checks are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import app.localization.VernacularStrings;

public class SaveButtonBinding extends ButtonFragmentBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, slot 1 the included header, and slots 2 and 3 the
        // container and button found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"content_header_layout"}
            , new int[] {1}
            , new int[] {R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view, 2);
        sViewsWithIds.put(R.id.button_save, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // control flags
    private long mDirtyFlags = -1L;

    public SaveButtonBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SaveButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The header binding from slot 1 becomes loaderView in the superclass. It must be set
        // before setContainedBinding and invalidateAll use it.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (FragmentContainerView) bindings[2]
            , (HeaderLayoutBinding) bindings[1]
            );
        setContainedBinding(this.loaderView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment drops any earlier partial bits in favour of the full-rebind bit 0x4.
            mDirtyFlags = 0x4L;
        }
        this.loaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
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

    public void setViewModel(VernacularStrings ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings viewModel = mViewModel;

        // Mask 0x6 means strings changed or full rebind. For example, 0x2 after a later
        // setViewModel passes the check. A null strings object is forwarded as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.loaderView.setViewModel(viewModel);
        }
        // Runs the header's pending bindings after the forward, within the same pass.
        executeBindingsOn(this.loaderView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
