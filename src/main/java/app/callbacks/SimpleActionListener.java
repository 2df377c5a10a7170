/*
 * Three argument-free callbacks: primary, secondary and cancel.
 */
package app.callbacks;

public interface SimpleActionListener {
  void onPrimary();

  void onSecondary();

  void onCancel();
}
