package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PayslipBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class JobCardBinding8 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton buttonPayNow;
    public final androidx.cardview.widget.CardView cardViewPayslip;
    public final androidx.cardview.widget.CardView cardviewState;
    public final android.widget.LinearLayout linearLayout;
    public final com.google.android.material.appbar.AppBarLayout parentAppBar;
    public final android.widget.ProgressBar progressBarLoading;
    public final android.view.View separator;
    public final android.view.View separatorBottom;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textviewPaidState;
    public final androidx.appcompat.widget.AppCompatTextView textviewPayoutAmount;
    public final androidx.appcompat.widget.AppCompatTextView textviewPayslipGeneratedDate;
    public final androidx.appcompat.widget.AppCompatTextView textviewSalaryBreakdownSubLabel;
    public final androidx.appcompat.widget.AppCompatTextView textviewState;
    public final androidx.appcompat.widget.AppCompatTextView textviewTotalBottomAmount;
    public final androidx.appcompat.widget.AppCompatTextView textviewTotalBottomLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout viewBottomContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout viewDataContainer;

    protected app.localization.VernacularStrings viewModel;

    protected JobCardBinding8(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonPayNow
        , androidx.cardview.widget.CardView cardViewPayslip
        , androidx.cardview.widget.CardView cardviewState
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.appbar.AppBarLayout parentAppBar
        , android.widget.ProgressBar progressBarLoading
        , android.view.View separator
        , android.view.View separatorBottom
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textviewPaidState
        , androidx.appcompat.widget.AppCompatTextView textviewPayoutAmount
        , androidx.appcompat.widget.AppCompatTextView textviewPayslipGeneratedDate
        , androidx.appcompat.widget.AppCompatTextView textviewSalaryBreakdownSubLabel
        , androidx.appcompat.widget.AppCompatTextView textviewState
        , androidx.appcompat.widget.AppCompatTextView textviewTotalBottomAmount
        , androidx.appcompat.widget.AppCompatTextView textviewTotalBottomLabel
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout viewBottomContainer
        , androidx.constraintlayout.widget.ConstraintLayout viewDataContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPayNow = buttonPayNow;
        this.cardViewPayslip = cardViewPayslip;
        this.cardviewState = cardviewState;
        this.linearLayout = linearLayout;
        this.parentAppBar = parentAppBar;
        this.progressBarLoading = progressBarLoading;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textviewPaidState = textviewPaidState;
        this.textviewPayoutAmount = textviewPayoutAmount;
        this.textviewPayslipGeneratedDate = textviewPayslipGeneratedDate;
        this.textviewSalaryBreakdownSubLabel = textviewSalaryBreakdownSubLabel;
        this.textviewState = textviewState;
        this.textviewTotalBottomAmount = textviewTotalBottomAmount;
        this.textviewTotalBottomLabel = textviewTotalBottomLabel;
        this.toolbar = toolbar;
        this.viewBottomContainer = viewBottomContainer;
        this.viewDataContainer = viewDataContainer;
    }
}
