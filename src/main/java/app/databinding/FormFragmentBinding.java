/*
 * Holds typed references to the views of a scrolling form. It covers department and manager
 * dropdowns, branch, shift and paid-leave inputs with their TextInputLayouts, a photo-attendance
 * switch, a mark-manager checkbox, a holidays RecyclerView, labels and two divider views. It also
 * carries two protected variables, formState and viewModel, which this class never reads or
 * assigns. The protected constructor passes the root to ViewDataBinding and assigns each of the 25
 * final view fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.localization.VernacularStrings;
import app.staff2.AddStaff3Fragment;

public abstract class FormFragmentBinding extends ViewDataBinding {

    /**
     * A protected AddStaff3Fragment reference kept alongside viewModel; nothing in this class
     * touches either.
     */
    protected AddStaff3Fragment formState;

    protected VernacularStrings viewModel;

    public final AutoCompleteTextView dropdownManager;

    public final TextInputLayout cityLayout;

    public final AutoCompleteTextView dropdownDepartment;

    public final TextInputLayout layoutManager;

    public final ConstraintLayout formLayout;

    public final TextInputEditText editTextPaidLeave;

    public final TextInputLayout inputLayoutShift;

    public final AppCompatTextView labelCity;

    public final AppCompatTextView textMarkManagerHint;

    public final AppCompatTextView textNextShift;

    public final AppCompatTextView textHolidaysTitle;

    public final AppCompatTextView labelTerms;

    public final TextInputEditText editTextBranch;

    public final TextInputLayout layoutBranch;

    /**
     * textViewShift is a TextInputEditText, one of three together with editTextBranch and
     * editTextPaidLeave.
     */
    public final TextInputEditText textViewShift;

    public final TextInputLayout layoutDepartment;

    public final CardView cardPrimary;

    public final SwitchCompat switchPhotoAttendance;

    /**
     * layoutPhotoAttendance is a CardView, the second of two alongside cardPrimary.
     */
    public final CardView layoutPhotoAttendance;

    /**
     * checkboxPaidLeave is a SwitchCompat, the same type as switchPhotoAttendance, whereas
     * checkboxMarkManager is an AppCompatCheckBox.
     */
    public final SwitchCompat checkboxPaidLeave;

    public final NestedScrollView scrollContainer;

    public final AppCompatCheckBox checkboxMarkManager;

    public final RecyclerView recyclerViewHolidays;

    /**
     * The two plain View fields; topDivider and then bottomDivider are the last two constructor
     * arguments.
     */
    public final View topDivider;

    public final View bottomDivider;

    /**
     * Same-type arguments are easy to swap unnoticed. There are five TextInputLayouts, and
     * layoutDepartment is placed after textNextShift among the text views rather than beside the
     * other four. There are also five AppCompatTextViews and three TextInputEditTexts. Finally
     * there are two each of CardView, AutoCompleteTextView (department before manager),
     * SwitchCompat and View.
     */
    protected FormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardPrimary, CardView layoutPhotoAttendance, AppCompatCheckBox checkboxMarkManager,
            ConstraintLayout formLayout, AutoCompleteTextView dropdownDepartment,
            AutoCompleteTextView dropdownManager, TextInputEditText editTextBranch,
            TextInputEditText editTextPaidLeave, TextInputEditText textViewShift,
            NestedScrollView scrollContainer, RecyclerView recyclerViewHolidays, SwitchCompat switchPhotoAttendance,
            SwitchCompat checkboxPaidLeave, TextInputLayout layoutManager, TextInputLayout cityLayout,
            TextInputLayout layoutBranch, TextInputLayout inputLayoutShift,
            AppCompatTextView textMarkManagerHint, AppCompatTextView labelCity,
            AppCompatTextView textNextShift, TextInputLayout layoutDepartment,
            AppCompatTextView textHolidaysTitle, AppCompatTextView labelTerms, View topDivider,
            View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardPrimary = cardPrimary;
        this.layoutPhotoAttendance = layoutPhotoAttendance;
        this.checkboxMarkManager = checkboxMarkManager;
        this.formLayout = formLayout;
        this.dropdownDepartment = dropdownDepartment;
        this.dropdownManager = dropdownManager;
        this.editTextBranch = editTextBranch;
        this.editTextPaidLeave = editTextPaidLeave;
        this.textViewShift = textViewShift;
        this.scrollContainer = scrollContainer;
        this.recyclerViewHolidays = recyclerViewHolidays;
        this.switchPhotoAttendance = switchPhotoAttendance;
        this.checkboxPaidLeave = checkboxPaidLeave;
        this.layoutManager = layoutManager;
        this.cityLayout = cityLayout;
        this.layoutBranch = layoutBranch;
        this.inputLayoutShift = inputLayoutShift;
        this.textMarkManagerHint = textMarkManagerHint;
        this.labelCity = labelCity;
        this.textNextShift = textNextShift;
        this.layoutDepartment = layoutDepartment;
        this.textHolidaysTitle = textHolidaysTitle;
        this.labelTerms = labelTerms;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
