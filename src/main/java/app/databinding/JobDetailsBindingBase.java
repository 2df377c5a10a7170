package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of JobDetailsBinding2: holds the views that it passes up and the variables that it sets.
 */
public abstract class JobDetailsBindingBase extends ViewDataBinding {

    public final androidx.cardview.widget.CardView companyLogoLayout;
    public final android.widget.ImageView imageviewCompanyLogo;
    public final androidx.cardview.widget.CardView layoutCompanyLogo;
    public final androidx.appcompat.widget.AppCompatTextView textviewCompanyLocation;
    public final androidx.appcompat.widget.AppCompatTextView textviewContactedCandidates;
    public final androidx.appcompat.widget.AppCompatTextView textviewJobClosedOn;
    public final android.widget.TextView textviewJobPostedDate;
    public final android.widget.TextView textviewJobStatus;
    public final android.widget.TextView textviewJobTitle;
    public final android.view.View viewClosedOnStripe;
    public final app.databinding.ThreeLabelBinding jobActionsBinding;
    public final app.databinding.ApplicationStatusBinding candidateInfoBinding;
    public final android.view.View viewRecommendationStripe;
    public final app.databinding.PostedJobDetailsBinding recruiterJobDetailsBinding;
    public final android.view.View viewSalaryStripe;

    protected JobDetailsBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView companyLogoLayout
        , android.widget.ImageView imageviewCompanyLogo
        , androidx.cardview.widget.CardView layoutCompanyLogo
        , androidx.appcompat.widget.AppCompatTextView textviewCompanyLocation
        , androidx.appcompat.widget.AppCompatTextView textviewContactedCandidates
        , androidx.appcompat.widget.AppCompatTextView textviewJobClosedOn
        , android.widget.TextView textviewJobPostedDate
        , android.widget.TextView textviewJobStatus
        , android.widget.TextView textviewJobTitle
        , android.view.View viewClosedOnStripe
        , app.databinding.ThreeLabelBinding jobActionsBinding
        , app.databinding.ApplicationStatusBinding candidateInfoBinding
        , android.view.View viewRecommendationStripe
        , app.databinding.PostedJobDetailsBinding recruiterJobDetailsBinding
        , android.view.View viewSalaryStripe
    ) {
        super(bindingComponent, root, localFieldCount);
        this.companyLogoLayout = companyLogoLayout;
        this.imageviewCompanyLogo = imageviewCompanyLogo;
        this.layoutCompanyLogo = layoutCompanyLogo;
        this.textviewCompanyLocation = textviewCompanyLocation;
        this.textviewContactedCandidates = textviewContactedCandidates;
        this.textviewJobClosedOn = textviewJobClosedOn;
        this.textviewJobPostedDate = textviewJobPostedDate;
        this.textviewJobStatus = textviewJobStatus;
        this.textviewJobTitle = textviewJobTitle;
        this.viewClosedOnStripe = viewClosedOnStripe;
        this.jobActionsBinding = jobActionsBinding;
        this.candidateInfoBinding = candidateInfoBinding;
        this.viewRecommendationStripe = viewRecommendationStripe;
        this.recruiterJobDetailsBinding = recruiterJobDetailsBinding;
        this.viewSalaryStripe = viewSalaryStripe;
    }
}
