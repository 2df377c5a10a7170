/*
 * Runs a CameraX screen that takes a photo, rewrites it as a rotated JPEG, and then either returns
 * its path to the calling activity or, in CRN mode, opens an attendance upload sheet. init wires
 * the views and two CountDownTimers, then either starts the camera or shows the permission prompt.
 * setupCameraUseCases rebuilds and binds the preview, analysis and capture use cases whenever the
 * lens, the analyzer or the mode changes. A capture flows from captureImage2 through
 * PhotoCaptureCallback to the photo listener. The flags clockedIn, countdownRunning and timerArmed
 * are shared by the slider callbacks, the timers and resetCaptureState.
 */
package app.jaldador

import allowance.ui.AttendanceBottomSheet
import allowance.ui.MarkAttendanceBottomSheet
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Size
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTracker
import app.attendance2.VerifyActivationCodeFragment
import app.callbacks.FileCallback
import app.callbacks.FileSelectionListener
import app.callbacks.PhotoCropListener
import app.databinding.CameraScanBinding
import app.localization.AppUtils
import app.localization.CameraUtils
import app.localization.CrashLogger
import app.localization.FileUtils
import app.sheets.GenericDialogBottomSheet
import app.ui.fragment.BaseFragment
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.ncorti.slidetoact.SlideToActView
import com.talririo.R
import com.talririo.data.models.SelectableItem
import com.talririo.data.network.base.ApiManager
import com.talririo.data.network.request.FcmTokenUpdateRequest
import com.talririo.data.network.response.MarkAttendanceResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Base class for the two fragments the companion creates; subclasses can override init,
 * computeAspectRatioIndex and the no-op hooks. It is the result listener for the attendance sheet,
 * and both onSuccess and onCancelled send it back to the capture layout.
 */
open class JaldaDorFragment : BaseFragment<CameraScanBinding>(),
    FileSelectionListener,
    MarkAttendanceBottomSheet.ResultListener {

    /**
     * Assigned in startCamera2; its listener reads the provider once the future completes.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var camera: Camera? = null
    /**
     * Stays null until the provider future completes, so any bind before then unbinds and binds
     * nothing because of the safe calls.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * preview and cameraSelector are rebuilt on every setupCameraUseCases call, and bindUseCases
     * reads both, so bindUseCases must not run before the first setup.
     */
    private lateinit var preview: Preview
    private lateinit var cameraSelector: CameraSelector
    /**
     * Null until the first setup; while it is null, captureImage2 takes no picture.
     */
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Computed during construction from the stored role and CRN mode; toggleLensFacing flips it,
     * and every rebuild and capture reads it.
     */
    private var lensFacing: Int = getDefaultLensFacing()
    /**
     * Created in startCamera2 and shut down only in onDestroy; it runs the frame analyzer and
     * PhotoCaptureCallback.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * The request code that onRequestPermissionsResult matches.
     */
    private val permissionRequestCode = 10
    /**
     * Receives onCropFinished(true) when the three-second countdown ends and onCropCancelled when
     * the six-second background timer runs out.
     */
    private var faceListener: PhotoCropListener? = null
    /**
     * Receives the saved photo file from PhotoCaptureCallback.onImageSaved.
     */
    private var photoListener: FileCallback? = null
    /**
     * longSide and shortSide form the portrait target size below.
     */
    private val longSide = 1920
    private val shortSide = 1080
    /**
     * Set only after scaleAndSaveImage succeeds and cleared when it fails; read when the user
     * marks attendance.
     */
    private var resultFilePath: String? = null
    /**
     * true after the primary slider and false after the secondary one; handed to the attendance
     * sheet as the clock-in flag.
     */
    private var clockInMode = true
    /**
     * true while the back lens is selected; turnOffTorch shows turnOffButton again only when this
     * is set.
     */
    private var previewShown = false

    /**
     * A portrait target of 1080 by 1920, used alike for preview, analysis and capture.
     */
    private val imageSize = Size(shortSide, longSide)

    private var countdownTimer: CountDownTimer? = null
    private var backgroundTimer: CountDownTimer? = null
    private var shutterSound: MediaPlayer? = null
    private var timerBeepSound: MediaPlayer? = null
    /**
     * Supplied by setImageAnalyzer. A rebuild attaches it only after a slide, a retake, or a
     * toggle while clocked in; the first bind and resetCaptureState pass null instead.
     */
    private var imageAnalyzer: ImageAnalysis.Analyzer? = null
    /**
     * Replaced on every rebuild and disabled in onDestroyView.
     */
    private var orientationListener: OrientationEventListener? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var screenName = "Camera"

    /**
     * Set by either slider and cleared by resetCaptureState. It decides how back presses are
     * handled and whether a lens toggle keeps the analyzer.
     */
    private var clockedIn = false
    /**
     * Makes startCountdown and cancelCountdown act at most once per countdown, and makes
     * resetCaptureState return early while a countdown runs.
     */
    private var countdownRunning = false
    /**
     * Lets resumeBackgroundTimer start the background timer only once per arming; armTimer and the
     * timer's own onFinish set it again.
     */
    private var timerArmed = true
    /**
     * Called from onViewCreated. Both timers are created before anything can start them, and the
     * camera starts or the permission prompt appears before the click handlers are attached.
     */
    open fun init() {
        CrashLogger.logVerboseTagged("CameraXBasic", "init()")
        setupCameraToggle()
        createCountdownTimer()
        createBackgroundTimer()
        // With permission, the camera starts at once; otherwise the permission layout shows and
        // the capture button requests the permission.
        if (hasCameraPermission()) {
            startCamera2()
        } else {
            showPermissionPrompt()
        }
        binding.galleryButton.setOnClickListener { onToggleCameraClick(it) }
        binding.backButton.setOnClickListener { onCaptureClick(it) }
        binding.cardBase.mCardContainer.setOnClickListener { onSelfieClick(it) }
        binding.cardBase.mButtonPrimary.setOnClickListener { onMarkAttendanceClick(it) }
        binding.turnOffButton.setOnClickListener { onTorchClick(it) }
        binding.flashButton.setOnClickListener { onTorchOffClick(it) }
        // Both sliders run the same steps and differ only in clockInMode. Rebinding with
        // imageAnalyzer attaches frame analysis, and the sliders are then hidden while the card
        // view shows.
        binding.slideToActPrimary.onSlideCompleteListener = object :
            SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                CrashLogger.logVerboseTagged("CameraXBasic", "onSlideComplete: ClockIn")
                clockInMode = true
                clockedIn = true
                armTimer()
                setupCameraUseCases(imageAnalyzer)
                hideFaceOverlay()
                showCardView()
            }
        }
        binding.slideToActSecondary.onSlideCompleteListener = object :
            SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(slideToActView: SlideToActView) {
                CrashLogger.logVerboseTagged("CameraXBasic", "onSlideComplete: ClockOut")
                clockInMode = false
                clockedIn = true
                armTimer()
                setupCameraUseCases(imageAnalyzer)
                hideFaceOverlay()
                showCardView()
            }
        }
        onCaptureViewsReady()
        // MediaPlayer.create returns null when it fails, so the play helpers call start through
        // safe calls.
        shutterSound = MediaPlayer.create(requireContext(), R.raw.camera_shutter)
        timerBeepSound = MediaPlayer.create(requireContext(), R.raw.timer_beep2)
        // The listener registered here is removed again in onDestroyView.
        registerBackStackListener()
        // In CRN mode the card and the overflow menu button are shown; otherwise the overflow
        // button is hidden.
        if (UserPreference.isCrnMode()) {
            showSelfieButton()
        } else {
            binding.overflowButton.visibility = GONE
        }
    }

    private fun isCameraAvailable(): Boolean {
        return true
    }

    override fun onCreateView(
        localInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(localInflater, parent, savedInstanceState)
        // The binding must be inflated before binding.root is read on the next line.
        inflateBinding(localInflater, R.layout.fragment_camera_layout, parent, false, "camera_content", null)
        return binding.root
    }

    /**
     * Cancels both timers and drops the listeners and sounds, because their callbacks touch
     * binding. The camera executor outlives the view and is shut down only in onDestroy.
     */
    override fun onDestroyView() {
        backgroundTimer?.cancel()
        countdownTimer?.cancel()
        countdownRunning = false
        orientationListener?.disable()
        orientationListener = null
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        shutterSound?.release()
        shutterSound = null
        timerBeepSound?.release()
        timerBeepSound = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The isInitialized check covers the case where startCamera2 never ran, for example when
        // permission was never granted.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because only CAMERA is requested. On denial the app's
        // details settings screen opens so the user can grant the permission there.
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera2()
            } else {
                AppUtils.showToast(requireContext(), "Grant camera permission!!")
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                        "package", requireActivity().packageName, null
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun playShutter() {
        shutterSound?.start()
    }

    private fun playTimerBeepSound() {
        timerBeepSound?.start()
    }

    /**
     * Starts the six-second background timer at most once per arming. For example, two calls in a
     * row start it once, because the first call clears timerArmed.
     */
    protected fun resumeBackgroundTimer() {
        if (!timerArmed) return
        backgroundTimer?.start()
        timerArmed = false
    }

    /**
     * Returns to the capture layout after a sheet result or a back press while clocked in. It
     * returns early while the countdown runs. Rebinding with a null analyzer stops frame analysis
     * until a slider is used again.
     */
    private fun resetCaptureState() {
        if (countdownRunning) return
        cancelCountdown()
        timerArmed = false
        cancelBackgroundTimer()
        showCaptureLayout()
        clockedIn = false
        // Both sliders are reset so either can be slid again on the next attempt.
        binding.slideToActPrimary.resetSlider()
        binding.slideToActSecondary.resetSlider()
        onCaptureViewsReady()
        setupCameraUseCases(null)
        postBindUseCases()
        setCardColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * The layout switch is posted to the UI thread, while the capture button is repointed to
     * request the permission.
     */
    private fun showPermissionPrompt() {
        requireActivity().runOnUiThread { showPermissionError() }
        with(binding) {
            captureButton.setOnClickListener { onPermissionButtonClick(it) }
        }
    }

    fun showSelfieButton() {
        binding.cardView.visibility = VISIBLE
        binding.overflowButton.visibility = VISIBLE
        binding.overflowButton.setOnClickListener { onOverflowButtonClick(it) }
    }

    /**
     * Restores the live preview layout, as showCaptureLayout does, and also refreshes the lens
     * toggle and torch buttons before calling the hook.
     */
    private fun showCaptureControls() {
        binding.cardView.visibility = VISIBLE
        binding.previewView.visibility = VISIBLE
        binding.cardBase.root.visibility = GONE
        binding.groupTwo.visibility = GONE
        binding.groupOne.visibility = VISIBLE
        setupCameraToggle()
        onCaptureViewsReady()
    }

    /**
     * Rewrites the file first, then switches to the idle card on the UI thread. The image load is
     * posted to the view so it runs after that layout change; if scaling failed, the original file
     * is still loaded.
     */
    fun onImageReady(file: File, thumbnail: Bitmap?) {
        scaleAndSaveImage(file)
        requireActivity().runOnUiThread { showIdleState() }
        val imageView: AppCompatImageView? = binding?.cardBase?.mImageClose
        imageView?.post { loadSelfieImage(imageView, file) }
    }

    /**
     * Shows 3 at once, stops the background timer and starts the 3000 ms countdown. A second call
     * while it runs does nothing.
     */
    protected fun startCountdown() {
        if (countdownRunning) return
        binding.countdownText.visibility = VISIBLE
        binding.countdownText.text = "3"
        cancelBackgroundTimer()
        countdownTimer?.start()
        countdownRunning = true
    }

    /**
     * Hides the countdown text and re-arms, so resumeBackgroundTimer can start the background
     * timer again afterwards.
     */
    protected fun cancelCountdown() {
        if (!countdownRunning) return
        binding.countdownText.animation = null
        binding.countdownText.visibility = GONE
        countdownTimer?.cancel()
        countdownRunning = false
        armTimer()
    }

    protected fun cancelBackgroundTimer() {
        backgroundTimer?.cancel()
    }

    protected fun armTimer() {
        timerArmed = true
    }

    /**
     * Hides both sliders and shows backButton, which runs the capture click.
     */
    fun showSuccessView() {
        binding.slideToActSecondary.visibility = GONE
        binding.slideToActPrimary.visibility = GONE
        binding.backButton.visibility = VISIBLE
    }

    /**
     * No-op hook that runs after the capture views are set up: from init, resetCaptureState and
     * showCaptureControls.
     */
    open fun onCaptureViewsReady() {}

    /**
     * No-op hook that runs after each bind. startCamera2 and resetCaptureState pass false, and a
     * retake passes true.
     */
    open fun postBindUseCases(allowImageCapture: Boolean = false) {}

    /**
     * onRetake runs just before captureImage2 and onPostCapture just after it, both from
     * onCaptureClick.
     */
    open fun onRetake() {}

    open fun onPostCapture() {}

    /**
     * Whatever the sheet reports, the screen returns to the capture state; the response is not
     * read here.
     */
    override fun onSuccess(
        response: MarkAttendanceResponse, attendanceLedgerId: String?, isClockedIn: Boolean
    ) {
        resetCaptureState()
    }

    override fun onCancelled() {
        resetCaptureState()
    }

    /**
     * Posted to the UI thread, so a retake can be requested from any thread.
     */
    protected open fun retakeSelfie() {
        requireActivity().runOnUiThread { onCaptureViewsReady2() }
    }

    /**
     * Arms the background timer and rebinds with the analyzer, so analysis resumes for the new
     * attempt.
     */
    private fun onCaptureViewsReady2() {
        showCaptureControls()
        armTimer()
        setupCameraUseCases(imageAnalyzer)
        postBindUseCases(true)
    }

    /**
     * Builds fresh use cases for the current lens and binds them. It also disables the old
     * orientation listener before making a new one, so only one listener drives the capture
     * rotation.
     */
    private fun setupCameraUseCases(analyzer: ImageAnalysis.Analyzer?) {
        CrashLogger.logVerboseTagged("CameraXBasic", "bindCameraUseCases()")
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        CrashLogger.logVerboseTagged(
            "CameraXBasic", "Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}"
        )
        val screenAspectRatio = computeAspectRatioIndex(metrics.widthPixels, metrics.heightPixels)
        CrashLogger.logVerboseTagged("CameraXBasic", "Preview aspect ratio: $screenAspectRatio")
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder().setTargetResolution(imageSize).build()
        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so frames never
        // queue up.
        val analysis =
            ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setTargetResolution(imageSize).build()
        // With a null analyzer the analysis use case is still built and bound, but no analyzer is
        // attached.
        analyzer?.let { analysis.setAnalyzer(cameraExecutor, it) }
        imageAnalysis = analysis
        imageCapture =
            ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setTargetResolution(imageSize).build()
        // Keeps the capture rotation in step with how the device is held
        orientationListener?.disable()
        orientationListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // Orientation is reported in degrees clockwise. For example, 90 falls in 45..134
                // and gives ROTATION_270, while -1 (orientation unknown, such as a device lying
                // flat) and 315..359 give ROTATION_0.
                val rotation = when (orientation) {
                    in 45..134 -> Surface.ROTATION_270
                    in 135..224 -> Surface.ROTATION_180
                    in 225..314 -> Surface.ROTATION_90
                    else -> Surface.ROTATION_0
                }
                imageCapture?.setTargetRotation(rotation)
            }
        }
        orientationListener?.enable()
        bindUseCases()
    }

    /**
     * unbindAll runs first so the old use cases are released before the new set is bound to this
     * fragment's lifecycle. A binding exception is logged, recorded and shown in the error dialog.
     */
    private fun bindUseCases() {
        cameraProvider?.unbindAll()
        try {
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            camera = cameraProvider?.bindToLifecycle(
                this, cameraSelector, preview, imageCapture, imageAnalysis
            )
        } catch (e: Exception) {
            CrashLogger.logCrashlyticsMessage("CameraXBasic", "Use case binding failed $e", true)
            FirebaseCrashlytics.getInstance().recordException(e)
            showError(e)
        }
    }

    /**
     * Returns 0 when the long-to-short ratio is nearer 4:3, or exactly between the two, and 1
     * otherwise. For example, 1080 x 2340 gives 2.17, which is 0.83 from 4:3 and 0.39 from 16:9,
     * so the result is 1; 1200 x 1600 gives 1.333, so the result is 0.
     */
    open fun computeAspectRatioIndex(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        return if (abs(previewRatio - (4.0 / 3.0)) <= abs(previewRatio - (16.0 / 9.0))) {
            0
        } else {
            1
        }
    }

    /**
     * Shows the live preview group and hides the result card and the permission group.
     */
    private fun showCaptureLayout() {
        binding.cardView.visibility = VISIBLE
        binding.previewView.visibility = VISIBLE
        binding.cardBase.root.visibility = GONE
        binding.groupTwo.visibility = GONE
        binding.groupOne.visibility = VISIBLE
    }

    /**
     * Overwrites photoFile in place with a rotated JPEG at quality 90. The front lens flag is
     * passed so the image is mirrored to match the preview. The scaled bitmap keeps the same width
     * and height, so only the rotation and re-encoding change the file. resultFilePath is set only
     * on success; a failure clears it.
     */
    fun scaleAndSaveImage(photoFile: File) {
        CrashLogger.logVerboseTagged("CameraXBasic", "File Name :: ${photoFile.name}")
        CrashLogger.logVerboseTagged("CameraXBasic", "File Path :: ${photoFile.path}")
        CrashLogger.logVerboseTagged("CameraXBasic", "Mime Type :: ${FileUtils.getMimeTypeFromUrl(photoFile.absolutePath)}")
        CrashLogger.logVerboseTagged("CameraXBasic", "File Size :: ${FileUtils.getFileSizeInMb(photoFile)}")
        try {
            val originalBitmap =
                CameraUtils().loadRotatedBitmap(photoFile, lensFacing == CameraSelector.LENS_FACING_FRONT)
            val width = originalBitmap.width
            val height = originalBitmap.height
            CrashLogger.logVerboseTagged("CameraXBasic", "File Dimension :: $height x $width")
            val newBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true)
            CrashLogger.logVerboseTagged(
                "CameraXBasic", "File Dimension2 :: ${newBitmap.height} x ${newBitmap.width}"
            )
            // The whole JPEG is built in memory before FileOutputStream opens the file, which
            // truncates it; by then the bitmap is already decoded from the file.
            val byteArrayOutputStream = ByteArrayOutputStream()
            val fileOutputStream = FileOutputStream(photoFile)
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
            fileOutputStream.write(byteArrayOutputStream.toByteArray())
            fileOutputStream.flush()
            fileOutputStream.close()
            CrashLogger.logVerboseTagged("CameraXBasic", "File new Size :: ${FileUtils.getFileSizeInMb(photoFile)}")
            resultFilePath = photoFile.path
        } catch (e: Exception) {
            e.printStackTrace()
            CrashLogger.logVerboseTagged("CameraXBasic", "File Dimension2 Error :: $e")
            resultFilePath = null
            FirebaseCrashlytics.getInstance().recordException(e)
            showError(e)
        }
    }

    /**
     * Loads the file through a file Uri into the card's image view.
     */
    private fun loadSelfieImage(selfieImage: AppCompatImageView, photoFile: File) {
        Glide.with(selfieImage).load(Uri.fromFile(photoFile)).into(selfieImage)
    }

    private fun setCardBackground(color: Int) {
        binding.cardView.setCardBackgroundColor(color)
    }

    fun showCardView() {
        binding.cardView.visibility = VISIBLE
    }

    private fun showStatusMessage(status: String) {
        binding.textOne.text = status
    }

    /**
     * Counts 3000 ms in 1000 ms ticks. Each tick beeps, shows millisUntilFinished / 1000 rounded
     * down (a tick at 1990 ms shows 1) and plays the zoom animation. On finish, the text is
     * cleared and faceListener is told the countdown completed.
     */
    private fun createCountdownTimer() {
        countdownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                playTimerBeepSound()
                val zoomingAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_in)
                zoomingAnimation.duration = 1000
                zoomingAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        binding.countdownText.visibility = GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                binding.countdownText.text = "${millisUntilFinished / 1000}"
                binding.countdownText.startAnimation(zoomingAnimation)
            }

            override fun onFinish() {
                // Cleared before the listener call, so that callback can start a new countdown or
                // reset the screen.
                countdownRunning = false
                binding.countdownText.text = ""
                binding.countdownText.visibility = GONE
                faceListener?.onCropFinished(true)
            }
        }
    }

    /**
     * Runs for 6000 ms and only logs its ticks. When it expires, faceListener is told the attempt
     * was cancelled and the timer is re-armed for the next resumeBackgroundTimer call.
     */
    private fun createBackgroundTimer() {
        backgroundTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                CrashLogger.logVerboseTagged(
                    "CameraXBasic",
                    "Background Timer is Running :${millisUntilFinished / 1000}"
                )
            }

            override fun onFinish() {
                CrashLogger.logVerboseTagged("CameraXBasic", "Background Timer Stopped")
                faceListener?.onCropCancelled()
                timerArmed = true
            }
        }
    }

    override fun onFileSelected(file: File) {}

    /**
     * Returns true after handling the press here. When clocked in, the screen resets; in CRN mode
     * when not clocked in, leaving is blocked with a toast. Otherwise it returns false.
     */
    override fun handleBackPress(): Boolean {
        if (clockedIn) {
            resetCaptureState()
            return true
        }
        if (UserPreference.isCrnMode() && !clockedIn) {
            AppUtils.showToast(requireContext(), "Can not exit attendance mode!")
            return true
        }
        return false
    }

    /**
     * Takes effect only at the next rebuild that passes imageAnalyzer; the analysis already bound
     * is left as it is.
     */
    fun setImageAnalyzer(imageAnalyzer: ImageAnalysis.Analyzer?) {
        this.imageAnalyzer = imageAnalyzer
    }

    fun getFaceListener(): PhotoCropListener? {
        return faceListener
    }

    fun setFaceListener(faceListener: PhotoCropListener?) {
        this.faceListener = faceListener
    }

    fun setPhotoListener(photoListener: FileCallback?) {
        this.photoListener = photoListener
    }

    /**
     * A single-thread executor, created once and reused, backs analysis and capture callbacks. The provider listener
     * runs on the main executor, so binding always happens on the main thread.
     */
    private fun startCamera2() {
        CrashLogger.logVerboseTagged("CameraXBasic", "startCamera()")
        // A new executor is made if the old one was shut down, because a shut-down executor
        // rejects new tasks.
        if (!::cameraExecutor.isInitialized || cameraExecutor.isShutdown) {
            cameraExecutor = Executors.newSingleThreadExecutor()
        }
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        showCaptureLayout()
        // The first bind passes no analyzer, so analysis waits until a slider is used.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            setupCameraUseCases(null)
            postBindUseCases()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun setClockInMode(clockInMode: Boolean) {
        this.clockInMode = clockInMode
    }

    /**
     * Called from a field initializer during construction. The back lens goes only to a business
     * manager or owner outside CRN mode; every other case gets the front lens.
     */
    private fun getDefaultLensFacing(): Int {
        if (!UserPreference.isCrnMode() && (UserPreference.getUserRole() == Role.BUSINESS_MANAGER.role || UserPreference.getUserRole() == Role.BUSINESS_OWNER.role)) {
            return CameraSelector.LENS_FACING_BACK
        } else {
            return CameraSelector.LENS_FACING_FRONT
        }
    }

    private fun registerBackStackListener() {
        // Fires on every back stack change but acts only when exactly one entry remains, restoring
        // the overflow button and the screen name. The activity check keeps requireActivity from
        // throwing after detach.
        backStackListener = FragmentManager.OnBackStackChangedListener {
            if (activity != null && requireActivity().supportFragmentManager.backStackEntryCount == 1) {
                if (UserPreference.isCrnMode()) {
                    binding.overflowButton.visibility = VISIBLE
                } else {
                    binding.overflowButton.visibility = GONE
                }
                showMessage(screenName)
            }
        }
        backStackListener?.let { activity?.supportFragmentManager?.addOnBackStackChangedListener(it) }
    }

    /**
     * Posted to the UI thread, so the status can be set from any thread.
     */
    fun showMessage(status: String) {
        requireActivity().runOnUiThread { showStatusMessage(status) }
    }

    companion object {
        /**
         * The companion hands out the two subclasses, and the face variant logs its start.
         */
        fun createFragment(): Fragment = PhotoCaptureFragment()

        fun createFaceAnalyzerFragment(): Fragment {
            CrashLogger.logVerboseTagged("CameraXBasic", "startCameraWithFaceAnalyzer")
            return FaceCaptureFragment()
        }
    }

    /**
     * Its callbacks run on cameraExecutor, the executor passed to takePicture, not on the main
     * thread.
     */
    private class PhotoCaptureCallback(
        private val photoFile: File,
        private val photoCapture: JaldaDorFragment,
    ) : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            // savedUri may be null for file output, so the known file stands in for the log
            // message.
            val savedUri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
            CrashLogger.logVerboseTagged("CameraXBasic", "Photo capture succeeded: $savedUri")
            try {
                // A listener exception is recorded and shown in the error dialog instead of
                // escaping the executor thread.
                photoCapture.getPhotoListener()?.onFileReady(photoFile)
            } catch (e: Exception) {
                CrashLogger.recordException("CameraXBasic", e, true)
                photoCapture.showError(e)
            }
        }

        override fun onError(exception: ImageCaptureException) {
            CrashLogger.logCrashlyticsMessage(
                "CameraXBasic", "Photo capture failed: ${exception.message}", true
            )
            photoCapture.showError(exception)
        }
    }

    /**
     * Turns the torch off on the bound camera; this does nothing if no camera is bound.
     * turnOffButton reappears only while previewShown is set, which is when the back lens is
     * selected.
     */
    private fun turnOffTorch() {
        val torchControl = camera?.cameraControl
        torchControl?.enableTorch(false)
        binding.flashButton.visibility = GONE
        if (!previewShown) return
        binding.turnOffButton.visibility = VISIBLE
    }

    fun getPhotoListener(): FileCallback? {
        return photoListener
    }

    /**
     * Turns the torch on and swaps which of the two torch buttons is visible.
     */
    private fun turnOnTorch() {
        val torchControl = camera?.cameraControl
        torchControl?.enableTorch(true)
        binding.turnOffButton.visibility = GONE
        binding.flashButton.visibility = VISIBLE
    }

    private fun onLogoutConfirmed(item: SelectableItem) {
        AppUtils.dismissDialog()
        signOut()
    }

    fun setCardColor(color: Int) {
        requireActivity().runOnUiThread { setCardBackground(color) }
    }

    /**
     * showPreview and hidePreview track the back lens: only with the back lens are the torch
     * buttons offered.
     */
    private fun showPreview() {
        binding.turnOffButton.visibility = VISIBLE
        previewShown = true
    }

    private fun hidePreview() {
        binding.turnOffButton.visibility = GONE
        binding.flashButton.visibility = GONE
        previewShown = false
    }

    /**
     * branchId is added only when the stored branch id is not empty, and is_exit_mode is always
     * set to true.
     */
    private fun openVerificationFragment() {
        val verificationFragment: Fragment = VerifyActivationCodeFragment()
        val args = Bundle()
        if (UserPreference.getCrnModeBranchId() != "") {
            args.putString("branchId", UserPreference.getCrnModeBranchId())
        }
        args.putBoolean("is_exit_mode", true)
        verificationFragment.arguments = args
        AppUtils.replaceFragment(
            requireActivity(),
            R.id.fragment_container_view,
            verificationFragment,
            "VerificationCodeFragment",
            true
        )
    }

    /**
     * Logs the action first, then asks for confirmation; only Yes reaches onLogoutConfirmed.
     */
    private fun showLogoutConfirm() {
        logActionEvent("LOGOUT", null)
        AppUtils.showAlertDialog(
            requireContext(),
            { item: Any? -> onLogoutConfirmed(item as SelectableItem) },
            "Are you sure want to logout?",
            "Yes",
            "No"
        )
    }

    private fun hasCameraPermission(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestCameraPermission(requestCode: Int) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun retryCapture() {
        showCaptureControls()
    }

    /**
     * Exit finishes the activity and Try again returns to the capture controls. The dialog shows
     * only while the fragment is added and its state is not saved, because a fragment transaction
     * after the state is saved would throw.
     */
    protected fun showErrorDialog(errorMessage: String) {
        val dialog = GenericDialogBottomSheet()
        with(dialog) {
            setTitle("Error")
            setMessage("An error occurred. Please try again.")
            setSecondaryButtonText("Exit")
            setPrimaryButtonText("Try again")
            setSecondaryListener { finishActivity() }
            setPrimaryListener { retryCapture() }
        }
        activity?.runOnUiThread { if (isAdded && !isStateSaved) dialog.show(childFragmentManager, "error-dialog") }
    }

    /**
     * Logs the logout events and shows progress, then needs the Firebase installation id before
     * the server logout. If getting the id fails, progress is dismissed and the session is kept.
     */
    private fun signOut() {
        trackEventWithParams("logout", null, HashMap<String, String>())
        logConversionEvent(
            AnalyticsTracker.buildFlowActionName("logout", null), screenName, true, Bundle(), Bundle(), null
        )
        AppUtils.showProgress(requireContext(), getVernacularText("message_signing_out"))
        FirebaseInstallations.getInstance().id.addOnSuccessListener {
            logoutFromServer(it)
        }.addOnFailureListener {
            FirebaseCrashlytics.getInstance().recordException(it)
            AppUtils.dismissProgress()
            AppUtils.showToast(requireContext(), getVernacularText("error_could_not_signout"))
        }
    }

    /**
     * Flips the lens and updates the torch buttons, then rebinds. The analyzer is kept only while
     * clocked in. Any exception is logged and recorded without a dialog.
     */
    private fun toggleLensFacing() {
        try {
            if (isCameraAvailable()) {
                lensFacing = if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    showPreview()
                    CameraSelector.LENS_FACING_BACK
                } else {
                    hidePreview()
                    CameraSelector.LENS_FACING_FRONT
                }
                binding.graphicOverlay.toggleSelector()
                if (clockedIn) {
                    setupCameraUseCases(imageAnalyzer)
                } else {
                    setupCameraUseCases(null)
                }
            } else {
                AppUtils.showToast(requireContext(), "Your device has camera only on on")
            }
        } catch (e: Exception) {
            CrashLogger.logError("CameraFrag", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Joins the message with the class name and line number of the top stack frame before opening
     * the error dialog.
     */
    protected fun showError(e: Throwable) {
        val stringBuilder =
            e.message + "; " + e.stackTrace[0].className + "; " + e.stackTrace[0].lineNumber
        showErrorDialog(stringBuilder)
    }

    /**
     * The toggle button shows only when the back camera is allowed, and the torch buttons follow
     * the current lens.
     */
    private fun setupCameraToggle() {
        val toggleAllowed = UserPreference.isAllowBackCamera()
        binding.galleryButton.visibility =
            if (toggleAllowed && isCameraAvailable()) VISIBLE else GONE
        if (CameraSelector.LENS_FACING_BACK == lensFacing) {
            showPreview()
        } else {
            hidePreview()
        }
    }

    /**
     * Hides both sliders; it is used after a slide and on the permission layout.
     */
    private fun hideFaceOverlay() {
        binding.slideToActSecondary.visibility = GONE
        binding.slideToActPrimary.visibility = GONE
    }

    /**
     * Server logout runs in two steps. Only a successful HRMS response clears the CRN mode and
     * branch before signing out. An HRMS request failure or non-success response still signs out locally. A failure of the
     * first call keeps the session and shows a toast.
     */
    private fun logoutFromServer(id: String) {
        ApiManager.getApiV2Instance().logoutV2(id, UserPreference.getUserDeviceId(), {
            val request = FcmTokenUpdateRequest()
            request.token = UserPreference.getFcmToken()
            ApiManager.getHrmsApiInstance().logoutHrms(request, {
                // In both branches progress is dismissed before signOut is called with the
                // activity.
                if (ApiResponseCode.SUCCESS.code == it.code) {
                    UserPreference.setCrnMode(false)
                    UserPreference.setCrnModeBranchId("")
                    AppUtils.dismissProgress()
                    AppUtils.signOut(requireActivity(), false)
                    AnalyticsTracker.logLogout()
                } else {
                    AppUtils.dismissProgress()
                    AppUtils.signOut(requireActivity(), false)
                }
            }, {
                AppUtils.dismissProgress()
                AppUtils.signOut(requireActivity(), false)
            })
        }, {
            handleError(it, null, null)
            AppUtils.dismissProgress()
            AppUtils.showToast(requireContext(), getVernacularText("error_could_not_signout"))
        })
    }

    /**
     * The hooks run on each side of the capture request; the photo itself arrives later on
     * cameraExecutor.
     */
    private fun onCaptureClick(view: View) {
        onRetake()
        captureImage2()
        onPostCapture()
    }

    private fun onMarkAttendanceClick(view: View) {
        showMarkAttendanceSheet()
    }

    /**
     * Outside CRN mode the photo path goes back to the calling activity. In CRN mode the sheet
     * gets clockInMode and the file, and this fragment is its result listener.
     */
    protected open fun showMarkAttendanceSheet() {
        if (!UserPreference.isCrnMode()) {
            returnCapturedResult()
        } else if (resultFilePath == null) {
            showError(FileNotFoundException("resultFilePath is null"))
        } else {
            // Requires resultFilePath from a prior successful scaleAndSaveImage; a null path
            // is reported above.
            val bottomSheet =
                AttendanceBottomSheet.launcher.showFileUploadSheet(clockInMode, resultFilePath!!, this)
                    .setFrom("camera").bottomSheet
            bottomSheet.isCancelable = true
            bottomSheet.show(childFragmentManager, "mark-clock-in")
        }
    }

    /**
     * A path that is present and not empty is returned with RESULT_OK under the file extra, and
     * the activity finishes. Otherwise, or on an exception, the error is recorded and the dialog
     * shows.
     */
    private fun returnCapturedResult() {
        CrashLogger.logVerboseTagged("CameraXBasic", "returnResult: Started")
        try {
            if (null != resultFilePath && !resultFilePath.equals("")) {
                CrashLogger.logVerboseTagged("CameraXBasic", "returnResult: Success")
                val resultIntent = Intent()
                resultIntent.putExtra("file", resultFilePath)
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                CrashLogger.logVerboseTagged("CameraXBasic", "returnResult: Success")
                activity?.finish()
            } else {
                val error = FileNotFoundException("resultFilePath is null")
                FirebaseCrashlytics.getInstance().recordException(error)
                showError(error)
            }
        } catch (error: Exception) {
            error.printStackTrace()
            CrashLogger.logVerboseTagged("CameraXBasic", "returnResultException: $Unit")
            FirebaseCrashlytics.getInstance().recordException(error)
            showError(error)
        }
    }

    private fun onSelfieClick(view: View) {
        retakeSelfie()
    }

    private fun onToggleCameraClick(view: View) {
        toggleLensFacing()
    }

    private fun onTorchOffClick(view: View) {
        turnOffTorch()
    }

    private fun onPermissionButtonClick(view: View) {
        requestCameraPermission(permissionRequestCode)
    }

    private fun onOverflowButtonClick(view: View) {
        showOverflowMenu(view)
    }

    private fun onTorchClick(view: View) {
        turnOnTorch()
    }

    /**
     * The listener returns true for every item, so each click is consumed, including ids not
     * handled here.
     */
    private fun showOverflowMenu(v: View) {
        val popup = PopupMenu(binding.overflowButton.context, binding.overflowButton)
        popup.inflate(R.menu.menu_exit_face_attendance)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                android.R.id.home -> {
                    handleBackPress()
                }

                R.id.action_exit_face_attendance -> {
                    showMessage("Exit Selfie Mode")
                    binding.overflowButton.visibility = GONE
                    openVerificationFragment()
                }

                R.id.action_logout -> {
                    showLogoutConfirm()
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Shows only the permission group and hides the preview, the card and the sliders.
     */
    private fun showPermissionError() {
        binding.cardView.visibility = GONE
        binding.previewView.visibility = GONE
        binding.cardBase.root.visibility = GONE
        binding.groupOne.visibility = GONE
        binding.groupTwo.visibility = VISIBLE
        hideFaceOverlay()
    }

    /**
     * Turns the torch off and shows only the result card; every capture control, slider and toggle
     * is hidden.
     */
    private fun showIdleState() {
        turnOffTorch()
        binding.cardView.visibility = VISIBLE
        binding.groupOne.visibility = GONE
        binding.previewView.visibility = GONE
        binding.groupTwo.visibility = GONE
        binding.cardBase.root.visibility = VISIBLE
        binding.slideToActPrimary.visibility = GONE
        binding.slideToActSecondary.visibility = GONE
        binding.backButton.visibility = GONE
        binding.galleryButton.visibility = GONE
        binding.turnOffButton.visibility = GONE
        binding.flashButton.visibility = GONE
    }

    /**
     * The name starts with camera_face_ and ends with the time and .jpeg, so each call makes a
     * distinct temporary file; deleteOnExit marks it for removal when the JVM exits.
     */
    private fun createImageFile(context: Context): File {
        val file = File.createTempFile("camera_face_", "${System.currentTimeMillis()}.jpeg")
        file.deleteOnExit()
        file.mkdirs()
        return file
    }

    /**
     * Plays the shutter and turns off the torch first. It does nothing until imageCapture exists.
     * For the front lens the metadata sets horizontal reversal, so the saved JPEG matches the
     * mirrored preview, and the result reaches PhotoCaptureCallback on cameraExecutor.
     */
    fun captureImage2() {
        CrashLogger.logVerboseTagged("CameraXBasic", "captureImage()")
        playShutter()
        turnOffTorch()
        imageCapture?.let { imageCapture ->
            val photoFile = createImageFile(requireContext())
            val metadata =
                ImageCapture.Metadata().apply { isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT }
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build()
            imageCapture.takePicture(
                outputOptions,
                cameraExecutor,
                PhotoCaptureCallback(photoFile, this)
            )
        }
    }
}
