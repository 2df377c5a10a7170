/*
 * Shows the rating form of a company review (title, text, overall star rating and an anonymous
 * flag) for the company given in its arguments. Once the view exists it takes the pending
 * CompanyReview from the hosting WriteReviewActivity's ReviewViewModel and fills the form from it.
 * saveReview writes the form back into that same object, tags it with the company id and page
 * name, and stores it on the view model and activity again. validateInputs requires a non-blank
 * title and text, and showFullscreenEditor opens a fullscreen dialog bound to the activity's
 * localized strings.
 */
package app.ui.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talririo.R;
import com.talririo.data.db.entities.CompanyReview;
import com.talririo.data.viewmodels.ReviewViewModel;
import com.talririo.ui.activities.review.WriteReviewActivity;

import app.databinding.DialogReviewInfoBinding;
import app.databinding.RatingFormBinding;

import app.ui.fragment.BaseFragment;

public class WriteReviewFragment extends BaseFragment<RatingFormBinding> {


    private String companyId;
    private WriteReviewActivity activity;
    private String companyName;
    private ReviewViewModel reviewViewModel;
    private CompanyReview reviewModel;

    /**
     * Needs the view to exist, since populateFields writes to the binding; the hosting activity
     * must be a WriteReviewActivity for the cast.
     */
    private void initViewModel(String companyId) {
        this.activity = (WriteReviewActivity) getActivity();
        this.reviewViewModel = activity.getReviewViewModel();
        this.reviewModel = reviewViewModel.getPendingReview();
        populateFields();
    }

    public WriteReviewFragment() {
        // Required empty public constructor
    }


    /**
     * companyName becomes the subtitle text.
     */
    public static WriteReviewFragment newInstance(String companyId, String companyName) {
        WriteReviewFragment fragment = new WriteReviewFragment();
        Bundle args = new Bundle();
        // The keys must match the ones read back in onCreate.
        args.putString("param1", companyId);
        args.putString("param2", companyName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a pending review the form stays empty and the checkbox tint listener is never
     * attached.
     */
    private void populateFields() {

        if (reviewModel == null) return;
        binding.subtitleText.setText(companyName);
        binding.emailInput.setText(reviewModel.getTitle());
        binding.commentInput.setText(reviewModel.getDescription());
        binding.checkBox.setChecked(reviewModel.isReviewAnonymously());

        // The cast keeps any fraction, so a stored 3.5 is passed to the bar as 3.5.
        binding.ratingBar.setRating(reviewModel.getCompanyOverallRating());
        // Attached after setChecked, so restoring the saved flag does not fire it; the tint
        // changes only on later user toggles.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    binding.checkBox.setButtonTintList(getActivity().getColorStateList(R.color.navyblue));
                } else {
                    binding.checkBox.setButtonTintList(getActivity().getColorStateList(R.color.grey));
                }
            }
        });
    }

    /**
     * Each call builds and shows a new dialog; its close button dismisses only that dialog.
     */
    public void showFullscreenEditor() {
        final Dialog fullScreenDialog = new Dialog(getActivity(), R.style.DialogFullscreen);
        DialogReviewInfoBinding dialogBinding = DialogReviewInfoBinding
                .inflate(LayoutInflater.from(getActivity()));
        fullScreenDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.setViewModel(this.activity.localizedStrings);
        dialogBinding.closeButton.setOnClickListener(v -> dismissDialog(fullScreenDialog, v));

        fullScreenDialog.show();
    }

    /**
     * Does nothing until initViewModel has found both a view model and a pending review.
     */
    public void saveReview() {
        if (reviewViewModel == null || reviewModel == null) return;
        reviewModel.setTitle(binding.emailInput.getText().toString());
        reviewModel.setDescription(binding.commentInput.getText().toString());
        // The bar's float rating is stored as is, matching the float value used when filling the form.
        reviewModel.setCompanyOverallRating(binding.ratingBar.getRating());
        reviewModel.setReviewAnonymously(binding.checkBox.isChecked());
        // The company id and page name are overwritten on every save, so the review is always tied
        // to this fragment's arguments.
        reviewModel.setCompanyID(companyId);
        reviewModel.setCurrentUserReview(true);
        reviewModel.setReviewPostPage("WriteReviewFragment");

        // The same object is set on the view model and the view model is re-set on the activity,
        // so other fragments see these values.
        reviewViewModel.setPendingReview(reviewModel);
        activity.setReviewViewModel(reviewViewModel);
    }

                @Override
    public void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    // Without arguments companyId and companyName stay null, and the subtitle
                    // shows nothing.
                    if (getArguments() != null) {
                        companyId = getArguments().getString("param1");
                        companyName = getArguments().getString("param2");
                    }
                }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        inflateBinding(inflater,R.layout.fragment_write_review, container, false,"app_content","company_review");
        // Exposes this fragment to the layout's data binding.
        binding.setItem(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel(companyId);

    }

    /**
     * Both fields are checked every time so both errors can show together, and a whitespace-only
     * entry counts as empty.
     */
    public boolean validateInputs() {
        boolean isValid = true;

        if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
            binding.emailLayout.setError(getVernacularText("error_review_title"));
            isValid = false;
        } else {
            binding.emailLayout.setErrorEnabled(false);
        }
        if (TextUtils.isEmpty(binding.commentInput.getText().toString().trim())) {
            binding.commentLayout.setError(getVernacularText("error_start_writing_review"));
            isValid = false;
        } else {
            binding.commentLayout.setErrorEnabled(false);
        }

        return isValid;
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

}
