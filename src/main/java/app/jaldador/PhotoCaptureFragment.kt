/*
 * Runs a plain photo capture screen on the shared camera fragment, with no face detection.
 * postBindUseCases shows the success and card views, rebuilds an overlay sized to the preview and
 * shows an optional heading. Each file delivered to the photo listener is accepted at once.
 */
package app.jaldador

import androidx.core.content.ContextCompat
import app.callbacks.FileCallback
import app.databinding.CameraScanBinding
import com.talririo.R
import com.talririo.ui.customviews.CameraOverLayView
import java.io.File

class PhotoCaptureFragment
    : JaldaDorFragment() {

    lateinit var customView: CameraOverLayView

    init {
        setPhotoListener(object : FileCallback {
            override fun onFileReady(file: File?) {
                setCardColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                val photoCaputred = getVernacularText("label_photo_captured")
                showMessage(photoCaputred)
                // No face crop is made, so null is passed as the bitmap.
                onImageReady(file!!, null)
            }
        })
    }

    private fun setupCameraOverlay() {
        val binding = binding as CameraScanBinding

        binding.frameLayout.removeAllViews()
        customView = CameraOverLayView(
            requireActivity(),
            binding.previewView.width,
            binding.previewView.height
        )
        binding.frameLayout.addView(customView)
    }


    override fun postBindUseCases(isRebinding: Boolean) {
        super.postBindUseCases(isRebinding)
        showSuccessView()
        setupCameraOverlay()
        showCardView()
        // The heading is shown on every bind, rebinds included; a heading key holding null throws.
        if (arguments != null && requireArguments().containsKey("heading")) showMessage(
            requireArguments().getString(
                "heading"
            )!!
        )
    }

    override fun onRetake() {
    }

    override fun onCaptureViewsReady() {
        // Passing null leaves the camera with no image analyzer.
        setImageAnalyzer(null)
    }
}
