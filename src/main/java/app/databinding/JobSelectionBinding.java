/*
 * Binds a selection screen with a search view, a scrolling list, a select-all check box, accept
 * and reject buttons, an empty-state text and an included header layout with its own binding. A
 * VernacularStrings source, set through setViewModel or through setVariable with id 17, supplies
 * the four texts. executeBindings writes those texts and then runs the header binding.
 * Invalidation, pending checks and the lifecycle owner are all passed to the header so the two
 * bindings stay in step.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JobSelectionBinding extends SearchListBinding3 {
    /**
     * Eleven slots: the include table places content_header_layout inside the root (slot 0) at
     * slot 5, and the id table covers slots 6 to 10.
     */
    private static final IncludedLayouts sIncludes2 = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    /**
     * Bit 2 is set by setViewModel and bit 4 by invalidateAll; executeBindings tests both with
     * mask 6.
     */
    private long mDirtyFlags2 = -1;
    private final ConstraintLayout mRoot;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String stringModelNoAdjustmentHistory;
        String stringModelReject;
        String stringModelSelectAll;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags2;
            this.mDirtyFlags2 = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Starts null because the first branch leaves it unassigned, while the other three strings
        // are set to null there.
        String stringModelAccept = null;
        // Example: after setViewModel the flags are 2, and 2 & 6 = 2, so the strings are read; a
        // flag of 1 alone gives 1 & 6 = 0, which would skip both blocks.
        if ((dirtyFlags & 6) == 0 || vernacularStrings == null) {
            stringModelNoAdjustmentHistory = null;
            stringModelReject = null;
            stringModelSelectAll = null;
        } else {
            stringModelAccept = vernacularStrings.getString("button_accept");
            stringModelNoAdjustmentHistory = vernacularStrings.getString("label_no_adjustment_history");
            stringModelReject = vernacularStrings.getString("button_reject");
            stringModelSelectAll = vernacularStrings.getString("label_select_all");
        }
        if ((dirtyFlags & 6) != 0) {
            ViewUtils.setText(this.buttonPrimary, stringModelAccept);
            ViewUtils.setText(this.buttonSecondary, stringModelReject);
            ViewUtils.setText(this.checkBox, stringModelSelectAll);
            ViewUtils.setText(this.titleText, stringModelNoAdjustmentHistory);
        }
        // Runs the header binding after this binding's texts on every pass, whether or not any bit
        // was set.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    static {
        sIncludes2.setIncludes(0, new String[]{"content_header_layout"}, new int[]{5}, new int[]{R.layout.content_header_layout});
        sViewsWithIds2.put(R.id.search_view, 6);
        sViewsWithIds2.put(R.id.nested_scroll_view, 7);
        sViewsWithIds2.put(R.id.recycler_view, 8);
        sViewsWithIds2.put(R.id.constrain_layout_button_container, 9);
        sViewsWithIds2.put(R.id.view_divider, 10);
    }

    public JobSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes2, sViewsWithIds2));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags2 != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a rebind of this binding also
        // covers changes inside the header.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags2 |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags2 = 4;
        }
        // The header is invalidated too, so the full pass that follows also refreshes the included
        // layout.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    private JobSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot arrives as a binding object already created by mapBindings from the
        // include table. It is registered as contained below so it follows this binding.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[3], (AppCompatButton) bindings[2], (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[4], (HeaderLayoutBinding) bindings[5], (NestedScrollView) bindings[7], (RecyclerView) bindings[8], (SearchView) bindings[6], (View) bindings[10]);
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.headerLayout);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
