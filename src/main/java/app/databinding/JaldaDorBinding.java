/*
 * Binds a CoordinatorLayout screen with an app bar, toolbar, back button, info icon, tab layout,
 * divider and view pager to the fields of MainTabsBinding2, and fills only its title text. The
 * title comes from the VernacularStrings view model under the key label_face_attendance.
 * setViewModel records its change in bit 1 of pendingFlags and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock and writes
 * the looked-up string to titleView when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.localization.VernacularStrings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JaldaDorBinding extends MainTabsBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 8 go to views found by id; slot 1 is the title view and slot 0 the root,
        // giving the nine slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_button_back, 4);
        sViewsWithIds.put(R.id.imageview_info, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 2.
     */
    private long pendingFlags = -1L;
    private final CoordinatorLayout rootView;

    public JaldaDorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setViewModel arriving during the write adds
            // its bit for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        VernacularStrings localizedStrings = this.viewModel;
        String jaldaDor = null;
        // Mask 3 covers bit 1 from setViewModel and bit 2 from invalidateAll; for example flags 1
        // gives 1 & 3 = 1, so the title is refreshed, while flags 0 skips both steps.
        if ((dirtyFlags & 3L) != 0 && localizedStrings != null) {
            jaldaDor = localizedStrings.getString("label_face_attendance");
        }
        if ((dirtyFlags & 3L) != 0) {
            // With a pending bit but no view model, null is still passed to ViewUtils.setText
            // rather than the old text being kept.
            ViewUtils.setText(this.titleView, jaldaDor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    public void setViewModel(VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any pending invalidateAll bit; notifyPropertyChanged(17) then tells
            // observers of this binding, and requestRebind schedules executeBindings.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private JaldaDorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[2], (AppCompatImageButton) bindings[4], (AppCompatImageView) bindings[5], (TabLayout) bindings[6], (AppCompatTextView) bindings[1], (Toolbar) bindings[3], (View) bindings[7], (ViewPager) bindings[8]);
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        // titleView is written in executeBindings, so its tag is cleared like the root's.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
