/*
 * Runs a face-gated photo capture screen on top of the shared camera fragment. The init block
 * registers a file callback and a face callback. The face callback keeps the latest detected face,
 * checks it against the overlay rectangle and starts the countdown the first time it fits. The
 * file callback accepts or rejects each captured file depending on whether a face is still held.
 * postBindUseCases must build the overlay before face callbacks arrive, since they read the
 * lateinit customView; onCaptureViewsReady then installs a FaceDetectorProcessor built from the
 * registered face listener as the image analyzer.
 */
package app.jaldador

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.FileCallback
import app.callbacks.PhotoCropListener
import app.databinding.CameraScanBinding
import app.facedetect.FaceDetectorProcessor
import app.localization.AppUtils
import app.localization.CameraUtils
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.ui.customviews.CameraOverLayView
import java.io.File

class FaceCaptureFragment
    : JaldaDorFragment() {

    // Last face passed to onImageCropped while the overlay had a rectangle; cleared by
    // onCropCancelled. onFileReady uses it both to accept the file and as the region to crop.
    var currentFace: com.google.mlkit.vision.face.Face? = null

    // Becomes true once a face fits the box, so later detections skip the box check and the
    // countdown starts only once; reset by onCropCancelled, a rejected file and every
    // postBindUseCases.
    var faceFound = false
    // Set by onCropStarted; while true, onCropCancelled returns early and leaves the face state
    // and card color alone; cleared when a file is accepted.
    var noFaceFound = false

    // Slack around the overlay rectangle in dp, converted into the two pixel fields below on each
    // postBindUseCases.
    private var rectWidthDp = 48
    private var rectHeightDp = 128
    // Stay 0 until postBindUseCases runs, in which case checkFaceInBox allows no slack at all.
    private var rectWidthPx = 0
    private var rectHeightPx = 0

    lateinit var customView: CameraOverLayView
    lateinit var rectBox: RectF

    lateinit var faceDetectionProcessor: FaceDetectorProcessor

    init {


        setPhotoListener(object : FileCallback {
            override fun onFileReady(file: File?) {


                CrashLogger.logVerboseTagged("CameraXBasic", "cameraImageProcessListener, onImageCaptured")
                // No held face means the capture is rejected and faceFound drops, so the next
                // fitting face can start the countdown again.
                if (currentFace == null) {
                    faceFound = false
                    // Only this branch posts its toast and color change to the UI thread.
                    requireActivity().runOnUiThread {

                        AppUtils.showToast(context, getVernacularText("label_no_face_found"))
                        setCardColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.red_v1
                            )
                        )
                    }


                } else {
                    setCardColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorPrimary
                        )
                    )

                    val photoCaputred = getVernacularText("label_photo_captured")
                    showMessage(photoCaputred)
                    // Accepting the file stops the background timer and clears noFaceFound, so
                    // later cancellations reset the screen again.
                    cancelBackgroundTimer()
                    noFaceFound = false

                    // close the face detector and fetch the face bitmap
                    faceDetectionProcessor.close()
                    val cameraUtils = CameraUtils()
                    // Both the file and the held face are asserted non-null; a null file throws
                    // NullPointerException at this point.
                    val bitmap = cameraUtils.cropFaceBitmap(file!!, currentFace!!)
                    onImageReady(file!!, bitmap)
                }


            }
        })


        setFaceListener(object : PhotoCropListener {
            override fun onImageCropped(face: com.google.mlkit.vision.face.Face, rect: Rect) {


                CrashLogger.logVerboseTagged("CameraXBasic", "faceProcessListener, onFaceDetected")



                // Without an overlay rectangle the detection is only logged, and currentFace is
                // not updated.
                if (customView.rect != null) {
                    currentFace = face
                    val rect = face.boundingBox
                    rectBox = customView.rect!!

                    // currentFace and rectBox are refreshed before this return, so an accepted
                    // capture crops the most recent face even after the countdown has started.
                    if (faceFound) return
                    if (checkFaceInBox(rect, rectBox, rectHeightPx, rectWidthPx)) {
                        val faceFoundText = getVernacularText("label_face_found")
                        showMessage(faceFoundText)
                        setCardColor(ContextCompat.getColor(requireContext(), R.color.green_v1))
                        faceFound = true
                        startCountdown()
                    } else {
                        // A face outside the padded box resumes the background timer instead of
                        // starting the countdown.
                        resumeBackgroundTimer()
                    }
                } else {
                    CrashLogger.logCrashlyticsMessage("CameraXBasic", "Custom View OR Custom View Rectangle is null", true)
                }
            }

            override fun onCropFailed(e: Exception) {
                showError(e)
            }

            override fun onCropStarted() {
                noFaceFound = true
                // The countdown starts here even though no face has been matched.
                startCountdown()
            }

            override fun onCropCancelled() {
                if (noFaceFound) return


                CrashLogger.logVerboseTagged("CameraXBasic", "faceProcessListener, onNoFaceFound")

                currentFace = null

                faceFound = false
                cancelCountdown()
                val pointYourFace = getVernacularText("label_position_your_face")
                showMessage(pointYourFace)

                setCardColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.red_v1
                    )
                )
            }

            override fun onCropFinished(success: Boolean) {
                // Capture is triggered whether or not success is true.
                captureImage2()
            }
        })


    }

    private fun setupOverlay() {
        CrashLogger.logVerboseTagged("CameraXBasic", "darwOverlay")
        val binding = binding as CameraScanBinding

        // Clearing the frame first keeps repeated binds from stacking overlays; the new view takes
        // the preview's current pixel size.
        binding.frameLayout.removeAllViews()
        customView = CameraOverLayView(
            requireActivity(),
            binding.previewView.width,
            binding.previewView.height
        )
        binding.frameLayout.addView(customView)
    }

    // A face passes only if every edge lies strictly inside the box widened by widthPx on the
    // sides and heightPx on top and bottom; e.g. box.left 100 with widthPx 96 needs faceRect.left
    // above 4, and a left edge of exactly 4 fails.
    private fun checkFaceInBox(faceRect: Rect, box: RectF, heightPx: Int, widthPx: Int): Boolean {
        return faceRect.left > (box.left - widthPx) &&
                faceRect.top > (box.top - heightPx) &&
                faceRect.right < (box.right + widthPx) &&
                faceRect.bottom < (box.bottom + heightPx)
    }

    override fun postBindUseCases(isRebinding: Boolean) {
        CrashLogger.logVerboseTagged("CameraXBasic", "postBindCameraUseCases()")


            super.postBindUseCases(isRebinding)

        val binding = binding as CameraScanBinding

        rectWidthPx = AppUtils.dpToPx(context, rectWidthDp)
        rectHeightPx = AppUtils.dpToPx(context, rectHeightDp)
        faceFound = false

        // Arguments are applied only on the first bind; crn_mode is checked after clockIn, so when
        // true it shows both overlays whatever clockIn chose.
        if (arguments != null && !isRebinding) {
            if (requireArguments().containsKey("clockIn")) {
                if (requireArguments().getBoolean("clockIn")) {
                    binding.overlayOne.visibility = View.VISIBLE
                    binding.overlayTwo.visibility = View.GONE
                } else {
                    binding.overlayTwo.visibility = View.VISIBLE
                    binding.overlayOne.visibility = View.GONE
                }
            }
            if (requireArguments().containsKey("crn_mode")) {
                if (requireArguments().getBoolean("crn_mode")) {
                    binding.overlayOne.visibility = View.VISIBLE
                    binding.overlayTwo.visibility = View.VISIBLE
                }
            }
            if (requireArguments().containsKey("heading")) {
                val heading = requireArguments().getString("heading")
                // A heading key whose value is null throws here.
                showMessage(heading!!)
            }
        }
        setupOverlay()
    }

    override fun onRetake() {
    }

    override fun onCaptureViewsReady() {
        val faceListener = getFaceListener()!!
        // A new processor is built on each call; it is the instance the file callback closes when
        // a face photo is accepted.
        faceDetectionProcessor = FaceDetectorProcessor(faceListener)
        setImageAnalyzer(faceDetectionProcessor)
    }

}
