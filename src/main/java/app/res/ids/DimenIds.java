/*
 * Holds three dimension resource ids as compile-time int constants.
 */
package app.res.ids;

public abstract class DimenIds {

  public static final int dimenLarge = 2131166254;

  public static final int dimenMedium = 2131166253;

  public static final int dimenSmall = 2131166252;
}
