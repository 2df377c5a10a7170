/*
 * Displays ReviewResponse items in a RecyclerView, where the last item can be a placeholder loader
 * row while loaderShown is set. Callers append pages with addReviews, wrap a load with addLoader
 * and removeLoader, and reset with clearReviews. Tapping a row's helpful button stores its
 * position in selectedPosition and sends a toggled ReviewHelpfulnessModel to the listener.
 * onHelpfulResult later applies the answer to that stored row and adjusts its helpful count.
 * Binding fills the author, avatar, rating badge, title, description with a three-line collapse,
 * relative date, helpful text and role.
 */
package app.reviews;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.models.ReviewHelpfulnessModel;
import com.talririo.data.network.request.ReviewerDetails;
import com.talririo.data.network.response.ReviewHelpfulResponse;
import com.talririo.data.network.response.ReviewResponse;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ReviewViewModel;

import app.localization.CrashLogger;
import app.localization.DateUtils;
import app.localization.AppUtils;

import app.callbacks.ObjectHandler;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import app.databinding.ProfileCardBinding5;
import app.databinding.ShimmerBinding2;

public class ReviewAdapter extends RecyclerView.Adapter {

    private static final String logTag = ReviewAdapter.class.getSimpleName() + ">>";

    /**
     * Decides whether the helpful button and the helpful-count title are visible on every bound
     * review row.
     */
    boolean showActions;
    /**
     * The constructor keeps the caller's list itself, so every add and remove here also changes
     * that list.
     */
    private List reviews = null;

    /**
     * Marks the last item in reviews as the loader placeholder; getItemViewType depends on it.
     */
    private boolean loaderShown = false;

    private ReviewViewModel viewModel;

    private ObjectHandler helpfulListener;
    /**
     * A value of -1 means no helpful request is pending. onHelpfulClicked sets it, and
     * onHelpfulResult and clearReviews reset it.
     */
    private int selectedPosition = -1;

    public ReviewAdapter(List newList, boolean showActions, ReviewViewModel viewModel, ObjectHandler listener) {
        this.reviews = newList;
        this.showActions = showActions;
        this.viewModel = viewModel;
        this.helpfulListener = listener;
    }

    /**
     * Does nothing without a listener or when the holder has no adapter position (negative). The
     * request carries the opposite of the row's current state. The row itself changes only when
     * onHelpfulResult arrives.
     */
    private void onHelpfulClicked(ReviewViewHolder viewHolder, View view) {
        if (helpfulListener != null) {

            if (viewHolder.getAdapterPosition() >= 0 && reviews.size() > 0) {
                int pos = viewHolder.getAdapterPosition();
                ReviewResponse reviewResponse = (ReviewResponse) reviews.get(pos);

                ReviewHelpfulnessModel reviewHelpfulnessModel = new ReviewHelpfulnessModel();
                // The position is stored before the listener runs, so a result arriving during or
                // after onHandle updates this row. A second click before that result overwrites
                // the stored position.
                selectedPosition = pos;
                if (reviewResponse.isHelpful()) {
                    reviewHelpfulnessModel.setHelpful(false);
                } else {
                    reviewHelpfulnessModel.setHelpful(true);
                }
                reviewHelpfulnessModel.setReviewID(reviewResponse.getReviewID());

                helpfulListener.onHandle(reviewHelpfulnessModel);
            }
        }
    }

    /**
     * Removes the line limit, shows the collapse control (seventhLabel) and hides the expand
     * control (eighthLabel). collapseReview is the mirror and returns to the same three-line limit
     * that binding applies.
     */
    private static void expandReview(ReviewViewHolder viewHolder, View view) {
        viewHolder.getBinding().thirdLabel
                .setMaxLines(Integer.MAX_VALUE);
        AppUtils.showViews(viewHolder.getBinding().seventhLabel);
        AppUtils.hideViews(viewHolder.getBinding().eighthLabel);
    }

    private static void collapseReview(ReviewViewHolder viewHolder, View view) {
        viewHolder.getBinding().thirdLabel.setMaxLines(3);
        AppUtils.showViews(viewHolder.getBinding().eighthLabel);
        AppUtils.hideViews(viewHolder.getBinding().seventhLabel);
    }

    /**
     * Unchecked uses the default colour, background and "Mark as helpful" text. Checked uses white
     * text, the selected background and "Marked as helpful".
     */
    private void updateHelpfulButton(boolean checked, ReviewViewHolder viewHolder) {
        Context ctx = viewHolder.getBinding().getRoot().getContext();

        if (!checked) {
            viewHolder.getBinding().button.setTextColor(ctx.getResources().getColor(R.color.sample_btn_color));
            viewHolder.getBinding().button.setBackground(ctx.getResources().getDrawable(R.drawable.helpful_rounded_default));
            viewHolder.getBinding().button.setText("Mark as helpful");
        } else {
            viewHolder.getBinding().button.setTextColor(ctx.getResources().getColor(R.color.white));
            viewHolder.getBinding().button.setBackground(ctx.getResources().getDrawable(R.drawable.helpful_rounded_selected));
            viewHolder.getBinding().button.setText("Marked as helpful");
        }
    }

    /**
     * Maps the rating into five bands: (0,1], (1,2], (2,3], (3,4], (4,5]. For example, 3.5 falls
     * in (3,4] and gets rating_4_star. A value of 0 or less, or above 5, leaves the colour as it
     * was. mutate() keeps the change from reaching other views that share the same drawable state.
     */
    private void updateRatingColor(double rating, ReviewViewHolder viewHolder) {
        Context ctx = viewHolder.getBinding().getRoot().getContext();
        GradientDrawable shape =
                (GradientDrawable) viewHolder.getBinding().profile.container.getBackground().mutate();

        if (rating > 0 && rating <= 1)
            shape.setColor(ctx.getColorStateList(R.color.rating_1_star));
        if (rating > 1 && rating <= 2)
            shape.setColor(ctx.getColorStateList(R.color.rating_2_star));
        if (rating > 2 && rating <= 3)
            shape.setColor(ctx.getColorStateList(R.color.rating_3_star));
        if (rating > 3 && rating <= 4)
            shape.setColor(ctx.getColorStateList(R.color.rating_4_star));
        if (rating > 4 && rating <= 5)
            shape.setColor(ctx.getColorStateList(R.color.rating_5_star));
    }

    /**
     * Appends at the end and notifies only that one inserted position.
     */
    public void addReview(ReviewResponse newReview) {
        reviews.add(newReview);
        notifyItemInserted(reviews.size() - 1);
    }

    public void addReviews(List newReviews) {
        for (ReviewResponse ss : (List<ReviewResponse>) newReviews) {
            addReview(ss);
        }
    }

    /**
     * The loader is an empty ReviewResponse at the end. The flag is set before insertion, so
     * getItemViewType already reports type 1 when the insert is processed.
     */
    public void addLoader() {
        loaderShown = true;
        addReview(new ReviewResponse());
    }

    /**
     * The flag and the pending selection are reset first. Items are then removed from index 0, one
     * notification each, until getItemCount reaches zero.
     */
    public void clearReviews() {
        loaderShown = false;
        selectedPosition = -1;
        while (getItemCount() > 0) {
            removeReview(getReview(0));
        }
    }


    /**
     * Applies the answer to the row at selectedPosition. It sets the flag, then adds one to the
     * count for helpful or subtracts one otherwise; for example, 4 becomes 5. The response is
     * passed as a payload, and the payload-free onBindViewHolder here rebinds the whole row.
     * Without a pending position nothing changes, and the selection is cleared either way.
     */
    public void onHelpfulResult(ReviewHelpfulResponse response) {
        if (selectedPosition >= 0) {
            ReviewResponse reviewResponse = (ReviewResponse) reviews.get(selectedPosition);
            reviewResponse.setHelpful(response.isHelpful());
            int helpfulCount = reviewResponse.getNoOfHelpfull();
            if (response.isHelpful()) {
                helpfulCount++;
            } else {
                helpfulCount--;
            }
            reviewResponse.setNoOfHelpfull(helpfulCount);
            notifyItemChanged(selectedPosition, response);
        }
        selectedPosition = -1;
    }

    /**
     * Finds the item with indexOf, which compares with equals. An item not in the list is ignored.
     */
    public void removeReview(ReviewResponse server) {
        int position = reviews.indexOf(server);
        if (position > -1) {
            reviews.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Clears the flag even when nothing is removed. It removes whatever item is last when that
     * item is non-null, so it relies on the loader being the last item.
     */
    public void removeLoader() {
        loaderShown = false;
        if (reviews != null) {
            int position = reviews.size() - 1;
            if (position >= 0 && getReview(position) != null) {
                reviews.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read before the type check. Loader rows (type 1) skip all binding below.
        ReviewResponse reviewResponse = (ReviewResponse) reviews.get(position);
        if (getItemViewType(position) == 0) {
            ReviewViewHolder view = ((ReviewViewHolder) holder);

            // The generic user icon covers the loading, failed and null-URL cases for the avatar.
            BaseRequestOptions avatarOptions = new RequestOptions();
            avatarOptions.centerCrop();
            avatarOptions.error(R.drawable.generic_user_icon);
            avatarOptions.placeholder(R.drawable.generic_user_icon);
            avatarOptions.fallback(R.drawable.generic_user_icon);
            avatarOptions.centerCrop();

            if (reviewResponse != null) {
                if (reviewResponse.isAnonymous()) {
                    view.getBinding().fifthLabel.setText("Anonymous");
                } else {
                    view.getBinding().fifthLabel.setText(reviewResponse.getPostedBy());
                }

                Glide
                        .with(view.getBinding().getRoot().getContext())
                        .load(reviewResponse.getPostedByPicUrl())
                        .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                        .apply(avatarOptions)
                        .placeholder(R.drawable.generic_user_icon)
                        .error(R.drawable.generic_user_icon)
                        .into(view.getBinding().avatar);

                // The badge is hidden when the rating is null or prints as empty. Otherwise it
                // shows the rating rounded to one decimal and coloured by band. If rounding
                // throws, the raw rating is shown and logged with no colour change.
                if (reviewResponse.getRating() != null) {
                    if (TextUtils.isEmpty(reviewResponse.getRating().toString())) {
                        AppUtils.hideViews(view.getBinding().profile.getRoot());
                    } else {
                        AppUtils.showViews(view.getBinding().profile.getRoot());

                        try {
                            double rating = AppUtils
                                    .roundToDecimals(1, reviewResponse.getRating());
                            view.getBinding().profile.label.setText(rating + "");
                            updateRatingColor(rating, view);
                        } catch (Exception e) {
                            double rating = reviewResponse.getRating();
                            view.getBinding().profile.label.setText(rating + "");
                            CrashLogger.logError(logTag, e);
                        }

                        CrashLogger.logVerboseTagged("review_resp",
                                UserPreference.getUserId() + " \t reviewResponse.getReviewTitle(): " +
                                        reviewResponse.getReviewTitle() + "\n reviewResponse.getRating(): " +
                                        reviewResponse.getRating() + "\n");
                    }
                } else {
                    AppUtils.hideViews(view.getBinding().profile.getRoot());
                }

                view.getBinding().firstLabel.setText(reviewResponse.getReviewTitle());
                // A null or empty description clears thirdLabel.
                if (!TextUtils.isEmpty(reviewResponse.getReviewDescription()))
                    view.getBinding().thirdLabel
                            .setText(reviewResponse.getReviewDescription().trim());
                else
                    view.getBinding().thirdLabel.setText("");

                // Holders are recycled, so the state a previous row left behind is reset before
                // layout: unlimited lines and both toggles hidden.
                view.getBinding().thirdLabel.setMaxLines(Integer.MAX_VALUE);
                AppUtils.hideViews(view.getBinding().seventhLabel);
                AppUtils.hideViews(view.getBinding().eighthLabel);

                // Collapse long descriptions once the text has been laid out
                view.getBinding().thirdLabel.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, a five-line description is cut to three lines with the
                        // expand control shown. A two-line description keeps both toggles hidden.
                        if (view.getBinding().thirdLabel.getLineCount() > 3) {
                            view.getBinding().thirdLabel.setMaxLines(3);
                            AppUtils.showViews(view.getBinding().eighthLabel);
                        }
                    }
                });

                view.getBinding().secondLabel.setText(DateUtils.formatRelativeDate(reviewResponse.getCreatedAt()));


                // A count of 1 gives the singular sentence and 7 gives "7 people found this review
                // helpful". Zero or a negative count blanks the text.
                int helpfulCount = reviewResponse.getNoOfHelpfull();
                if (helpfulCount > 0) {
                    view.getBinding().title.setText(helpfulCount == 1 ? "1 person found this review helpful"
                            : helpfulCount + " people found this review helpful");
                } else {
                    view.getBinding().title.setText("");
                }

                // The role line is blanked when there are no reviewer details, so a recycled
                // holder does not keep an old role.
                ReviewerDetails reviewerDetail = reviewResponse.getReviewerDetails();
                if (reviewerDetail != null) {
                    view.getBinding().sixthLabel.setText(reviewerDetail.getRole());
                } else {
                    view.getBinding().sixthLabel.setText("");
                }

                view.getBinding().sixthLabel.getLineCount();

                updateHelpfulButton(reviewResponse.isHelpful(), view);
            }

            // Visibility is applied even when the item is null, because it depends only on
            // showActions.
            if (showActions) {
                view.getBinding().button.setVisibility(View.VISIBLE);
                view.getBinding().title.setVisibility(View.VISIBLE);
            } else {
                view.getBinding().button.setVisibility(View.GONE);
                view.getBinding().title.setVisibility(View.GONE);
            }

            // Listeners are reassigned on every bind so they capture this holder. onHelpfulClicked
            // reads the adapter position at click time, not the position used when binding.
            view.getBinding().button.setOnClickListener(v -> {
                onHelpfulClicked(view, v);
            });

            view.getBinding().eighthLabel.setOnClickListener(v -> {
                expandReview(view, v);
            });

            view.getBinding().seventhLabel.setOnClickListener(v -> {
                collapseReview(view, v);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 0 inflates the review card and type 1 the shimmer loader. Any other type returns
        // null.
        switch (viewType) {
            case 0: {
                ProfileCardBinding5 binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.item_user_review, parent, false);
                viewHolder = new ReviewViewHolder(binding);
                break;
            }
            case 1: {
                ShimmerBinding2 cusListingCardLoaderBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_card_loader, parent, false);
                viewHolder = new LoaderViewHolder(cusListingCardLoaderBinding);
                break;
            }
        }
        return viewHolder;
    }

    private ReviewResponse getReview(int i) {
        return (ReviewResponse) reviews.get(i);
    }

    // The last item is the loader while one is shown
    @Override
    public int getItemViewType(int position) {
        // For example, with 10 items and a loader shown, position 9 is type 1 and positions 0 to 8
        // are type 0.
        if (position == reviews.size() - 1 && loaderShown)
            return 1;
        else return 0;
    }

    /**
     * Keeps the card binding so binding code and the expand, collapse and helpful handlers can
     * reach its views.
     */
    class ReviewViewHolder extends RecyclerView.ViewHolder {

        private ProfileCardBinding5 binding;

        public ReviewViewHolder(ProfileCardBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.fourthLabel.setOnClickListener(view -> onItemClicked(view));
        }

        private void onItemClicked(View view) {
            onLoadMore();
        }

        void onLoadMore() {

        }

        public ProfileCardBinding5 getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the loader row while one is present.
        return reviews.size();
    }

    /**
     * Keeps no binding reference, since loader rows are never bound.
     */
    protected class LoaderViewHolder extends RecyclerView.ViewHolder {

        public LoaderViewHolder(ShimmerBinding2 binding) {
            super(binding.getRoot());
        }
    }
}
