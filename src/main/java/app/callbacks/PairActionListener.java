/*
 * Two callbacks, each passing a nullable key string and a nullable value string.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface PairActionListener {
    void onPairSelected(@Nullable String key, @Nullable String value);

    void onPairAction(@Nullable String key, @Nullable String value);
}
