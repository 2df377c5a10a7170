/*
 * Declares the view fields of a text input screen with back and clear controls, a progress
 * indicator and title text, for a subclass to fill. A subclass passes views it has already looked
 * up to the constructor, which keeps each one in a final public field that callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Has no binding logic of its own; a subclass must supply setVariable, executeBindings and the
 * other abstract binding methods.
 */
public abstract class InputScreenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton backButton;
    public final AppCompatImageView clearIcon;
    public final FrameLayout inputContainer;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The parameters come in a different order from the field declarations (backButton first,
     * rootLayout second), so a subclass must pass views in parameter order or views of the same
     * type can end up swapped.
     */
    protected InputScreenBinding(
            @Nullable Object component,
            @NonNull View root,
            int localFieldCount,
            AppCompatImageButton backButton,
            ConstraintLayout rootLayout,
            TextInputEditText inputField,
            FrameLayout inputContainer,
            AppCompatImageView clearIcon,
            ProgressBar progressBar,
            TextInputLayout inputLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // The base constructor must run first; localFieldCount is the number of observable fields
        // the subclass will track.
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.inputContainer = inputContainer;
        this.clearIcon = clearIcon;
        this.progressBar = progressBar;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
