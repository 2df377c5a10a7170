/*
 * Abstract holder for a form with a save button, two text inputs and their TextInputLayouts, an
 * icon and three text labels. It also keeps a protected localized string source that a subclass
 * reads when it fills the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class ExperienceFormBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass setter stores it. Any binding code that reads it must cope with
     * null.
     */
    protected VernacularStrings viewModel;

    // views
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    public final androidx.appcompat.widget.AppCompatTextView headingText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    protected ExperienceFormBinding(Object component, View root,
                                    int localFieldCount, androidx.appcompat.widget.AppCompatButton saveButton,
                                    com.google.android.material.textfield.TextInputEditText titleInput, com.google.android.material.textfield.TextInputEditText descriptionInput, androidx.appcompat.widget.AppCompatImageView iconView,
                                    com.google.android.material.textfield.TextInputLayout titleLayout, com.google.android.material.textfield.TextInputLayout descriptionLayout, androidx.appcompat.widget.AppCompatTextView headingText,

                                    androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView footerText) {
        // Each view is assigned once, in parameter order. The two inputs, the two input layouts
        // and the three labels each share a type, so a subclass must pass them in exactly this
        // position; a swap compiles but binds the wrong view.
        super(component, root, localFieldCount);
        this.saveButton = saveButton;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.iconView = iconView;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.headingText = headingText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

}
