/*
 * Binds a swipe-to-refresh list screen whose root layout includes a header layout and an
 * empty-state text. A localized-strings object arrives through setViewModel or setVariable, which
 * sets a dirty bit and schedules a rebind. executeBindings then reads the flags, fills the empty
 * text from one string key and runs the included header binding last. The header is registered as
 * a contained binding, so the lifecycle owner, invalidation and pending-binding checks are all
 * forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class BranchListBinding extends SwipeRecyclerBinding  {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped: slot 0 is the root, slot 2 receives the included header
        // binding, slots 3 and 4 come from view ids, and slot 1 becomes emptyText.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"content_header_layout"}
            , new int[] {2}
            , new int[] {R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_branch_list, 3);
        sViewsWithIds.put(R.id.recycler_view_branch_list, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // control flags
    private long mDirtyFlags = -1L;

    public BranchListBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BranchListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
            , (HeaderLayoutBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        setContainedBinding(this.loaderView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Comes last because it schedules executeBindings, which reads emptyText and loaderView,
        // so every view field must already be assigned.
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
            // Assigning instead of OR-ing drops any earlier partial bits. The header is
            // invalidated separately because it keeps its own flags.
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
        // Only id 17 is accepted; any other id changes nothing and returns false.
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
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelButtonAddNewBranch = null;
        VernacularStrings viewModel = mViewModel;

        // Mask 0x6 covers the view-model bit and the full-rebind bit. For example, setViewModel
        // after the first pass leaves 0x2, and 0x2 & 0x6 is non-zero, so the text is refreshed. A
        // null view model passes null to ViewUtils.setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelLabelButtonAddNewBranch = viewModel.getString("label_button_add_new_branch");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.emptyText, viewModelLabelButtonAddNewBranch);
        }
        executeBindingsOn(this.loaderView);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
