package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of CompanyJobsBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class CompanyDetailsBinding5 extends ViewDataBinding {

    public final android.widget.FrameLayout layoutCompanyJobs;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewSeeAllJobs;
    public final com.facebook.shimmer.ShimmerFrameLayout titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView shimmerContainer;
    public final android.view.View viewCompanyJobsSeparator;

    protected com.talririo.ui.activities.company.CompanyDetailsActivity activity;
    protected app.localization.VernacularStrings strings;

    protected CompanyDetailsBinding5(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout layoutCompanyJobs
        , androidx.recyclerview.widget.RecyclerView recyclerviewSeeAllJobs
        , com.facebook.shimmer.ShimmerFrameLayout titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView shimmerContainer
        , android.view.View viewCompanyJobsSeparator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutCompanyJobs = layoutCompanyJobs;
        this.recyclerviewSeeAllJobs = recyclerviewSeeAllJobs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shimmerContainer = shimmerContainer;
        this.viewCompanyJobsSeparator = viewCompanyJobsSeparator;
    }

    public abstract void setActivity(com.talririo.ui.activities.company.CompanyDetailsActivity activity);
    public abstract void setStrings(app.localization.VernacularStrings strings);
}
