/*
 * Binds a list screen whose views the parent class holds, filling two texts from a
 * VernacularStrings lookup and driving one included header layout. The constructor maps the
 * inflated tree into an 11-slot array, hands the views to the parent and calls invalidateAll,
 * which marks everything dirty and schedules a rebind. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, rewrites the two
 * texts when either bit is set, then binds the included layout in the same pass. Lifecycle owner,
 * invalidation and pending checks are passed on to the included binding so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class BusinessAccountBinding extends ListScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes content_header_layout, and that layout's binding lands in
        // slot 3 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{3}, new int[]{R.layout.content_header_layout});
        // Views found by id take slots 4 to 10; slots 1 and 2 are not listed here, so mapBindings
        // finds them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view_business_list, 5);
        sViewsWithIds.put(R.id.group_business_account_info, 6);
        sViewsWithIds.put(R.id.textview_info_heading, 7);
        sViewsWithIds.put(R.id.recycler_view_info_list, 8);
        sViewsWithIds.put(R.id.group_error_layout, 9);
        sViewsWithIds.put(R.id.image_view_error, 10);
    }

    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidation; the -1 start value is
     * overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public BusinessAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BusinessAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[1]
                , (ConstraintLayout) bindings[0], (Group) bindings[6]
                , (Group) bindings[9], (AppCompatImageView) bindings[10]
                , (HeaderLayoutBinding) bindings[3], (RecyclerView) bindings[5]
                , (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[4]
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7]);
        // Clears the layout tags that mapBindings used to locate these views once they have been
        // mapped.
        this.retryButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedProgress);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included header is invalidated as well, so a full rebind refreshes it too.
        includedProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, and any other id returns false. A value that is not a
        // VernacularStrings under id 17 throws ClassCastException at the cast.
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets only the view-model bit, so the next executeBindings redoes the text lookups
            // without a full invalidation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel call made while
        // binding runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGenericErrorMessage = null;
        java.lang.String viewModelLabelButtonTextCreateBusinessAccount = null;
        VernacularStrings viewModel = this.viewModel;

        // 0x6 covers both 0x2 and 0x4. After setViewModel alone the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so the texts are refreshed. A null view model leaves both strings null, and they
        // are still written.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString("label_button_text_create_business_account")
                viewModelLabelButtonTextCreateBusinessAccount = viewModel.getString("label_button_text_create_business_account");
                // read viewModel.getString("generic_error_message")
                viewModelGenericErrorMessage = viewModel.getString("generic_error_message");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.retryButton, viewModelLabelButtonTextCreateBusinessAccount);
            ViewUtils.setText(this.titleText, viewModelGenericErrorMessage);
        }
        // Binds the included header in the same pass, after this layout's own views.
        ViewDataBinding.executeBindingsOn(includedProgress);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
