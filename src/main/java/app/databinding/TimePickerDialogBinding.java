package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * A base class for descendants of {@link ViewDataBinding} that know how to bind
 * with variable expressions.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;

    public final TimePicker timePicker;

    /**
     * The two arguments have distinct types, so a misordered call fails to compile.
     */
    protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton, TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
    }

}
