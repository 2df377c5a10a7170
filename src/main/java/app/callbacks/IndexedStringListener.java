/*
 * Two callbacks, each receiving an int index together with a String.
 */
package app.callbacks;

public interface IndexedStringListener {
    void onIndexedSelected(int index, String string);

    void onIndexedAction(int index, String string);
}
