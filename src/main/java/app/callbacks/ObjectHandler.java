package app.callbacks;

public interface ObjectHandler {
  /**
   * Untyped handler; implementers must cast the object to the expected type.
   */
  void onHandle(Object object);
}
