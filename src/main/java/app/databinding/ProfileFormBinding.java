/*
 * Abstract holder for a profile form: a ConstraintLayout container, two text inputs with their
 * TextInputLayouts, an icon and three labels, each a final reference a subclass fills in through
 * the constructor. Compared with ExperienceFormBinding, it has a container in place of the save
 * button and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.textfield.TextInputEditText titleInput;
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final com.google.android.material.textfield.TextInputLayout titleLayout;
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    public final androidx.appcompat.widget.AppCompatTextView headingText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;

    protected ProfileFormBinding(Object component, View root,
                                 int localFieldCount, ConstraintLayout container, TextInputEditText titleInput, TextInputEditText descriptionInput,
                                 AppCompatImageView iconView, TextInputLayout titleLayout, TextInputLayout descriptionLayout, AppCompatTextView headingText,
                                 AppCompatTextView hintText, AppCompatTextView footerText) {
        // The fields are assigned in signature order. A subclass must pass its views in that
        // position, because field types alone do not separate the two inputs, the two input
        // layouts or the three text labels.
        super(component, root, localFieldCount);
        this.container = container;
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
