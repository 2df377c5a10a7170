package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LeaveRequestBinding3: holds the views that it passes up and the variables that it sets.
 */
public abstract class DialogAddLeaveBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton buttonAdd;
    public final androidx.appcompat.widget.AppCompatButton buttonDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout descriptionInput;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputEditText titleLabel;
    public final androidx.appcompat.widget.AppCompatImageView imageViewClose;
    public final com.google.android.material.textfield.TextInputLayout textInputDate;
    public final com.google.android.material.textfield.TextInputLayout textInputNote;
    public final androidx.appcompat.widget.AppCompatTextView subtitleLabel;
    public final androidx.appcompat.widget.AppCompatTextView hintLabel;
    public final androidx.appcompat.widget.AppCompatTextView textViewHeading;
    public final androidx.appcompat.widget.AppCompatTextView errorLabel;
    public final androidx.appcompat.widget.AppCompatTextView counterLabel;
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;
    public final androidx.appcompat.widget.AppCompatTextView rootLayout;

    protected app.localization.VernacularStrings viewModel;

    protected DialogAddLeaveBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonAdd
        , androidx.appcompat.widget.AppCompatButton buttonDelete
        , androidx.constraintlayout.widget.ConstraintLayout descriptionInput
        , com.google.android.material.textfield.TextInputEditText titleInput
        , com.google.android.material.textfield.TextInputEditText titleLabel
        , androidx.appcompat.widget.AppCompatImageView imageViewClose
        , com.google.android.material.textfield.TextInputLayout textInputDate
        , com.google.android.material.textfield.TextInputLayout textInputNote
        , androidx.appcompat.widget.AppCompatTextView subtitleLabel
        , androidx.appcompat.widget.AppCompatTextView hintLabel
        , androidx.appcompat.widget.AppCompatTextView textViewHeading
        , androidx.appcompat.widget.AppCompatTextView errorLabel
        , androidx.appcompat.widget.AppCompatTextView counterLabel
        , androidx.appcompat.widget.AppCompatTextView footerLabel
        , androidx.appcompat.widget.AppCompatTextView rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAdd = buttonAdd;
        this.buttonDelete = buttonDelete;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.titleLabel = titleLabel;
        this.imageViewClose = imageViewClose;
        this.textInputDate = textInputDate;
        this.textInputNote = textInputNote;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.textViewHeading = textViewHeading;
        this.errorLabel = errorLabel;
        this.counterLabel = counterLabel;
        this.footerLabel = footerLabel;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
