/*
 * Holds typed references to the views of a form layout with name and number inputs, a list and a
 * submit button, so callers reach them as fields instead of by lookup. It also declares two
 * bindable variables, a presenter of type AddStaffFragment and a VernacularStrings view model, for
 * a concrete subclass to bind. The class is abstract: a subclass resolves the views from the
 * inflated layout and hands them to the protected constructor, which stores each one once in a
 * final field. No setters for the two variables are declared here, so the subclass decides how
 * they reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talririo.ui.customviews.MobileAutoFillEditText;

import app.localization.VernacularStrings;
import app.staff2.AddStaffFragment;

public abstract class AutoFillFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextInputEditText editTextName;
    @NonNull
    public final MobileAutoFillEditText editTextNumber;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView helperText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;

    @Bindable
    protected AddStaffFragment mPresenter;

    /**
     * Second bindable variable, holding the VernacularStrings object; like mPresenter it starts
     * null.
     */
    @Bindable
    protected VernacularStrings mViewModel;

    /**
     * The first three arguments go straight to ViewDataBinding: the component, the root view the
     * binding belongs to and localFieldCount, the number of observable fields the base tracks for
     * change listeners. The remaining arguments are stored positionally into the matching final
     * fields, and several share a type, so a swapped pair would compile yet point at the wrong
     * views.
     */
    protected AutoFillFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                  AppCompatButton submitButton,
                                  ConstraintLayout rootLayout,
                                  TextInputEditText editTextName,
                                  MobileAutoFillEditText editTextNumber,
                                  RecyclerView recyclerView,
                                  TextInputLayout emailLayout,
                                  TextInputLayout phoneLayout,
                                  AppCompatTextView titleText,
                                  AppCompatTextView helperText,
                                  AppCompatTextView errorText,
                                  AppCompatTextView footerText,
                                  View divider,
                                  View spacer) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.editTextName = editTextName;
        this.editTextNumber = editTextNumber;
        this.recyclerView = recyclerView;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.footerText = footerText;
        this.divider = divider;
        this.spacer = spacer;
    }
}
