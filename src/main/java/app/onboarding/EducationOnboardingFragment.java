/*
 * Shows the candidate's education entries during onboarding and lets them add or edit entries
 * before moving to the next step. onCreateView takes the activity-scoped view models, builds the
 * list, then subscribes to the education list, progress and error streams and requests a fetch for
 * the stored user id. Each list update rebuilds the cached key list, date list and pursuing flag,
 * which are packed into the bundle for the add or edit screen. A successful return from that
 * screen shows the shimmer and fetches again, and Next moves the shared onboarding step forward by
 * one.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talririo.R;
import com.talririo.data.models.AdapterModel;
import com.talririo.data.models.LoadingMessage;
import com.talririo.data.network.response.Education;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.EducationViewModel;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.ui.activities.profile.AddEducationActivity;
import com.talririo.ui.customviews.ItemOffsetDecoration;

import app.localization.DateUtils;
import app.callbacks.ObjectConsumer;
import app.profile.adapter.EducationAdapter;
import app.databinding.ShimmerListBinding17;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class EducationOnboardingFragment extends BaseFragment<ShimmerListBinding17> implements ObjectConsumer {

    private CandidateProfileViewModel2 jobViewModel;
    private EducationViewModel educationViewModel;
    private EducationAdapter educationAdapter;
    private boolean alreadyPursuing = false;
    private ArrayList educationDataList = new ArrayList<>();
    private ArrayList educationKeyList = new ArrayList<>();

    /**
     * The first flag toggles closeButton and the second toggles emptyLayout; callers pass (true,
     * false) for a non-empty list and (false, true) for an empty list or an error.
     */
    private void setEducationVisibility(boolean hasFormData, boolean hasEducation) {
        if (hasFormData) binding.closeButton.setVisibility(View.VISIBLE);
        else binding.closeButton.setVisibility(View.GONE);
        if (hasEducation) binding.emptyLayout.setVisibility(View.VISIBLE);
        else binding.emptyLayout.setVisibility(View.GONE);

    }

    private void observeViewModel() {
        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and registered again on the next onCreateView.
        educationViewModel.getListData().observe(getViewLifecycleOwner(), this::onEducationListChanged);
        educationViewModel.getProgressMessage().observe(getViewLifecycleOwner(), message -> onLoadingChanged((LoadingMessage) message));
        educationViewModel.getError().observe(getViewLifecycleOwner(), this::onEducationError);
        // The fetch is requested after all three observers are registered, so its result, progress
        // and error all reach this fragment.
        educationViewModel.fetchEducation(UserPreference.getUserId());
    }

    private void hideShimmer() {
        binding.shimmerLoader.stopShimmer();
        binding.shimmerLoader.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setHasFixedSize(false);
        // The adapter starts empty and is filled by onEducationListChanged; passing this fragment
        // as the consumer routes item taps to accept.
        educationAdapter = new EducationAdapter(new ArrayList<>(), true,
                true, this, 2, vernacularManager);
        binding.recyclerView.setAdapter(educationAdapter);
        binding.recyclerView.addItemDecoration(new ItemOffsetDecoration(getContext(), R.dimen.d10));
    }

    private void onEducationListChanged(List<Education> educationList) {
        if (educationList != null && educationList.size() > 0) {
            educationKeyList = new ArrayList<>();
            educationDataList = new ArrayList<>();
            for (Education education : educationList) {
                // The flag is overwritten on every pass, so it ends up as the last entry's value;
                // entries flagged [true, false] leave it false.
                alreadyPursuing = education.isCurrentlyPursuing;
                String startDate = DateUtils.formatDate(education.startDate, "dd-MM-yyyy");
                // A missing end date becomes an empty string, so the stored pair is the start date
                // followed by a bare trailing bar.
                String endDate = education.endDate != null ? DateUtils.formatDate(education.endDate, "dd-MM-yyyy") : "";
                educationKeyList.add(education.getEducationKey().toUpperCase());
                educationDataList.add(startDate + "|" + endDate);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            educationAdapter.replaceEducations(educationList);
            setEducationVisibility(true, false);
            setEmptyViewVisible(true);
        } else {
            // A null or empty list resets every cached value, so the add screen then receives
            // empty lists and a pursuing flag of false.
            educationKeyList = new ArrayList<>();
            educationDataList = new ArrayList<>();
            alreadyPursuing = false;
            educationAdapter.replaceEducations(new ArrayList<>());
            binding.recyclerView.setVisibility(View.GONE);
            setEducationVisibility(false, true);
            setEmptyViewVisible(false);
        }
        // The preference records only whether at least one entry exists.
        UserPreference.setUserEducationAdded((educationList != null && educationList.size() > 0));
    }

    private void onLoadingChanged(LoadingMessage loadingMessage) {
        // A null message counts as finished loading; the shimmer is hidden here and shown again
        // only in onActivityResult.
        if (loadingMessage == null || !loadingMessage.isLoading()) {
            hideShimmer();
        }
    }

    /**
     * An error shows the same layout as an empty list but leaves the cached key and date lists
     * unchanged.
     */
    private void onEducationError(Throwable throwable) {
        handleError(throwable, null, null);
        setEducationVisibility(false, true);
        setEmptyViewVisible(false);
    }

    private void initView() {
        setupRecyclerView();
        observeViewModel();
    }

    private void showShimmer() {
        binding.shimmerLoader.startShimmer();
        binding.shimmerLoader.setVisibility(View.VISIBLE);
    }

    private void validateEducation() {
        if (educationViewModel.getListData().getValue() == null || educationViewModel.getListData().getValue().size() < 0 ) {
            showSnackbar(getVernacularText("error_set_education"));
            return;
        }
        // The next step is one past the current value, or 1 when no step is set; for example, step
        // 2 becomes 3.
        int step = jobViewModel.getOnboardingStepOrDefault(0).getValue();
        jobViewModel.setOnboardingStep(step + 1);
    }

    //region lifecycle methods
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1701 is the code used by openAddEducation and 5003 the code used by accept; a successful
        // add or edit triggers a fresh fetch, while a cancelled result changes nothing.
        if (requestCode == 1701 && resultCode == Activity.RESULT_OK) {
            showShimmer();
            educationViewModel.fetchEducation(UserPreference.getUserId());
        } else if (requestCode == 5003 && resultCode == Activity.RESULT_OK) {
            showShimmer();
            educationViewModel.fetchEducation(UserPreference.getUserId());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // pageTag is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        this.pageTag = "candidate_onboard_education";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_candidate_education_onboarding,
                container, false, "app_content", "onboarding");
        // binds this fragment as the layout's variable (id 7)
        binding.setVariable(7, this);
        // Both view models are scoped to the host activity, so the onboarding step is shared with
        // the other onboarding screens in the same activity.
        jobViewModel = new ViewModelProvider(getActivity()).get(CandidateProfileViewModel2.class);
        educationViewModel = new ViewModelProvider(getActivity()).get(EducationViewModel.class);
        // initView needs the binding and both view models, so it must run after them.
        initView();
        return binding.getRoot();
    }
    //endregion

    //region user actions
    public void openAddEducation() {
        // The add screen receives the cached keys, date pairs and pursuing flag from the most
        // recent list update.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_education_add", true);
        bundle.putBoolean("ALREADY-PURSUING", alreadyPursuing);
        bundle.putStringArrayList("EDU-KEY-LIST", educationKeyList);
        bundle.putStringArrayList("EDU-DATA-LIST", educationDataList);
        startActivityForResultWithFlow(AddEducationActivity.class, bundle, 1701);
    }

    public void onNextClicked() {
        logActionEvent("NEXT", null);
        validateEducation();
    }

    @Override
    public void accept(Object object) {
        // Adapter items must be AdapterModel instances, since any other type fails this cast; a
        // null item is ignored.
        AdapterModel model = (AdapterModel) object;
        if (model == null) return;
        Bundle bundle = new Bundle();
        bundle.putParcelable("adapter_model_key", model);
        bundle.putBoolean("ALREADY-PURSUING", alreadyPursuing);
        bundle.putStringArrayList("EDU-KEY-LIST", educationKeyList);
        bundle.putStringArrayList("EDU-DATA-LIST", educationDataList);
        startActivityForResultWithFlow(AddEducationActivity.class, bundle, 5003);
    }
    //endregion

    private void setEmptyViewVisible(boolean isVisible) {
        // The apply button is visible only while the list has entries.
        if (isVisible) {
            binding.applyButton.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.GONE);
        }
    }
}
