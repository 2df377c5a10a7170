/*
 * Callback interface that delivers one Boolean result, boxed so it may be null.
 */
package app.callbacks;

public interface BooleanCallback {
  void onResult(Boolean result);
}
