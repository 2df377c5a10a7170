/*
 * Shows recommended packages as a horizontal list that snaps one card at a time, and starts the
 * purchase flow for the card the user picks. newInstance stores the packages and a colour flag in
 * the arguments. init runs from onCreateView after the binding is inflated; it reads the
 * arguments, builds the list and gets the JobPostingViewModel shared with the parent fragment or
 * the activity. A selection is logged and saved, then it ends there, opens PostJobActivity for the
 * freemium item, or shows an SlaBottomSheet under a fixed tag. Closing that sheet makes
 * flowListener refresh the recruiter, and onResume reattaches that listener to a sheet that the
 * fragment manager restored.
 */
package app.fragments.packages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.talririo.R;
import com.talririo.data.models.SlaPackageItemModel;
import com.talririo.data.network.request.AcquisitionRequest;
import com.talririo.data.network.response.SlaPackageItem;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.JobPostingViewModel;
import com.talririo.ui.activities.job.postjob.PostJobActivity;

import app.localization.CrashLogger;
import app.databinding.EmptyStateListBinding;
import app.ui.fragment.BaseFragment;
import app.callbacks.SlaItemSelectionListener;
import app.adapter2.PackagesAdapter;
import app.analytics.AnalyticsTracker;
import allowance.ui.SlaBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class RecommendedPackagesFragment extends BaseFragment<EmptyStateListBinding> implements SlaItemSelectionListener {

    public static final String TAG = RecommendedPackagesFragment.class.getSimpleName();
    private static final String LOG_TAG = TAG + " >> ";
    private SlaBottomSheet acquisitionFlow;
    private JobPostingViewModel sharedViewModel;
    private List packages;

    public RecommendedPackagesFragment() {
        // Starts empty so the adapter gets a list even when the arguments carry none.
        packages = new ArrayList<>();
    }

    public static RecommendedPackagesFragment newInstance(List packages, boolean isBlueScheme) {
        Bundle args = new Bundle();
        args.putBoolean("intent_args_is_blue_scheme", isBlueScheme);
        // The list is copied into an ArrayList because Bundle stores parcelable lists only in that
        // type; each entry must be Parcelable.
        args.putParcelableArrayList("intent_args_package_list", new ArrayList<>(packages));
        RecommendedPackagesFragment fragment = new RecommendedPackagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The colours are changed while the arguments are read, so the binding must already
            // exist; init is called only after inflateBinding.
            if (arguments.getBoolean("intent_args_is_blue_scheme", false)) {
                applyBlueScheme();
            }

            ArrayList<SlaPackageItem> items = arguments.getParcelableArrayList("intent_args_package_list");

            // When the list key is missing, packages keeps the empty list from the constructor.
            if (items != null) {
                packages = arguments.getParcelableArrayList("intent_args_package_list");
            }
        }
    }

    private void init() {
        readArguments2();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        PackagesAdapter adapter = new PackagesAdapter(packages, this, true, vernacularManager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);

        // Taking the view model from the parent fragment, or from the activity when there is no
        // parent, gives this fragment the same instance that its host gets from that owner.
        if (getParentFragment() != null) {
            sharedViewModel = ViewModelProviders.of(getParentFragment()).get(JobPostingViewModel.class);
        } else {
            sharedViewModel = ViewModelProviders.of(getActivity()).get(JobPostingViewModel.class);
        }
    }

    private void applyBlueScheme() {
        if (getContext() == null) return;

        binding.rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bluish_black));
        binding.emptyText.setAllCaps(true);
        binding.emptyText.setGravity(Gravity.CENTER);
        binding.emptyText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.topDivider.setVisibility(View.VISIBLE);
        binding.bottomDivider.setVisibility(View.VISIBLE);

        // Converts 12 dp to pixels; at a density of 2.0 this gives 24 pixels, and the cast drops
        // any fraction.
        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 12);
        binding.recyclerView.setPadding(padding, 0, padding, padding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_recommended_packages, container, false, "app_content", "recruiter_plans");
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // After recreation, acquisitionFlow is null while a sheet may still be attached, so the
        // sheet is found by its tag and given flowListener again; without it, closing the sheet
        // would not refresh the recruiter.
        if (acquisitionFlow == null) {
            if (getChildFragmentManager().findFragmentByTag("recommended_packages_flow") != null) {
                acquisitionFlow = (SlaBottomSheet) getChildFragmentManager().findFragmentByTag("recommended_packages_flow");
                acquisitionFlow.setDismissListener(flowListener);
            }
        }
    }

    @Override
    public void onSlaItemSelected(SlaPackageItemModel item, SlaPackageItem slaPackageItem, Integer itemPosition) {
        CrashLogger.logVerboseTagged(LOG_TAG, "-- onBuyItemClicked --");

        Bundle payBundle = new Bundle();
        payBundle.putString("NAME", item.getPlanName());
        payBundle.putInt("ACTUAL_PRICE", item.getAmount());
        // The payable amount is cast to int, so any fraction is dropped from this analytics value.
        payBundle.putInt("PAID_PRICE", (int) item.getAmountPayable());
        payBundle.putInt("DISCOUNT_PERCENT", item.getDiscount());
        // analyticsParams keeps these price values, and the freemium path passes them on to
        // PostJobActivity.
        analyticsParams.putAll(payBundle);

        UserPreference.savePaymentDataItem(item);
        trackEventWithParams("payment", "package_select", item.getAnalyticsMap());
        Bundle analyticsBundle = item.getAnalyticsBundle();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("payment", "package_select"),
                screenName, true, analyticsBundle, analyticsBundle, null);

        // A request-call item stops here, after the analytics and the saved payment item.
        if (item.getItemTag() == SlaPackageItemModel.SlaPackageItemType.ITEM_REQUEST_CALL) {
            return;
        } else if (item.getItemTag() == SlaPackageItemModel.SlaPackageItemType.ITEM_FREEMIUM) {
            logScreenEvent("sla_freemium", null);
            logActionEvent("GET_FREEMIUM", null);
            startActivityWithBundle(PostJobActivity.class, analyticsParams, false);
            return;
        }
        // Other items open the purchase sheet, built from the package and an AcquisitionRequest
        // made from the activity's intent; onResume looks up the same tag.
        acquisitionFlow = new SlaBottomSheet.Builder()
                .forSlaPackage(slaPackageItem, new AcquisitionRequest(getActivity().getIntent()))
                .build(AnalyticsTracker.buildKeyName(screenName, flowName, flowPosition));
        acquisitionFlow.setDismissListener(flowListener);
        acquisitionFlow.show(getChildFragmentManager(), "recommended_packages_flow");
    }

    private SlaBottomSheet.DismissListener flowListener = new SlaBottomSheet.DismissListener() {
        @Override
        public void onSlaClosed() {
            if (sharedViewModel != null) {
                sharedViewModel.refreshRecruiter();
            }
        }
    };
}
