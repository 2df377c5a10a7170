package app.imageanalysis

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/**
 * Basic method of how to process a camera frame
 *
 */
abstract class BaseImageAnalyzer : ImageAnalysis.Analyzer {

    /**
     * Each frame yields one task. On success, its result goes to onResultReady with the frame's
     * crop rect, and on failure the exception goes to onAnalysisError.
     */
    protected abstract fun createTask(image: InputImage): Task<Any>

    protected abstract fun onResultReady(result: Any?, rect: Rect)
    protected abstract fun onAnalysisError(e: Exception)

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the frame's rotation lets the detector treat the image as upright whatever
            // the sensor orientation.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            // Closing in the complete listener covers success and failure alike, so the frame
            // stays open until its task finishes.
            createTask(image)
                    .addOnSuccessListener { result ->
                        onResultReady(result, mediaImage.cropRect)
                    }
                    .addOnFailureListener { e ->
                        onAnalysisError(e)
                    }
                    .addOnCompleteListener {
                        // When the image is from CameraX analysis use case, must
                        // call image.close() on received images when finished
                        // using them. Otherwise, new images may not be received
                        // or the camera may stall, depending on back pressure
                        // setting.
                        imageProxy.close()
                    }
        } else {
            imageProxy.close()
        }
    }
}
