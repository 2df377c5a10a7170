/*
 * Two argument-free callbacks, one to accept and one to decline.
 */
package app.callbacks;

public interface DualActionListener {
  void onAccept();

  void onDecline();
}
