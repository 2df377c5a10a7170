package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Slides the container with a drag.
 */
public class SlidePageTransformer implements ViewPager.PageTransformer {

  /**
   * Apply a property transformation to the given page.
   *
   * @param view     Apply the transformation to this page
   * @param position Position of page relative to the current front-and-center
   *                 position of the pager. 0 is front and center. 1 is one full
   *                 page position to the right, and -1 is one page position to the left.
   */
  @Override
  public void transformPage(View view, float position) {
    // Shifts the page against its position by twice its width. At position 0.5, a 1080 px wide
    // page moves by -1080 px.
    view.setTranslationX(-2 * position * view.getWidth());
  }
}
