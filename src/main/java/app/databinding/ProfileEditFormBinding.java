/*
 * Abstract binding for a report input form holding nineteen view references. They are four
 * constraint barriers, close and OK buttons, five text fields, five TextInputLayouts, a Group for
 * the date range, and title and description texts. It also keeps a ReportInputBottomSheet and a
 * VernacularStrings value in protected fields. It declares no setter or inflate helper, so
 * creating instances and filling those fields is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.sheets.ReportInputBottomSheet;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class ProfileEditFormBinding extends ViewDataBinding {

    public final Barrier barrierTop;

    public final Barrier barrierMiddle;

    public final Barrier barrierBottom;

    public final Barrier barrierEnd;

    public final AppCompatImageButton buttonClose;

    public final AppCompatButton buttonOk;

    public final TextInputEditText editTextEmail;

    public final TextInputEditText editTextEndDate;

    public final TextInputEditText editTextSelectDate;

    public final TextInputEditText editTextSelectMonth;

    public final TextInputEditText editTextStartDate;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references
     * at once.
     */
    public final Group layoutDateRange;

    public final TextInputLayout textInputLayoutEmail;

    public final TextInputLayout textInputLayoutEndDate;

    public final TextInputLayout textInputLayoutStartDate;

    public final TextInputLayout textInputSelectDate;

    public final TextInputLayout textInputSelectMonth;

    public final AppCompatTextView textViewDescription;

    public final AppCompatTextView titleText;

    /**
     * Typed as the bottom sheet class itself. This class never assigns it, so only a subclass
     * writes it.
     */
    protected ReportInputBottomSheet mViewModel;

    /**
     * Also never assigned here, so it remains null until a subclass stores labels in it.
     */
    protected VernacularStrings mLabels;
    /**
     * Four barriers, five edit texts and five input layouts share types, so a misordered call
     * compiles silently. titleText comes before textViewDescription here, unlike the field order.
     */
    protected ProfileEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTop, Barrier barrierMiddle, Barrier barrierBottom
        , Barrier barrierEnd, AppCompatImageButton buttonClose, AppCompatButton buttonOk
        , TextInputEditText editTextEmail, TextInputEditText editTextEndDate, TextInputEditText editTextSelectDate
        , TextInputEditText editTextSelectMonth, TextInputEditText editTextStartDate, Group layoutDateRange
        , TextInputLayout textInputLayoutEmail, TextInputLayout textInputLayoutEndDate, TextInputLayout textInputLayoutStartDate
        , TextInputLayout textInputSelectDate, TextInputLayout textInputSelectMonth, AppCompatTextView titleText
        , AppCompatTextView textViewDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final and assigned once here, so a view reference cannot be replaced
        // after construction.
        this.barrierTop = barrierTop;
        this.barrierMiddle = barrierMiddle;
        this.barrierBottom = barrierBottom;
        this.barrierEnd = barrierEnd;
        this.buttonClose = buttonClose;
        this.buttonOk = buttonOk;
        this.editTextEmail = editTextEmail;
        this.editTextEndDate = editTextEndDate;
        this.editTextSelectDate = editTextSelectDate;
        this.editTextSelectMonth = editTextSelectMonth;
        this.editTextStartDate = editTextStartDate;
        this.layoutDateRange = layoutDateRange;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutEndDate = textInputLayoutEndDate;
        this.textInputLayoutStartDate = textInputLayoutStartDate;
        this.textInputSelectDate = textInputSelectDate;
        this.textInputSelectMonth = textInputSelectMonth;
        this.titleText = titleText;
        this.textViewDescription = textViewDescription;
    }
}
