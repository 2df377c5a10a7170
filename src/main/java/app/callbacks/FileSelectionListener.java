/*
 * Single callback that receives the selected File.
 */
package app.callbacks;

import java.io.File;

public interface FileSelectionListener {
  void onFileSelected(File file);
}
