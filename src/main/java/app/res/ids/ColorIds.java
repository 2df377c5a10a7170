/*
 * Holds two color resource ids as compile-time int constants.
 */
package app.res.ids;

public abstract class ColorIds {

  public static final int colorPrimary = 2131101026;

  public static final int colorSecondary = 2131101027;
}
