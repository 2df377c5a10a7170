/*
 * Runs ML Kit face detection on images supplied through BaseImageAnalyzer and reports the results
 * to a PhotoCropListener. createTask starts detection for each image. onResultReady passes the
 * face list and a Rect to showFaces, which calls onImageCropped once per face or onCropCancelled
 * when no face is found. Analysis errors go to onCropFailed, and close releases the detector.
 */
package app.facedetect

import android.graphics.Rect
import app.callbacks.PhotoCropListener
import app.imageanalysis.BaseImageAnalyzer
import app.localization.CrashLogger
import com.google.android.gms.tasks.Task
import java.io.IOException
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

class FaceDetectorProcessor(private val faceProcessListener: PhotoCropListener) :
    BaseImageAnalyzer() {

    // Detector options for real-time detection
    private val options = FaceDetectorOptions.Builder()
        .setPerformanceMode(2)
        .setClassificationMode(2)
        .enableTracking()
        .setMinFaceSize(1f)
        .build()

    private val detector = FaceDetection.getClient(options)

    override fun createTask(image: com.google.mlkit.vision.common.InputImage): Task<Any> {
        // The detector's task is cast to Task<Any> to fit the base class. onResultReady casts the
        // result back to a list of faces.
        @Suppress("UNCHECKED_CAST") return detector.process(image) as Task<Any>
    }

    override fun onResultReady(results: Any?, rect: Rect) {
        showFaces(results as List<com.google.mlkit.vision.face.Face>, rect)
    }

    override fun onAnalysisError(e: Exception) {
        faceProcessListener.onCropFailed(e)
    }

    protected fun showFaces(results: List<com.google.mlkit.vision.face.Face>, rect: Rect) {
        CrashLogger.logVerboseTagged("CameraAcme","Face Size : " + results.size)
        if (results.isNotEmpty()) {
            // With three faces found, onImageCropped is called three times, each time with the
            // same rect.
            results.forEach {
                faceProcessListener.onImageCropped(it, rect)
            }
        } else {
            faceProcessListener.onCropCancelled()
        }
    }

    companion object

    fun close() {
        // Only an IOException is caught, and it is logged rather than rethrown.
        try {
            detector.close()
        } catch (e: IOException) {
            CrashLogger.logInfoTagged("FaceDetectorProcessor",
                    "Exception thrown while trying to close Face Detector: $e")
        }
    }
}
