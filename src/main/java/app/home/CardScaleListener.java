/*
 * Scales the pager's cards and raises their elevation as the user swipes between them, reading the
 * cards through a CardViewProvider. The constructors register this object on the pager, so
 * onPageScrolled runs on every scroll frame and blends the outgoing card and the incoming card by
 * the scroll fraction. setScaled turns the 10% zoom on or off and animates the current card to
 * match. Elevation is adjusted whether or not scaling is on.
 */
package app.home;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CardViewProvider;

public class CardScaleListener implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

  private ViewPager pager;
  private CardViewProvider cards;
  /**
   * Offset from the previous scroll frame. It is compared with the new offset to tell the swipe
   * direction, and starts at 0.
   */
  private float lastOffset;
  private boolean scaled;
  /**
   * When true, elevation grows up to eight times the base value on the card in focus; when false
   * it stays at the base.
   */
  private boolean featured = false;

  public CardScaleListener(ViewPager pager, CardViewProvider cards) {
    this.pager = pager;
    pager.addOnPageChangeListener(this);
    this.cards = cards;
  }

  public CardScaleListener(ViewPager pager, CardViewProvider cards, boolean featured) {
    this.pager = pager;
    pager.addOnPageChangeListener(this);
    this.cards = cards;
    this.featured = featured;
  }

  /**
   * Animates only when the state changes, so calling twice with the same value does nothing. Only
   * the current card is animated; other cards pick up their scale on the next scroll frame.
   */
  public void setScaled(boolean bool) {
    if (scaled && !bool) {
      CardView view = cards.getCardView(pager.getCurrentItem());
      if (view != null) {
        view.animate().scaleY(1);
        view.animate().scaleX(1);
      }
    } else if (!scaled && bool) {
      CardView view = cards.getCardView(pager.getCurrentItem());
      if (view != null) {
        view.animate().scaleY(1.1f);
        view.animate().scaleX(1.1f);
      }
    }
    scaled = bool;
  }

  @Override
  public void onPageScrolled(int position, float offset, int offsetPixels) {
    float realOffset, currentOffset;
    float maxElevation = cards.getCardHeight();
    int currentIndex, nextIndex;
    // a decreasing offset means the pager is scrolling back towards the previous page
    if (lastOffset > offset) {
      // Going back, offset 0.3 after 0.5 at position 2 gives current 3 and next 2, with realOffset
      // 0.7 and currentOffset 0.3. Card 2 therefore scales to 1.07 and card 3 to 1.03.
      currentIndex = position + 1;
      nextIndex = position;
      realOffset = 1 - offset;
      currentOffset = 1 - realOffset;
    } else {
      // Going forward, offset 0.3 at position 2 gives current 2 with currentOffset 0.7 (scale
      // 1.07) and next 3 with realOffset 0.3 (scale 1.03).
      nextIndex = position + 1;
      currentIndex = position;
      realOffset = offset;
      currentOffset = 1 - realOffset;
    }

    // Past the last page there is no card to blend. Returning here also leaves lastOffset
    // unchanged.
    if (nextIndex > cards.getCount() - 1 || currentIndex > cards.getCount() - 1) {
      return;
    }

    CardView currentCard = cards.getCardView(currentIndex);
    if (currentCard != null) {
      if (scaled) {
        float currentScale = (float) (1 + 0.1 * (currentOffset));
        currentCard.setScaleX(currentScale);
        currentCard.setScaleY(currentScale);
      }
      int carouselMultiplier = featured ? 8 : 1;
      // Elevation is the base plus up to seven more bases. Featured with currentOffset 0.7 gives
      // base × 5.9; non-featured always gives the base.
      currentCard.setCardElevation(maxElevation + (carouselMultiplier - 1) * maxElevation * currentOffset);
    }

    CardView nextCard = cards.getCardView(nextIndex);
    if (nextCard != null) {
      if (scaled) {
        float nextScale = (float) (1 + 0.1 * (realOffset));
        nextCard.setScaleX(nextScale);
        nextCard.setScaleY(nextScale);
      }
      int carouselMultiplier = featured ? 8 : 1;
      nextCard.setCardElevation(maxElevation + (carouselMultiplier - 1) * maxElevation * realOffset);
    }

    lastOffset = offset;
  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void transformPage(View page, float position) {

  }
}
