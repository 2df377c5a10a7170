/*
 * Receives a possibly null File; an implementation may throw IOException back to the caller.
 */
package app.callbacks;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

public interface FileCallback {
  void onFileReady(@Nullable File file) throws IOException;
}
