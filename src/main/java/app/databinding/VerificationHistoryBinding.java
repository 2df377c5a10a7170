/*
 * Binds a screen with a search view, a list inside a scroll view, a select-all check box, two
 * buttons, a title text and an included header layout. Its one variable, a VernacularStrings
 * source, supplies four strings that executeBindings writes into the buttons, the check box and
 * the title text. Setting the variable marks a dirty bit and requests a rebind. Each pass applies
 * those texts when needed, then runs the included binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;

public class VerificationHistoryBinding extends PickerSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    // bit 1: viewModel, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    static {
        // 11 slots: the root at 0, four tagged views at 1 to 4, the included content_header_layout
        // at 5 (declared inside the root, slot 0), and five views found by ID at 6 to 10.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0, new String[] {"content_header_layout"}, new int[] {5}, new int[] {R.layout.content_header_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_view, 6);
        viewIdMap.put(R.id.nested_scroll_view, 7);
        viewIdMap.put(R.id.recycler_view, 8);
        viewIdMap.put(R.id.constrain_layout_button_container, 9);
        viewIdMap.put(R.id.view_divider, 10);
    }

    public VerificationHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }
    private VerificationHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order;
        // the 1 is the local field count passed on to ViewDataBinding.
        super(bindingComponent, view, 1
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[2]
            , (AppCompatCheckBox) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (HeaderLayoutBinding) bindings[5]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SearchView) bindings[6]
            , (View) bindings[10]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.titleText.setTag(null);
        // Registers the included binding as a child of this one; the methods below forward its
        // lifecycle owner, its invalidation and its pending state.
        setContainedBinding(this.sectionView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17, which setViewModel also announces, is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setViewModel call during this pass leaves
        // its bit set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStringLabelNoVerificationHistory = null;
        java.lang.String viewModelStringButtonReject = null;
        java.lang.String viewModelStringLabelSelectAll = null;
        java.lang.String viewModelStringButtonAccept = null;
        VernacularStrings viewModel = this.mViewModel;

        // 0x6 is the view-model bit 0x2 or the full-rebind bit 0x4. With a null view model all
        // four strings stay null and the four views get null text.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelStringLabelNoVerificationHistory = viewModel.getString("label_no_verification_history");
                viewModelStringButtonReject = viewModel.getString("button_reject");
                viewModelStringLabelSelectAll = viewModel.getString("label_select_all");
                viewModelStringButtonAccept = viewModel.getString("button_accept");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.talririo.ui.customviews.ViewUtils.setText(this.cancelButton, viewModelStringButtonAccept);
            com.talririo.ui.customviews.ViewUtils.setText(this.confirmButton, viewModelStringButtonReject);
            com.talririo.ui.customviews.ViewUtils.setText(this.selectAllCheckBox, viewModelStringLabelSelectAll);
            com.talririo.ui.customviews.ViewUtils.setText(this.titleText, viewModelStringLabelNoVerificationHistory);
        }
        // Runs even when no bit here was set, so changes inside the included layout are still
        // applied.
        ViewDataBinding.executeBindingsOn(this.sectionView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the bits to the full-rebind value and cascades the invalidation to the
            // included binding before requesting a rebind.
            mDirtyFlags = 0x4L;
        }
        this.sectionView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
