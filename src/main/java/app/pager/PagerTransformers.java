package app.pager;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import app.resourceids.IconIds;

/**
 * Factory class to create instance of the transformers.
 */

public abstract class PagerTransformers {

  /**
   * Create transformer.
   *
   * @param context context.
   * @return {@link ViewPager.PageTransformer} instance, or null if the resource flag is off.
   */
  public static ViewPager.PageTransformer createTransformer(Context context) {
    // A null return leaves the pager without a custom transform, so callers must accept null.
    if (context.getResources().getBoolean(IconIds.slideTransformerEnabled)) {
      return new SlidePageTransformer();
    } else {
      return null;
    }
  }

}
