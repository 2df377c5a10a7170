/*
 * Single callback that takes two nullable message strings and a removal flag.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface ConfirmationListener {
  void onConfirm(@Nullable String msg1, @Nullable String msg2, boolean isRemoved);
}
