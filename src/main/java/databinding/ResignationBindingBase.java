package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of StaffResignationBinding (layout activity_staff_resignation): holds the views that
 * StaffResignationActivity reads.
 */
public abstract class ResignationBindingBase extends ViewDataBinding {

    public final com.google.android.material.textfield.TextInputEditText editTextLastDate;
    public final com.google.android.material.textfield.TextInputEditText editTextReason;
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutReason;

    protected ResignationBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textfield.TextInputEditText editTextLastDate
        , com.google.android.material.textfield.TextInputEditText editTextReason
        , com.google.android.material.textfield.TextInputLayout textInputLayoutReason
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editTextLastDate = editTextLastDate;
        this.editTextReason = editTextReason;
        this.textInputLayoutReason = textInputLayoutReason;
    }
}
