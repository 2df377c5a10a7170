/*
 * Generic callback that delivers one value of type T through onReceive2.
 */
package app.callbacks;

public interface ObjectReceiver<T> {
    void onReceive2(T object);
}
