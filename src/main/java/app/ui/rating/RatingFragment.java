/*
 * Shows five rating bars for the pending company review held by the host WriteReviewActivity's
 * ReviewViewModel, and writes the bar values back when saveReview is called. onCreate reads the
 * company id from the arguments. onViewCreated then calls loadReview, which takes the activity's
 * view model and pending review and fills the bars. The host must be a WriteReviewActivity,
 * because loadReview casts getActivity() to it. saveReview relies on the activity, viewModel and
 * review fields that loadReview sets.
 */
package app.ui.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talririo.R;
import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.ui.activities.review.WriteReviewActivity;

import app.databinding.RatingsLayoutBinding;

import app.ui.fragment.BaseFragment;

public class RatingFragment extends BaseFragment<RatingsLayoutBinding> {

    private WriteReviewActivity activity;
    private ReviewViewModel viewModel;
    private CompanyReview review;
    private String companyId;

    public RatingFragment() {
        // Required empty public constructor
    }

    /**
     * If the activity has no view model, review stays null and the bars keep their defaults, and
     * saveReview then does nothing.
     */
    private void loadReview(String comoanyId) {
        activity = (WriteReviewActivity) getActivity();
        viewModel = activity.getReviewViewModel();
        if (viewModel != null) {
            review = viewModel.getPendingReview();
            viewModel.setPendingReview(review);
            activity.setReviewViewModel(viewModel);
            bindRatings();
        }
    }

    /**
     * The "comoany_id" key must match the key read in onCreate exactly.
     */
    public static RatingFragment newInstance(String comoanyId, String comoanyName) {
        RatingFragment fragment = new RatingFragment();
        Bundle args = new Bundle();
        args.putString("comoany_id", comoanyId);
        args.putString("company_name", comoanyName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each bar maps to one review field, for example ratingService to the pay and benefits rating.
     * saveReview must use the same mapping, or values would move between fields on a save.
     */
    private void bindRatings() {
        if (review != null) {
            binding.ratingService.setRating(review.getPayBenefitsRating());
            binding.ratingComfort.setRating(review.getJobSecurityRating());
            binding.ratingQuality.setRating(review.getCultureManagementRating());
            binding.ratingOverall.setRating(review.getWorkLifeBalanceRating());
            binding.ratingValue.setRating(review.getInterviewRating());
        }
    }

    /**
     * Does nothing until loadReview has found both a view model and a pending review, for example
     * if this is called before onViewCreated.
     */
    public void saveReview() {
        if (review != null && viewModel != null) {
            review.setPayBenefitsRating(binding.ratingService.getRating());
            review.setJobSecurityRating(binding.ratingComfort.getRating());
            review.setCultureManagementRating(binding.ratingQuality.getRating());
            review.setWorkLifeBalanceRating(binding.ratingOverall.getRating());
            review.setInterviewRating(binding.ratingValue.getRating());
            // Records this fragment as the page where the review was last saved.
            review.setReviewPostPage("RatingFragment");
            // The updated review is stored back in the view model and handed to the activity, so
            // other review steps see these ratings.
            viewModel.setPendingReview(review);
            activity.setReviewViewModel(viewModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            companyId = getArguments().getString("comoany_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding.getRoot() on the next line depends on this call having set binding.
        inflateBinding(inflater, R.layout.fragment_rating, container, false, "app_content", "company_review");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading happens here rather than in onCreate because bindRatings needs the binding,
        // which exists only after onCreateView.
        loadReview(companyId);
    }
}
