/*
 * Callbacks for a single String, or for two Strings plus a raw List.
 */
package app.callbacks;

import java.util.List;

public interface ValueListener {
    void onValue(String value);

    void onValues(String value1, String value2, List values);
}
