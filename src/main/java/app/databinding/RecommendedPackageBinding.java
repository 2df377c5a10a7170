/*
 * Binds a scrolling screen whose only bound value is one text view's text: the string under key
 * generic_error_message, taken from a VernacularStrings object given through setViewModel or
 * variable id 17. The setter stores the object, sets bit 1 and asks for a rebind; invalidateAll
 * sets bit 2; executeBindings clears the bits and writes the text when either is set. The
 * RecyclerView, ProgressBar and container are located by id but receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.localization.VernacularStrings;

import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class RecommendedPackageBinding extends ScrollContainerBinding {

    private static final ViewDataBinding.IncludedLayouts iStaticIncludes;
    private static final SparseIntArray iStaticViewsWithIds;

    private long mDirtyFlags;

    static {
        iStaticIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        iStaticViewsWithIds = sparseIntArray;
        // Ids take slots 2 to 4; slot 0, the NestedScrollView root, and slot 1, the text view, are
        // found through tags, which is why the array is sized 5.
        sparseIntArray.put(R.id.recycler_view, 2);
        sparseIntArray.put(R.id.progress_bar, 3);
        sparseIntArray.put(R.id.frame_layout_recommended_package_container, 4);
    }

    public RecommendedPackageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, iStaticIncludes, iStaticViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(VernacularStrings Viewitem) {
        this.item = Viewitem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    private RecommendedPackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (NestedScrollView) bindings[0], (ProgressBar) bindings[3], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        // All bits are pending until invalidateAll replaces them with 2, which still passes the
        // mask of 3, so the first pass writes the text.
        this.mDirtyFlags = -1;
        this.scrollView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String genericErrorMessage = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.item;
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // With no strings object set, the message stays null and the text view is set to
                // null.
                genericErrorMessage = viewModel.getString("generic_error_message");
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setText(this.textView, genericErrorMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
