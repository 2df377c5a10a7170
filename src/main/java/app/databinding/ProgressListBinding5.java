package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SalaryHistoryBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class ProgressListBinding5 extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentApprovePayout;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected app.localization.VernacularStrings viewModel;

    protected ProgressListBinding5(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentApprovePayout
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentApprovePayout = contentApprovePayout;
        this.backButton = backButton;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
