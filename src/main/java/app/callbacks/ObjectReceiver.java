package app.callbacks;

public interface ObjectReceiver {
    /**
     * Untyped receiver; implementers must cast the object to the expected type.
     */
    void onReceive2(Object object);
}
