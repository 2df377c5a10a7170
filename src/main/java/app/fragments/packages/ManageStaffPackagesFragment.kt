/*
 * Shows a staff-management plans screen: the current plan card, a swipeable pager of plans,
 * optional ad banners and FAQ, and buttons to renew, change plan or request compliance services.
 * Once the view exists, init either shows a loading container for business manager and staff roles
 * or wires observers and clicks. observeViewModel subscribes to HrmsPackageViewModel LiveData, and
 * fetchPackages then starts both loads, whose observers fill the plan card and the plan pager. The
 * viewDestroyed flag lets late callbacks skip the binding, and page-change callbacks drive the
 * previous and next arrows. Renew, change and features actions read the latest myPackage value.
 */
package app.fragments.packages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.talririo.R
import com.talririo.base.RemoteConfig
import com.talririo.data.models.SlaPackageItemModel
import com.talririo.data.network.response.BaseResponse
import com.talririo.data.network.response.GenericTitleDescriptionResponse
import com.talririo.data.network.response.MyPackageResponse
import com.talririo.data.network.response.PackageUIComponents
import com.talririo.data.network.response.SlaPackageItem
import com.talririo.data.prefs.UserPreference
import com.talririo.data.viewmodels.HrmsPackageViewModel
import com.talririo.data.viewmodels.StaffHomeViewModel
import com.talririo.enums.ApiResponseCode
import com.talririo.enums.Role
import com.talririo.ui.activities.home.HomeActivity
import com.talririo.ui.activities.payment.ManageStaffSlaCheckOutActivity
import com.talririo.ui.activities.payment.StaffPackagesContactFormActivity
import com.talririo.ui.activities.staff.AddStaffActivity
import com.talririo.ui.customviews.ViewUtils
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.localization.AppUtils
import app.localization.CrashLogger
import app.deeplink.DeepLinkIntents
import app.deeplink.DeepLinkRouter
import app.databinding.JobsFragmentBaseBinding
import app.adapters2.CarouselAdapter
import app.ui.fragment.BaseFragment
import app.callbacks.SlaItemSelectionListener
import app.sheets.SlaFeaturesSheet
import app.home.CardScaleListener
import app.adapter2.FaqAdapter
import app.adapter2.StaffPackagePagerAdapter

class ManageStaffPackagesFragment : BaseFragment<JobsFragmentBaseBinding>(), SlaItemSelectionListener,
    ViewPager.OnPageChangeListener {
    /**
     * Assigned only in observeViewModel, which runs before bindClickListeners, so every click
     * handler that reads it runs after assignment.
     */
    private lateinit var packagesViewModel: HrmsPackageViewModel
    private var cardAdapter: StaffPackagePagerAdapter? = null
    private var cardTransformer: CardScaleListener? = null
    /**
     * Filled from remote config in setupBanners; null or empty hides the banner pager.
     */
    private var bannerItems: List<com.talririo.data.models.CarouselData>? = null
    /**
     * Set in observeViewModel before setupCreditsFaq runs, and decides whether the FAQ list is
     * shown.
     */
    private var uiComponents: PackageUIComponents? = null
    private var adapter: FaqAdapter? = null
    /**
     * True between onDestroyView and the next onViewCreated; observers and stopLoading check it
     * before touching the binding.
     */
    private var viewDestroyed = false
    private var featuresSheet: SlaFeaturesSheet? = null
    /**
     * Activity-scoped so it is shared with the host; stays null for the roles that skip
     * observeViewModel, so the safe call in onResume does nothing for them.
     */
    private var sharedViewModel: StaffHomeViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen and flow identifiers are assigned before super.onCreate so they are in place
        // while the base class runs its own onCreate.
        flowName = "home"
        screenName = "manage_staff_packages"
        flowPosition = 1
        pageTag = "manage_staff_packages"
        super.onCreate(savedInstanceState)
        // Reset here and again in onViewCreated because the same fragment instance can get a new
        // view after onDestroyView.
        viewDestroyed = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        inflateBinding(inflater, R.layout.fragment_manage_staff_packages, container, false,
            "staff_content", "staff_packages")
        // binds this fragment to the layout variable with data binding id 7
        binding.setVariable(7, this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDestroyed = false
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel?.setPageName("Plans")
        // The menu items are only set when the host is HomeActivity; other hosts keep their own
        // menu.
        if (activity is HomeActivity) {
            val itemList = ArrayList<String>()
            itemList.add("HOME_MENU_PACKAGES_HISTORY")
            itemList.add("HOME_MENU_SUPPORT_CHAT")
            (activity as HomeActivity?)!!.setMenuItemVisibility(itemList)
        }
        // The VIEWED event is logged only when the fragment is both visible and resumed.
        if (isVisible && isResumed) {
            logActionEvent("VIEWED", analyticsParams)
        }
    }

    private fun init() {
        // Business managers and staff only get the loading container; no observers, clicks,
        // banners or FAQ are set up for these roles.
        if (Role.BUSINESS_MANAGER.role == UserPreference.getUserRole() || Role.BUSINESS_STAFF.role == UserPreference.getUserRole()) {
            binding.bannerContainer.visibility = View.GONE
            binding.loadingContainer.visibility = View.VISIBLE
        } else {
            observeViewModel()
            bindClickListeners()
        }
    }

    private fun bindClickListeners() {
        binding.buttonPrimary.setOnClickListener { openComplianceForm(it) }
        binding.buttonSecondary.setOnClickListener { onRenewPlanClicked(it) }
        binding.buttonTertiary.setOnClickListener { onChangePlanClicked(it) }
        binding.iconSecond.setOnClickListener { showNextCard(it) }
        binding.iconFourth.setOnClickListener { showPreviousCard(it) }
        binding.refreshLayout.setOnRefreshListener { refreshPackages() }
        binding.iconFirst.setOnClickListener { showPlanFeatures(it) }

        // Runs after observeViewModel has set uiComponents, which setupCreditsFaq needs to decide
        // on the FAQ.
        setupBanners()
        setupCreditsFaq()
    }

    private fun setupBanners() {
        // A null or empty list from remote config hides the banner pager; otherwise each banner
        // click passes its deep link string to onBannerClicked.
        bannerItems = RemoteConfig.getPackagesPageAdBanners() as List<com.talririo.data.models.CarouselData>?
        if (bannerItems == null || bannerItems!!.size <= 0) {
            binding.pagerSecond.visibility = View.GONE
        } else {
            val adapter = CarouselAdapter(bannerItems, true) { s: String? -> onBannerClicked(s) }
            binding.pagerSecond.visibility = View.VISIBLE
            val cardScaleListener = CardScaleListener(binding.pagerSecond, adapter)
            binding.pagerSecond.adapter = adapter
            binding.pagerSecond.setPageTransformer(false, cardScaleListener)
            // Keeps three pages on each side of the current one attached so the scale transform
            // has neighbours to draw.
            binding.pagerSecond.setOffscreenPageLimit(3)
        }
    }

    /**
     * A null link is ignored. Otherwise the click is logged, a progress dialog is shown and the
     * link is resolved through Firebase Dynamic Links; success hands off to DeepLinkOpener and
     * failure to logError, and both dismiss the progress dialog. The listeners are bound to the
     * activity, so they are dropped when it stops.
     */
    private fun onBannerClicked(deepLink: String?) {
        if (deepLink == null) {
            return
        }
        val bundle = Bundle()
        bundle.putString("deep_link", deepLink)
        logActionEvent("AD_BANNER_CLICKED", bundle)
        AppUtils.showProgress(context, "Please wait..!")
        val intent = Intent().setData(Uri.parse(deepLink))
        val activity = activity
        if (activity != null) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(activity, DeepLinkOpener(intent, this))
                .addOnFailureListener(requireActivity()) { e: Exception ->
                    logError(
                        e
                    )
                }
        }
    }

    /**
     * Success callback for dynamic link resolution, holding the banner intent and the fragment so
     * it can route the link later.
     */
    private class DeepLinkOpener(
        private val intent: Intent,
        private val fragment: ManageStaffPackagesFragment
    ) : (PendingDynamicLinkData?) -> Unit {

        /**
         * Uses the resolved dynamic link when one came back, else the raw banner URI, and passes
         * it to DeepLinkRouter with the fragment's context. Any exception while routing is
         * discarded.
         */
        override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
            try {
                AppUtils.dismissProgress()
                val deepLink = if (pendingDynamicLinkData != null) pendingDynamicLinkData.link else intent.data
                val launcher = DeepLinkRouter(fragment.context, DeepLinkIntents(), true)
                launcher.handleIntent(Intent().setData(deepLink))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Shared failure path: closes the progress dialog opened by onBannerClicked and records the
     * exception with a class tag.
     */
    private fun logError(e: Exception) {
        AppUtils.dismissProgress()
        CrashLogger.recordException(" ManageStaffPackagesFragment >> ", e, true)
    }

    /**
     * Shows the FAQ list only when the remote UI config has a FAQ section with isShow set;
     * otherwise the list keeps its layout visibility.
     */
    private fun setupCreditsFaq() {
        if (uiComponents?.getManageStaffPackagesFaqUI() != null && uiComponents!!.getManageStaffPackagesFaqUI().isShow) {
            binding.recyclerPostedJobs.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.recyclerPostedJobs.layoutManager = layoutManager
            setupFaq()
        }
    }

    private fun setupComplianceFeatures() {
        // Cleared first so a repeated call does not stack duplicate feature rows.
        binding.emptyContainer.removeAllViews()

        // One inflated text row is added per vernacular entry, showing its value.
        for (item in getVernacularList("compliance_services_features") as List<com.talririo.data.models.VernacularKeyValueContent>) {
            val tv: TextView = LayoutInflater.from(binding.emptyContainer.context)
                .inflate(R.layout.item_package_feature, binding.emptyContainer, false) as AppCompatTextView

            tv.text = item.value
            binding.emptyContainer.addView(tv)
        }
    }

    private fun observeViewModel() {
        // The packages model is scoped to this fragment, while the shared model is scoped to the
        // activity.
        packagesViewModel = ViewModelProvider(this).get<HrmsPackageViewModel>(HrmsPackageViewModel::class.java)
        sharedViewModel = ViewModelProvider(requireActivity()).get<StaffHomeViewModel>(StaffHomeViewModel::class.java)
        uiComponents = RemoteConfig.getPackagesUiComponents()

        // Observers use viewLifecycleOwner so they detach with the view. On error the loader stops
        // and the status text appears.
        packagesViewModel.hasError.observe(viewLifecycleOwner) { hasError: Boolean ->
            if (hasError && !viewDestroyed) {
                stopLoading()
                binding.statusText.visibility = View.VISIBLE
                CrashLogger.logError("SLA Api Failed", Exception("Could not packages"))
            }
        }

        packagesViewModel.manageStaffPackagesResponse.observe(viewLifecycleOwner) { result: BaseResponse<*>? ->
            if (result == null) {
                return@observe
            }
            // Any response code other than SUCCESS hides the plan pager and the bottom container.
            if (result.code != ApiResponseCode.SUCCESS.getCode()) {
                binding.pagerFirst.visibility = View.GONE
                binding.bottomContainer.visibility = View.GONE
            }
        }

        // A null list is ignored; any non-null list stops the shimmer and the pull-to-refresh
        // spinner. An empty list also shows the status text, and the pager is built either way.
        packagesViewModel.manageStaffPackages.observe(viewLifecycleOwner) { plans: List<SlaPackageItem?>? ->
            if (plans == null) {
                return@observe
            }
            stopLoading()
            binding.statusText.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
            setupCardPager(plans)
        }

        packagesViewModel.myPackage.observe(viewLifecycleOwner, androidx.lifecycle.Observer { response: MyPackageResponse? ->
            updatePackageCard(response)
        })

        // Loads start only after all observers are registered, so the first results reach them.
        fetchPackages()
        setupComplianceFeatures()
    }

    /**
     * Null responses leave the card untouched. Staff left is allowed minus active, floored at
     * zero: allowed 5 and active 7 gives -2, shown as "0 / 5 Left"; allowed 5 and active 2 shows
     * "3 / 5 Left".
     */
    private fun updatePackageCard(response: MyPackageResponse?) {
        if (response == null) {
            return
        }

        val item = response.getManageStaffPackageItem()

        var leftToCreate =
            item.allowedStaff - item.activeStaff
        if (leftToCreate < 0) leftToCreate = 0

        binding.filterContainer.visibility = View.VISIBLE
        binding.subtitleText.text = item.planName
        binding.amountText.text = item.subTitle
        binding.dateText.text =
            leftToCreate.toString() + " / " + item.allowedStaff + " Left"
        // The icon URL is loaded with Glide, with an info icon as placeholder until it arrives.
        Glide.with(binding.iconThird.context).load(response.getManageStaffPackageItem()?.iconUrl)
            .placeholder(context?.getDrawable(R.drawable.ic_info_circle))
            .into(binding.iconThird)

        // Expiry is checked first: an expired plan shows the expired label, and the renew button's
        // visibility comes from the item. If not expired, more than 3 days left (say 10) hides
        // both label and button; 3 days or fewer (say 2) shows the expires-in label with that
        // count and hides the button.
        if (response.expired) {
            binding.emptyTitle.text = getVernacularText("label_plan_expired")
            binding.emptyTitle.visibility = View.VISIBLE
            binding.buttonSecondary.visibility = response.getManageStaffPackageItem().setRenewButtonVisibility()
        } else if (response.expiryDateInDays.toInt() > 3) {
            binding.emptyTitle.visibility = View.GONE
            binding.buttonSecondary.visibility = View.GONE
        } else {
            binding.emptyTitle.text = getVernacularText(
                "label_plan_expires_in",
                response.expiryDateInDays
            )
            binding.emptyTitle.visibility = View.VISIBLE
            binding.buttonSecondary.visibility = View.GONE
        }
    }

    /**
     * Requests the current plan and the plan list together; used for the first load and for
     * pull-to-refresh.
     */
    private fun fetchPackages() {
        packagesViewModel.loadMyPackage()
        packagesViewModel.loadManageStaffPackages2()
    }

    private fun stopLoading() {
        // Skipped once the view is destroyed, since the binding belongs to the old view.
        if (viewDestroyed) return
        binding.refreshLayout.isRefreshing = false
        binding.shimmerLoader.visibility = View.GONE
        binding.shimmerLoader.stopShimmer()
    }

    private fun setupCardPager(list: List<*>?) {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        // A new adapter is built for each plan list delivered, using the child fragment manager
        // and a 2 dp value converted to pixels.
        cardAdapter = StaffPackagePagerAdapter(
            childFragmentManager,
            ViewUtils.dpToPx(2).toFloat(),
            list
        )
        cardTransformer = CardScaleListener(binding.pagerFirst, cardAdapter!!, true)
        binding.pagerFirst.adapter = cardAdapter
        binding.pagerFirst.setPageTransformer(false, cardTransformer)
        binding.pagerFirst.offscreenPageLimit = 3
        // Scaling is switched on before the arrow state is set for the first page.
        cardTransformer!!.setScaled(true)
        updateCarouselControls()
    }

    /**
     * Sets the arrows for the selected page. With 4 cards: position 0 shows only next
     * (iconSecond), position 3 shows only previous (iconFourth), and positions 1 and 2 show both.
     * One card or none hides both.
     */
    override fun onPageSelected(position: Int) {
        CrashLogger.logVerboseTagged(
            " ManageStaffPackagesFragment >> ",
            "onPageSelected :: position = $position"
        )
        val adapter = binding.pagerFirst.adapter!!
        CrashLogger.logVerboseTagged(
            " ManageStaffPackagesFragment >> ",
            "Total Cards = " + adapter.count
        )
        if (adapter.count <= 1) {
            hideCarouselControls()
            return
        }
        if (position > 0 && position < adapter.count - 1) {
            binding.iconSecond.visibility = View.VISIBLE
            binding.iconFourth.visibility = View.VISIBLE
        } else if (position == adapter.count - 1) {
            binding.iconSecond.visibility = View.GONE
            binding.iconFourth.visibility = View.VISIBLE
        } else if (position == 0) {
            binding.iconSecond.visibility = View.VISIBLE
            binding.iconFourth.visibility = View.GONE
        }
    }

    /**
     * Sets the arrows for page 0, where only next shows if there is more than one card, then
     * registers this fragment for page changes.
     */
    private fun updateCarouselControls() {
        val adapter = binding.pagerFirst.adapter
        if (adapter!!.count > 1) {
            binding.iconSecond.visibility = View.VISIBLE
            binding.iconFourth.visibility = View.GONE
        } else {
            hideCarouselControls()
        }
        binding.pagerFirst.addOnPageChangeListener(this@ManageStaffPackagesFragment)
    }

    private fun hideCarouselControls() {
        binding.iconSecond.visibility = View.GONE
        binding.iconFourth.visibility = View.GONE
    }

    /**
     * Opens the contact form for compliance services and logs a conversion with the source screen
     * and company name and city.
     */
    private fun openComplianceForm(view: View) {
        val extras = Bundle()
        extras.putString("FORM_TYPE", "COMPLIANCE_SERVICES")
        extras.putString("PLAN_NAME", "COMPLIANCE SERVICES")
        startActivity(context?.let {
            StaffPackagesContactFormActivity.createIntent(
                it,
                "COMPLIANCE_SERVICES",
                extras
            )
        })

        val analyticsParams = Bundle()
        analyticsParams.putString("FROM", screenName)
        analyticsParams.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticsParams.putString("COMPANY_CITY", UserPreference.getCompanyCity())
        logConversionEvent(
            "compliance_service_click",
            screenName,
            false,
            analyticsParams,
            null,
            analyticsParams
        )
    }

    private fun onRenewPlanClicked(view: View) {
        val analyticsParams = Bundle()
        // Passes the current plan item from the last myPackage value and an empty bundle to the
        // checkout screen; this needs myPackage to hold a plan item.
        startActivity(
            context?.let {
                ManageStaffSlaCheckOutActivity.createIntent(
                    it, (packagesViewModel.myPackage.value as MyPackageResponse?)?.manageStaffPackageItem!!,
                    analyticsParams
                )
            }
        )

        val actionSegmentParams = Bundle()
        actionSegmentParams.putString("FROM", screenName)
        actionSegmentParams.putString("COMPANY_NAME", UserPreference.getCompanyName())
        actionSegmentParams.putString("COMPANY_CITY", UserPreference.getCompanyCity())
        actionSegmentParams.putString(
            "PLAN_NAME", (packagesViewModel.myPackage.value as MyPackageResponse?)?.manageStaffPackageItem?.planName!!)
        logConversionEvent(
            "current_plan_renew_clicked",
            screenName,
            false,
            actionSegmentParams,
            null,
            actionSegmentParams
        )
    }

    /**
     * Jumps to the bottom, then smooth-scrolls to 250 dp from the top with a 400 duration
     * argument, so the plan pager comes into view, and logs the change click with the current plan
     * name.
     */
    private fun onChangePlanClicked(view: View) {
        binding.scrollContainer.fullScroll(View.FOCUS_DOWN)

        val yCoordinate = ViewUtils.dpToPx(250)
        binding.scrollContainer.smoothScrollTo(0, yCoordinate, 400)

        val analyticsParams = Bundle()
        analyticsParams.putString("FROM", screenName)
        analyticsParams.putString("COMPANY_NAME", UserPreference.getCompanyName())
        analyticsParams.putString("COMPANY_CITY", UserPreference.getCompanyCity())
        analyticsParams.putString(
            "PLAN_NAME", (packagesViewModel.myPackage.value as MyPackageResponse?)?.manageStaffPackageItem?.planName!!)

        logConversionEvent(
            "current_plan_change_clicked",
            screenName,
            false,
            analyticsParams,
            null,
            analyticsParams
        )
    }

    /**
     * Bound to iconSecond, the arrow onPageSelected hides on the last card.
     */
    private fun showNextCard(view: View) {
        binding.pagerFirst.moveToNext()
    }

    /**
     * Bound to iconFourth, the arrow onPageSelected hides on the first card.
     */
    private fun showPreviousCard(view: View) {
        binding.pagerFirst.moveToPrevious()
    }

    /**
     * Pull-to-refresh handler; the plan observer turns the spinner off when new data arrives.
     */
    private fun refreshPackages() {
        fetchPackages()
    }

    private fun showPlanFeatures(view: View) {
        showSlaFeaturesSheet()
    }

    /**
     * A sheet is only built and shown when myPackage already holds a response; otherwise nothing
     * happens.
     */
    private fun showSlaFeaturesSheet() {
        featuresSheet = (packagesViewModel.myPackage.value as MyPackageResponse?)?.let {
            SlaFeaturesSheet.newInstance(
                "manage_staff_packages",
                it.manageStaffPackageItem,
                null,
                false
            )
        }

        featuresSheet?.setCancelable(true)
        featuresSheet?.show(childFragmentManager, "SlaFeaturesBottomSheet")
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Do Nothing
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do Nothing
    }

    /**
     * Called when a plan card is picked; a null item does nothing. After logging the click,
     * MANAGE_STAFF opens AddStaffActivity, ALL_STAFF sends the manage-staff broadcast, and any
     * other type opens the contact form with that type and plan name.
     */
    override fun onSlaItemSelected(
        slaType: SlaPackageItemModel?,
        slaPackageItem: SlaPackageItem?,
        amount: Int?
    ) {
        if (slaPackageItem == null) {
            return
        }

        val actionSegmentParams = Bundle()
        actionSegmentParams.putString("FROM", screenName)
        actionSegmentParams.putString("COMPANY_NAME", UserPreference.getCompanyName())
        actionSegmentParams.putString("COMPANY_CITY", UserPreference.getCompanyCity())
        actionSegmentParams.putString("PLAN_NAME", slaPackageItem.planName)
        logConversionEvent(
            "manage_staff_package_click",
            screenName,
            false,
            actionSegmentParams,
            null,
            actionSegmentParams
        )
        val slaCode = slaPackageItem.slaType
        if (slaCode == "MANAGE_STAFF") {
            startActivityWithBundle(AddStaffActivity::class.java, this.analyticsParams, false)
        } else if (slaCode == "ALL_STAFF") {
            sendManageStaffBroadcast()
        } else {
            val bundle = Bundle()
            bundle.putString("FORM_TYPE", slaPackageItem.slaType)
            bundle.putString("PLAN_NAME", slaPackageItem.planName)

            startActivityWithBundle(StaffPackagesContactFormActivity::class.java, bundle, false)
        }
    }

    /**
     * Sends an app broadcast with an empty extras bundle; receivers are matched only by the action
     * string.
     */
    private fun sendManageStaffBroadcast() {
        val extras = Bundle()
        requireActivity().sendBroadcast(
            Intent("com.talririo.action.MANAGE_STAFF").putExtras(
                extras
            )
        )
    }

    /**
     * Builds the FAQ adapter from the remote FAQ list and sends each item event to onFaqClicked.
     */
    private fun setupFaq() {
        adapter = FaqAdapter(uiComponents!!.getManageStaffPackagesFaqUI().faqList) { faqItem: GenericTitleDescriptionResponse?, position: Int?, event: String? ->
            onFaqClicked(
                faqItem,
                position,
                event
            )
        }
        binding.recyclerPostedJobs.adapter = adapter
    }

    /**
     * The event name comes from the adapter; the FAQ title is added only when the item is
     * non-null, otherwise an empty bundle is logged.
     */
    private fun onFaqClicked(
        faqResponse: GenericTitleDescriptionResponse?,
        position: Int?, event: String?
    ) {
        val data = Bundle()
        if (faqResponse != null) {
            data.putString("EVENT_TITLE", faqResponse.title)
        }
        logActionEvent(event, data)
    }

    companion object {
    }
}
