/*
 * Blog card that shows either a loading placeholder or one BlogListResponse, depending on whether
 * setBlogListResponse receives null. Data mode fills the text views, loads the header image, stops
 * the shimmer and wires clicks to this view. Placeholder mode blanks the texts, greys their
 * backgrounds, runs the shimmer and removes every click handler. Clicks go to an
 * OnClickedBlogListener, and a like click also updates the held response before the listener hears
 * of it. setVernacularHelper must be called before a non-null response arrives, because data mode
 * reads the "label_new" text from it.
 */
package com.talririo.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talririo.R;
import com.talririo.data.network.response.BlogListResponse;

import app.localization.VernacularStrings;

import app.databinding.ShimmerBinding3;

public class BlogView extends ShimmerFrameLayout implements View.OnClickListener {
	/**
	 * Binding inflated once in init and attached to this view; every other method reaches the
	 * child views through it.
	 */
	private ShimmerBinding3 mBinding;
	private Context mContext;
	private VernacularStrings mVernacularHelper;

	private OnClickedBlogListener mListener;

	/**
	 * Topic id copied onto the response when it is shown, so the response carries the topic it was
	 * listed under.
	 */
	private String mTopicId;
	private BlogListResponse mBlogListResponse;

	public BlogView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public BlogView(Context context) {
		super(context);
		init(context);
	}

	public BlogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BlogListResponse getBlogListResponse() {
		return mBlogListResponse;
	}

	/**
	 * Stores both values, then redraws the whole card. Passing null switches the card back to the
	 * placeholder, so a recycled card can be reset.
	 */
	public void setBlogListResponse(String topicId, BlogListResponse blogListResponse) {
		mTopicId = topicId;
		mBlogListResponse = blogListResponse;
		if (mBlogListResponse != null) {
			setBlogViewData();
		} else {
			setBlogViewShimmer();
		}
	}

	public ShimmerBinding3 getLayoutBlogViewVBinding() {
		return mBinding;
	}

	public void setVernacularHelper(VernacularStrings vernacularHelper) {
		mVernacularHelper = vernacularHelper;
	}

	public ViewGroup.LayoutParams getShimmerLayoutParams() {
		return mBinding.shimmerFrameLayout.getLayoutParams();
	}

	public void setLikeViewEnabled(boolean isEnabled) {
		mBinding.textViewLikes.setEnabled(isEnabled);
	}

	/**
	 * Changes the like state and like count on the held response, then redraws the like view from
	 * it. Needs a non-null response, so it must not be called in placeholder mode.
	 */
	public void setLikeView(boolean isLike) {
		mBlogListResponse.setLikedWithCountModification(isLike);
		invalidateLikeView(isLike);
	}

	public void setOnClickedBlogListener(OnClickedBlogListener listener) {
		mListener = listener;
	}

	/**
	 * Enabling puts a fresh alpha-highlight shimmer on the inner shimmer layout only. Disabling
	 * stops and clears the shimmer on both this view and the inner layout, so neither keeps
	 * animating over real data.
	 */
	public void setShimmer(boolean isShimmerEnabled) {
		if (isShimmerEnabled) {
			mBinding.shimmerFrameLayout.setShimmer(new Shimmer.AlphaHighlightBuilder().build());
			mBinding.shimmerFrameLayout.startShimmer();
		} else {
			stopShimmer();
			// null cannot match the boolean overload, so this resolves to
			// ShimmerFrameLayout.setShimmer(Shimmer) and clears this view's own shimmer.
			setShimmer(null);

			mBinding.shimmerFrameLayout.stopShimmer();
			mBinding.shimmerFrameLayout.setShimmer(null);
		}
	}

	public void setShimmerLayoutParams(FrameLayout.LayoutParams params) {
		mBinding.shimmerFrameLayout.setLayoutParams(params);
	}

	private void init(Context context) {
		mContext = context;
		// Inflates with this view as parent and attachToRoot true, so the layout becomes this
		// view's child during construction.
		mBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_blog_view, this, true);
	}

	private void invalidateLikeView(boolean isLiked) {
		mBinding.textViewLikes.setSelected(isLiked);
		// The count is read from the response's stats rather than derived from isLiked, so it
		// reflects any change made by setLikedWithCountModification.
		mBinding.textViewLikes.setText(String.valueOf(mBlogListResponse.getStats().getLikesCount()));
	}

	/**
	 * Order matters: the shimmer is stopped before the views are filled, and clicks are wired
	 * last, once every field the click handler reads is set.
	 */
	private void setBlogViewData() {
		mBlogListResponse.setRelatedTopicId(mTopicId);

		setShimmer(false);

		ViewUtils.loadCornerImage(mBinding.imageViewHeader, mBlogListResponse.getMeta().getHeaderImageUrl(), R.dimen.d5, R.drawable.ic_place_holder_rect, false);

		Drawable color_transparent = ContextCompat.getDrawable(mContext, android.R.color.transparent);
		mBinding.textViewTitle.setBackground(color_transparent);
		mBinding.textViewViews.setBackground(color_transparent);
		mBinding.textViewLikes.setBackground(color_transparent);

		mBinding.textViewNew.setText(mVernacularHelper.getString("label_new"));
		// The blog type is shown in upper case; the same upper-cased value is compared with
		// BLOG_TYPE_VIDEO below to decide whether the video indicator shows.
		mBinding.textViewBlogType.setText(mBlogListResponse.getBlogType().toUpperCase());
		mBinding.textViewTitle.setText(mBlogListResponse.getTitle());
		mBinding.textViewViews.setText(String.valueOf(mBlogListResponse.getStats().getViewsCount()));
		invalidateLikeView(mBlogListResponse.isLiked());

		mBinding.textViewBlogType.setVisibility(View.VISIBLE);
		mBinding.textViewNew.setVisibility(View.INVISIBLE);
		mBinding.videoIndicator.setVisibility(mBlogListResponse.getBlogType().toUpperCase().equals(BlogListResponse.BLOG_TYPE_VIDEO) ? View.VISIBLE : View.INVISIBLE);
		mBinding.imageViewShare.setVisibility(View.VISIBLE);

		// Resolves the theme's selectableItemBackground to a drawable resource and uses it as this
		// card's foreground, giving the standard touch feedback only while data is shown.
		TypedValue outValue = new TypedValue();
		mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		setForeground(ContextCompat.getDrawable(mContext, outValue.resourceId));
		setClickable(true);
		setFocusable(true);
		setClickableView(true);
	}

	/**
	 * Undoes every visible change that setBlogViewData makes, so a card can move between the two
	 * modes in either order.
	 */
	private void setBlogViewShimmer() {
		setShimmer(new Shimmer.AlphaHighlightBuilder().build());
		startShimmer();

		// An empty URL leaves the header showing the rectangular placeholder drawable.
		ViewUtils.loadCornerImage(mBinding.imageViewHeader, "", R.dimen.d5, R.drawable.ic_place_holder_rect, false);

		// Grey backgrounds on the empty text views give the shimmer bars to sweep across while no
		// text is present.
		Drawable v_light_grey = ContextCompat.getDrawable(mContext, R.color.v_light_grey);
		mBinding.textViewTitle.setBackground(v_light_grey);
		mBinding.textViewViews.setBackground(v_light_grey);
		mBinding.textViewLikes.setBackground(v_light_grey);

		mBinding.textViewNew.setText("");
		mBinding.textViewBlogType.setText("");
		mBinding.textViewTitle.setText("");
		mBinding.textViewViews.setText("");
		mBinding.textViewLikes.setText("");
		mBinding.textViewLikes.setSelected(false);

		mBinding.textViewBlogType.setVisibility(View.INVISIBLE);
		mBinding.textViewNew.setVisibility(View.INVISIBLE);
		mBinding.videoIndicator.setVisibility(View.INVISIBLE);
		mBinding.imageViewShare.setVisibility(View.INVISIBLE);

		// Clearing the foreground, clickability and listeners keeps taps on a placeholder from
		// reaching onClick, which reads the response and would fail on null.
		setForeground(null);
		setClickable(false);
		setFocusable(false);
		setClickableView(false);
	}

	/**
	 * The same three views are toggled in both branches, so onClick only ever sees these ids.
	 */
	private void setClickableView(boolean isClickable) {
		if (isClickable) {
			mBinding.shimmerFrameLayout.setOnClickListener(this);
			mBinding.textViewLikes.setOnClickListener(this);
			mBinding.imageViewShare.setOnClickListener(this);
		} else {
			mBinding.shimmerFrameLayout.setOnClickListener(null);
			mBinding.textViewLikes.setOnClickListener(null);
			mBinding.imageViewShare.setOnClickListener(null);
		}
	}

	@Override
	public void onClick(View v) {
		// With no listener nothing happens at all, including the local like toggle.
		if (mListener == null) {
			return;
		}

		switch (v.getId()) {
			case R.id.text_view_likes:
				// The like view is disabled until the caller re-enables it with
				// setLikeViewEnabled, which prevents repeated taps while the change is pending.
				setLikeViewEnabled(false);
				setLikeView(!mBlogListResponse.isLiked());
				// isLiked is read after the toggle, so the listener receives the new state, e.g.
				// true when an unliked blog was just tapped.
				mListener.onClickedBlogLike(mBlogListResponse.getBlogId(), mBlogListResponse.isLiked());
				break;
			case R.id.shimmer_frame_layout:
				mListener.onClickedBlogView(mBlogListResponse);
				break;
			case R.id.image_view_share:
				mListener.onClickedBlogShare(mBlogListResponse.getBlogId());
				break;
		}
	}

	/**
	 * Callbacks for the three clickable areas; like and share pass only the blog id, while a tap
	 * on the card passes the whole response.
	 */
	public interface OnClickedBlogListener {
		void onClickedBlogView(BlogListResponse blogListResponse);

		void onClickedBlogLike(String blogId, boolean isLike);

		void onClickedBlogShare(String blogId);
	}
}
