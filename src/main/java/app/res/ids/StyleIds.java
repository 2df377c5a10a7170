/*
 * Holds one style resource id as a compile-time int constant.
 */
package app.res.ids;

public abstract class StyleIds {

  public static final int styleId = 2132083313;
}
