/*
 * Holds the views of a filter form for a subclass binding. Sixteen views, from a submit button and
 * checkbox through four text input layouts and four labels, are passed in by the constructor and
 * kept in public final fields. No variable field or setter is declared here, so any bound data is
 * handled by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFilterBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final AppCompatCheckBox checkBox;
    public final ChipGroup chipGroup;
    public final TextInputEditText searchInput;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final ProgressBar progressBar;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
  /**
   * Parameter order decides which view lands in which field. Many parameters share a type: four
   * TextInputEditText inputs, four TextInputLayouts and four labels. Passing two of the same type
   * in the wrong order compiles and silently swaps the fields. The local field count goes straight
   * to ViewDataBinding.
   */
  protected FormFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton submitButton
        , AppCompatCheckBox checkBox
        , ChipGroup chipGroup
        , TextInputEditText searchInput
        , TextInputEditText firstInput
        , TextInputEditText secondInput
        , TextInputEditText thirdInput
        , ProgressBar progressBar
        , TextInputLayout firstLayout
        , TextInputLayout secondLayout
        , TextInputLayout thirdLayout
        , TextInputLayout fourthLayout
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
        , AppCompatTextView labelFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.chipGroup = chipGroup;
        this.searchInput = searchInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

}
