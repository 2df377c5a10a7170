package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SalaryHistoryBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ProgressListBinding5 extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentApprovePayout;
    public final androidx.appcompat.widget.AppCompatImageButton imageButtonBack;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.ProgressBar progressBarLoading;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSalaryHistory;
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected app.localization.VernacularStrings viewModel;

    protected ProgressListBinding5(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentApprovePayout
        , androidx.appcompat.widget.AppCompatImageButton imageButtonBack
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.ProgressBar progressBarLoading
        , androidx.recyclerview.widget.RecyclerView recyclerViewSalaryHistory
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentApprovePayout = contentApprovePayout;
        this.imageButtonBack = imageButtonBack;
        this.nestedScrollView = nestedScrollView;
        this.progressBarLoading = progressBarLoading;
        this.recyclerViewSalaryHistory = recyclerViewSalaryHistory;
        this.textView1 = textView1;
        this.toolbar = toolbar;
    }
}
