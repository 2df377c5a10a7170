package app.callbacks;

import android.graphics.Rect;

import app.detection.DetectedFaceBox;

/**
 * Crop lifecycle: started, then finished, failed, cancelled, or cropped with a box.
 */
public interface PhotoCropListener {
  void onCropFinished(boolean isRemove);

  void onCropStarted();

  void onCropFailed(Exception e);

  void onImageCropped(DetectedFaceBox box, Rect rect);

  void onCropCancelled();
}
