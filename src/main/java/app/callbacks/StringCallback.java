/*
 * Single callback that delivers one nullable String value.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface StringCallback {
  void onValue(@Nullable String value);
}
