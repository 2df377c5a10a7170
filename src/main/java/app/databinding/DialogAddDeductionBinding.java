package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of DeductionBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DialogAddDeductionBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent;
    public final com.talririo.ui.customviews.MobileAutoFillEditText editTextAmount;
    public final com.google.android.material.textfield.TextInputEditText editText;
    public final android.widget.FrameLayout frameLayout;
    public final androidx.appcompat.widget.AppCompatImageView imageViewClose;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewType;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputPeriod;
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;
    public final androidx.appcompat.widget.AppCompatTextView textViewHeading;
    public final androidx.appcompat.widget.AppCompatTextView labelFourth;

    protected app.localization.VernacularStrings viewModel;

    protected DialogAddDeductionBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent
        , com.talririo.ui.customviews.MobileAutoFillEditText editTextAmount
        , com.google.android.material.textfield.TextInputEditText editText
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatImageView imageViewClose
        , androidx.recyclerview.widget.RecyclerView recyclerViewType
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.textfield.TextInputLayout textInputPeriod
        , androidx.appcompat.widget.AppCompatTextView labelFirst
        , androidx.appcompat.widget.AppCompatTextView labelSecond
        , androidx.appcompat.widget.AppCompatTextView textViewHeading
        , androidx.appcompat.widget.AppCompatTextView labelFourth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayoutParent = constraintLayoutParent;
        this.editTextAmount = editTextAmount;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageViewClose = imageViewClose;
        this.recyclerViewType = recyclerViewType;
        this.inputLayout = inputLayout;
        this.textInputPeriod = textInputPeriod;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.textViewHeading = textViewHeading;
        this.labelFourth = labelFourth;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
