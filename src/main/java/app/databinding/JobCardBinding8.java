package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PayslipBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class JobCardBinding8 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton applyButton;
    public final androidx.cardview.widget.CardView cardFirst;
    public final androidx.cardview.widget.CardView cardSecond;
    public final android.widget.LinearLayout linearLayout;
    public final com.google.android.material.appbar.AppBarLayout parentAppBar;
    public final android.widget.ProgressBar progressBar;
    public final android.view.View separator;
    public final android.view.View separatorBottom;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    public final androidx.appcompat.widget.AppCompatTextView textView7;
    public final androidx.appcompat.widget.AppCompatTextView textView8;
    public final androidx.appcompat.widget.AppCompatTextView textviewTotalBottomLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.LinearLayout viewBottomContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout viewDataContainer;

    protected app.localization.VernacularStrings viewModel;

    protected JobCardBinding8(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton applyButton
        , androidx.cardview.widget.CardView cardFirst
        , androidx.cardview.widget.CardView cardSecond
        , android.widget.LinearLayout linearLayout
        , com.google.android.material.appbar.AppBarLayout parentAppBar
        , android.widget.ProgressBar progressBar
        , android.view.View separator
        , android.view.View separatorBottom
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , androidx.appcompat.widget.AppCompatTextView textView5
        , androidx.appcompat.widget.AppCompatTextView textView6
        , androidx.appcompat.widget.AppCompatTextView textView7
        , androidx.appcompat.widget.AppCompatTextView textView8
        , androidx.appcompat.widget.AppCompatTextView textviewTotalBottomLabel
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.LinearLayout viewBottomContainer
        , androidx.constraintlayout.widget.ConstraintLayout viewDataContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.linearLayout = linearLayout;
        this.parentAppBar = parentAppBar;
        this.progressBar = progressBar;
        this.separator = separator;
        this.separatorBottom = separatorBottom;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textviewTotalBottomLabel = textviewTotalBottomLabel;
        this.toolbar = toolbar;
        this.viewBottomContainer = viewBottomContainer;
        this.viewDataContainer = viewDataContainer;
    }
}
