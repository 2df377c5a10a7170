/*
 * Shows a read-only preview of the job draft held in the activity-scoped JobPostingViewModel2,
 * publishes it through JobPostViewModel and routes the recruiter on after success. onCreateView
 * runs init, which fills the sections from the draft, starts the company and recruiter lookups,
 * and registers LiveData observers tied to the view lifecycle. A map fragment is attached 800 ms
 * later and positioned in onMapReady. Publishing hides the button and submits the draft. The
 * response observer logs analytics, clears the draft and shows either a non-cancelable freemium
 * dialog or a GenericDialog routed by FreemiumDialogListener. Failures bring the button back and
 * show a snackbar.
 */
package app.jobposting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.db.entities.LocationModel;
import com.talririo.data.db.entities.UserAddress;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.models.JobModel;
import com.talririo.data.models.JobPostEntity;
import com.talririo.data.models.ResultData;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.CompanyResponse;
import com.talririo.data.network.response.GenericKeyValueListResponse;
import com.talririo.data.network.response.JobPostResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.UserBasicInfo;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.viewmodels.CompanyViewModel2;
import com.talririo.data.viewmodels.JobPostViewModel;
import com.talririo.data.viewmodels.JobPostingViewModel2;
import com.talririo.data.viewmodels.ProfileViewModel;
import com.talririo.enums.ApiResponseCode;
import com.talririo.ui.activities.job.jobdetails.RecruiterJobDetailV2Activity;
import com.talririo.ui.activities.job.postjob.PostJobActivity;
import com.talririo.ui.activities.recommended.RecommendedCandidatesActivity;
import com.talririo.ui.customviews.ViewUtils;

import app.analytics.AnalyticsTracker;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.localization.VernacularStrings;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.JobPreviewBinding;

import app.ui.dialogs.GenericDialog;

import app.ui.fragment.BaseFragment;

import adapters2.PerksAdapter;

public class PostJobFragment extends BaseFragment implements OnMapReadyCallback {

    private static final String TAG = PostJobFragment.class.getSimpleName() + " >> ";
    private PostJobActivity postJobActivity;
    private JobPostViewModel jobPostViewModel;
    private ProfileViewModel userViewModel;
    private CompanyViewModel2 companyViewModel;
    private GoogleMap map;
    private JobPreviewBinding binding;
    private Handler handler;
    /**
     * mapLoadRunnable is posted on handler. descriptionRunnable is posted on the description view
     * and removed in onDestroyView.
     */
    private Runnable mapLoadRunnable, descriptionRunnable;
    private PerksAdapter benefitsAdapter;
    /**
     * allSkills holds the full list and visibleSkills its first five, as a subList view of
     * allSkills; the skill toggles swap the chips between the two.
     */
    private List<SearchData> allSkills, visibleSkills;
    private VernacularStrings vernacularStrings;
    private String jobId;
    private JobPostingViewModel2 recruiterViewModel;
    private boolean firstLoad = true;
    /**
     * Set once the delayed map load fires, so onStart does not post it again and add a second map
     * fragment.
     */
    private boolean mapLoadStarted;

    private void hideLocationShimmer() {
        binding.mapBinding.shimmerLayout.stopShimmer();
    }

    /**
     * Does nothing until onMapReady has stored the map.
     */
    private void updateMapLocation(LatLng point) {
        if (map != null) {
            // A null point falls back to a fixed default coordinate.
            if (point == null)
                point = new LatLng(12.9716, 77.5946); // Bangalore
            // Clearing first keeps a single marker when the location is set again; the camera then
            // centres on it at zoom 14.
            map.clear();
            map.addMarker(new MarkerOptions().position(point));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14));
        }
    }

    private void showPerks(List<GenericKeyValueListResponse> perksResponse) {
        // A null or empty list hides the whole perks card.
        if (perksResponse != null && perksResponse.size() > 0) {
            AppUtils.showViews(binding.perksBinding.getRoot());
            // The see-all toggle appears only when there are more than three perks: four shows it,
            // three does not. Expanding and collapsing is left to PerksAdapter.
            if (perksResponse.size() > 3)
                binding.perksBinding.descriptionText.setVisibility(View.VISIBLE);
            // Only display values reach the adapter, in the order received.
            List<String> values = new ArrayList<>(perksResponse.size());
            for (GenericKeyValueListResponse perk : perksResponse)
                values.add(perk.getDisplayValue());
            benefitsAdapter = new PerksAdapter(getActivity(), values);
            binding.perksBinding.recyclerView.setAdapter(benefitsAdapter);
            binding.perksBinding.recyclerView.setLayoutManager(new LinearLayoutManager(FacebookSdk.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            binding.perksBinding.recyclerView.setNestedScrollingEnabled(false);
            binding.perksBinding.recyclerView.setHasFixedSize(false);
        } else
            AppUtils.hideViews(binding.perksBinding.getRoot());
    }

    /**
     * Must run before populateJobForm, which may replace the default monthly salary label with the
     * yearly one; reversing the order would always leave the monthly label.
     */
    private void setLabels() {
        binding.button.setText(vernacularStrings.getString("label_publish_job"));
        binding.basicDetailsBinding.headerBinding.tenthLabel.setText(vernacularStrings.getString("label_monthly_salary"));
        binding.basicDetailsBinding.headerBinding.firstLabel.setText(vernacularStrings.getString("label_experience"));
        binding.basicDetailsBinding.headerBinding.titleView.setText(vernacularStrings.getString("label_employment"));
        binding.basicDetailsBinding.headerBinding.seventhLabel.setText(vernacularStrings.getString("label_min_qualification"));
        binding.basicDetailsBinding.headerBinding.sixthLabel.setText(vernacularStrings.getString("label_languages"));
        binding.descriptionText.setText(vernacularStrings.getString("label_job_description"));
        binding.skillsBinding.titleView.setText(vernacularStrings.getString("label_skills"));
        binding.skillsBinding.actionView.setText(vernacularStrings.getString("label_see_all_skills"));
        binding.skillsBinding.subtitleView.setText(vernacularStrings.getString("label_hide_skills"));
        binding.perksBinding.subtitleText.setText(vernacularStrings.getString("label_perks_benefits"));
        binding.perksBinding.descriptionText.setText(vernacularStrings.getString("label_see_all_benefits"));
        binding.perksBinding.titleText.setText(vernacularStrings.getString("label_hide_benefits"));
        binding.mapBinding.titleText.setText(vernacularStrings.getString("label_job_location"));
        binding.recruiterBinding.textviewJobPostedBy.setText(vernacularStrings.getString("label_job_posted_by"));
        binding.aboutCompanyBinding.textviewCompanyCardHeader.setText(vernacularStrings.getString("label_company"));
        binding.workingDetailsBinding.descriptionView.setText(vernacularStrings.getString("hint_working_days"));
        binding.workingDetailsBinding.durationView.setText(vernacularStrings.getString("hint_working_shifts"));
        binding.workingDetailsBinding.companyView.setText(vernacularStrings.getString("label_no_of_openings"));
        binding.seeAllBinding.expanderText.setText(vernacularStrings.getString("label_see_more"));
        binding.seeAllBinding.titleText.setText(vernacularStrings.getString("label_see_less"));
    }

    /**
     * Full-screen dialog that reports the credits granted; credits fills both the price text and
     * the freemium_title string.
     */
    private void showFreemiumDialog(int credits) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogFullscreen);
        dialog.setContentView(R.layout.dialog_freemium_avail);
        TextView priceView = dialog.findViewById(R.id.dialog_title_credits),
                title = dialog.findViewById(R.id.dialog_title_text),
                subTitle = dialog.findViewById(R.id.dialog_title_sub_text),
                description = dialog.findViewById(R.id.textview_dialog_description);
        Button action = dialog.findViewById(R.id.button_view_candidates);

        priceView.setText(String.format(getString(R.string.label_price_per_key), credits));
        ViewUtils.setText(title, vernacularStrings.getString("freemium_title", credits));
        ViewUtils.setText(subTitle, vernacularStrings.getString("freemium_sub_title"));
        ViewUtils.setText(description, vernacularStrings.getString("freemium_body"));
        action.setText(vernacularStrings.getString("freemium_action"));
        // Because the dialog can be closed neither by back nor by an outside touch, this button is
        // the only way out. It opens recommended candidates, which also finishes the activity.
        action.setOnClickListener(view -> onFreemiumCandidatesClick(dialog, view));

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Each section has a see-all control and a hide control that swap visibility when tapped:
     * skills, benefits and the description.
     */
    private void setClickListeners() {
        binding.skillsBinding.actionView.setOnClickListener(this::onSeeAllSkillsButtonClick);
        binding.skillsBinding.subtitleView.setOnClickListener(this::onHideSkillsButtonClick);
        binding.perksBinding.descriptionText.setOnClickListener(this::onShowBenefitsButtonClick);
        binding.perksBinding.titleText.setOnClickListener(this::onHideBenefitsButtonClick);
        binding.seeAllBinding.expanderText.setOnClickListener(this::onSeeMoreButtonClick);
        binding.seeAllBinding.titleText.setOnClickListener(this::onSeeLessButtonClick);
    }

    /**
     * Fills the recruiter card from stored preferences. It returns true only when name, email,
     * company name and picture URL are all non-empty. Any single gap returns false, so
     * loadRecruiterInfo fetches the profile, while the non-empty fields are still shown.
     */
    private boolean prefillRecruiterInfo() {
        boolean isSet = true;
        if (!TextUtils.isEmpty(UserPreference.getUserName())) {
            binding.recruiterBinding.textviewUserName.setText(UserPreference.getUserName());
        } else
            isSet = false;
        if (!TextUtils.isEmpty(UserPreference.getUserEmail())) {
            // Here the email goes into the position view; showRecruiterInfo puts the designation
            // there instead.
            binding.recruiterBinding.textviewRecruiterPosition.setText(UserPreference.getUserEmail());
        } else
            isSet = false;
        if (!TextUtils.isEmpty(UserPreference.getCompanyName())) {
            // The company name fills both the recruiter card and the about-company header.
            binding.recruiterBinding.textviewNoOfPositions.setText(UserPreference.getCompanyName());
            binding.aboutCompanyBinding.textviewCompanyNameHeader.setText(UserPreference.getCompanyName());
        } else
            isSet = false;
        if (!TextUtils.isEmpty(UserPreference.getProfilePicUrl()))
            Glide.with(getActivity())
                    .asDrawable()
                    .load(UserPreference.getProfilePicUrl())
                    .apply(AppUtils.getProfileImageOptions(true))
                    .into(binding.recruiterBinding.imageviewUserPic);
        else
            isSet = false;
        return isSet;
    }

    /**
     * Copies the draft in recruiterViewModel into the preview views and schedules the map. The try
     * blocks are independent: a failure in the role, category or address lookup is logged and
     * reported, and filling continues with salary, experience and the rest.
     */
    private void populateJobForm() {
        // Swaps the loading skeleton for the details layout before anything is filled.
        hideShimmer();
        handler = new Handler();
        mapLoadRunnable = this::startMapLoadDelayed;
        mapLoadStarted = false;
        // The map fragment is added 800 ms later so the preview renders first. onStop cancels the
        // runnable if it hasn't fired yet, and onStart posts it again.
        handler.postDelayed(mapLoadRunnable, 800);
        // Any null along these getValue chains throws into the catch below, which logs it, shows a
        // snackbar and leaves the rest of the form to fill.
        try {
            binding.jobInfoBinding.footerText.setText(recruiterViewModel.getRole().getValue().getValue());
            binding.jobInfoBinding.detailText.setText(recruiterViewModel.getCategory().getValue().getValue());
            binding.jobInfoBinding.valueText.setText(recruiterViewModel.getAddress().getValue().getAddress());
        } catch (Exception e) {
            CrashLogger.recordException(TAG, e, true);
            showSnackbar("Something went wrong! Please try again...");
        }

        // The basic details section and its divider are hidden in this preview, although its
        // labels are still set below.
        binding.basicDetailsBinding.rootLayout.setVisibility(View.GONE);
        binding.basicDetailsBinding.dividerView.setVisibility(View.GONE);
        String salaryString = "";
        // An empty minimum key leaves the salary blank. Otherwise the minimum is formatted and,
        // when there is a maximum, both go into the job_salary string. If parsing the maximum
        // throws, the catch leaves salaryString holding only the formatted minimum.
        try {
            String salaryType = recruiterViewModel.getSalaryFormat().getValue().getDisplayValue();
            if (TextUtils.isEmpty(recruiterViewModel.getMinimumSalary().getValue().getKey())) {
                salaryString = "";
            } else {
                Long minSalary = Long.valueOf(recruiterViewModel.getMinimumSalary().getValue().getKey());
                // Only these two display values change the label; any other value keeps the
                // monthly label set by setLabels.
                if (salaryType.equals("Per Month")) {
                    binding.basicDetailsBinding.headerBinding.tenthLabel.setText(
                            vernacularStrings.getString("label_monthly_salary"));
                } else if (salaryType.equals("Per Year")) {
                    binding.basicDetailsBinding.headerBinding.tenthLabel.setText(
                            vernacularStrings.getString("label_yearly_salary"));
                }
                salaryString = AppUtils.formatCount(minSalary);
                if (!TextUtils.isEmpty(recruiterViewModel.getMaximumSalary().getValue().getKey())) {
                    String salaryStringMax = AppUtils.formatCount(Long.valueOf(
                            recruiterViewModel.getMaximumSalary().getValue().getKey()));

                    salaryString = String.format(getActivity().getResources().getString(R.string.job_salary), salaryString, salaryStringMax);
                }
            }
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
        binding.basicDetailsBinding.headerBinding.ninthLabel.setText(salaryString);

        // Both values are divided by 12 with integer division, so 18 gives 1 and 60 gives 5. A
        // null value counts as 0.
        int minimumExperience = 0;
        int maximumExperience = 0;
        if ((recruiterViewModel.getMinimumExperience() != null) && (recruiterViewModel.getMinimumExperience().getValue() != null)) {
            minimumExperience = (Integer) recruiterViewModel.getMinimumExperience().getValue() / 12;
        }
        if ((recruiterViewModel.getMaximumExperience() != null) && (recruiterViewModel.getMaximumExperience().getValue() != null)) {
            maximumExperience = (Integer) recruiterViewModel.getMaximumExperience().getValue() / 12;
        }
        // 0 and 0 is shown as the range 0 to 1. A maximum of 240 divides to 20 and is shown as the
        // minimum followed by "- 7+ years", so 24 and 240 give "2 - 7+ years". Any other pair goes
        // into job_experience_range.
        if ((minimumExperience == 0) && (maximumExperience == 0)) {
            binding.basicDetailsBinding.headerBinding.subtitleView.setText(String.format(getString(R.string.job_experience_range), 0, 1));
        } else {
            if (maximumExperience == 20) {
                String experienceRange = minimumExperience + " - 7+ years";
                binding.basicDetailsBinding.headerBinding.subtitleView.setText(experienceRange);
            } else {
                binding.basicDetailsBinding.headerBinding.subtitleView.setText(String.format(getString(R.string.job_experience_range), minimumExperience, maximumExperience));
            }
        }

        binding.basicDetailsBinding.headerBinding.fourthLabel.setText(recruiterViewModel.getJobType().getValue().getDisplayValue());
        binding.basicDetailsBinding.headerBinding.eighthLabel.setText(recruiterViewModel.getMinimumQualification().getValue().getDisplayValue());

        // Languages are joined with a comma and no space, so A, B, C gives "A,B,C". With no
        // languages, both the value and its label are hidden.
        if (recruiterViewModel.getLanguagesRequired().getValue() != null
                && recruiterViewModel.getLanguagesRequired().getValue().size() > 0) {
            String languageString = "";
            for (int i = 0; i < recruiterViewModel.getLanguagesRequired().getValue().size(); i++) {
                if (i != recruiterViewModel.getLanguagesRequired().getValue().size() - 1) {
                    languageString = languageString + recruiterViewModel.getLanguagesRequired().getValue().get(i).getDisplayValue() + ",";
                } else {
                    languageString = languageString + recruiterViewModel.getLanguagesRequired().getValue().get(i).getDisplayValue();
                }
            }
            binding.basicDetailsBinding.headerBinding.fifthLabel.setText(languageString);
        } else
            AppUtils.hideViews(binding.basicDetailsBinding.headerBinding.fifthLabel, binding.basicDetailsBinding.headerBinding.sixthLabel);
        binding.basicDetailsBinding.headerBinding.footerContainer.setVisibility(View.VISIBLE);
        // The gender key, not its display value, is shown, and only when one is set.
        if ((recruiterViewModel.getGender() != null) && (recruiterViewModel.getGender().getValue() != null)) {
            binding.basicDetailsBinding.headerBinding.secondLabel.setText(recruiterViewModel.getGender().getValue().getKey());
        }

        //show skills
        java.util.Collection<SearchData> coreSkills = (java.util.Collection<SearchData>) recruiterViewModel.getCoreSkills().getValue();
        // Core skills come first, then secondary skills when present; setSkills decides how many
        // chips to show.
        List<SearchData> skills = new ArrayList<>();
        skills.addAll(coreSkills);
        if (recruiterViewModel.getSecondarySkills().getValue() != null) {
            skills.addAll((java.util.Collection<SearchData>) recruiterViewModel.getSecondarySkills().getValue());
        }
        setSkills(skills);

        // The non-editable, editable and markdown parts are joined in that order with no
        // separator; empty parts are skipped.
        String description = "";
        if (!TextUtils.isEmpty(recruiterViewModel.getNonEditableDescription().getValue())) {
            description = description + recruiterViewModel.getNonEditableDescription().getValue();
        }
        if (!TextUtils.isEmpty(recruiterViewModel.getEditableDescription().getValue())) {
            description = description + recruiterViewModel.getEditableDescription().getValue();
        }
        if (!TextUtils.isEmpty(recruiterViewModel.getMdDescription().getValue())) {
            description = description + recruiterViewModel.getMdDescription().getValue();
        }
        binding.titleText.setText(description);
        // Posted to the view so it runs after layout, when getLineCount reflects the text. Before
        // layout the count is 0 and no trimming would happen.
        descriptionRunnable = this::trimDescription;
        binding.titleText.post(descriptionRunnable);

        // A missing working-days or shift value shows "--".
        if (recruiterViewModel.getNoOfWorkingDays().getValue() != null) {
            binding.workingDetailsBinding.locationView.setText(recruiterViewModel.getNoOfWorkingDays().getValue().getDisplayValue());
        } else {
            binding.workingDetailsBinding.locationView.setText("--");
        }

        if (recruiterViewModel.getWorkingShift().getValue() != null) {
            binding.workingDetailsBinding.dateView.setText(recruiterViewModel.getWorkingShift().getValue().getDisplayValue());
        } else {
            binding.workingDetailsBinding.dateView.setText("--");
        }

        binding.workingDetailsBinding.titleView.setText(recruiterViewModel.getHiringCapacity().getValue().getDisplayValue());

        // The perks shimmer stops after showPerks whether or not the card stays visible.
        showPerks(recruiterViewModel.getPerksAndBenefits().getValue());
        hidePerksShimmer();
    }

    /**
     * Wraps the new job id for logFlowEventWithCopy.
     */
    private Bundle buildJobIdBundle(JobPostResponse response) {
        Bundle extras = newBundle();
        extras.putString("JOB_ID", response.getJobID());
        return extras;
    }

    /**
     * Opens recommended candidates for the posted job, passing the draft's category key and the
     * jobId stored by handleJobPostResult. It then finishes the host activity, so the preview is
     * not returned to.
     */
    private void openRecommendedCandidates() {
        logActionEvent("RECOMMENDED_CANDIDATES", null);
        // Falls back to getContext when there is no activity.
        Intent intent = new Intent(getActivity() == null ? getContext() : getActivity(),
                RecommendedCandidatesActivity.class);
        intent.putExtra("category", recruiterViewModel.getCategory().getValue().getKey());
        intent.putExtra("job_id", jobId);
        addFlowExtras(intent);
        this.startActivity(intent);
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Opens the posted job's details with the next flow position, 6 + 1 = 7 from onCreate, and
     * finishes the host activity. It does nothing when detached.
     */
    private void openJobDetails() {
        if (getActivity() == null) return;
        Bundle detailsExtras = new Bundle();
        detailsExtras.putInt("FLOW_POSITION", flowPosition + 1);
        startActivity(RecruiterJobDetailV2Activity.getStartIntent(getActivity(), jobId, detailsExtras));
        getActivity().finish();
    }

    private void hideShimmer() {
        binding.shimmerLoader.stopShimmer();
        binding.shimmerLoader.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the chip group from scratch, so each call replaces the chips rather than appending.
     * A null list leaves the group empty.
     */
    private void showSkillChips(List<SearchData> skillsList) {
        binding.skillsBinding.chipGroup.removeAllViews();
        if (skillsList != null) {
            List<String> skills = new ArrayList<>();
            for (int i = 0; i < skillsList.size(); i++) {
                skills.add(skillsList.get(i).getValue());
            }
            AppUtils.addChips(getActivity(), skills, binding.skillsBinding.chipGroup);
        }
    }

    /**
     * Up to five skills are shown directly. With six or more, the first five are shown and the
     * see-all control appears. A null list leaves the previous state untouched.
     */
    private void setSkills(List<SearchData> skillsList) {
        if (skillsList != null) {
            allSkills = skillsList;
            if (allSkills.size() <= 5)
                showSkillChips(allSkills);
            else {
                // subList is a view over allSkills, not a copy.
                visibleSkills = allSkills.subList(0, 5);
                showSkillChips(visibleSkills);
                AppUtils.showViews(binding.skillsBinding.actionView);
            }
        }
    }

    /**
     * Order matters: labels are set before loadJobForm so the salary label it picks is not
     * overwritten, and the form is filled before the company and recruiter lookups that overwrite
     * parts of it. jobPostViewModel is shared with the activity; the company and profile models
     * belong to this fragment.
     */
    private void initViewModels() {
        jobPostViewModel = new ViewModelProvider(requireActivity()).get(JobPostViewModel.class);
        companyViewModel = new ViewModelProvider(this).get(CompanyViewModel2.class);
        userViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        vernacularStrings = new VernacularStrings(
                "app_content",
                "job_posting",
                UserPreference.getLanguage());

        setLabels();

        //Bind views
        loadJobForm();
        setClickListeners();

        // The draft's company key is used when non-empty; otherwise the stored company id is used.
        String companyId = (recruiterViewModel.getCompany().getValue() != null
                && !TextUtils.isEmpty(recruiterViewModel.getCompany().getValue().getKey()))
                ? recruiterViewModel.getCompany().getValue().getKey() :
                UserPreference.getCompanyId();
        observeCompanyData(companyId);

        loadRecruiterInfo(UserPreference.getUserId());
        observeJobPost();
        binding.button.setOnClickListener(this::onPublishButtonClick);//Publish Button
    }

    /**
     * Runs on the thread started by startMapLoad. It adds a new map fragment into the location
     * container through the activity's fragment manager, then moves to the UI thread to request
     * the map. Any failure, such as having no activity, is only logged.
     */
    private void loadMapFragment() {
        try {
            SupportMapFragment googleMapFragment = SupportMapFragment.newInstance();
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.layout_job_location_map, googleMapFragment).commit();
            getActivity().runOnUiThread(() -> registerMapCallback(googleMapFragment));
        } catch (Exception e) {
            CrashLogger.logError(TAG, e);
        }
    }

    /**
     * Fills the company header and the about-company card from the company profile. A null
     * response or null data is ignored. An empty name, about text or size hides its view.
     */
    private void showCompanyDetails(BaseResponse<CompanyResponse> response) {
        if (response == null || response.getData() == null) {
            return;
        }

        if (!TextUtils.isEmpty(response.getData().getCompanyName())) {
            binding.jobInfoBinding.titleText.setText(response.getData().getCompanyName());
        } else
            AppUtils.hideViews(binding.jobInfoBinding.titleText);
        binding.aboutCompanyBinding.textviewCompanyNameHeader.setText(response.getData().getCompanyName());

        if (!TextUtils.isEmpty(response.getData().getAboutCompany()))
            binding.aboutCompanyBinding.textviewAboutCompany.setText(response.getData().getAboutCompany());
        else
            AppUtils.hideViews(binding.aboutCompanyBinding.textviewAboutCompany);

        binding.aboutCompanyBinding.textviewOrgType.setText(response.getData().getIndustry());

        // A size of "50" is shown as "50 people".
        if (TextUtils.isEmpty(response.getData().getCompanySize()))
            AppUtils.hideViews(binding.aboutCompanyBinding.textviewCompanyStrength);
        else
            binding.aboutCompanyBinding.textviewCompanyStrength.setText(response.getData().getCompanySize() + " people");

        // The rating's string form is parsed and rounded with AppUtils; if parsing fails, the raw
        // string is shown instead.
        if (response.getData().getRating() != null) {
            try{
                double preciseRating = AppUtils.roundToDecimals(1, Double.valueOf(response.getData().getRating().toString()));
                binding.aboutCompanyBinding.viewCompanyRating.setText("" + preciseRating);

            }catch(Exception e){
                CrashLogger.logError(TAG, e);
                binding.aboutCompanyBinding.viewCompanyRating.setText(response.getData().getRating().toString());
            }
        }

        if (!TextUtils.isEmpty(response.getData().getAboutCompany())) {
            binding.aboutCompanyBinding.textviewAboutCompany.setText(response.getData().getAboutCompany());
        } else
            AppUtils.hideViews(binding.aboutCompanyBinding.textviewAboutCompany);

        // The same logo goes into the about card and the job header; a missing or failing URL
        // shows the company placeholder.
        Glide.with(getActivity())
                .asDrawable()
                .load(response.getData().getCompanyLogoUrl())
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder)
                .into(binding.aboutCompanyBinding.imageviewCompanyPic);

        Glide.with(this)
                .asDrawable()
                .load(response.getData().getCompanyLogoUrl())
                .apply(AppUtils.getProfileImageOptions(true))
                .placeholder(R.drawable.ic_company_placeholder)
                .error(R.drawable.ic_company_placeholder)
                .into(binding.jobInfoBinding.imageView);

        // Company props are sent to analytics only when the draft says company details are
        // explicitly not missing; a null or true value skips it.
        if (recruiterViewModel != null && recruiterViewModel.getCompanyDetailsMissing().getValue() != null && !(Boolean) recruiterViewModel.getCompanyDetailsMissing().getValue()) {
            AnalyticsTracker.setCompanyProps(response.getData());
        }
    }

    /**
     * Handles the publish response. SUCCESS or CREATED logs analytics, clears the draft and shows
     * the next dialog. Any other code brings back the publish button, shows an error and reports
     * to Crashlytics.
     */
    private void handleJobPostResult(BaseResponse<JobPostResponse> response) {
        // Null arrives after the response is cleared below, so an observer that subscribes again
        // does nothing.
        if (response == null) return;
        if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode())
                || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {
            if (response.getData() == null) return;
            Bundle apiData = response.getData().getAnalyticsProperties();
            apiData.putString("API_STATUS", "SUCCESS");
            logConversionEvent("post_job", null, true, apiData, apiData, apiData);// API Call successfully performed
            Bundle stateMap = new Bundle();
            stateMap.putString("JOB_STATE", response.getData().getJobVerificationStatus());
            stateMap.putBoolean("FREEMIUM_ISSUED", Boolean.TRUE.equals(response.getData().getFreemiumIssued()));
            logFlowEventWithCopy("JOB_POSTING_SUCCESSFUL", stateMap, buildJobIdBundle(response.getData()));
            if (Boolean.TRUE.equals(response.getData().getFreemiumIssued())) {
                AnalyticsTracker.setBooleanUserProp("isFreemium", true, false);
            }

            // The same state, freemium flag and job id, plus the draft fields, feed two trackers:
            // a map for trackEventWithParams and Firebase, and a Bundle for the conversion events.
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("JOB_STATE", response.getData().getJobVerificationStatus());
            properties.put("FREEMIUM_ISSUED", response.getData().getFreemiumIssued());
            properties.put("JOB_ID", response.getData().getJobID());
            properties.putAll(recruiterViewModel.toMap());
            trackEventWithParams("postJob", "success", properties);

            Bundle analyticsProperties = new Bundle();
            analyticsProperties.putString("JOB_STATE", response.getData().getJobVerificationStatus());
            analyticsProperties.putBoolean("FREEMIUM_ISSUED", Boolean.TRUE.equals(response.getData().getFreemiumIssued()));
            analyticsProperties.putString("JOB_ID", response.getData().getJobID());
            analyticsProperties.putAll(recruiterViewModel.toBundle());
            logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "success"), screenName, true, analyticsProperties, analyticsProperties, null);

            // A freemium post logs an extra event on both trackers.
            if (response.getData().getFreemiumIssued() != null && response.getData().getFreemiumIssued()) {
                trackEventWithParams("postJob", "freemium_issued", properties);
                logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "freemium_issued"), screenName, true, analyticsProperties, analyticsProperties, null);
            }

            AnalyticsTracker.logFirebaseEvent(getContext(), "JOB_POSTING_SUCCESSFUL".toLowerCase(), properties);
            // Clears the saved draft and keeps jobId for the later navigation. The dirty flag is
            // set false, which FreemiumDialogListener checks on dismiss.
            clearJobDraft();
            jobId = response.getData().getJobID();
            UserPreference.setJobPosted(true);
            jobPostViewModel.setDirty(false);
            // Clearing the LiveData value stops a recreated view's observer from handling this
            // response a second time.
            jobPostViewModel.setResponseData(null);
            // Freemium posts get the credit dialog, using 200 when the response has no credit
            // count. Other posts get a GenericDialog built from the result for the verification
            // status.
            if (Boolean.TRUE.equals(response.getData().getFreemiumIssued())) {
                int credits = response.getData().getCredits() != null
                        ? response.getData().getCredits() : 200;
                showFreemiumDialog(credits);
            } else {
                CrashLogger.logVerboseTagged(TAG, "State :: " + response.getData().getJobVerificationStatus());
                ResultData resultData = jobPostViewModel.getResultOrDefault(response.getData().getJobVerificationStatus());
                GenericDialog dialog = GenericDialog.newInstance(jobPostViewModel.buildResultBundle(resultData));
                dialog.showDialogSafely(getChildFragmentManager(), GenericDialog.class.getSimpleName());
                recruiterViewModel.setNegotiable(true);
                // The listener routes to candidates, the keys store or job details, depending on
                // the dialog action and the dirty flag.
                dialog.setListener(new FreemiumDialogListener(this));
            }
        } else {
            // onPublishClick hid the button, so it is shown again for a retry.
            binding.button.setVisibility(View.VISIBLE);
            logErrorEvent("APP","JOB_POSTING_FAILED", response.getCode(), null);
            showSnackbar(vernacularStrings.getString("error_failed_to_post_job"));
            jobPostViewModel.setResponseData(null);
            Throwable throwable = new Throwable("Job Posting Failed: " + response.getCode() + "; " + response.getErrorType());
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    /**
     * Handles a network failure. Null is ignored because the error is cleared at the end. An
     * UnknownHostException gets the connectivity message; anything else gets the generic failure
     * message.
     */
    private void handleJobPostError(Throwable throwable) {
        if (throwable == null) return;
        binding.button.setVisibility(View.VISIBLE);
        handleError(throwable, null, null);
        FirebaseCrashlytics.getInstance().recordException(throwable);
        logErrorEvent("NETWORK","JOB_POSTING_FAILED", null, null);
        if (throwable instanceof UnknownHostException)
            showSnackbar(getVernacularText("error_message_check_internet_connectivity"));
        else
            showSnackbar(vernacularStrings.getString("error_failed_to_post_job"));
        jobPostViewModel.setLoadError(null);
    }

    /**
     * true shows the progress dialog with a loading message; false dismisses it.
     */
    private void toggleLoadingDialog(Boolean success) {
        if (success) {
            AppUtils.showProgress(getActivity(), getVernacularText("message_loading_wait"));
        } else {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Shows the fetched profile and writes name, designation, company name and picture URL back to
     * preferences. The company id is replaced only when the response has a non-empty one. A null
     * response changes nothing.
     */
    private void showRecruiterInfo(UserBasicInfo infoResponse) {
        if (infoResponse != null) {
            binding.recruiterBinding.textviewUserName.setText(infoResponse.getName());
            UserPreference.setUserName(infoResponse.getName());
            binding.recruiterBinding.textviewRecruiterPosition.setText(infoResponse.getDesignation());
            UserPreference.setRecruiterDesignation(infoResponse.getDesignation());
            binding.recruiterBinding.textviewNoOfPositions.setText(infoResponse.getCompanyName());
            UserPreference.setCompanyName(infoResponse.getCompanyName());

            if (infoResponse.getCompanyId() != null && !infoResponse.getCompanyId().isEmpty()) {
                UserPreference.setCompanyId(infoResponse.getCompanyId());
            }

            Glide.with(getActivity())
                    .asDrawable()
                    .load(infoResponse.getProfilePicUrl())
                    .apply(AppUtils.getProfileImageOptions(true))
                    .placeholder(R.drawable.generic_user_icon)
                    .error(R.drawable.generic_user_icon)
                    .into(binding.recruiterBinding.imageviewUserPic);

            UserPreference.setProfilePicUrl(infoResponse.getProfilePicUrl());
        }
    }

    /**
     * Null errors are ignored; others are logged with their message and stack.
     */
    private static void logRecruiterInfoError(Throwable error) {
        if (error != null) {
            CrashLogger.logVerboseTagged(TAG, "Recruiter Info from API throwable: " + error.getMessage());
            CrashLogger.logError(TAG, error);
        }
    }

    /**
     * Navigates first, then closes the dialog.
     */
    private void onFreemiumCandidatesClick(Dialog dialog, View view) {
        openRecommendedCandidates();
        dialog.dismiss();
    }

    /**
     * The activity-scoped JobPostingViewModel2 must be obtained before initViewModels, which reads
     * the draft from it. If there is no host activity, the view models stay unset, and
     * observeJobPost guards against that.
     */
    private void init() {
        recruiterViewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
        postJobActivity = (PostJobActivity) getActivity();
        if (postJobActivity != null) {
            initViewModels();
        }
        binding.recruiterBinding.getRoot().setClickable(false);
        binding.aboutCompanyBinding.getRoot().setClickable(false);
        AppUtils.hideViews(binding.jobInfoBinding.subtitleText);
    }

    /**
     * Clamps the description to three lines and shows the see-more control only when the laid-out
     * text runs past three lines. Shorter text leaves both toggles as they are.
     */
    private void trimDescription() {
        if (binding.titleText != null) {
            if (binding.titleText.getLineCount() > 3) {
                binding.titleText.setMaxLines(3);
                AppUtils.showViews(binding.seeAllBinding.expanderText);
                AppUtils.hideViews(binding.seeAllBinding.titleText);
            }
        }
    }

    /**
     * Loads the map fragment off the main thread; loadMapFragment posts the map callback back to
     * the UI thread.
     */
    private void startMapLoad() {
        new Thread(this::loadMapFragment).start();
    }

    private void logPostJobDone() {
        logScreenEvent("post_job_done", null);
    }

    /**
     * The flow fields are set before super.onCreate. openJobDetails later passes flowPosition + 1,
     * which is 7.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // INITIALIZE SCREEN VARIABLES
        flowPosition = 6;
        flowName = "postJob";
        screenName = "preview";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init needs the binding, so it runs right after inflation; it also fills the form and
        // registers the view-lifecycle observers.
        binding = JobPreviewBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes a pending description trim so it cannot run against a destroyed view.
        if (binding.titleText != null && descriptionRunnable != null)
            binding.titleText.removeCallbacks(descriptionRunnable);
        super.onDestroyView();
    }

    @Override
    public void showSnackbar(String message) {
        // Anchored to the activity's content view rather than to this fragment's layout.
        Snackbar.make(getActivity().findViewById(android.R.id.content), message,
                Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts the map load again after a stop cancelled it. Removing the callback first keeps
        // only one post pending, including on the first start right after populateJobForm posted
        // it. Once the load has fired, nothing is posted.
        if (handler != null && !mapLoadStarted) {
            handler.removeCallbacks(mapLoadRunnable);
            handler.postDelayed(mapLoadRunnable, 800);
        }
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(mapLoadRunnable);
        super.onStop();
    }

    /**
     * Collapses the perks list and swaps the hide control back for see-all.
     */
    void onHideBenefitsClick(View view) {
        benefitsAdapter.collapse();
        AppUtils.showViews(binding.perksBinding.descriptionText);
        AppUtils.hideViews(binding.perksBinding.titleText);
    }

    /**
     * Returns to the first five skills; visibleSkills is set only when there were more than five.
     */
    void onHideSkillsClick(View view) {
        AppUtils.showViews(binding.skillsBinding.actionView);
        AppUtils.hideViews(binding.skillsBinding.subtitleView);
        showSkillChips(visibleSkills);
    }

    /**
     * Logs the tap and stops if there is no connection. Otherwise it hides the button, so it
     * cannot be tapped again until handleJobPostResult or handleJobPostError brings it back on
     * failure, and submits the draft's request.
     */
    public void onPublishClick() {
        logActionEventWithCopy("PUBLISH", null, newBundle()); // User clicked on Publish
        logPostJobDone();
        if (!checkInternetConnection())
            return;
        binding.button.setVisibility(View.GONE);
        jobPostViewModel.submitJobPost(recruiterViewModel.getJobModel().getValue().getRequest());
    }

    void onSeeAllSkillsClick(View view) {
        AppUtils.showViews(binding.skillsBinding.subtitleView);
        AppUtils.hideViews(binding.skillsBinding.actionView);
        showSkillChips(allSkills);
    }

    /**
     * Returns to the three-line clamp that trimDescription applies.
     */
    void onSeeLessDescriptionClick(View view) {
        binding.titleText.setMaxLines(3);
        AppUtils.showViews(binding.seeAllBinding.expanderText);
        AppUtils.hideViews(binding.seeAllBinding.titleText);
    }

    void onSeeMoreDescriptionClick(View view) {
        // Integer.MAX_VALUE lifts the line limit entirely.
        binding.titleText.setMaxLines(Integer.MAX_VALUE);
        AppUtils.showViews(binding.seeAllBinding.titleText);
        AppUtils.hideViews(binding.seeAllBinding.expanderText);
    }

    void onShowBenefitsClick(View view) {
        benefitsAdapter.expand();
        AppUtils.showViews(binding.perksBinding.titleText);
        AppUtils.hideViews(binding.perksBinding.descriptionText);
    }

    /**
     * These static accessors serve FreemiumDialogListener, which works only through the fragment
     * passed to it.
     */
    static JobPostViewModel getJobViewModel(PostJobFragment fragment) {
        return fragment.jobPostViewModel;
    }

    static void openCandidates(PostJobFragment fragment) {
        fragment.openRecommendedCandidates();
    }

    static void openJobDetailsFromDialog(PostJobFragment fragment) {
        fragment.openJobDetails();
    }

    private void loadJobForm() {
        populateJobForm();
    }

    private Bundle newBundle() {
        return new Bundle();
    }

    void hidePerksShimmer() {
        binding.perksBinding.shimmerLayout.stopShimmer();
        binding.perksBinding.shimmerLayout.setVisibility(View.GONE);
    }

    private void onPublishButtonClick(View view) {
        onPublishClick();
    }

    private void registerMapCallback(SupportMapFragment googleMapFragment) {
        googleMapFragment.getMapAsync(this);
    }

    private static void logCompanyError(Throwable error) {
        if (error != null) {
            CrashLogger.logInfo("Company Details Failed >> " + error.getLocalizedMessage());
        }
    }

    private static void logCompanyLoading(Boolean isLoading) {
        CrashLogger.logInfo("Company Details Loading >> " + isLoading);
    }

    private static void logRecruiterLoading(Boolean isLoading) {
        CrashLogger.logVerboseTagged(TAG,
                "mUserDetailsViewModel.getRecruiterloading() isLoading: " + isLoading);
    }

    /**
     * Opens the marker's position in an external maps app. Returning false lets the map also run
     * its default marker-click handling.
     */
    private boolean onLocationPicked(Marker marker) {
        if (marker != null) {
            AppUtils.openMapsLocation(getActivity(), marker.getPosition());
        }
        return false;
    }

    private void onSeeAllSkillsButtonClick(View view) {
        onSeeAllSkillsClick(view);
    }

    private void onHideSkillsButtonClick(View view) {
        onHideSkillsClick(view);
    }

    private void onShowBenefitsButtonClick(View view) {
        onShowBenefitsClick(view);
    }

    private void onHideBenefitsButtonClick(View view) {
        onHideBenefitsClick(view);
    }

    private void onSeeMoreButtonClick(View view) {
        onSeeMoreDescriptionClick(view);
    }

    private void onSeeLessButtonClick(View view) {
        onSeeLessDescriptionClick(view);
    }

    /**
     * Marks the load as started before starting it, so onStart will not post it again.
     */
    private void startMapLoadDelayed() {
        mapLoadStarted = true;
        startMapLoad();
    }

    /**
     * Replacing the draft with an empty entity discards what was just published.
     */
    void clearJobDraft() {
        jobPostViewModel.setJobPost(new JobPostEntity());
    }

    /**
     * The observers are bound to the view lifecycle so they stop with the view; the load starts
     * only after they are attached.
     */
    private void observeCompanyData(String companyId) {
        companyViewModel.getSaveResponse().observe(getViewLifecycleOwner(), response -> {
            showCompanyDetails((BaseResponse<CompanyResponse>) response);
        });
        companyViewModel.getFailure().observe(getViewLifecycleOwner(), error -> {
            logCompanyError(error);
        });
        companyViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            logCompanyLoading(loading);
        });
        companyViewModel.loadCompanyProfile(companyId);
    }

    /**
     * Guarded because init skips view model setup when there is no host activity. Responses,
     * errors and the loading flag each go to their own handler.
     */
    private void observeJobPost() {
        if (jobPostViewModel != null) {
            jobPostViewModel.getResponseData().observe(getViewLifecycleOwner(), response -> {
                handleJobPostResult((BaseResponse<JobPostResponse>) response);
            });
            jobPostViewModel.getLoadErrorData().observe(getViewLifecycleOwner(), throwable -> {
                handleJobPostError((Throwable) throwable);
            });
            jobPostViewModel.getSuccessData().observe(getViewLifecycleOwner(), isDialogShowing -> {
                toggleLoadingDialog((Boolean) isDialogShowing);
            });
        }
    }

    /**
     * The profile is fetched only when prefillRecruiterInfo found a gap; otherwise the stored
     * values stand.
     */
    private void loadRecruiterInfo(String userId) {
        if (!prefillRecruiterInfo()) {
            userViewModel.getBasicInfo().observe(getViewLifecycleOwner(), info -> showRecruiterInfo(info));
            userViewModel.getLoading().observe(getViewLifecycleOwner(), loading -> logRecruiterLoading(loading));
            userViewModel.getBasicInfoError().observe(getViewLifecycleOwner(), error -> logRecruiterInfoError(error));
            userViewModel.searchProfiles(userId);
        }
    }

    /**
     * Called when the async map request completes. It stops the location shimmer, keeps the map
     * and drops a marker at the draft address when that address has a location. With no address or
     * no location, the map stays unmarked.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        hideLocationShimmer();
        map = googleMap;
        UserAddress userAddress = recruiterViewModel.getAddress().getValue();
        if (userAddress != null) {
            LocationModel loc = userAddress.getLocationModel();
            if (loc != null)
                updateMapLocation(new LatLng(loc.getLatitude(), loc.getLongitude()));
        }
        map.setOnMarkerClickListener(this::onLocationPicked);
    }
}
