/*
 * Exposes one int constant, RES_ID, on an abstract holder class so it can be read without an
 * instance.
 */
package app.resourceids2;

public abstract class ResourceIdC {
  public static final int RES_ID = 2131558925;
}
