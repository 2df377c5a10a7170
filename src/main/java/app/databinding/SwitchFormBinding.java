/*
 * Abstract holder for a form with a save Button, a text input inside its TextInputLayout, a
 * Switch, a ScrollView and three TextViews. It declares no bindable variables, so values reach
 * these views only through callers using the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SwitchFormBinding extends ViewDataBinding {
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final ScrollView scrollView;
    /**
     * Uses the framework Switch rather than an AppCompat or Material switch, so it carries the
     * platform's look and API.
     */
    @NonNull
    public final Switch enableSwitch;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * Stores each view once; all fields are final, so a binding always points at the views of the
     * layout it was built from.
     */
    protected SwitchFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                Button saveButton,
                                TextInputEditText nameInput,
                                ScrollView scrollView,
                                Switch enableSwitch,
                                TextInputLayout nameLayout,
                                TextView titleText,
                                TextView subtitleText,
                                TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.scrollView = scrollView;
        this.enableSwitch = enableSwitch;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
