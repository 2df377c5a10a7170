package app.facedetect

import android.graphics.Rect
import app.callbacks.PhotoCropListener
import app.imageanalysis.BaseImageAnalyzer
import app.localization.CrashLogger
import g7.Task
import java.io.IOException
import tc.c_2
import tc.e_2

class FaceDetectorProcessor(private val faceProcessListener: PhotoCropListener) :
    BaseImageAnalyzer() {

    // Detector options for real-time detection
    private val options = e_2.a_2()
        .e(2)
        .c(2)
        .b()
        .d(1f)
        .a()

    private val detector = c_2.a(options)

    override fun createTask(image: rc.a_2): Task<*> {
        return detector.V(image)
    }

    override fun onResultReady(results: Any?, rect: Rect) {
        // A null result fails this cast. Only the List type is checked here; a wrong element type
        // surfaces later, when showFaces reads an element.
        showFaces(results as List<tc.a_2>, rect)
    }

    override fun onAnalysisError(e: Exception) {
        faceProcessListener.onCropFailed(e)
    }

    protected fun showFaces(results: List<tc.a_2>, rect: Rect) {
        CrashLogger.logVerboseTagged("CameraAcme","Face Size : " + results.size)
        // Each detected face gets its own onImageCropped call with the same rect. An empty list
        // reports a cancellation, not a failure.
        if (results.isNotEmpty()) {
            results.forEach {
                faceProcessListener.onImageCropped(it, rect)
            }
        } else {
            faceProcessListener.onCropCancelled()
        }
    }

    companion object

    /**
     * Only IOException is caught and logged, so the caller is never interrupted by it. Any other
     * exception still propagates.
     */
    fun close() {
        try {
            detector.close()
        } catch (e: IOException) {
            CrashLogger.logInfoTagged("FaceDetectorProcessor",
                    "Exception thrown while trying to close Face Detector: $e")
        }
    }
}
