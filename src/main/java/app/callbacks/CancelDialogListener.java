/*
 * Listener with two String callbacks: the sheets call onCancelled when they close, and the rewards
 * invite button calls onSheetDismissed.
 */
package app.callbacks;

public interface CancelDialogListener {
  void onCancelled(String string);

  void onSheetDismissed(String string);
}
