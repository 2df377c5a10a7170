/*
 * Single callback that receives one nullable String.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface StringHandler {
  void onString(@Nullable String string);
}
