/*
 * Declares the Integer constant DEFAULT_VALUE as 1; interface fields are implicitly public, static
 * and final.
 */
package app.callbacks;

public interface DefaultValues {
    Integer DEFAULT_VALUE = 1;
}
