/*
 * Supplies slider pages built from SlideCard data and keeps the CardView of each live page so
 * CardScaleListener can scale and raise it. instantiateItem inflates and binds a page and stores
 * its card in cardViews at the same position; destroyItem clears that slot to null. The first
 * bound card's elevation is kept and returned as getCardHeight, the base value the scale listener
 * multiplies.
 */
package app.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talririo.R;
import com.talririo.data.models.SlideCard;

import java.util.List;

import app.databinding.CardDetailBinding3;

import app.callbacks.CardViewProvider;
import app.callbacks.ObjectHandler;

/**
 * The pager adapter, which provides the pages to the view pager widget.
 */
public class SliderAdapter extends PagerAdapter implements CardViewProvider {
  private static final String TAG = SliderAdapter.class.getSimpleName() + " >> ";

  /**
   * Runs parallel to cards and must already hold at least cards.size() entries, because positions
   * are written with set, which throws otherwise.
   */
  private List cardViews;
  private List cards;
  private ObjectHandler listener;
  /**
   * Base elevation read from the first bound card; it stays 0 until a page is bound.
   */
  private float elevation;

  public SliderAdapter(List viewList, List cardList, ObjectHandler listener) {
    cardViews = viewList;
    cards = cardList;
    this.listener = listener;
  }

  private void bindCard(final int position, CardDetailBinding3 binding) {
    final SlideCard currentCard = (SlideCard) cards.get(position);
    // IMAGE cards show only iconOne. Any other type shows iconTwo with the footer, title and
    // description.
    if (currentCard.getType().equals("IMAGE")) {
      binding.iconOne.setVisibility(View.VISIBLE);
      binding.iconTwo.setVisibility(View.GONE);
      binding.footerLayout.setVisibility(View.GONE);
      Glide.with(binding.iconTwo.getContext())
              .asDrawable()
              .load(currentCard.getMediaUrl())
              .into(binding.iconOne);
      binding.contentLayout.setOnClickListener(imageClickView -> onImageCardClick(currentCard, imageClickView));
    } else {
      binding.iconOne.setVisibility(View.GONE);
      binding.iconTwo.setVisibility(View.VISIBLE);
      binding.footerLayout.setVisibility(View.VISIBLE);
      // The card title goes into subtitleText and the description goes into titleText.
      binding.subtitleText.setText(currentCard.getmCardTitle());
      binding.titleText.setText(currentCard.getmCardDesc());

      // Colours are applied only when given, so an empty value keeps the layout's default.
      if (!TextUtils.isEmpty(currentCard.getmBackgroundColor()))
        binding.cardView.setCardBackgroundColor(Color.parseColor(currentCard.getmBackgroundColor()));
      if (!TextUtils.isEmpty(currentCard.getmTitleTextColor()))
        binding.subtitleText.setTextColor(Color.parseColor(currentCard.getmTitleTextColor()));
      if (!TextUtils.isEmpty(currentCard.getmDescTextColor()))
        binding.titleText.setTextColor(Color.parseColor(currentCard.getmDescTextColor()));

      Glide.with(binding.iconTwo.getContext())
              .asDrawable()
              .load(currentCard.getmCardImageUrl() != null ? currentCard.getmCardImageUrl() : R.drawable.feature_card_banner_placeholder)
              .into(binding.iconTwo);
      binding.contentLayout.setOnClickListener(imageClickView -> onTextCardClick(currentCard, imageClickView));
    }
    // Captured once. If the layout elevation is 0, it is read again on each bind.
    if (elevation == 0) {
      elevation = binding.cardView.getCardElevation();
    }
    binding.cardView.setMaxCardElevation(elevation * 1f);
    // Publishes the card so getCardView can return it while the page is live.
    cardViews.set(position, binding.cardView);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
    // Clearing the slot makes getCardView return null for off-screen pages, which
    // CardScaleListener checks for.
    cardViews.set(position, null);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    CardDetailBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.slider_card, container, false);
    container.addView(binding.getRoot());
    bindCard(position, binding);
    return binding.getRoot();
  }

  @Override
  public boolean isViewFromObject(View view, Object o) {
    // instantiateItem returns the root view itself as the page key.
    return view == o;
  }

  @Override
  public int getCount() {
    return cards.size();
  }



  private void onImageCardClick(SlideCard card, View view) {
    if (listener != null) {
      listener.onHandle(card);
    }
  }

  private void onTextCardClick(SlideCard card, View view) {
    if (listener != null) {
      listener.onHandle(card);
    }
  }

  @Override
  public CardView getCardView(int adapter) {
    // The argument is a page position; the result is null for pages not currently instantiated.
    return (CardView) cardViews.get(adapter);
  }

  @Override
  public float getCardHeight() {
    return elevation;
  }
}
