/*
 * Binds a multi-choice bottom-sheet layout that contains two included layouts, each with its own
 * binding. A MultiChoiceBottomSheet2 is held in viewModel and a VernacularStrings in
 * viewModelItem. The strings are pushed into both included bindings, and taps on the apply button
 * reach submitSelection through ClickHandler and onClick. Execution, pending checks, invalidation
 * and the lifecycle owner all cascade from this binding to the two included ones, keeping them in
 * step with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talririo.R;

import callback.ClickHandler;
import app.localization.VernacularStrings;
import app.sheets.MultiChoiceBottomSheet2;

public class MultiChoiceBinding extends ListingBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
// variables
    private long mDirtyFlags = -1L;

    public MultiChoiceBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 holds the includes, 2 is the apply button, 3 and 4 are the
        // included bindings, and 5 to 7 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings, so anything lifecycle-aware inside
        // them observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        loaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 7 stores the sheet and id 17 the strings. Other ids store nothing and return false.
        if (7 == variableId) {
            setPresenter((MultiChoiceBottomSheet2) variable);
        }
        else if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(MultiChoiceBottomSheet2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 drives no view update, because onClick reads the sheet when the button is
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModelItem = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass hand the new strings to both included bindings.
            mDirtyFlags |= 0x8L;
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
        VernacularStrings viewModelItem = this.viewModelItem;
        // 0x10: full rebind
        if ((dirtyFlags & 0x10) != 0) {
            this.applyButton.setOnClickListener(mClickListener);
        }
        // 0x18 combines the strings bit 0x8 with the full-rebind bit 0x10. Example: after
        // setViewModel the flags are 0x8. Then 0x8 & 0x10 is zero, so the listener is not
        // re-attached, while 0x8 & 0x18 is nonzero, so both includes get the strings.
        if ((dirtyFlags & 0x18) != 0) {
            this.headerView.setStrings(viewModelItem);
            this.loaderView.setStrings(viewModelItem);
        }
        // Included bindings are executed on every pass whatever the flags, so the strings just
        // handed to them are applied in this same pass.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(loaderView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting on this binding
        // also waits for the includes.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (loaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit, then invalidates both includes so
            // their next pass is also complete.
            mDirtyFlags = 0x10;
        }
        headerView.invalidateAll();
        loaderView.invalidateAll();
        requestRebind();
    }

    private MultiChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (PerksBinding) bindings[3]
                , (SortChoiceBinding) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.applyButton.setTag(null);
        // Registers each included binding with this one as its container, so a rebind the include
        // requests is requested on this binding.
        setContainedBinding(this.headerView);
        setContainedBinding(this.loaderView);
        // Slot 0 is the root coordinator layout and slot 1 the layout that holds both includes.
        // Neither is passed to the superclass, so both are kept here.
        this.mCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinatorLayout.setTag(null);
        this.mRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.mRelativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        // Called after the listener exists, because the full rebind it queues is what attaches
        // mClickListener to the button.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        MultiChoiceBottomSheet2 viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Taps before setPresenter has stored a sheet do nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.submitSelection();
        }
    }

    private final android.view.View.OnClickListener mClickListener;

// views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout;
    private final android.widget.RelativeLayout mRelativeLayout;

    static {
        // Layout slot 1 holds the two includes, which are placed in slots 3 and 4 with the
        // matching layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                1
                , new String[] {"content_multi_choice_header", "content_choice_sort_header"}
                , new int[] {3, 4}
                , new int[] {R.layout.content_multi_choice_header, R.layout.content_choice_sort_header});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 5 to 7. Included views and the apply button are not listed.
        sViewsWithIds.put(R.id.linear_layout_multi_choice_container, 5);
        sViewsWithIds.put(R.id.linear_layout_recycler_view_container, 6);
        sViewsWithIds.put(R.id.recycler_view_perk, 7);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
