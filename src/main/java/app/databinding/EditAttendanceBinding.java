/*
 * Fills the hints and texts of an attendance-editing layout from a VernacularStrings lookup.
 * setViewModel marks bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * takes and clears the flags under the object's lock; if either bit was set, it looks up four keys
 * and pushes them into two input hints and two text views. When the view model is null, all four
 * receive null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.R;
import com.talririo.ui.customviews.ViewUtils;

import app.localization.VernacularStrings;

public class EditAttendanceBinding extends TextInputBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // Bit 1: view model changed; bit 2: full rebind requested.
    private long dirtyFlags = -1;

    static {
        // Slots 5 and 6 hold the two text input layouts located by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input_clock_in, 5);
        sViewsWithIds.put(R.id.text_input_clock_out, 6);
    }

    public EditAttendanceBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setViewModel((VernacularStrings) variable);
        return true;
    }

    @Override
    public void setViewModel(VernacularStrings vernacularStrings) {
        this.viewModel = vernacularStrings;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String hintClockOutTime;
        String labelEditAttendance;
        String hintClockInTime;
        String buttonSave;
        // Copying and zeroing in one locked step means a setViewModel that arrives later sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VernacularStrings vernacularStrings = this.viewModel;
        // Mask 3 covers both bits. Example: right after construction the flags are 2, and 2 & 3 =
        // 2, so the four views are written, with nulls if no view model has been set yet.
        if ((dirtyFlags & 3) != 0) {
            if (vernacularStrings != null) {
                labelEditAttendance = vernacularStrings.getString("label_edit_attendance");
                hintClockOutTime = vernacularStrings.getString("hint_clock_out_time");
                hintClockInTime = vernacularStrings.getString("hint_clock_in_time");
                buttonSave = vernacularStrings.getString("button_save");
            } else {
                buttonSave = null;
                labelEditAttendance = null;
                hintClockOutTime = null;
                hintClockInTime = null;
            }
        } else {
            hintClockOutTime = null;
            labelEditAttendance = null;
            hintClockInTime = null;
            buttonSave = null;
        }
        // The key-to-view pairing follows the code: the clock-in hint goes to emailInput, the
        // clock-out hint to passwordInput, the edit-attendance label to helperText and the save
        // label to errorText.
        if ((dirtyFlags & 3) != 0) {
            this.emailInput.setHint(hintClockInTime);
            this.passwordInput.setHint(hintClockOutTime);
            ViewUtils.setText(this.helperText, labelEditAttendance);
            ViewUtils.setText(this.errorText, buttonSave);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which is enough because bit 2 alone passes the mask 3
            // check.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private EditAttendanceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 0 local fields. Slot 0 is the root, slots 2 and 3 the edit texts, and slots 1 and
        // 4 the text views; the casts must match the layout or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4]);
        this.rootLayout.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.helperText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
