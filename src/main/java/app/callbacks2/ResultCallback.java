/*
 * Callback contract that delivers a raw list of results on success or an error message on failure.
 */
package app.callbacks2;

import java.util.List;

public interface ResultCallback {
    void onResults(List results);
    void onError(String message);
}
