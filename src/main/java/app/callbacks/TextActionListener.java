/*
 * Callbacks for changed text, which may be null, plus two argument-free actions, ok and next.
 */
package app.callbacks;

import androidx.annotation.Nullable;

public interface TextActionListener {
  void onTextChanged(@Nullable String text);

  void onOk();

  void onNext();
}
