package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.activities.profile.AddEducationActivity;

import app.localization.VernacularStrings;

/**
 * Abstract base that exposes the add-education form's views. A subclass implements setActivity and
 * the binding passes.
 */
public abstract class AddEducationBinding extends ViewDataBinding {

    protected AddEducationActivity activity;

    protected VernacularStrings localization;
    public final Button saveButton;


    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final FormFieldsBinding toolbarBinding;
    public final HeaderLayoutBinding contentBinding;

    /**
     * Each view field is final and assigned only here. localFieldCount goes straight to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected AddEducationBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, TextInputEditText nameInput, TextInputEditText emailInput, AppCompatTextView titleText, AppCompatTextView subtitleText, TextInputLayout nameLayout, TextInputLayout emailLayout, FormFieldsBinding toolbarBinding, HeaderLayoutBinding contentBinding) {
        super(bindingComponent, root, localFieldCount);

        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentBinding = contentBinding;
    }

    public abstract void setActivity(AddEducationActivity activity);
}
