/*
 * Drives the staff home screen: it fills an earnings card, a profile and employment section, a
 * selfie-registration card and a feature-card slider from four view models scoped to the host
 * activity. Start-up happens in onViewCreated, which registers a preference listener, reads the
 * remote UI config and then calls init; init sets up click handlers, looks up the view models,
 * attaches observers, fetches feature cards and loads initial data, in that order. A
 * SharedPreferences listener, active from onViewCreated until onDestroyView, keeps the selfie card
 * and upcoming-shift dot in step with preference writes made elsewhere. Attendance and invitation
 * child fragments are each added at most once per fragment instance.
 */
package app.teldaza

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.EmployeeProfileModel
import com.talririo.data.models.HomeUiComponents
import com.talririo.data.network.response.FeatureCardResponse
import com.talririo.data.models.RegisterFaceDataModel
import com.talririo.data.network.response.HomePageSummaryResponse
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.FaceViewModel
import com.talririo.data.viewmodels.FeaturePollViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.data.viewmodels.StaffViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.document.PrineLinCategoryActivity
import com.talririo.ui.activities.faces.RegisterFacesActivity
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.leave.MyLeaveActivity
import com.talririo.ui.activities.shifts.StaffShiftListActivity
import com.talririo.ui.activities.staff.CurrentEmploymentActivity
import com.talririo.ui.activities.video.VideoActivity
import app.databinding.PlanDetailsBinding2
import app.localization.AppPreferences
import app.localization.AppUtils
import app.localization.DateUtils
import app.ui.fragment.BaseFragment
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class StaffHomeFragment : BaseFragment<PlanDetailsBinding2>() {

    /**
     * Assigned only when a non-empty card list arrives; it is lateinit, so reading it before then
     * throws.
     */
    private lateinit var mInAppNotificationFragment: FeatureCardSliderFragment
    /**
     * Stays null until addAttendanceFragment runs; the null check there stops a second copy being
     * added.
     */
    private var attendanceFragment: MarkAttendanceFragment? = null
    private var invitationListFragment: StaffInvitationFragment? = null
    /**
     * Read from RemoteConfig in onViewCreated; if it or its video config is null, the help-video
     * button shows an error toast instead.
     */
    private var homeUiComponents: HomeUiComponents? = null
    private lateinit var mStaffHomeViewModel: StaffHomeViewModel
    private lateinit var employeeViewModel: StaffViewModel
    private lateinit var mFeatureCardViewModel: FeaturePollViewModel
    private lateinit var mRegisterFaceViewModel: FaceViewModel
    /**
     * Matched in onActivityResult to recognise the return from RegisterFacesActivity.
     */
    private val facesRequestCode = 1002

    /**
     * Runs for every change in the AppPreferences instance while registered, which is only while
     * the view exists, so binding is safe to read here. Keys not listed are ignored, and the
     * pending-documents key is matched but does nothing.
     */
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        when (key) {
            "KEY_REGISTER_SELFIE_VERIFIED" -> {
                // A verified selfie hides the card outright; otherwise the card texts are
                // recomputed from the upload flag.
                if(UserPreference.isRegisterSelfieVerified()){
                    binding.cardRegisterSelfie.visibility = View.GONE
                }else{
                    updateRegisterSelfieCard()
                }

            }

            "KEY_UPCOMING_SHIFT_DOT" -> {
                updateUpcomingShiftDot()
            }

            "KEY_PENDING_DOCUMENTS_COUNT" -> {
            }
            "KEY_REGISTER_REQUIRED_SELFIE_UPLOADED" -> {
                updateRegisterSelfieCard()
            }
            "KEY_REGISTER_SELFIE_REJECTED" ->{
                // Faces are reloaded only when the flag is true; the result comes back through
                // observeRegisteredFace into handleRegisterFaceData, which shows the card again.
                if(UserPreference.isRegisterSelfieRejected()){
                    mRegisterFaceViewModel.loadFaces(UserPreference.getHrmsUserId())
                }

            }
        }
    }

    /**
     * Called from onCreate, before any view exists, so the screen fields inherited from
     * BaseFragment are set before the first view is inflated.
     */
    private fun setupScreenConfig() {
        moduleName = "home"
        screenName = "staffHome"
        flowPosition = 1
        isFlowStart = true
        fromScreen = "home"
    }

    /**
     * A null or empty list leaves any slider already shown in place; each non-empty list builds a
     * new slider that replaces the container contents.
     */
    private fun onInAppNotificationsChanged(featureCards: MutableList<FeatureCardResponse?>?) {
        if (featureCards?.isNotEmpty() == true) {
            mInAppNotificationFragment = FeatureCardSliderFragment.newInstance(featureCards)
            replaceChildFragment(
                R.id.feature_card_container,
                mInAppNotificationFragment,
                "inapp_notification_fragment",
                false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // binding is only usable after this call, so every later binding access depends on
        // onCreateView having run.
        inflateBinding(
            inflater,
            R.layout.fragment_staff_home,
            container,
            false,
            "staff_home_content",
            "home"
        )

        binding.setVariable(7, this@StaffHomeFragment)
        return binding.root
    }

    private fun observeFeatureCards() {
        // The list is cast unchecked, so its elements are assumed to be FeatureCardResponse.
        mFeatureCardViewModel.getScreenList().observe(
            viewLifecycleOwner
        ) { featureCards: List<*>? ->
            onInAppNotificationsChanged(
                featureCards as MutableList<FeatureCardResponse?>?
            )
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner and stops when the view is destroyed; because
     * the view models belong to the activity, a recreated view receives their current values
     * again.
     */
    private fun observeViewModels() {
        mStaffHomeViewModel.getStaffHomeLive()
            .observe(viewLifecycleOwner) { staffHome: Any? ->
                updateMyEarnings(staffHome as HomePageSummaryResponse?)
            }
        mStaffHomeViewModel.getLastErrorLive()
            .observe(viewLifecycleOwner) { t: Throwable? -> this.ignoreError(t) }
        employeeViewModel.getEmployeeProfile()
            .observe(viewLifecycleOwner) { result: EmployeeProfileModel? ->
                bindEmployeeProfile(
                    result
                )
            }
        employeeViewModel.getProfileError()
            .observe(viewLifecycleOwner) { e: Throwable? -> showLoadError(e) }
        mRegisterFaceViewModel.observeRegisteredFace().observe(viewLifecycleOwner) { faces -> handleRegisterFaceData(faces!!) }
        mRegisterFaceViewModel.observeErrorMessage().observe(viewLifecycleOwner, this::showToast)
    }

    /**
     * Empty or null title, description and amount-title keep whatever text the layout already has.
     * A null amount shows the rupee label with "0". A missing myEarnings or isShowMyEarnings false
     * hides the whole card.
     */
    private fun updateMyEarnings(response: HomePageSummaryResponse?) {
        if (response == null) return
        val myEarnings = response.myEarnings
        if (myEarnings != null && myEarnings.isShowMyEarnings) {
            if (!myEarnings.title.isNullOrEmpty()) {
                binding.textEarningsTitle.text = myEarnings.title
            }
            if (!myEarnings.desc.isNullOrEmpty()) {
                binding.textEarningsDesc.text = myEarnings.desc
            }
            if (!myEarnings.amountTitle.isNullOrEmpty()) {
                binding.textAmountTitle.text = myEarnings.amountTitle
            }
            if (myEarnings.amount != null) {
                binding.textAmount.text =
                    getVernacularText("label_rupee_salary", myEarnings.amount.toString())
            } else {
                binding.textAmount.text = getVernacularText("label_rupee_salary", "0")
            }
            binding.cardMyEarnings.visibility = View.VISIBLE
        } else {
            binding.cardMyEarnings.visibility = View.GONE
        }
    }


    /**
     * Null messages from the face view model produce no toast.
     */
    private fun showToast(msg: String?) {
        if(msg == null) return;
        AppUtils.showToast(requireContext(), msg);
    }

    private fun ignoreError(t: Throwable?) {
        // Summary errors are not shown.
    }

    /**
     * The lint check is suppressed because SimpleDateFormat is built here without a locale.
     */
    @SuppressLint("SimpleDateFormat")
    private fun bindEmployeeProfile(result: EmployeeProfileModel?) {
        if (result == null) return
        // A profile arriving ends the loading state.
        binding.progressProfile.visibility = View.GONE

        // A null staff name is passed as an empty string, so the welcome text still formats.
        binding.textWelcomeTitle.text = vernacularManager.getString(
            "text_staff_welcome_title", if (result.basicDetails?.staffName != null) result.basicDetails?.staffName else ""
        )
        binding.textCompanyName.text = result.basicDetails?.company?.getCompanyName()
        binding.layoutEmploymentDetails.visibility = View.VISIBLE
        // Parses dates in yyyy-MM-dd form; DateUtils then formats them as "dd MMM, yyyy".
        val oldFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        val joiningDate = result.basicDetails?.joining_date?.let {
            // A joining date that fails to parse becomes null, which leaves the date value text
            // unchanged while the label is still set below.
            try { oldFormat.parse(it) } catch (e: ParseException) { null }
        }
        if (joiningDate != null) {
            binding.textDateValue.text = DateUtils.formatDate(
                joiningDate,
                "dd MMM, yyyy"
            )
        }
       binding.textDateLabel.text = getVernacularText("label_joining_date")
        // The attendance child is added only while the fragment is attached to an activity.
        if (result.loadAttendanceView()) {
            if (activity != null) addAttendanceFragment()
        }
        // If a last working date is present, the same label and value views switch to it,
        // replacing the joining date shown above.
        if (result.jalleLioModel != null) {
            if (!result.jalleLioModel?.lastWorkingDate.isNullOrBlank()) {
                binding.layoutJalleLio.visibility = View.VISIBLE
                binding.textDateLabel.text = getVernacularText("label_last_working_date")
                binding.textDateValue.text = DateUtils.formatDate(
                    oldFormat.parse(result.jalleLioModel?.lastWorkingDate),
                    "dd MMM, yyyy"
                )
            }
        }
        // When a selfie is required, faces are loaded; the card becomes visible only once that
        // data reaches handleRegisterFaceData.
        if (result.shouldRegisterSelfie()) {
            mRegisterFaceViewModel.loadFaces(UserPreference.getHrmsUserId())
        } else {
            binding.cardRegisterSelfie.visibility = View.GONE
        }

        // The CRN label and value are shown or hidden together, and the value comes from
        // attendanceConfig.
        if (result.isCrnCodeAvailable()) {
            binding.textCrnLabel.visibility = View.VISIBLE
            binding.textCrn.visibility = View.VISIBLE

        binding.textCrnLabel.text = getVernacularText("label_crn")
            binding.textCrn.text = result.attendanceConfig?.crn

        } else {
            binding.textCrnLabel.visibility = View.GONE
            binding.textCrn.visibility = View.GONE
        }
    }

    /**
     * The message defaults to the generic error text. A message equal to the BAD_REQUEST code
     * hides the employment details and asks the user to contact their manager. Any other non-empty
     * message is shown as it is.
     */
    private fun showLoadError(e: Throwable?) {
        if (e == null) return

        binding.progressProfile.visibility = View.GONE
        var errorMessage: String? = getVernacularText("generic_error_message")
        if (!e.message.isNullOrEmpty()) {
            if (e.message == ApiResponseCode.BAD_REQUEST.code) {
                binding.layoutEmploymentDetails.visibility = View.GONE
                errorMessage = getVernacularText("error_contact_manager")
            } else {
                errorMessage = e.message
            }
        }

        handleError(
            e,
            errorMessage,
            analyticsParams
        )
    }

    /**
     * Stores whether every required selfie is uploaded, then shows the card whatever that result
     * is; updateRegisterSelfieCard decides its texts.
     */
    private fun handleRegisterFaceData(faces: RegisterFaceDataModel) {
        UserPreference.setRegisterRequiredSelfieUploaded(faces.isAllSelfieUploaded(faces.registerFaceDataList))
        binding.cardRegisterSelfie.visibility = View.VISIBLE
    }

    /**
     * The tab switch only happens when the host is a HomeActivity; the click is logged in every
     * case.
     */
    private fun onEarningsClicked(view: View?) {
        logActionEvent("MY_EARNINGS", analyticsParams)
        if (activity is HomeActivity) {
            (activity as HomeActivity).selectStaffPaymentsTab()
        }

    }

    private fun onWatchHelpVideoClicked(view: View?) {
        logActionEvent("WATCH_HELP_VIDEO", analyticsParams)
        // Passes the link for the STAFF role to VideoActivity, with "Close" as the close action.
        if (homeUiComponents != null && homeUiComponents?.howAlnoTraWorksVideoConfig != null) {
            val bundle = Bundle()
            bundle.putString(
                "VIDEO_URL",
                homeUiComponents?.howAlnoTraWorksVideoConfig?.getVideoLink(Role.STAFF.role)
            )
            bundle.putString("VIDEO_CLOSE_ACTION", "Close")
            startActivity(VideoActivity.createIntent(context, bundle))
        } else {
            Toast.makeText(
                context,
                getVernacularText("error_loading_video"),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * The employee id travels as the "employee_id" extra, and the result comes back under
     * facesRequestCode.
     */
    private fun onRegisterFaceClicked(view: View?) {
        val intent = Intent(activity, RegisterFacesActivity::class.java)
        intent.putExtra("employee_id", UserPreference.getHrmsEmpId())
        startActivityForResult(intent, facesRequestCode)

    }

    /**
     * The result for facesRequestCode is consumed with no action and is not passed to super; every
     * other request code is forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            facesRequestCode -> {

            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The welcome layout shows only on a resume where the flag is unset. Because the flag is set
     * at once, every later resume hides it.
     */
    private fun updateTutorialVisibility() {
        if (UserPreference.isRecWelcomeDialogShown()) {
            binding.layoutWelcome.visibility = View.GONE
        } else {
            binding.layoutWelcome.visibility = View.VISIBLE
            UserPreference.setRecWelcomeDialogShown(true)
        }
    }

    /**
     * The first check may hide the card, but the texts below are updated in every case. Nothing
     * here makes the card visible again; only handleRegisterFaceData does.
     */
    private fun updateRegisterSelfieCard(){

        if(UserPreference.isRegisterRequiredSelfieUploaded() && UserPreference.isRegisterSelfieVerified()){
            binding.cardRegisterSelfie.visibility = View.GONE
        }

        if(UserPreference.isRegisterRequiredSelfieUploaded()){
            binding.textRegisterFaceTitle.text = (getVernacularText("label_photos_under_verification"))
            binding.textRegisterFaceDesc.text = (getVernacularText("label_pending_selfie_verification_desc"))
            binding.textRegisterFaceButton.text = (getVernacularText("label_button_text_pending"))
        }else{
            binding.textRegisterFaceTitle.text = (getVernacularText("label_register_face"))
            binding.textRegisterFaceDesc.text = (getVernacularText("label_register_selfie_desc"))
            binding.textRegisterFaceButton.text =(getVernacularText("label_button_register_selfie"))
        }
    }


    /**
     * Order matters: the view models are lateinit, so they must be fetched before the observers
     * and the fetch and load steps use them.
     */
    private fun init() {
        setUi()
        initViewModels()
        observeFeatureCards()
        observeViewModels()
        fetchFeatureCardsIfNeeded()
        loadInitialData()
    }
    /**
     * Added once per fragment instance, with "staff" passed to the child.
     */
    private fun addInvitationListFragment(){
        if (invitationListFragment == null) {
            invitationListFragment = StaffInvitationFragment.newInstance("staff")
            replaceChildFragment(
                R.id.invitation_list_container,
                invitationListFragment,
                "InvitationListFragment >> ",
                false
            )
        }
    }

    private fun addAttendanceFragment() {
        if (attendanceFragment == null) {
            attendanceFragment =
                MarkAttendanceFragment.newInstance("home")
            replaceChildFragment(
                R.id.attendance_container,
                attendanceFragment,
                "MarkAttendanceFragment >> ",
                false
            )
        }
    }

    /**
     * The remote image falls back to the bundled drawable both while it loads and if it fails.
     */
    private fun setUi() {
        binding.buttonMyEarnings.setOnClickListener { this.onEarningsClicked(it) }
        Glide
            .with(binding.imageHowItWorks.context)
            .load("https://media.example/ic_how_app_works.png")
            .placeholder(R.drawable.ic_how_it_works)
            .error(R.drawable.ic_how_it_works)
            .into(binding.imageHowItWorks)
        binding.buttonWatchHelpVideo.setOnClickListener { this.onWatchHelpVideoClicked(it) }
        binding.buttonRegisterFace.setOnClickListener { this.onRegisterFaceClicked(it) }
        updateUpcomingShiftDot()
    }

    /**
     * Scoping to requireActivity shares these instances with other fragments of the same activity
     * and keeps their data across recreations of this view.
     */
    private fun initViewModels() {
        mStaffHomeViewModel =
            ViewModelProvider(requireActivity()).get(StaffHomeViewModel::class.java)
        employeeViewModel =
            ViewModelProvider(requireActivity()).get(StaffViewModel::class.java)
        mFeatureCardViewModel =
            ViewModelProvider(requireActivity()).get(FeaturePollViewModel::class.java)
        mRegisterFaceViewModel =
            ViewModelProvider(requireActivity()).get(FaceViewModel::class.java)
    }



    /**
     * Runs after the observers are attached, so values these calls post reach this fragment's
     * handlers.
     */
    private fun loadInitialData() {
        mStaffHomeViewModel.clearSession()
        employeeViewModel.clearProfile()
        addInvitationListFragment()
    }

    /**
     * Refreshes only when the activity-scoped model holds no list yet, so returning to the screen
     * reuses the cached cards.
     */
    private fun fetchFeatureCardsIfNeeded() {
        if (mFeatureCardViewModel.getScreenList().value == null) {
            mFeatureCardViewModel.refreshScreens()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreenConfig()
    }

    /**
     * Public entry points; no caller within this class uses them.
     */
    fun openPrineLin() {
        startActivity(context?.let {
            PrineLinCategoryActivity.createIntent(
                it,
                analyticsParams
            )
        })
    }

    fun openStaffShiftList() {
        if(context != null) startActivity(StaffShiftListActivity.newIntent(
            requireContext(),
            UserPreference.getHrmsEmpId(), null, null
        ))
    }

    fun openMyLeave() {
        if(context != null) startActivity(MyLeaveActivity.createIntent(requireContext(), null))
    }

    fun openEmploymentDetails() {
        logActionEvent("EMPLOYMENT_DETAILS", null)
        // Does nothing before the view models are set up or before a profile has loaded, though
        // the click is still logged.
        if (!this::employeeViewModel.isInitialized) return
        val profile = employeeViewModel.getEmployeeProfile().value ?: return
        val context: Context = requireContext()
        startActivity(CurrentEmploymentActivity.createIntent(context, profile))
    }

    /**
     * Visibility follows the stored flag; the preference listener calls this again when the flag
     * changes.
     */
    private fun updateUpcomingShiftDot() {
        binding.dotUpcomingShift.visibility =
            if (UserPreference.isUpcomingShiftDot()) View.VISIBLE else View.GONE
    }

    /**
     * The listener is registered before init so that preference writes made during start-up
     * already update the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppPreferences.getInstance()
            .registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        homeUiComponents = RemoteConfig.getHomeUiComponents()
        init()
    }

    /**
     * Passes an empty list so the host activity gets no menu items for this screen, then re-checks
     * the selfie card on each resume in case the state changed while the screen was away.
     */
    override fun onResume() {
        super.onResume()
        updateTutorialVisibility()
        mStaffHomeViewModel.setPageName("Home")
        if (activity is HomeActivity) {
            (activity as HomeActivity).setMenuItemVisibility(ArrayList<String>())
        }
        updateRegisterSelfieCard()
    }

    /**
     * The listener is removed before super so it never touches a binding whose view has been
     * destroyed.
     */
    override fun onDestroyView() {
        AppPreferences.getInstance()
            .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
        super.onDestroyView()
    }

    companion object
}
