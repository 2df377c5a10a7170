/*
 * Holds the view references for a salary entry screen as public final fields, plus one protected
 * VernacularStrings viewModel that subclasses read when they bind text. The class is abstract and
 * only stores what it is given. A subclass finds the views and passes them to the protected
 * constructor. That constructor forwards component, root and localFieldCount to ViewDataBinding,
 * then fills each field once. Nothing here binds data, tracks dirty state or reacts to changes;
 * the concrete subclass does all of that.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;

public abstract class BaseSalaryBinding extends ViewDataBinding {

    public final AppCompatButton doneButton;
    public final TextInputEditText editTextEndDate;
    public final TextInputEditText editTextNote;
    public final TextInputEditText editTextStartDate;
    public final TextInputEditText fourthInput;
    public final Group groupContainer;
    public final HeaderLayoutBinding headerLayout;
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final Space spacer;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final AppCompatTextView primaryLabel;
    public final AppCompatTextView secondaryLabel;
    public final AppCompatTextView tertiaryLabel;
    public final AppCompatTextView quaternaryLabel;
    public final AppCompatTextView quinaryLabel;
    public final AppCompatTextView senaryLabel;
    /**
     * Starts as null and is never assigned in this class, so a subclass must set it and must
     * handle null until it does. The final view fields, by contrast, stay fixed for the binding's
     * lifetime.
     */
    protected VernacularStrings viewModel;

    /**
     * The parameter names differ from the fields they fill, so the assignments below are the only
     * mapping. For example, etTakeHome goes to editTextEndDate and tvTakeHome goes to quaternaryLabel.
     */
    protected BaseSalaryBinding(
        Object component,
        View root,
        int localFieldCount,
        AppCompatButton doneButton,
        TextInputEditText etTakeHome,
        TextInputEditText etSalaryInhand,
        TextInputEditText etBasicSalary,
        TextInputEditText etGross,
        Group group,
        HeaderLayoutBinding header,
        RecyclerView basicRecyclerView,
        RecyclerView grossRecyclerView,
        Space spaceTwo,
        TextInputLayout layoutTakeHome,
        TextInputLayout layoutSalaryInhand,
        TextInputLayout layoutBasicSalary,
        TextInputLayout layoutGross,
        AppCompatTextView tvBasicSalary,
        AppCompatTextView tvInhandSalary,
        AppCompatTextView tvGrossSalary,
        AppCompatTextView tvTakeHome,
        AppCompatTextView tvBasicTypeDetails,
        AppCompatTextView tvGrossTypeDetails
    ) {
        // Java requires this call first, so every field below is still unset while
        // ViewDataBinding's constructor runs. localFieldCount is passed through unchanged.
        super(component,
            root,
            localFieldCount
        );
        // Each argument is stored as it is, with no null check, so a null view passed in stays
        // null in its field.
        this.doneButton = doneButton;
        this.editTextEndDate = etTakeHome;
        this.editTextNote = etSalaryInhand;
        this.editTextStartDate = etBasicSalary;
        this.fourthInput = etGross;
        this.groupContainer = group;
        this.headerLayout = header;
        this.primaryRecyclerView = basicRecyclerView;
        this.secondaryRecyclerView = grossRecyclerView;
        this.spacer = spaceTwo;
        this.firstLayout = layoutTakeHome;
        this.secondLayout = layoutSalaryInhand;
        this.thirdLayout = layoutBasicSalary;
        this.fourthLayout = layoutGross;
        // The six labels are filled strictly in argument order, primary through senary, so adding
        // or removing a label changes the position of every later argument.
        this.primaryLabel = tvBasicSalary;
        this.secondaryLabel = tvInhandSalary;
        this.tertiaryLabel = tvGrossSalary;
        this.quaternaryLabel = tvTakeHome;
        this.quinaryLabel = tvBasicTypeDetails;
        this.senaryLabel = tvGrossTypeDetails;
    }
}
