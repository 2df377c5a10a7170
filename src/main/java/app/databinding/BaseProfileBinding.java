package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileProgressBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {

    public final androidx.core.widget.ContentLoadingProgressBar circleProgressBar;
    public final androidx.core.widget.ContentLoadingProgressBar circleProgressBarFilled;
    public final android.view.View postedJobsLine;
    public final android.widget.TextView shimmerEditDetail;
    public final android.widget.TextView textviewProfilePercentage;
    public final android.widget.TextView textviewProgressCount;

    protected app.candidate.account.CandidateAccountFragment mTextInputViewModel;
    protected app.localization.VernacularStrings mViewModel;

    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar circleProgressBar
        , androidx.core.widget.ContentLoadingProgressBar circleProgressBarFilled
        , android.view.View postedJobsLine
        , android.widget.TextView shimmerEditDetail
        , android.widget.TextView textviewProfilePercentage
        , android.widget.TextView textviewProgressCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleProgressBar = circleProgressBar;
        this.circleProgressBarFilled = circleProgressBarFilled;
        this.postedJobsLine = postedJobsLine;
        this.shimmerEditDetail = shimmerEditDetail;
        this.textviewProfilePercentage = textviewProfilePercentage;
        this.textviewProgressCount = textviewProgressCount;
    }

    public abstract void setTextInputViewModel(app.candidate.account.CandidateAccountFragment TextInputViewModel);
    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
