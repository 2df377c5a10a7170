/*
 * Generic single-method handler for one value of type T.
 */
package app.callbacks;

public interface ObjectHandler<T> {
  void onHandle(T object);
}
