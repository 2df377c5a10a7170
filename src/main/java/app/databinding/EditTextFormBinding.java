/*
 * Holds the views of a text editing form: a submit button, a divider view, an AppCompatEditText
 * input, an icon, and a title and a helper text, each fixed by the constructor. The
 * FullScreenEditTextDialog model sits in a protected field, with an abstract setViewModel for
 * concrete subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialogs.FullScreenEditTextDialog;

public abstract class EditTextFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView helperText;
    /**
     * Null until a subclass assigns it; nothing in this class writes it.
     */
    protected FullScreenEditTextDialog mViewModel;


    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton submitButton, View divider,
                                  AppCompatEditText inputField, AppCompatImageView iconImage,
                                  AppCompatTextView titleText, AppCompatTextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);

        // Stored in parameter order. titleText and helperText share a type, so swapping them at
        // the call site compiles but binds the wrong view.
        this.submitButton = submitButton;
        this.divider = divider;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.helperText = helperText;
    }

    public abstract void setViewModel(@Nullable FullScreenEditTextDialog viewModel);


}
