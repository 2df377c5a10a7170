package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RecruiterProfileBinding: holds the views that it passes up and the variables that it sets.
 */
public abstract class RecruiterProfileBindingBase extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView imageviewCandidateProfilePic;
    public final com.facebook.shimmer.ShimmerFrameLayout topShimmer;
    public final android.widget.FrameLayout contentContainer;
    public final com.facebook.shimmer.ShimmerFrameLayout itemLoaderShimmer;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewRecruiterJobs;
    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.Toolbar toolbarRecruiterProfile;
    public final app.databinding.DialogBinding headerContent;
    public final UserProfileBinding2 emptyContent;

    protected app.localization.VernacularStrings mViewModel;

    protected RecruiterProfileBindingBase(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView imageviewCandidateProfilePic
        , com.facebook.shimmer.ShimmerFrameLayout topShimmer
        , android.widget.FrameLayout contentContainer
        , com.facebook.shimmer.ShimmerFrameLayout itemLoaderShimmer
        , androidx.recyclerview.widget.RecyclerView recyclerviewRecruiterJobs
        , android.widget.TextView titleView
        , androidx.appcompat.widget.Toolbar toolbarRecruiterProfile
        , app.databinding.DialogBinding headerContent
        , UserProfileBinding2 emptyContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewCandidateProfilePic = imageviewCandidateProfilePic;
        this.topShimmer = topShimmer;
        this.contentContainer = contentContainer;
        this.itemLoaderShimmer = itemLoaderShimmer;
        this.recyclerviewRecruiterJobs = recyclerviewRecruiterJobs;
        this.titleView = titleView;
        this.toolbarRecruiterProfile = toolbarRecruiterProfile;
        this.headerContent = headerContent;
        this.emptyContent = emptyContent;
    }
}
