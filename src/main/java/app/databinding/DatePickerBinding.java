/*
 * Holds the confirm button and the custom date picker of a date-picker layout for a subclass
 * binding; the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.alnotra.libs.view.customdatepicker.view.CustomDatePicker;

public abstract class DatePickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final CustomDatePicker datePicker;

    protected DatePickerBinding(Object bindingComponent,View root, int localFieldCount, AppCompatButton confirmButton,CustomDatePicker datePicker){
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;



    }

}
