/*
 * Holds two drawable resource ids as compile-time int constants.
 */
package app.res.ids;

public abstract class DrawableIds {

  public static final int drawableBackground = 2131231986;

  public static final int drawablePlaceholder = 2131231985;
}
