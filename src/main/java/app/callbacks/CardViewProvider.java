/*
 * Supplies CardViews by index, along with their count and one shared card height.
 */
package app.callbacks;

import androidx.cardview.widget.CardView;

public interface CardViewProvider {
  CardView getCardView(int index);

  int getCount();

  float getCardHeight();
}
