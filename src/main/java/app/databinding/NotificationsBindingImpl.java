/*
 * Writes the localized texts of the notifications screen. The constructor maps fourteen view slots
 * and passes them to BaseLayoutBinding2. executeBindings writes five keys from the strings object
 * into two buttons, a checkbox and two text views. A dirty-flag long guarded by the instance lock
 * records when setStrings (0x1) or invalidateAll (0x2) needs a rebind. Either bit rewrites all
 * five texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class NotificationsBindingImpl extends BaseLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts. The id table fills slots 6 to 13, and slots 0 to 5 are the root
        // and the five labelled views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.image_button_back, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.constrain_layout_button_container, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout at slot 0 goes to the superclass as one of its view fields,
        // so this class keeps no separate root field.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.appcompat.widget.SearchView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.view.View) bindings[13]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.checkBox.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The first bind can run before setStrings is called; in that case all five texts are set
        // to null.
        setRootTag(root);
        invalidateAll();
    }

    public void setStrings(VernacularStrings strings) {
        // Stores the value in the superclass's viewModel field, sets bit 0x1, notifies property 17
        // and schedules a rebind. A null value clears every label on the next bind.
        this.viewModel = strings;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so an update that arrives during the
        // view writes sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VernacularStrings strings = this.viewModel;
        java.lang.String buttonCancel = null;
        java.lang.String labelSelectAll = null;
        java.lang.String buttonDeleteNotifications = null;
        java.lang.String errorNoNotificationsFound = null;
        java.lang.String labelEntryExitNotifications = null;

        // The 0x3 mask matches either bit. For example, flags of 0x2 after invalidateAll give 0x2
        // & 0x3 = 2, so all keys are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (strings != null) {
                    // read strings.getString("label_select_all")
                    labelSelectAll = strings.getString("label_select_all");
                    // read strings.getString("button_delete_notifications")
                    buttonDeleteNotifications = strings.getString("button_delete_notifications");
                    // read strings.getString("error_no_notifications_found")
                    errorNoNotificationsFound = strings.getString("error_no_notifications_found");
                    // read strings.getString("label_entry_exit_notifications")
                    labelEntryExitNotifications = strings.getString("label_entry_exit_notifications");
                    // read strings.getString("button_cancel")
                    buttonCancel = strings.getString("button_cancel");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Empty-state texts: titleView shows error_no_notifications_found and subtitleView
            // shows label_entry_exit_notifications. The checkbox label is label_select_all.
            ViewUtils.setText(this.firstButton, buttonCancel);
            ViewUtils.setText(this.secondButton, buttonDeleteNotifications);
            ViewUtils.setText(this.checkBox, labelSelectAll);
            ViewUtils.setText(this.titleView, errorNoNotificationsFound);
            ViewUtils.setText(this.subtitleView, labelEntryExitNotifications);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 instead of OR-ing. A pending 0x1 is dropped without effect, since both
            // bits trigger the same rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, and a value that is not a VernacularStrings fails the cast.
        // Other ids return false.
        if (17 == variableId) {
            setStrings((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
