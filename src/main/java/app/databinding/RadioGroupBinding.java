/*
 * Holds a single-choice filter layout made of an apply button, an included title bar binding, two
 * containers and a radio group. It also has two bindable objects: the strings source and the
 * filter bottom sheet. The constructor stores each view only after the base class has been set up.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.sheets.SingleChoiceFilterBottomSheet;

public abstract class RadioGroupBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton applyButton;

    /**
     * This is a child binding, so the title bar's own views are reached through its fields.
     */
    @NonNull
    public final TitleBarBinding buttons;

    @NonNull
    public final LinearLayoutCompat leftContainer;

    @NonNull
    public final LinearLayoutCompat rightContainer;

    @NonNull
    public final RadioGroup radioGroup;

    @Bindable
    protected VernacularStrings viewModel;

    /**
     * Typed as the bottom sheet class itself, so the binding keeps that sheet referenced while it
     * is set.
     */
    @Bindable
    protected SingleChoiceFilterBottomSheet filterModel;

    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton applyButton, TitleBarBinding buttons, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.buttons = buttons;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.radioGroup = radioGroup;
    }
}
