/*
 * Lets the employer pick skills for the job being posted, and blocks the next step until enough
 * are picked. When the view is created it reads the shared view model and merges the saved core
 * and secondary skills into one starting selection. Only when category, specialization and role
 * are all set does it embed the picker. Each picker callback overwrites both skill sets in the
 * view model, and the next button then checks the core count, logs analytics and raises the
 * vacancy count.
 */
package app.jobposting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talririo.R;
import com.talririo.data.viewmodels.JobPostingViewModel2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import app.analytics.AnalyticsTracker;
import app.carousel.BifurcatedSkillsFragment;
import app.databinding.ScrollFormBinding;
import app.ui.fragment.BaseFragment;

/**
 * Third step (flowPosition 3) of the postJob flow. It hosts BifurcatedSkillsFragment and copies
 * its core and secondary skill picks into the activity-scoped JobPostingViewModel2.
 */
public class AddSkillsFragment extends BaseFragment<ScrollFormBinding> {

    /**
     * Scoped to the activity, so it is the instance the earlier steps filled in. It is assigned in
     * init, which runs from onViewCreated.
     */
    private JobPostingViewModel2 jobPostingViewModel;

    /**
     * flowPosition 3 and screenName also feed the analytics calls and the FLOW_POSITION argument
     * handed to the picker.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        flowPosition = 3;
        flowName = "postJob";
        screenName = "skills";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_add_skills, container, false, "app_content", "job_posting");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void setNextLabel() {
        binding.submitButton.setText(vernacularManager.getString("label_next"));
    }

    /**
     * The picker calls this on every change. The sets replace what the view model held rather than
     * adding to it, and the title counts only core skills, so 3 core and 2 secondary picks show 3.
     */
    private void updateSelectedSkills(Set<String> allSkillsKeys, Set<String> coreSkillKeys, Set<String> secondarySkillKeys) {
        jobPostingViewModel.setCoreSkills(coreSkillKeys);
        jobPostingViewModel.setSecondarySkills(secondarySkillKeys);
        binding.titleText.setText(coreSkillKeys.size() + " SKills Selected");
    }

    private void init() {
        jobPostingViewModel = new ViewModelProvider(requireActivity()).get(JobPostingViewModel2.class);
        setupSkillsChips();
    }

    /**
     * Secondary picks do not count toward the five, so 4 core plus 3 secondary still shows the
     * toast and stops. On success the vacancy count read through observeVacancyCount(0) is stored
     * plus one, so 2 becomes 3.
     */
    private void onNextClicked(View view) {
        logActionEvent("NEXT", null);
        if (jobPostingViewModel.getCoreSkills().getValue() == null || ((Collection) jobPostingViewModel.getCoreSkills().getValue()).size() < 5) {
            logErrorEvent("USER", "INCOMPLETE_INFO", null, null);
            Toast.makeText(getContext(), getVernacularText("error_select_5_skills"), Toast.LENGTH_SHORT).show();
            return;
        }

        logEventWithCode("postJob", flowPosition, jobPostingViewModel.toMap());
        Bundle dataBundle = jobPostingViewModel.toBundle();
        logConversionEvent(AnalyticsTracker.buildFlowActionName("postJob", "" + flowPosition), screenName, true, dataBundle, dataBundle, null);

        jobPostingViewModel.setVacancyCount(jobPostingViewModel.observeVacancyCount(0).getValue() + 1);
    }

    private void setupSkillsChips() {
        Bundle bundle = new Bundle();
        addFlowArguments(bundle);
        bundle.putInt("FLOW_POSITION", flowPosition);

        binding.footerText.setText(getVernacularText("title_skills_required"));
        binding.hintText.setText(getVernacularText("sub_title_job_post_skills"));
        // If there is no secondary set, the selection is core alone; if there is no core set, it
        // is secondary alone. Otherwise a LinkedHashSet copy of core gets secondary appended,
        // which leaves the view model's collection untouched, keeps core first and drops repeats:
        // core [a, b] and secondary [b, c] give [a, b, c]. If both are null, null is passed on.
        Collection<String> selectedSkills = (Collection<String>) jobPostingViewModel.getCoreSkills().getValue();
        if (jobPostingViewModel.getSecondarySkills().getValue() != null) {
            if (selectedSkills == null) {
                selectedSkills = (Collection<String>) jobPostingViewModel.getSecondarySkills().getValue();
            } else {
                selectedSkills = new LinkedHashSet<>(selectedSkills);
                selectedSkills.addAll((Collection<String>) jobPostingViewModel.getSecondarySkills().getValue());
            }
        }

        // The picker needs all three, and getRole().getValue().getKey() below is read from the
        // role. Any missing value is reported with a message naming each missing field, and the
        // screen closes. On this path the submit button gets no click listener or label.
        if (jobPostingViewModel.getCategory().getValue() == null || jobPostingViewModel.getSpecialization().getValue() == null || jobPostingViewModel.getRole().getValue() == null) {
            StringBuilder category = new StringBuilder();
            if (jobPostingViewModel.getCategory().getValue() == null) {
                category.append("Category null; ");
            }
            if (jobPostingViewModel.getSpecialization().getValue() == null) {
                category.append("Specialization null; ");
            }
            if (jobPostingViewModel.getRole().getValue() == null) {
                category.append("Role null; ");
            }
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException(category.toString()));
            if (getActivity() != null) {
                getActivity().finish();
            } else {
                showSnackbar("Something Went wrong! Please restart job posting");
            }
            return;
        }

        BifurcatedSkillsFragment carouselFragment = BifurcatedSkillsFragment.newInstance(
                jobPostingViewModel.getCategory().getValue(),
                jobPostingViewModel.getSpecialization().getValue(),
                jobPostingViewModel.getRole().getValue().getKey(),
                selectedSkills,
                bundle
        );
        // Each view creation builds a fresh picker, and replace swaps out any earlier one in the
        // container instead of stacking them.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.scrollview_skills_chip, carouselFragment).commit();

        carouselFragment.setListener((allSkillsKeys, selectedCoreSkillsKeys, selectedSecondarySkillsKeys) -> {
            updateSelectedSkills(allSkillsKeys, selectedCoreSkillsKeys, selectedSecondarySkillsKeys);
        });
        binding.submitButton.setOnClickListener(this::onNextClicked);

        setNextLabel();
    }
}
