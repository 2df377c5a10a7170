/*
 * Shows a page of credit packages. Remote config decides which sections appear and how the
 * custom-plan budget slider is set up. LiveData from the package and profile view models flows
 * into handler methods that update the binding, log analytics and start purchase flows. Picking a
 * package either requests a callback, opens job posting, or shows a bottom sheet; closing that
 * sheet reloads credits and packages. An SLA_ID in the host activity's intent extras starts that
 * package's purchase once the list loads. isViewDestroyed keeps late callbacks away from a view
 * that is gone.
 */
package app.fragments.packages;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.base.RemoteConfig;
import com.talririo.data.models.SelectableItem;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.request.AdditionalPackageRequest;
import com.talririo.data.network.request.CustomPlanRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.GenericTitleDescriptionResponse;
import com.talririo.data.network.response.PackageUIComponents;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.network.response.UserSlaCredits;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.ProfileSetupViewModel;
import com.talririo.data.viewmodels.HrmsPackageViewModel;
import com.talririo.data.viewmodels.StaffHomeViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.base.BaseActivity;
import com.talririo.ui.activities.common.BookYourStaffActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.payment.EndToEndHiringInfoActivity;
import com.talririo.ui.activities.profile.BillingDetailActivity;

import app.localization.AppUtils;
import app.localization.CallManager;
import app.localization.CrashLogger;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DashboardBinding;

import app.adapters2.CarouselAdapter;

import app.ui.dialogs.GenericDialog;

import app.deeplink.DeepLinkIntents;

import app.deeplink.DeepLinkRouter;

import app.ui.fragment.BaseFragment;

import app.callbacks.SlaItemSelectionListener;
import app.callbacks.ObjectHandler;

import app.sheets.ReasonPickerDialog;

import app.home.CardScaleListener;

import allowance.ui.SlaBottomSheet;

import app.adapter2.FaqAdapter;
import app.adapter2.PackagesAdapter;

import app.analytics.AnalyticsTracker;

/**
 * A simple {@link Fragment} subclass.
 */
public class PackagesFragment extends BaseFragment<DashboardBinding> implements SlaItemSelectionListener, ObjectHandler<SelectableItem> {

    /**
     * Tag passed to the crash logger for exceptions and verbose lifecycle logs from this class.
     */
    private static final String logPrefix = PackagesFragment.class.getSimpleName() + " >> ";
    /**
     * Holds the simple name of RecommendedPackagesFragment, not of this class.
     */
    public static final String parentTag = RecommendedPackagesFragment.class.getSimpleName();
    /**
     * Created on the first showProgress call and reused after that, so its cancelable flags are
     * fixed at that first creation.
     */
    protected ProgressDialog progressDialog;
    private PackagesAdapter packagesAdapter;
    private FaqAdapter faqAdapter;
    private ProfileSetupViewModel userViewModel;
    private HrmsPackageViewModel packageViewModel;
    private PackageUIComponents packageUi;

    private StaffHomeViewModel sharedViewModel;
    /**
     * Purchase bottom sheet last shown under the tag "home_packages_flow"; onResume finds it again
     * by that tag after recreation so the dismiss listener gets reattached.
     */
    private SlaBottomSheet flowFragment;
    /**
     * Set true in onDestroyView and back to false when a view is created; showContent and
     * handleSlaFailure check it before touching the binding.
     */
    private Boolean isViewDestroyed = false;
    /**
     * Extras of the hosting activity's intent, not this fragment's arguments; may be null when the
     * intent carries no extras.
     */
    private Bundle arguments;
    private List packageList = null;
    /**
     * Set only through newInstance; these are plain fields, so a fragment the system recreates
     * with the empty constructor falls back to true.
     */
    private boolean showToolbar = true;
    private boolean showOffers = true;

    /**
     * Starts as the first openings option from remote config, is replaced by the picker result in
     * onHandle, and is sent with the custom plan request; stays null if config gives no openings.
     */
    private String selectedOpenings;

    public static PackagesFragment newInstance(boolean showToolbar, boolean showOffers) {
        PackagesFragment fragment = new PackagesFragment();
        fragment.showToolbar = showToolbar;
        fragment.showOffers = showOffers;
        return fragment;
    }

    public PackagesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so these flow values are already set while the base class
        // runs its onCreate.
        flowName = "home";
        screenName = "credits";
        flowPosition = 1;
        pageTag = "packages";
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        isViewDestroyed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        inflateBinding(inflater, R.layout.fragment_keys_bank, container, false, "app_content", "recruiter_plans");
        // Exposes this fragment to the layout's data binding so layout expressions can refer to
        // it.
        binding.setVariable(7, this);
        isViewDestroyed = false;
        // Must run after inflateBinding, because init reads and wires views through binding.
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress dialog still showing so it does not outlive the fragment's
        // window.
        dismissProgressDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewDestroyed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 12321 go to CallManager, along with the flow arguments
        // used for its analytics.
        if (requestCode == 12321) {
            CallManager.getInstance().onPermissionsResult((BaseActivity) getActivity(), permissions, grantResults, addFlowArguments(new Bundle()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedViewModel.setPageName("Plans");
        // The history and support chat menu items are only set when the host is HomeActivity;
        // other hosts keep their own menus.
        if (getActivity() instanceof HomeActivity) {
            ArrayList<String> items = new ArrayList<>();
            items.add("HOME_MENU_PACKAGES_HISTORY");
            items.add("HOME_MENU_SUPPORT_CHAT");
            ((HomeActivity) getActivity()).setMenuItemVisibility(items);
        }
        // After recreation the child fragment manager may still hold the sheet while flowFragment
        // is null, so the listener is reattached here or a close would not refresh the page.
        if (flowFragment == null && getChildFragmentManager().findFragmentByTag("home_packages_flow") != null) {
            flowFragment = (SlaBottomSheet) getChildFragmentManager().findFragmentByTag("home_packages_flow");
            if (flowFragment != null) {
                flowFragment.setDismissListener(dismissListener);
            }
        }
    }

    /**
     * Runs when the purchase sheet closes. It sets the sticky-notification fetch flag and asks the
     * view model to reload credits and packages, so balance and list can reflect a purchase made
     * in the sheet.
     */
    private SlaBottomSheet.DismissListener dismissListener = new SlaBottomSheet.DismissListener() {
        @Override
        public void onSlaClosed() {
            if (packageViewModel != null) {
                UserPreference.setFetchStickyNotification(true);
                packageViewModel.loadUserSlaCredits();
                packageViewModel.loadSlaPackages2();
            }
        }
    };

    /**
     * Click handler for leftButton, wired in init; the view argument is ignored.
     */
    @SuppressWarnings("UnusedParameters")
    private void openBookYourStaff(View v) {
        startActivityWithBundle(BookYourStaffActivity.class, null, false);
    }

    /**
     * Swaps the shimmer placeholder for the real lists. Does nothing once the view is destroyed,
     * since binding would point at a dead view.
     */
    private void showContent() {
        if (isViewDestroyed) return;
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        binding.firstRecycler.setVisibility(View.VISIBLE);
        binding.thirdRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after applyUiComponents, so pager visibility ends up set by whether remote config
     * returns banners, not by the adBannersUI flag. An offscreen limit of 3 keeps neighbouring
     * cards built, so the scale transformer can draw them beside the current one.
     */
    private void setupBanners() {
        packageList = RemoteConfig.getPackagesPageAdBanners();
        if (packageList != null && packageList.size() > 0) {
            CarouselAdapter banners = new CarouselAdapter(packageList, true, this::openAdBanner);
            binding.pager.setVisibility(View.VISIBLE);
            CardScaleListener cardScaleListener = new CardScaleListener(binding.pager, banners);
            binding.pager.setAdapter(banners);
            binding.pager.setPageTransformer(false, cardScaleListener);
            binding.pager.setOffscreenPageLimit(3);
        } else {
            binding.pager.setVisibility(View.GONE);
        }
    }

    /**
     * Needs every sub-component of packageUi to be present, since none is null-checked. The
     * openings list, when present, must have at least one entry, because its first entry becomes
     * the default selection.
     */
    private void applyUiComponents() {
        if (packageUi == null) return;
        binding.sectionOne.setVisibility(packageUi.getBookStaffUi().getShow() ? View.VISIBLE : View.GONE);
        binding.sectionThree.setVisibility(packageUi.getCustomizedPlanUI().isShow() ? View.VISIBLE : View.GONE);
        binding.sectionTwo.setVisibility(packageUi.getCallUsUi().getShow() ? View.VISIBLE : View.GONE);
        binding.sectionFour.setVisibility(packageUi.getCreditsFaqUI().isShow() ? View.VISIBLE : View.GONE);
        binding.pager.setVisibility(packageUi.getAdBannersUI().getShow() ? View.VISIBLE : View.GONE);
        if (packageUi.getCustomizedPlanUI().isShow() && packageUi.getCustomizedPlanUI().getOpenings() != null) {
            selectedOpenings = packageUi.getCustomizedPlanUI().getOpenings().get(0);
        }
    }

    /**
     * Nested scrolling is off so the list scrolls with its parent layout instead of inside it; the
     * adapter reports taps back through this fragment as SlaItemSelectionListener.
     */
    private void setupPackagesList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.firstRecycler.setLayoutManager(layoutManager);
        packagesAdapter = new PackagesAdapter(packageViewModel, getActivity(), this, vernacularManager);
        binding.firstRecycler.setAdapter(packagesAdapter);
        binding.firstRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * The FAQ list is only built when config asks for it; otherwise secondRecycler keeps the
     * visibility set in the layout.
     */
    private void setupCreditsFaq() {
        if (packageUi != null && packageUi.getCreditsFaqUI() != null && packageUi.getCreditsFaqUI().isShow()) {
            binding.secondRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            lm.setOrientation(LinearLayoutManager.VERTICAL);
            binding.secondRecycler.setLayoutManager(lm);
            setupFaqAdapter();
        }
    }

    /**
     * Sets up view models, the sections driven by config, the slider and all observers. The shared
     * view model is scoped to the activity, while the profile and package view models live with
     * this fragment. Observers use the view lifecycle owner so they detach when the view is
     * destroyed.
     */
    private void init() {
        binding.appBar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        arguments = getActivity().getIntent().getExtras();
        sharedViewModel = ViewModelProviders.of(requireActivity()).get(StaffHomeViewModel.class);
        userViewModel = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        packageViewModel = ViewModelProviders.of(this).get(HrmsPackageViewModel.class);
        packageUi = RemoteConfig.getPackagesUiComponents();
        applyUiComponents();
        setupPackagesList();
        setupBanners();
        setupCreditsFaq();
        userViewModel.getBillingResponse().observe(getViewLifecycleOwner(), this::handleProfileResponse);
        userViewModel.getSaveError().observe(getViewLifecycleOwner(), this::handleProfileError);
        // Shows the cached balance at once; updateCredits replaces it when fresh credits arrive.
        showBalance(UserPreference.getTotalUserCredits());
        binding.searchInput.setText(selectedOpenings);
        if (packageUi != null) {
            // incrementProgressBy is called before setMax and setProgress, so the key-press step
            // comes from config and the start position is clamped to the new max.
            binding.seekBar.incrementProgressBy(packageUi.getCustomizedPlanUI().getIncrementBy());
            binding.seekBar.setMax(packageUi.getCustomizedPlanUI().getMaxBudget());
            binding.seekBar.setProgress(packageUi.getCustomizedPlanUI().getInitialProgress());
            // SeekBar.setMin exists only from API 26; on older versions the minimum stays 0 and
            // the configured minBudget is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.seekBar.setMin(packageUi.getCustomizedPlanUI().getMinBudget());
            }
            // The first label is the raw progress; the formatted price label appears only after
            // the first progress change.
            binding.actionText.setText("" + binding.seekBar.getProgress());
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Integer division rounds down to a multiple of 100. For example, progress
                    // 1,249 shows 1,200. The "+" is added only when the rounded amount reaches
                    // max: with max 5,050 and progress 5,050 the amount is 5,000, so no "+" is
                    // shown.
                    int amount = (progress / 100) * 100;
                    binding.actionText.setText(String.format(getString(R.string.label_price_per_key), amount));
                    if (amount >= binding.seekBar.getMax()) {
                        binding.actionText.setText(String.format(getString(R.string.label_price_per_key), amount) + "+");
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }
        // Each view model LiveData feeds one handler below; none of them is called directly.
        packageViewModel.getHasError().observe(getViewLifecycleOwner(), this::handleSlaFailure);
        packageViewModel.getSlaPackagesResponse().observe(getViewLifecycleOwner(), this::handleOfferBanner);
        packageViewModel.getSlaPackages().observe(getViewLifecycleOwner(), this::handleSlaPackages);
        packageViewModel.getSelectedPackage().observe(getViewLifecycleOwner(), this::handleSlaItemSelected);
        packageViewModel.getAdditionalPackageResult().observe(getViewLifecycleOwner(), this::handleCallbackRequested);
        packageViewModel.getUserSlaCredits2().observe(getViewLifecycleOwner(), this::updateCredits);
        packageViewModel.getCustomPlanResponse().observe(getViewLifecycleOwner(), this::handleCustomPlanResponse);
        packageViewModel.getGenericError().observe(getViewLifecycleOwner(), this::handleCustomPlanError);
        binding.rightButton.setOnClickListener(this::submitCustomPlan);
        binding.searchInput.setOnClickListener(this::selectOpenings);
        // With no support number, the call section is hidden even if applyUiComponents showed it.
        // The number is kept in the button's tag for callUs to read.
        if (RemoteConfig.getSupportNumber() != null) {
            binding.middleButton.setText(RemoteConfig.getSupportNumber());
            binding.middleButton.setTag(RemoteConfig.getSupportNumber());
            binding.middleButton.setOnClickListener(this::callUs);
        } else {
            binding.sectionTwo.setVisibility(View.GONE);
        }

        binding.leftButton.setOnClickListener(this::openBookYourStaff);
        // Balance-update LiveData comes from the base class's view model and is handled by
        // handleBalanceUpdate.
        viewModel.getBalanceUpdateLive().observe(getViewLifecycleOwner(), this::handleBalanceUpdate);
    }

    /**
     * Opens the openings picker with the current selection checked. The choice comes back through
     * onHandle, since this fragment is passed as the handler. showNow commits the dialog at once.
     */
    private void selectOpenings(View view) {
        ReasonPickerDialog.newInstance("Select No of Openings", packageUi.getCustomizedPlanUI().getOpenings(), selectedOpenings, this).showNow(getChildFragmentManager(), "SELECT_OPENINGS");
    }

    /**
     * Reads the number stored in the button tag. Any failure, such as a missing tag, is recorded
     * instead of crashing the screen.
     */
    private void callUs(View view) {
        try {
            logActionEvent("CALL_US_CLICKED", null);
            openDialer(view.getTag().toString(), null);
        } catch (Exception e) {
            CrashLogger.recordException(logPrefix, e, true);
        }
    }

    /**
     * When the flag is true, the balance is redrawn, the string provider is handed to the packages
     * adapter again, and the FAQ adapter is rebuilt. The FAQ rebuild happens only when packageUi
     * exists.
     */
    private void handleBalanceUpdate(Boolean updated) {
        if (updated) {
            showBalance(UserPreference.getTotalUserCredits());
            if (packagesAdapter != null) {
                packagesAdapter.setStringProvider(vernacularManager);
                if (packageUi != null) {
                    setupFaqAdapter();
                }
            }
        }
    }

    /**
     * Hides the shimmer so loading does not spin forever, shows subtitleText (the same text shown
     * for an empty list), and logs the load with an item count of 0.
     */
    private void handleSlaFailure(Boolean hasError) {
        if (hasError && !isViewDestroyed) {
            showContent();
            binding.subtitleText.setVisibility(View.VISIBLE);
            CrashLogger.logError("SLA Api Failed", new Exception("Could not packages"));
            Bundle slaBundle = ((BaseActivity) getActivity()).buildAnalyticsBundle("load_sla");
            slaBundle.putInt("sla_items_count", 0);
            ((BaseActivity) getActivity()).logScreenEvent(getContext(), "sla_api_failed", slaBundle, null);
        }
    }

    /**
     * The offer strip appears only when the response meta has a non-empty banner text; otherwise
     * it is hidden. A null response leaves it unchanged.
     */
    private void handleOfferBanner(BaseResponse response) {
        if (response == null) return;
        if (response.getMeta() != null && !TextUtils.isEmpty(response.getMeta().getPackagesOfferBanner())) {
            binding.valueText.setText(response.getMeta().getPackagesOfferBanner());
            binding.sectionFive.setVisibility(View.VISIBLE);
            logActionEvent("ADDITIONAL_OFFER_APPLIED", null);
        } else {
            binding.sectionFive.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the list, shows subtitleText only for an empty list (size 0), and logs the load. If
     * the activity extras hold SLA_ID, the first package with that id is bought at once; with no
     * match, the view model is asked to load job status for that id.
     */
    private void handleSlaPackages(List<SlaPackageItem> slaPackages) {
        if (slaPackages == null) return;
        showContent();
        binding.subtitleText.setVisibility(slaPackages.size() <= 0 ? View.VISIBLE : View.GONE);
        Bundle slaBundle = ((BaseActivity) getActivity()).buildAnalyticsBundle("load_sla");
        slaBundle.putInt("sla_items_count", slaPackages.size());
        ((BaseActivity) getActivity()).logScreenEvent(getContext(), "sla_api_success", slaBundle, null);
        trackEventWithParams("payment", "package_list", SlaPackageItem.getAnalyticsListMap("LOADED", slaPackages));
        logConversionEvent(AnalyticsTracker.buildFlowActionName("payment", "package_list"), screenName, true, new Bundle(), new Bundle(), null);
        AnalyticsTracker.logEventWithUtm(getContext(), "sla_packages_loaded", analyticsParams);
        if (arguments != null && arguments.containsKey("SLA_ID")) {
            boolean hasSlaPlan = false;
            for (SlaPackageItem item : slaPackages) {
                if (item != null && item.getPackageId().equals(arguments.getString("SLA_ID"))) {
                    //fire event here and continue payment
                    startSlaPurchase(item);
                    hasSlaPlan = true;
                    break;
                }
            }

            if (!hasSlaPlan) {
                packageViewModel.loadJobStatus(arguments.getString("SLA_ID"));
            }
        }
    }

    /**
     * The paid price logged is orderAmount when present, otherwise sellingPrice. Removing SLA_ID
     * after starting means a later reload of packages, for example after the sheet closes, does
     * not start the same purchase again.
     */
    public void startSlaPurchase(SlaPackageItem slaItem) {
        Bundle analyticsMap = new Bundle();
        analyticsMap.putString("SLA_ID", slaItem.getPackageId());
        analyticsMap.putString("NAME", slaItem.getPackageMeta().getPlanTitle());
        analyticsMap.putInt("ACTUAL_PRICE", slaItem.getPrice());
        analyticsMap.putDouble("PAID_PRICE", (slaItem.getOrderAmount() != null) ? slaItem.getOrderAmount() : slaItem.getSellingPrice());
        analyticsMap.putInt("DISCOUNT_PERCENT", slaItem.getDiscount());
        logActionEventWithCopy("sla_deeplink_buy", analyticsMap, null);
        onSlaItemSelected(new SlaPackageItemModel(slaItem, vernacularManager), slaItem, 0);
        if (arguments != null) {
            arguments.remove("SLA_ID");
        }
    }

    /**
     * AD_BANNER items open the end-to-end hiring screen. Any other item first writes its price
     * fields into analyticsParams and saves it as the payment item, then branches on its tag: a
     * callback request, the freemium job-post flow, or the purchase bottom sheet.
     */
    @Override
    public void onSlaItemSelected(SlaPackageItemModel slaPackageItemModel, SlaPackageItem slaData, Integer position) {
        if ("AD_BANNER".equals(slaPackageItemModel.getSlaType())) {
            Bundle slaBundle = new Bundle();
            slaBundle.putString("FROM", screenName);
            slaBundle.putString("COMPANY_NAME", UserPreference.getCompanyName());
            slaBundle.putString("COMPANY_CITY", UserPreference.getCompanyCity());
            logConversionEvent(AnalyticsTracker.buildFlowActionName("assisted_hiring_click", ""), screenName, false, slaBundle, slaBundle, slaBundle);
            startActivityWithFlow(EndToEndHiringInfoActivity.Companion.createIntent(getContext(), "E_TO_E_MANAGEMENT", analyticsParams), null, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("NAME", slaPackageItemModel.getPlanName());
            bundle.putInt("ACTUAL_PRICE", slaPackageItemModel.getAmount());
            // The payable amount is truncated to an int for the bundle, so 499.99 is logged as
            // 499.
            bundle.putInt("PAID_PRICE", ((int) slaPackageItemModel.getAmountPayable()));
            bundle.putInt("DISCOUNT_PERCENT", slaPackageItemModel.getDiscount());
            analyticsParams.putAll(bundle);
            UserPreference.savePaymentDataItem(slaPackageItemModel);
            trackEventWithParams("payment", "package_select", slaPackageItemModel.getAnalyticsMap());
            Bundle slaBundle = slaPackageItemModel.getAnalyticsBundle();
            logConversionEvent(AnalyticsTracker.buildFlowActionName("payment", "package_select"), screenName, true, slaBundle, slaBundle, null);
            if (slaPackageItemModel.getItemTag() == SlaPackageItemModel.SlaPackageItemType.ITEM_REQUEST_CALL) {
                logScreenEvent("sla_request_callbacK", null);
                logActionEvent("REQUEST_CALLBACK", null);
                // This dialog cannot be cancelled; handleCallbackRequested dismisses it when the
                // request result arrives.
                showProgress(getVernacularText("message_requesting_callback"), false);
                AdditionalPackageRequest request = new AdditionalPackageRequest();
                request.setSlaId(slaPackageItemModel.getId());
                packageViewModel.requestAdditionalPackage2(request);
            } else if (slaPackageItemModel.getItemTag() == SlaPackageItemModel.SlaPackageItemType.ITEM_FREEMIUM) {
                logScreenEvent("sla_freemium", null);
                logActionEvent("GET_FREEMIUM", null);
                startActivityWithBundle(PostJobActivity.class, analyticsParams, false);
            } else {
                String padKey = AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition);
                // Builds the acquisition data from the host activity's intent. The tag
                // "home_packages_flow" must match the one onResume searches for.
                flowFragment = new SlaBottomSheet.Builder().forSlaPackage(slaData, new AcquisitionRequest(getActivity().getIntent())).build(padKey);
                flowFragment.setDismissListener(dismissListener);
                flowFragment.show(getChildFragmentManager(), "home_packages_flow");
            }
        }

    }

    /**
     * Null values are skipped; any other package from the view model's selected-package LiveData
     * goes through the same path as a deep-linked purchase.
     */
    private void handleSlaItemSelected(SlaPackageItem slaData) {
        if (slaData == null) return;

        startSlaPurchase(slaData);
    }

    /**
     * Dismisses the progress dialog for every result, but shows the confirmation dialog only for a
     * non-null message.
     */
    private void handleCallbackRequested(String message) {
        CrashLogger.logVerboseTagged(logPrefix, message);
        dismissProgressDialog();
        if (message != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("BundleIcon", R.drawable.ic_check_white);
            bundle.putString("BundleTitle", getVernacularText("label_requested_callback"));
            bundle.putString("BundleInfo", getVernacularText("info_team_contact_within_24"));
            bundle.putString("BundleButtonText", getVernacularText("label_ok"));
            GenericDialog dialog = GenericDialog.newInstance(bundle);
            dialog.showDialogSafely(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        }
    }

    /**
     * Saves credits and job counts to preferences first, then shows the balance read back from
     * there.
     */
    private void updateCredits(UserSlaCredits credits) {
        UserPreference.setTotalUserCredits(credits.getTotalCredits());
        UserPreference.setTotalJobs(credits.getTotalLiveJobs());
        UserPreference.setTotalAvailJobs(credits.getTotalLiveJobsAvail());
        showBalance(UserPreference.getTotalUserCredits());
    }

    private void showBalance(int userCredits) {
        binding.titleText.setText(getVernacularText("label_available_balance", userCredits));
    }

    /**
     * Opens billing details only for a SUCCESS code and only when the internet check passes; other
     * codes are logged as server errors.
     */
    private void handleProfileResponse(BaseResponse response) {
        dismissProgressDialog();
        if (response == null) {
            return;
        }

        if (!response.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
            logErrorEvent("SERVER", "GET_PROFILE", null, null);
            return;
        }

        if (checkInternetConnection()) {
            logActionEvent("ADD_BILLING_DETAILS", null);
            Intent intent = BillingDetailActivity.createIntent(getActivity());
            startActivity(intent);
        }
    }

    /**
     * Null errors are ignored so the progress dialog is not dismissed by an empty LiveData value.
     */
    private void handleProfileError(Throwable e) {
        if (e == null) return;
        dismissProgressDialog();
        handleError(e, null, null);
    }

    /**
     * Gives the generic error handling first, then the toast, and closes the spinner last.
     */
    private void handleCustomPlanError(Throwable e) {
        if (e == null) return;
        handleError(e, null, null);
        AppUtils.showToast(getContext(), "Custom plan request failed! Please try again!");
        dismissProgressDialog();
    }

    /**
     * Sends the raw slider progress, not the rounded amount in the label: progress 1,249 shows
     * 1,200 but sends 1,249.
     */
    private void submitCustomPlan(View view) {
        showProgress("Submitting Request...", true);
        logActionEvent("SUBMIT_CUSTOM_PLAN_REQUEST", null);
        packageViewModel.requestCustomPlan3(new CustomPlanRequest(binding.seekBar.getProgress(), selectedOpenings));
    }

    /**
     * Only a CREATED code counts as success. A null response is skipped without dismissing the
     * spinner, which then waits for the error path.
     */
    private void handleCustomPlanResponse(BaseResponse baseResponseBaseResponse) {
        if (baseResponseBaseResponse == null) {
            return;
        }
        dismissProgressDialog();
        if (baseResponseBaseResponse.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            logFlowEvent("CUSTOM_PLAN_REQUEST_SUCCESS", null);
            Bundle bundle = new Bundle();
            bundle.putInt("BundleIcon", R.drawable.ic_check_white);
            bundle.putString("DialogType", "SUCCESS");
            bundle.putString("BundleTitle", vernacularManager.getString("text_custom_request_sent_title"));
            bundle.putString("BundleInfo", vernacularManager.getString("text_custom_request_sent_body"));
            bundle.putString("BundleButtonText", vernacularManager.getString("plans_info_button"));
            GenericDialog dialog = GenericDialog.newInstance(bundle);
            dialog.show(getChildFragmentManager(), GenericDialog.class.getSimpleName());
        } else {
            AppUtils.showToast(getContext(), "Custom plan request failed! Please try again!");
        }
    }

    /**
     * Cancelable flags are applied only when the dialog is created. If a non-cancelable callback
     * request runs first, a later custom plan request also cannot be cancelled. The loading text
     * set at creation is replaced right away by message.
     */
    private void showProgress(String message, Boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(isCancelable);
            progressDialog.setCanceledOnTouchOutside(isCancelable);
            progressDialog.setMessage(getVernacularText("message_loading"));
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean handleBackPress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissProgressDialog();
            return false;
        }
        return super.handleBackPress();
    }

    //Deeplink handler
    private void handleAdBannerLink(Intent intent, PendingDynamicLinkData dynamicLink) {
        // A resolved dynamic link wins over the intent's raw data. The router always gets a fresh
        // intent holding just that URI, and any routing exception goes to showAdBannerError.
        try {
            AppUtils.dismissProgress();
            Uri deepLink = null;
            if (dynamicLink != null) {
                deepLink = dynamicLink.getLink();
            } else if (intent != null) {
                deepLink = intent.getData();
            }
            DeepLinkIntents factory = new DeepLinkIntents();
            DeepLinkRouter router = new DeepLinkRouter(getContext(), factory, true);
            router.handleIntent(new Intent().setData(deepLink));
        } catch (Exception e) {
            showAdBannerError(e);
        }

    }

    /**
     * Shared by the routing catch block and the dynamic link failure listener; it closes the
     * global progress and records the exception.
     */
    private static void showAdBannerError(Exception e) {
        AppUtils.dismissProgress();
        CrashLogger.recordException(logPrefix, e, true);
    }

    /**
     * Null URLs are ignored. The URL is handed to Firebase Dynamic Links to resolve; success
     * routes even when the result is null, falling back to the raw URL. The listeners are tied to
     * the activity, so they are dropped when it stops.
     */
    private void openAdBanner(String url) {
        if (url == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", url);
        logActionEvent("AD_BANNER_CLICKED", bundle);
        AppUtils.showProgress(getContext(), "Please wait..!");
        final Intent deepLinkIntent = new Intent()
                .setData(Uri.parse(url));
        FirebaseDynamicLinks.getInstance().getDynamicLink(deepLinkIntent)
                .addOnSuccessListener(getActivity(), pendingDynamicLinkData ->
                        handleAdBannerLink(deepLinkIntent, pendingDynamicLinkData))
                .addOnFailureListener(getActivity(), e -> showAdBannerError(e));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        CrashLogger.logVerboseTagged(logPrefix, "-- onAttach --");
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        CrashLogger.logVerboseTagged(logPrefix, "-- onAttachFragment --");
    }

    /**
     * The adapter's tag becomes the action event name, and the FAQ title is added only when an
     * item is passed.
     */
    private void onFaqAction(GenericTitleDescriptionResponse faq, Integer position, String tag) {
        Bundle bundle = new Bundle();
        if (faq != null) {
            bundle.putString("EVENT_TITLE", faq.getTitle());
        }
        logActionEvent(tag, bundle);
    }

    /**
     * Builds a new adapter on each call from packageUi's FAQ list, so callers must make sure
     * packageUi is not null.
     */
    private void setupFaqAdapter() {
        faqAdapter = new FaqAdapter(packageUi.getCreditsFaqUI().getFaqList(), this::onFaqAction);
        binding.secondRecycler.setAdapter(faqAdapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Picker result from selectOpenings. The checked items string is shown in the field and stored
     * as the openings sent with the next custom plan request.
     */
    @Override
    public void onHandle(SelectableItem item) {
        if (item != null) {
            item.getType();
            String selectedOpenings = item.getCheckedItems();
            binding.searchInput.setText(selectedOpenings);
            this.selectedOpenings = selectedOpenings;
        }
    }
}
