/*
 * Holds the views of a form screen as public final fields inside a ConstraintLayout. There is an
 * app bar with a toolbar, three text inputs each with its own TextInputLayout, two labels, a clear
 * button and a submit button. The protected constructor forwards the binding component, root and
 * local field count to ViewDataBinding and assigns every view once, so the references are fixed
 * afterwards. It also declares a protected VernacularStrings variable that nothing in this class
 * assigns or reads.
 */
package app.databinding;

import android.view.View;

public abstract class FormBinding4 extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * A barrier has no content of its own; it gives constraints a line that follows the edge of
     * whichever referenced view reaches furthest.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The edit text holds what the user types, while hint and error display belong to the matching
     * TextInputLayout field below.
     */
    public final com.google.android.material.textfield.TextInputEditText firstInput;
    public final com.google.android.material.textfield.TextInputEditText secondInput;
    public final com.google.android.material.textfield.TextInputEditText thirdInput;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    protected app.localization.VernacularStrings viewModel;

    /**
     * Arguments are positional: three TextInputEditText and three TextInputLayout parameters sit
     * side by side, so a swap compiles but mixes up the inputs.
     */
    protected FormBinding4(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.google.android.material.textfield.TextInputEditText firstInput
        , com.google.android.material.textfield.TextInputEditText secondInput
        , com.google.android.material.textfield.TextInputEditText thirdInput
        , androidx.appcompat.widget.AppCompatImageButton clearButton
        , com.google.android.material.textfield.TextInputLayout firstInputLayout
        , com.google.android.material.textfield.TextInputLayout secondInputLayout
        , com.google.android.material.textfield.TextInputLayout thirdInputLayout
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.barrier = barrier;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.clearButton = clearButton;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.toolbar = toolbar;
    }
}
