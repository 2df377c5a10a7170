/*
 * Binds a card with a header, a title, two buttons and two icon key-value rows; the header and the
 * rows are included layouts with bindings of their own. setStrings stores the strings and marks
 * bit 8, while invalidateAll marks bit 16 and also invalidates the three child bindings.
 * executeBindings writes the button texts, the title and the row titles from the strings, passes
 * the strings object to the header binding, and then runs each child's pending bindings. Pending
 * state, invalidation and the lifecycle owner are all forwarded to the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.localization.VernacularStrings;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

public class JalleLioBinding2 extends ButtonCardBinding {

    /**
     * Sized 11 to match the mapBindings array. Only slot 0 (the root, which holds the header at
     * slot 5) and slot 1 (the container, which holds both rows at slots 6 and 7) get include
     * entries.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(11);

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"content_header_layout"}
                , new int[]{5}
                , new int[]{R.layout.content_header_layout});
        INCLUDES.setIncludes(1, new String[]{"layout_icon_key_value", "layout_icon_key_value"}
                , new int[]{6, 7}
                , new int[]{R.layout.layout_icon_key_value, R.layout.layout_icon_key_value});
        VIEW_IDS.put(R.id.image_view_staff, 8);
        VIEW_IDS.put(R.id.text_view_staff_name, 9);
        VIEW_IDS.put(R.id.text_view_staff_designation, 10);
    }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public JalleLioBinding2(DataBindingComponent bindingComponent, View view) {

        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES,
                VIEW_IDS));
    }

    /**
     * Forwards the owner to each included binding so that the values they observe follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
        this.trailingContent.setLifecycleOwner(lifecycleOwner);
        this.leadingContent.setLifecycleOwner(lifecycleOwner);
    }

    public void setStrings(VernacularStrings Strings) {

        this.viewModel = Strings;
        synchronized (this) {
            // Bit 8 lies inside the 0x18 mask but not inside 0x10, so new strings refresh the
            // texts without resetting the rows' active state.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings Strings = viewModel;
        java.lang.String stringsLabelLastWorkingDay = null;
        java.lang.String stringsButtonEditExit = null;
        java.lang.String stringsButtonCancelExit = null;
        java.lang.String stringsLabelFfDay = null;
        java.lang.String stringsLabelExitInitiated = null;

        // 0x18 covers bit 8 (strings) or bit 16 (full rebind). For example, after setStrings
        // alone, 8 & 0x18 = 8, so the five keys are read, while 8 & 0x10 = 0 skips the next block.
        if ((dirtyFlags & 0x18L) != 0) {

            if (Strings != null) {
                stringsLabelLastWorkingDay = Strings.getString("label_last_working_day");
                stringsButtonEditExit = Strings.getString("button_edit_exit");
                stringsButtonCancelExit = Strings.getString("button_cancel_exit");
                stringsLabelFfDay = Strings.getString("label_ff_day");
                stringsLabelExitInitiated = Strings.getString("label_exit_initiated");
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full rebind switches both rows to inactive; a later strings change leaves
            // their active state as it is.
            this.leadingContent.setActive(false);
            this.trailingContent.setActive(false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewUtils.setText(this.primaryButton, stringsButtonCancelExit);
            ViewUtils.setText(this.secondaryButton, stringsButtonEditExit);
            // The header binding receives the whole strings object rather than a single text.
            this.toolbarContent.setViewModel(Strings);
            ViewUtils.setText(this.titleView, stringsLabelExitInitiated);
            this.leadingContent.setTitle(stringsLabelFfDay);
            this.trailingContent.setTitle(stringsLabelLastWorkingDay);
        }
        // The children run after this binding has pushed values into them, so their pass sees the
        // new strings and titles.
        executeBindingsOn(this.toolbarContent);
        executeBindingsOn(this.trailingContent);
        executeBindingsOn(this.leadingContent);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending even when its own flags are zero.
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        if (this.trailingContent.hasPendingBindings()) {
            return true;
        }
        if (this.leadingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 16;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
        this.toolbarContent.invalidateAll();
        this.trailingContent.invalidateAll();
        this.leadingContent.invalidateAll();
        requestRebind();
    }

    private JalleLioBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The header comes from slot 5 and the two rows from slots 7 and 6, the slots set up in
        // INCLUDES.
        super(bindingComponent, view, 3
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[8]
                , (HeaderLayoutBinding) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (app.databinding.BannerTextBinding) bindings[7]
                , (app.databinding.BannerTextBinding) bindings[6]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.container.setTag(null);
        // Each child is registered as contained once super has assigned its field, which links the
        // child's rebind requests to this binding.
        setContainedBinding(this.toolbarContent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.trailingContent);
        setContainedBinding(this.leadingContent);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 17 is the binding id of the strings variable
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
