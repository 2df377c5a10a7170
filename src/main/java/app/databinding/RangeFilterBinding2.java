/*
 * Holds typed references to a range filter's views: a range bar, minimum and maximum inputs with
 * their layouts, an apply button and three labels. It also declares two bindable variables, a
 * strings source and a fragment-typed variable named mRangeViewModel. A concrete subclass resolves
 * the views and passes them to the constructor, which stores each once in a final field. This
 * class binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.localization.VernacularStrings;
import app.onboarding.JobPreferenceOnboardingFragment;

public abstract class RangeFilterBinding2 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout maxLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout minLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText minInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton applyButton;
    @NonNull
    public final com.appyvet.materialrangebar.RangeBar priceRangeBar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText maxInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rangeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView minLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxLabel;
    @Bindable
    protected VernacularStrings mViewModel;
    /**
     * Typed as an onboarding fragment class despite its name, so anything bound to it reaches the
     * fragment directly.
     */
    @Bindable
    protected JobPreferenceOnboardingFragment mRangeViewModel;

    /**
     * The min and max inputs arrive in adjacent positions with the same type, and so do their
     * layouts and the three labels. Swapping two of them would compile and expose the wrong view
     * under a field's name.
     */
    protected RangeFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton applyButton
        , com.appyvet.materialrangebar.RangeBar priceRangeBar
        , com.google.android.material.textfield.TextInputEditText minInput
        , com.google.android.material.textfield.TextInputEditText maxInput
        , com.google.android.material.textfield.TextInputLayout minLayout
        , com.google.android.material.textfield.TextInputLayout maxLayout
        , androidx.appcompat.widget.AppCompatTextView rangeLabel
        , androidx.appcompat.widget.AppCompatTextView minLabel
        , androidx.appcompat.widget.AppCompatTextView maxLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.priceRangeBar = priceRangeBar;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.minLayout = minLayout;
        this.maxLayout = maxLayout;
        this.rangeLabel = rangeLabel;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

}
