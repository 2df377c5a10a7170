/*
 * Holds the views of a radio-button filter sheet: a submit button, two nested bindings for
 * included layouts, two option containers and the RadioGroup. It keeps a ReasonPickerDialog and a
 * strings object as variables, and getViewModel returns the stored strings so callers can look up
 * text.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.sheets.ReasonPickerDialog;

public abstract class RadioFilterBinding extends ViewDataBinding {


    // views
    public final AppCompatButton submitButton;
    public final ActionRowBinding filterView;
    public final TitleBarBinding filterList;
    public final LinearLayoutCompat optionsLayout;
    public final LinearLayoutCompat extraLayout;
    public final RadioGroup optionGroup;
    // variables
    protected ReasonPickerDialog mItemModel;
    protected app.localization.VernacularStrings mViewModel;

    protected RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , ActionRowBinding filterView
        , TitleBarBinding filterList
        , LinearLayoutCompat optionsLayout
        , LinearLayoutCompat extraLayout
        , RadioGroup optionGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.filterView = filterView;
        this.filterList = filterList;
        this.optionsLayout = optionsLayout;
        this.extraLayout = extraLayout;
        this.optionGroup = optionGroup;
    }
    public app.localization.VernacularStrings getViewModel() {
        // Returns null until a subclass stores a strings object, since nothing here assigns the
        // field.
        return mViewModel;
    }

}
