/*
 * Shows a bottom sheet at full screen height with a heading, a description, an action button, a
 * banner image, a feature list and an optional video link, all read from the fragment arguments.
 * newInstance stores the Bundle as arguments. onCreateView inflates the binding, then
 * onViewCreated calls init, which binds each key that is present to its view and hides the view
 * when the key is absent. onCreateDialog registers a show listener, so sizing and expanding wait
 * until the dialog is displayed. The buttons report "OK" or "DISMISS" to the optional
 * SheetActionListener and then dismiss.
 */
package app.sheets

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.adapters2.ExploreAdapter
import app.callbacks.SheetActionListener
import app.databinding.ExitInitiationBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talririo.R
import com.talririo.data.models.VernacularKeyValueContent
import com.talririo.ui.activities.video.VideoActivity

open class FeatureInfoSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ExitInitiationBinding
    private var listener: SheetActionListener? = null
    private var bundleArgs: Bundle? = null
    private lateinit var featureList: ArrayList<Parcelable>
    private var closeButtonVisible = false

    /**
     * Gets the display height in pixels through the host Activity's window manager. With no
     * attached context it returns 0, and setupBottomSheet would then apply 0 as both the sheet
     * height and the peek height.
     */
    private val screenHeight: Int
        get() {
            if (context == null) {
                return 0
            }
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private val onCloseClick: View.OnClickListener
        get() = View.OnClickListener {
            listener?.onSheetDismissed("DISMISS")
            dismiss()
        }

    private val onOkClick: View.OnClickListener
        get() = View.OnClickListener {
            listener?.onActionSelected("OK")
            dismiss()
        }

    /**
     * Passes the BundleVideoUrl argument to VideoActivity under VIDEO_URL. bundleArgs is set only
     * in init, so before init runs the URL would be null.
     */
    private val openVideo: View.OnClickListener
        get() = View.OnClickListener {
            val bundle = Bundle().apply {
                putString("VIDEO_URL", bundleArgs?.getString("BundleVideoUrl"))
                putString("VIDEO_CLOSE_ACTION", "Close")
            }
            startActivity(VideoActivity.createIntent(requireContext(), bundle))
        }

    /**
     * Sizing is deferred to show time so that the lookup of design_bottom_sheet runs on the dialog
     * as displayed.
     */
    private val onDialogShow = DialogInterface.OnShowListener { dialogInterface ->
        setupBottomSheet(dialogInterface as BottomSheetDialog)
    }

    // Opens the sheet fully expanded at the height of the screen.
    private fun setupBottomSheet(dialogInterface: BottomSheetDialog) {
        // Without that container there is nothing to size, so the method returns and the sheet
        // keeps its default behaviour.
        val parentLayout =
            dialogInterface.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                ?: return
        val behaviour: BottomSheetBehavior<View> = BottomSheetBehavior.from(parentLayout)
        val params = parentLayout.layoutParams
        val windowHeight = screenHeight
        if (params != null) {
            params.height = windowHeight
            parentLayout.layoutParams = params
        }
        // A peek height equal to the full height (for example 1920 px on a 1920 px screen), the
        // expanded state and isHideable false together open the sheet at full height, and it
        // cannot be dragged into a hidden state.
        behaviour.peekHeight = windowHeight
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.isHideable = false
    }

    /**
     * An empty list leaves the adapter and the fall-down layout animation unset.
     */
    private fun setupFeatureList() {
        if (featureList.isEmpty()) {
            return
        }
        val featureAdapter = ExploreAdapter(1, featureList as ArrayList<VernacularKeyValueContent>)
        binding.howItWorksList.adapter = featureAdapter
        val animation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        binding.containerLayout.layoutAnimation = animation
    }

    open fun init() {
        // Without arguments, init returns before any text is bound or any click listener is
        // attached, so the buttons do nothing.
        val localBundle = arguments
        bundleArgs = localBundle
        if (localBundle == null) {
            return
        }

        if (localBundle.containsKey("BundleHeading")) {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = localBundle.getString("BundleHeading")
        } else {
            binding.titleText.visibility = View.GONE
        }

        if (localBundle.containsKey("BundleTitle")) {
            binding.descriptionText.visibility = View.VISIBLE
            binding.descriptionText.text = localBundle.getString("BundleTitle")
        } else {
            binding.descriptionText.visibility = View.GONE
        }

        if (localBundle.containsKey("BundleAction")) {
            binding.exitButton.visibility = View.VISIBLE
            binding.exitButton.text = localBundle.getString("BundleAction")
        } else {
            binding.exitButton.visibility = View.GONE
        }

        // With no picture, the whole initiateExitContainer is hidden. That container is also the
        // tap target that opens the video below.
        val imageUrl =
            if (localBundle.containsKey("BundlePicture")) localBundle.getString("BundlePicture") else null
        if (imageUrl != null) {
            Glide.with(binding.verificationIcon.context)
                .load(imageUrl)
                .placeholder(R.drawable.banner_app_update)
                .error(R.drawable.banner_app_update)
                .into(binding.verificationIcon)
        } else {
            binding.initiateExitContainer.visibility = View.GONE
        }

        // BundleFeatureList is required: if the key is missing, the !! throws NullPointerException
        // during onViewCreated.
        featureList = localBundle.getParcelableArrayList<Parcelable>("BundleFeatureList")!!
        setupFeatureList()

        // The video group is shown only for a present, non-empty URL. A key stored with a null
        // value would throw at the !!.
        if (localBundle.containsKey("BundleVideoUrl") &&
            localBundle.getString("BundleVideoUrl")!!.isNotEmpty()
        ) {
            binding.groupLayout.visibility = View.VISIBLE
            binding.initiateExitContainer.setOnClickListener(openVideo)
        } else {
            binding.groupLayout.visibility = View.GONE
        }

        // closeButtonVisible is read only here, so setCloseButtonVisible takes effect only if it
        // is called before the view is created.
        binding.closeButton.visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener(onCloseClick)
        binding.exitButton.setOnClickListener(onOkClick)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(onDialogShow)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bottomsheet_feature_info,
            container,
            false,
        )
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    fun setListener(listener: SheetActionListener?) {
        this.listener = listener
    }

    fun setCloseButtonVisible(closeButtonVisible: Boolean) {
        this.closeButtonVisible = closeButtonVisible
    }

    companion object {
        /**
         * The Bundle becomes the fragment arguments, which are kept when the fragment is
         * recreated, so init can read them again after a restore.
         */
        fun newInstance(bundle: Bundle?): FeatureInfoSheet {
            return FeatureInfoSheet().apply { arguments = bundle }
        }
    }
}
