/*
 * Abstract data-binding class for a row with a checkbox, a title, a subtitle and a divider, held
 * as public final fields, plus one protected model slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talririo.data.models.OvertimeMethodsModel;

public abstract class OvertimeMethodsBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView textViewTitle;
    public final AppCompatTextView textViewSubtitle;
    public final View divider;

    protected OvertimeMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatCheckBox checkBox,
                                     AppCompatTextView textViewTitle,
                                     AppCompatTextView textViewSubtitle,
                                     View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.divider = divider;
    }


    /**
     * Holds the row's OvertimeMethodsModel for a subclass to read. It is null until that subclass
     * assigns it, and no setter for it is declared here.
     */
    protected OvertimeMethodsModel overtimeMethod;

}
