/*
 * Abstract data-binding base for a form row that pairs a checkbox with a Material text input,
 * wrapped in a LinearLayoutCompat. Subclasses find the views and pass them to the constructor,
 * which keeps them in public final fields. mStrings is the bindable VernacularStrings variable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;

public abstract class CheckboxFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutForm;
    @Bindable
    protected VernacularStrings mStrings;

    /**
     * layoutForm is passed before inputLayout, although the fields list them the other way round.
     * Their types differ, so a swap fails to compile rather than binding the wrong view.
     */
    protected CheckboxFormBinding(@Nullable Object _bindingComponent,
            @NonNull View _root,
            int localFieldCount,
            @NonNull androidx.appcompat.widget.AppCompatCheckBox checkBox,
            @NonNull com.google.android.material.textfield.TextInputEditText inputEditText,
            @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutForm,
            @NonNull com.google.android.material.textfield.TextInputLayout inputLayout) {
        super(_bindingComponent, _root, localFieldCount);
        this.checkBox = checkBox;
        this.inputEditText = inputEditText;
        this.layoutForm = layoutForm;
        this.inputLayout = inputLayout;
    }
}
