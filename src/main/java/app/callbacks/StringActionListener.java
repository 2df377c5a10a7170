/*
 * Two callbacks, each taking one nullable String.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface StringActionListener {
  void onStringOne(@Nullable String string);

  void onStringTwo(@Nullable String string);
}
