/*
 * Binds the localized strings into the leave request form and keeps an included header binding in
 * step with it. View lookup fills 22 slots: tagged views at 0 to 12, the header include at 13 and
 * id-only views at 14 to 21. Most of these are handed to the superclass by position. setViewModel
 * and invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings
 * clears the bits and sets text and hints, then runs the header's bindings. The lifecycle owner,
 * the pending state and invalidation are all passed on to the header too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

/**
 * Fills the leave request screen's button text, field hints and labels from VernacularStrings. It
 * also drives the included header binding, so the two rebind together.
 */
public class LeaveRequestBinding2 extends BaseSalaryBinding {

    /**
     * Sized 22 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Inside slot 1 (the ConstraintLayout), content_header_layout is included and its binding
        // is placed in slot 13, which the constructor casts to HeaderLayoutBinding.
        sIncludes.setIncludes(1, new String[]{"content_header_layout"}, new int[]{13}, new int[]{R.layout.content_header_layout});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 14 to 21, after the header include.
        sViewsWithIds.put(R.id.edit_text_start_date, 14);
        sViewsWithIds.put(R.id.edit_text_end_date, 15);
        sViewsWithIds.put(R.id.recycler_view_duration, 16);
        sViewsWithIds.put(R.id.group_duration, 17);
        sViewsWithIds.put(R.id.recycler_view_type, 18);
        sViewsWithIds.put(R.id.edit_text_note, 19);
        sViewsWithIds.put(R.id.edit_text_type_note, 20);
        sViewsWithIds.put(R.id.space, 21);
    }

    /**
     * Container views kept privately because the superclass constructor does not take them.
     */
    private final NestedScrollView scrollContent;
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x2 marks a new viewModel and bit 0x4 a full invalidation. -1 sets every bit, so
     * bindings are pending until the first pass.
     */
    private long dirtyFlags = -1;

    public LeaveRequestBinding2(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are 0 to 12 for tagged views, 13 for the include and 14 to 21 for the ids
        // listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The header gets the same owner, so both bindings follow one lifecycle.
        super.setLifecycleOwner(owner);
        headerLayout.setLifecycleOwner(owner);
    }

    public void setViewModel(@Nullable VernacularStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is one of the two bits in the 0x6 mask that executeBindings tests.
            dirtyFlags |= 0x2L;
        }
        // 17 matches the id setVariable routes to this method.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear together under the lock, so a flag set during this pass survives for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintEndDate = null;
        String labelLeaveDuration = null;
        String labelWeeklyOff = null;
        String errorSelectType = null;
        String labelLeaveType = null;
        String buttonApplyLeave = null;
        String hintNoteOptional = null;
        String hintStartDate = null;
        String errorSelectDuration = null;
        String labelLeaveRequestNote = null;
        String hintNoteApplyLeave = null;
        VernacularStrings viewModel = this.viewModel;

        // 0x6 covers the viewModel bit and the invalidation bit; bit 0x1 is not part of this test.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null viewModel leaves all eleven strings null, and null is then written to every
            // view below.
            if (viewModel != null) {
                hintEndDate = viewModel.getString("hint_end_date");
                labelLeaveDuration = viewModel.getString("label_leave_duration");
                labelWeeklyOff = viewModel.getString("label_weekly_off");
                errorSelectType = viewModel.getString("error_select_type");
                labelLeaveType = viewModel.getString("label_leave_type");
                buttonApplyLeave = viewModel.getString("button_apply_leave");
                hintNoteOptional = viewModel.getString("hint_note_optional");
                hintStartDate = viewModel.getString("hint_start_date");
                errorSelectDuration = viewModel.getString("error_select_duration");
                labelLeaveRequestNote = viewModel.getString("label_leave_request_note");
                hintNoteApplyLeave = viewModel.getString("hint_note_apply_leave");
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setText(doneButton, buttonApplyLeave);
            // The four TextInputLayouts take field hints: firstLayout gets the end-date hint,
            // secondLayout the optional-note hint, thirdLayout the start-date hint and
            // fourthLayout the apply-leave note hint.
            firstLayout.setHint(hintEndDate);
            secondLayout.setHint(hintNoteOptional);
            thirdLayout.setHint(hintStartDate);
            fourthLayout.setHint(hintNoteApplyLeave);
            ViewUtils.setText(primaryLabel, errorSelectDuration);
            // secondaryLabel and quinaryLabel get their strings through setHint, unlike the other
            // labels, which use setText.
            secondaryLabel.setHint(labelLeaveDuration);
            ViewUtils.setText(tertiaryLabel, labelLeaveRequestNote);
            ViewUtils.setText(quaternaryLabel, errorSelectType);
            quinaryLabel.setHint(labelLeaveType);
            ViewUtils.setText(senaryLabel, labelWeeklyOff);
        }

        // Runs the header's pending bindings in the same pass, after this binding's own, whether
        // or not any local bit was set.
        executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if either this binding or the included header has work left.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so a full rebind reaches both layouts.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((VernacularStrings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LeaveRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives, in its parameter order: the button at slot 12, edit texts at
        // 15, 19, 14 and 20, the group at 17, the header at 13, lists at 16 and 18, the space at
        // 21, input layouts at 3, 9, 2 and 10, and text views at 6, 5, 11, 8, 7 and 4.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[12]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[20]
                , (Group) bindings[17]
                , (HeaderLayoutBinding) bindings[13]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[18]
                , (Space) bindings[21]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        doneButton.setTag(null);
        // Registers the header as a child binding, so a rebind that the header requests goes
        // through this binding.
        setContainedBinding(headerLayout);
        scrollContent = (NestedScrollView) bindings[0];
        scrollContent.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.quaternaryLabel.setTag(null);
        this.quinaryLabel.setTag(null);
        this.senaryLabel.setTag(null);
        setRootTag(root);
        // Sets 0x4, invalidates the header and requests the first full pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no local field change triggers a rebind from here.
        return false;
    }
}
