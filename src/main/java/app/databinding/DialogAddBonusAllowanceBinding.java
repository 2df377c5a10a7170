package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of BonusReasonBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DialogAddBonusAllowanceBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent;
    public final com.talririo.ui.customviews.MobileAutoFillEditText editTextAmount;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputEditText edittextDescription;
    public final android.widget.FrameLayout container;
    public final androidx.appcompat.widget.AppCompatImageView imageViewClose;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewOtherReasons;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputPeriod;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewHeading;
    public final androidx.appcompat.widget.AppCompatTextView fifthLabel;
    public final androidx.appcompat.widget.AppCompatTextView sixthLabel;

    protected allowance.ui.AllowanceSheet dataModel;
    protected app.localization.VernacularStrings viewModel;

    protected DialogAddBonusAllowanceBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent
        , com.talririo.ui.customviews.MobileAutoFillEditText editTextAmount
        , com.google.android.material.textfield.TextInputEditText titleInput
        , com.google.android.material.textfield.TextInputEditText edittextDescription
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.AppCompatImageView imageViewClose
        , androidx.recyclerview.widget.RecyclerView recyclerViewOtherReasons
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.google.android.material.textfield.TextInputLayout textInputPeriod
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , androidx.appcompat.widget.AppCompatTextView thirdLabel
        , androidx.appcompat.widget.AppCompatTextView textViewHeading
        , androidx.appcompat.widget.AppCompatTextView fifthLabel
        , androidx.appcompat.widget.AppCompatTextView sixthLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayoutParent = constraintLayoutParent;
        this.editTextAmount = editTextAmount;
        this.titleInput = titleInput;
        this.edittextDescription = edittextDescription;
        this.container = container;
        this.imageViewClose = imageViewClose;
        this.recyclerViewOtherReasons = recyclerViewOtherReasons;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.textInputPeriod = textInputPeriod;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.textViewHeading = textViewHeading;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    public abstract void setViewModel(app.localization.VernacularStrings viewModel);
}
