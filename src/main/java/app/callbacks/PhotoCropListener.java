/*
 * Photo crop callbacks: start, finish with a remove flag, failure with its Exception,
 * cancellation, and a result that pairs an ML Kit Face with a Rect.
 */
package app.callbacks;

import android.graphics.Rect;

import com.google.mlkit.vision.face.Face;

public interface PhotoCropListener {
  void onCropFinished(boolean isRemove);

  void onCropStarted();

  void onCropFailed(Exception e);

  void onImageCropped(Face box, Rect rect);

  void onCropCancelled();
}
