/*
 * Single untyped callback that accepts any Object.
 */
package app.callbacks;

public interface ObjectConsumer {
    void accept(Object object);
}
