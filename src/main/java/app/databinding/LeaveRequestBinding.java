/*
 * Binds a leave-request form: three text inputs with their layouts, a reason list, a submit button
 * and an included header, with hints and texts taken from VernacularStrings. The constructor maps
 * fifteen slots, gives fourteen mapped entries to the parent, keeps the root itself, links the
 * included header and invalidates. setViewModel and invalidateAll set dirty bits under the lock.
 * executeBindings clears them and looks up six strings when either bit is set. It writes them to
 * the button, three input layouts and two text views, then binds the header in the same pass.
 * Lifecycle owner, invalidation and pending checks are passed on to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class LeaveRequestBinding extends FormBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 includes content_header_layout as slot 7. Slots 8 to 14 are found by id, and
        // slots 1 to 6 by their layout tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"content_header_layout"}, new int[]{7}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.constraint_layout_leave_container, 9);
        sViewsWithIds.put(R.id.edit_text_in_time, 10);
        sViewsWithIds.put(R.id.edit_text_out_time, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.recycler_view_reason, 13);
        sViewsWithIds.put(R.id.edit_text_type_note, 14);
    }

    /**
     * Bit 0x2 marks a new view model and 0x4 a full invalidation; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout13;

    public LeaveRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LeaveRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Barrier) bindings[12], (AppCompatButton) bindings[6]
                , (ConstraintLayout) bindings[9], (TextInputEditText) bindings[10], (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[14], (HeaderLayoutBinding) bindings[7]
                , (NestedScrollView) bindings[8], (RecyclerView) bindings[13]
                , (TextInputLayout) bindings[1], (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[5], (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]);
        this.submitButton.setTag(null);
        // Links the included header to this binding as its container.
        setContainedBinding(this.includedItem);
        // The root is held here because the parent constructor does not take it; its tag is
        // cleared like the six tagged views below.
        this.rootLayout13 = (ConstraintLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.startLayout.setTag(null);
        this.endLayout.setTag(null);
        this.roleLayout.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the header as well makes a full rebind refresh it too.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with its own pending work keeps this binding reporting pending even when this
        // binding's own flags are clear.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled, and other ids return false. A value of another type under id 17
        // throws at the cast.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps any bit set during binding for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorSelectReason = null;
        java.lang.String labelAddReason = null;
        java.lang.String hintTypeHere = null;
        java.lang.String hintClockIn = null;
        java.lang.String hintClockOut = null;
        java.lang.String buttonSubmit = null;
        VernacularStrings viewModel = this.viewModel;

        // After setViewModel alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so all six
        // strings are looked up again. With a null view model all six stay null and are written as
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.getString("error_select_reason")
                errorSelectReason = viewModel.getString("error_select_reason");
                // read viewModel.getString("label_add_reason")
                labelAddReason = viewModel.getString("label_add_reason");
                // read viewModel.getString("hint_type_here")
                hintTypeHere = viewModel.getString("hint_type_here");
                // read viewModel.getString("hint_clock_in")
                hintClockIn = viewModel.getString("hint_clock_in");
                // read viewModel.getString("hint_clock_out")
                hintClockOut = viewModel.getString("hint_clock_out");
                // read viewModel.getString("button_submit")
                buttonSubmit = viewModel.getString("button_submit");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(this.submitButton, buttonSubmit);
            // The input layouts take their strings as hints. headerText gets its string as text,
            // and footerText gets its string as a hint.
            this.startLayout.setHint(hintClockIn);
            this.endLayout.setHint(hintClockOut);
            this.roleLayout.setHint(hintTypeHere);
            ViewUtils.setText(this.headerText, errorSelectReason);
            this.footerText.setHint(labelAddReason);
        }
        // Binds the included header in the same pass, after this layout's own views.
        ViewDataBinding.executeBindingsOn(includedItem);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
