/*
 * Binds a toolbar-and-pager layout whose only bound value is the text of one button, taken from a
 * localized string source. setViewModel sets bit 1 and schedules a rebind, and invalidateAll sets
 * bit 2. executeBindings snapshots and clears the flags under a lock, then writes the button_next
 * string whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talririo.R;
import com.talririo.ui.customviews.NonSwipeViewPager;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class ToolbarPagerBinding2 extends ToolbarPagerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root from slot 0 is kept privately, because the base class has no parameter for it.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 7; slots 0 and 1, the root and the button, come from binding tags.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_button_back, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.text_view_to, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the string source changed, using the same id 17
        // that setVariable dispatches on.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public ToolbarPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two text views share a type, so passing slot 5 before slot 6 decides which field
        // gets which view.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (AppCompatButton) bindings[1], (AppCompatImageButton) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (Toolbar) bindings[3], (NonSwipeViewPager) bindings[7]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first pass sets the button text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 17 is handled; returning false for other ids tells the caller the variable does
        // not belong to this layout.
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String buttonLabelNextString = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VernacularStrings viewModel = this.viewModel;
        // After construction the flags are 2, and 2 & 3 = 2, so the string is read if a source is
        // set; with no source it stays null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            buttonLabelNextString = viewModel.getString("button_next");
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs whenever the mask matches, so a null source passes null as the button text.
            ViewUtils.setText(this.button, buttonLabelNextString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
