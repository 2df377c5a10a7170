/*
 * Abstract base for a generated binding of an education-entry form. The protected constructor
 * takes views that a concrete subclass has already mapped and stores each one in a public final
 * field, so callers can reach every widget directly after inflation. The concrete subclass turns
 * the activity and localization variables into view state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.profile.AddEducationActivity;

import app.localization.VernacularStrings;

public abstract class AddEducationBinding extends ViewDataBinding {

    /**
     * Protected so that the concrete binding can store and read it. The abstract setActivity is
     * the only setter declared in this class.
     */
    protected AddEducationActivity activity;

    /**
     * Declared for subclasses. Nothing in this class reads it or writes it.
     */
    protected VernacularStrings localization;
    public final Button deleteButton;


    public final TextInputEditText qualificationText;

    public final TextInputEditText instituteText;
    public final AppCompatTextView ageErrorText;
    public final AppCompatTextView dateConflictText;
    public final TextInputLayout qualificationLayout;
    public final TextInputLayout instituteLayout;
    public final FormFieldsBinding dateSection;
    public final HeaderLayoutBinding header;

    /**
     * The ViewDataBinding constructor runs first, as Java requires. Each view argument is then
     * stored exactly as given, with no null check.
     */
    protected AddEducationBinding(Object bindingComponent, View root, int localFieldCount, Button deleteButton, TextInputEditText qualificationText, TextInputEditText instituteText, AppCompatTextView ageErrorText, AppCompatTextView dateConflictText, TextInputLayout qualificationLayout, TextInputLayout instituteLayout, FormFieldsBinding dateSection, HeaderLayoutBinding header) {
        super(bindingComponent, root, localFieldCount);

        this.deleteButton = deleteButton;
        this.qualificationText = qualificationText;
        this.instituteText = instituteText;
        this.ageErrorText = ageErrorText;
        this.dateConflictText = dateConflictText;
        this.qualificationLayout = qualificationLayout;
        this.instituteLayout = instituteLayout;
        this.dateSection = dateSection;
        this.header = header;
    }

    /**
     * Implemented by the concrete binding. This class only declares it.
     */
    public abstract void setActivity(AddEducationActivity activity);
}
