package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ProfileProgressBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {

    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final androidx.core.widget.ContentLoadingProgressBar circleProgressBarFilled;
    public final android.view.View postedJobsLine;
    public final android.widget.TextView missingDetailsText;
    public final android.widget.TextView percentText;
    public final android.widget.TextView completeText;

    protected app.candidate.account.CandidateAccountFragment mTextInputViewModel;
    protected app.localization.VernacularStrings mViewModel;

    protected BaseProfileBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.core.widget.ContentLoadingProgressBar circleProgressBarFilled
        , android.view.View postedJobsLine
        , android.widget.TextView missingDetailsText
        , android.widget.TextView percentText
        , android.widget.TextView completeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.circleProgressBarFilled = circleProgressBarFilled;
        this.postedJobsLine = postedJobsLine;
        this.missingDetailsText = missingDetailsText;
        this.percentText = percentText;
        this.completeText = completeText;
    }

    public abstract void setTextInputViewModel(app.candidate.account.CandidateAccountFragment TextInputViewModel);
    public abstract void setViewModel(app.localization.VernacularStrings ViewModel);
}
