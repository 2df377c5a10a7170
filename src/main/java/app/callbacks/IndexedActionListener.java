/*
 * Two callbacks: one carries an int index, the other takes no arguments.
 */
package app.callbacks;

public interface IndexedActionListener {
  void onIndexedAction(int index);

  void onAction();
}
