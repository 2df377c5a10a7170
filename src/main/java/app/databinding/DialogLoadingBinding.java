package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProgressTextBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    protected app.localization.VernacularStrings viewModel;

    protected DialogLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
