package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ManualHoursBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class PickerFormBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout nameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText titleText;
    public final androidx.constraintlayout.widget.Group groupInfo;
    public final androidx.appcompat.widget.AppCompatImageView imageViewClose;
    public final androidx.appcompat.widget.AppCompatImageView imageviewInfo;
    public final android.widget.NumberPicker numberPickerHours;
    public final android.widget.NumberPicker numberPickerMinutes;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewType;
    public final com.google.android.material.textfield.TextInputLayout textInputAmount;
    public final com.google.android.material.textfield.TextInputLayout textInputDate;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatTextView textViewAmountBreakDown;
    public final androidx.appcompat.widget.AppCompatTextView textViewCalculatedAmount;
    public final androidx.appcompat.widget.AppCompatTextView textViewCalculationInfo;
    public final androidx.appcompat.widget.AppCompatTextView textViewColonLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewDelete;
    public final androidx.appcompat.widget.AppCompatTextView textViewHeading;
    public final androidx.appcompat.widget.AppCompatTextView helperText;
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    public final androidx.appcompat.widget.AppCompatTextView rootLayout;
    public final android.view.View viewLine;
    public final android.view.View viewLine2;

    protected app.localization.VernacularStrings viewModel;

    protected PickerFormBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout nameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText titleText
        , androidx.constraintlayout.widget.Group groupInfo
        , androidx.appcompat.widget.AppCompatImageView imageViewClose
        , androidx.appcompat.widget.AppCompatImageView imageviewInfo
        , android.widget.NumberPicker numberPickerHours
        , android.widget.NumberPicker numberPickerMinutes
        , androidx.recyclerview.widget.RecyclerView recyclerViewType
        , com.google.android.material.textfield.TextInputLayout textInputAmount
        , com.google.android.material.textfield.TextInputLayout textInputDate
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView textViewAmountBreakDown
        , androidx.appcompat.widget.AppCompatTextView textViewCalculatedAmount
        , androidx.appcompat.widget.AppCompatTextView textViewCalculationInfo
        , androidx.appcompat.widget.AppCompatTextView textViewColonLabel
        , androidx.appcompat.widget.AppCompatTextView textViewDelete
        , androidx.appcompat.widget.AppCompatTextView textViewHeading
        , androidx.appcompat.widget.AppCompatTextView helperText
        , androidx.appcompat.widget.AppCompatTextView counterText
        , androidx.appcompat.widget.AppCompatTextView rootLayout
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.groupInfo = groupInfo;
        this.imageViewClose = imageViewClose;
        this.imageviewInfo = imageviewInfo;
        this.numberPickerHours = numberPickerHours;
        this.numberPickerMinutes = numberPickerMinutes;
        this.recyclerViewType = recyclerViewType;
        this.textInputAmount = textInputAmount;
        this.textInputDate = textInputDate;
        this.labelText = labelText;
        this.textViewAmountBreakDown = textViewAmountBreakDown;
        this.textViewCalculatedAmount = textViewCalculatedAmount;
        this.textViewCalculationInfo = textViewCalculationInfo;
        this.textViewColonLabel = textViewColonLabel;
        this.textViewDelete = textViewDelete;
        this.textViewHeading = textViewHeading;
        this.helperText = helperText;
        this.counterText = counterText;
        this.rootLayout = rootLayout;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
