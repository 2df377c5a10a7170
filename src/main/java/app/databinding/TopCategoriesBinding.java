/*
 * Binds a category section: a RelativeLayout root, an inner container holding an included loader
 * layout, a list, a button and a text view. The button and the text view receive localized strings
 * from a VernacularStrings view model. mapBindings fills six slots: the button and text are
 * located by tag in slots 3 and 2, the loader binding is in slot 4, and the list, found by id, is
 * in slot 5. setViewModel sets bit 2 and invalidateAll sets bit 4. executeBindings writes both
 * labels when either bit is set, then runs the loader's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class TopCategoriesBinding extends ButtonListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final LinearLayoutCompat categoryContainer;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(6);
        // The include entry is attached to slot 1, the LinearLayoutCompat, and places the
        // layout_item_loader binding in slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_item_loader"}, new int[]{4},
                new int[]{R.layout.layout_item_loader});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_category, 5);
    }

    public TopCategoriesBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding
                .mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model. After construction the flags are 4, so this makes them
            // 6; once bindings have run, the flags go from 0 to 2. Both values & 6 are non-zero.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String labelFindJobs;
        String labelTopCategory;

        // The bits are read and cleared under one lock, so a setViewModel racing with this pass
        // keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VernacularStrings viewModel = this.viewModel;
        // Labels are refreshed when the view model changed or everything was invalidated
        if ((dirtyFlag & 6L) != 0 && viewModel != null) {
            labelFindJobs = viewModel.getString("label_find_jobs");
            labelTopCategory = viewModel.getString("label_top_category");
        } else {
            labelFindJobs = null;
            labelTopCategory = null;
        }
        // This is checked apart from the lookup, so both views are still written, with nulls, when
        // no view model is present.
        if ((dirtyFlag & 6L) != 0) {
            ViewUtils.setText(this.searchButton, labelFindJobs);
            ViewUtils.setText(this.emptyView, labelTopCategory);
        }
        // This runs whatever this binding's bits are, so pending work inside the loader is still
        // applied.
        ViewDataBinding.executeBindingsOn(this.loadingIndicator);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit; overwriting bit 2 is harmless because mask 6 covers
            // both.
            this.mDirtyFlags = 4L;
        }
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variable = true;
        switch (variableId) {
            // 17 is the id of the view model variable
            case 17:
                setViewModel((VernacularStrings) value);
                break;
            default:
                variable = false;
                break;
        }
        return variable;
    }

    private TopCategoriesBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The slots are passed in the superclass constructor's order: button (3), loader binding
        // (4), list (5), text (2).
        super(component, view, 1, (AppCompatButton) bindings[3]
                , (ShimmerBinding) bindings[4]
                , (RecyclerView) bindings[5]
                , (AppCompatTextView) bindings[2]);
        // The button, the root, the container and the text view have no ids and were found by
        // their tags, which are cleared here once mapping is done.
        this.searchButton.setTag(null);
        // Registers the loader as contained, so its rebind requests go through this binding.
        setContainedBinding(this.loadingIndicator);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryContainer = (LinearLayoutCompat) bindings[1];
        this.categoryContainer.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(view);
        // Marks everything dirty so that the first pass writes both labels, or nulls if no view
        // model is set yet.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
