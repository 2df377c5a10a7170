/*
 * Full-screen dialog that promotes an app update, with a bouncing arrow that both shows and
 * controls how far the content is scrolled. After the view is created, init measures the display,
 * starts the arrow animation and posts adjustLayoutHeight, which sizes the top layout and computes
 * scrollRange. It also attaches onScrollRotate, which turns the arrow in step with the scroll, and
 * toggleScroll reads that rotation to pick a scroll direction. Button handlers report to the host
 * through SimpleActionListener. Because dismiss itself reports onPrimary, each handler's own
 * callback is followed by onPrimary.
 */
package app.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.callbacks.SimpleActionListener
import app.databinding.ApprovePayoutBinding3
import app.localization.CrashLogger
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.enums.Role
import com.talririo.ui.activities.video.VideoActivity
import com.talririo.ui.customviews.ViewUtils

class AppUpdateDialog: BaseDialogFragment<ApprovePayoutBinding3>() {

    /**
     * Host set in onAttach. It stays null when the host does not implement SimpleActionListener,
     * and then every callback is skipped.
     */
    private var listener: SimpleActionListener? = null
    /**
     * Scroll distance in pixels that maps to a half turn of the arrow; it stays 0 until
     * adjustLayoutHeight has run.
     */
    private var scrollRange = 0f

    companion object AppUpdateDialogFactory {

        private var instance: AppUpdateDialog? = null

        /**
         * Repeated calls return one shared instance until that instance is destroyed; a later
         * call then creates a new one.
         */
        fun get(): AppUpdateDialog {
            if (instance == null) {
                instance = AppUpdateDialog()
            }
            return instance!!
        }

        // Rotates the arrow between 0 and 180 degrees as the content is scrolled
        private fun onScrollRotate(
            appUpdateDialog: AppUpdateDialog,
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
        ) {
            if(v == null) return
            appUpdateDialog.binding.imageViewSixth.clearAnimation()
            // Reduces to scrollY * 180 / scrollRange, so scrollY 200 with scrollRange 400 gives 90
            // degrees. While scrollRange is still 0, the float division yields infinity or NaN,
            // which fails the range check, so the arrow is left as it is.
            val degree = (v.height - (v.height - v.scrollY)) * 360 / appUpdateDialog.scrollRange / 2
            if (degree >= 0 && degree <= 180)
                appUpdateDialog.binding.imageViewSixth.rotation = degree
        }

        private fun adjustLayoutHeight(appUpdateDialog: AppUpdateDialog, height: Int) {
            // The top layout fills the display height less the arrow's height, for example 2000 -
            // 100 = 1900 pixels.
            val newHeight = height - appUpdateDialog.binding.imageViewSixth.height
            val layoutParams = appUpdateDialog.binding.layoutFirst.layoutParams
            layoutParams.height = newHeight
            appUpdateDialog.binding.layoutFirst.layoutParams = layoutParams
            appUpdateDialog.binding.layoutFirst.invalidate()
            appUpdateDialog.binding.layoutThird.invalidate()

            // Distance from the arrow's bottom to the bottom of cardViewFirst, plus the d16
            // dimension in pixels.
            appUpdateDialog.scrollRange = (appUpdateDialog.binding.cardViewFirst.bottom + appUpdateDialog.resources.getDimensionPixelSize(R.dimen.d16) - appUpdateDialog.binding.imageViewSixth.bottom).toFloat()
        }
    }

    private fun init() {
        // Nothing is set up without a dialog window, since the display is measured through it.
        if (dialog == null || dialog!!.window == null) {
            return
        }

        val displayMetrics = DisplayMetrics()
        val window: Window? = dialog!!.window
        window!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels

        val anim = AnimationUtils.loadAnimation(context, R.anim.animation_translate)
        binding.imageViewSixth.startAnimation(anim)

        // Posted so it runs after the arrow has been laid out, when its height and bottom are
        // measured values.
        binding.imageViewSixth.post {
            adjustLayoutHeight(this, height)
        }

        binding.scrollContent.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollRotate(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        ViewUtils.loadImage(binding.imageViewFirst, "https://storage.example/banner_app_update.png",
            ContextCompat.getDrawable(requireContext(), R.drawable.banner_app_update) )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the shared instance clears itself, so destroying an older dialog cannot drop a
        // newer one.
        if (instance === this) {
            instance = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(
            inflater,
            R.layout.dialog_app_update,
            container,
            false,
            "staff_home_content",
            "recruiter_new_look"
        )
        // Exposes this dialog to the layout's binding expressions.
        binding.setPresenter(this)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Throws ClassCastException when the host does not implement SimpleActionListener; the
            // message is only logged.
            listener = context as SimpleActionListener
        } catch (e: ClassCastException) {
            CrashLogger.logInfo(e.message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun dismiss() {
        if (listener != null) {
            listener!!.onPrimary()
        }
        super.dismiss()
    }

    fun onUpdateClick() {
        if (listener != null) {
            // The host gets onSecondary first and then onPrimary from dismiss.
            listener!!.onSecondary()
        }
        dismiss()
    }

    fun openHowItWorksVideo() {
        // Plays the employer version of the how-it-works video in VideoActivity, or shows a toast
        // when the remote config has no such video.
        if (RemoteConfig.getHomeUiComponents() != null && RemoteConfig.getHomeUiComponents().howAlnoTraWorksVideoConfig != null
        ) {
            val bundle = Bundle()
            bundle.putString(
                "VIDEO_URL",
                RemoteConfig.getHomeUiComponents().howAlnoTraWorksVideoConfig.getVideoLink(
                    Role.EMPLOYER.role
                )
            )
            bundle.putString("VIDEO_CLOSE_ACTION", "Close")
            startActivity(VideoActivity.createIntent(context, bundle))
        } else {
            Toast.makeText(context, "Could not load video! Please try again...", Toast.LENGTH_LONG)
                .show()
        }
    }

    fun onLaterClick() {
        if (listener != null) {
            listener!!.onCancel()
        }
        dismiss()
    }

    // 130 scrolls down (FOCUS_DOWN), 33 scrolls up (FOCUS_UP)
    fun toggleScroll() {
        // Stops the bounce animation started in init before scrolling.
        binding.imageViewSixth.clearAnimation()
        val rotation = binding.imageViewSixth.rotation
        // Rotation 0 scrolls to the bottom, 180 scrolls to the top, anything above 0 up to 90
        // scrolls to the top, and the rest scrolls to the bottom. For example, 45 goes up and 120
        // goes down.
        if (rotation == 0f) {
            binding.scrollContent.fullScroll(130)
        } else if (rotation == 180f) {
            binding!!.scrollContent.fullScroll(33)
        } else if (rotation >= 0 && rotation <= 90) {
            binding!!.scrollContent.fullScroll(33)
        } else {
            binding!!.scrollContent.fullScroll(130)
        }
    }

    fun onClickedClose() {
        dismiss()
    }
}
