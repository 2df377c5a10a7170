/*
 * Shows a skill-selection child fragment during onboarding and saves the skills it reports. On
 * view creation it gets two activity-scoped view models, observes update errors and builds a
 * SelectedSkillsFragment from previously saved skills. Freshers get the onboarding variant; other
 * candidates get the variant keyed by the category, specialization and role held in
 * ExperienceSkillsViewModel. Each change the child reports is cut to at most five skills,
 * converted back to request objects and pushed to the view models before the candidate is saved.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talririo.R;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.CandidateProfileViewModel2;
import com.talririo.data.viewmodels.ExperienceSkillsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ShimmerButtonBinding;

import app.ui.fragment.BaseFragment;

import app.carousel.SelectedSkillsFragment;

public class CandidateSkillsOnboardingFragment extends BaseFragment<ShimmerButtonBinding> implements SelectedSkillsFragment.OnSkillsChangedListener {
	private SelectedSkillsFragment skillsFragment;

	private CandidateProfileViewModel2 onboardingViewModel;
	private ExperienceSkillsViewModel profileViewModel;

	private Bundle createAnalyticsBundle() {
		Bundle bundle = new Bundle();
		// Any nonzero flag counts as fresher; an unset flag defaults to 0 here and so reads as
		// false.
		bundle.putBoolean("IS_FRESHER", (onboardingViewModel.getIsFresherOrDefault(0).getValue() == 0) ? false : true);
		return bundle;
	}

	private void showError(Throwable e) {
		handleError(e, getVernacularText("error_failed_try_again"), null);
	}

	/**
	 * Converts the saved GenericKeyValueRequest entries into Skill objects, copying key, value and
	 * type, so the child starts with the candidate's current skills.
	 */
	private void setupSkillsFragment() {
		ArrayList<Skill> existing = new ArrayList<>();

		if (onboardingViewModel.getSkillList().getValue() != null) {
			for (GenericKeyValueRequest entry : (List<GenericKeyValueRequest>) onboardingViewModel.getSkillList().getValue()) {
				Skill item = new Skill();
				item.setKey(entry.getKey());
				item.setValue(entry.getValue());
				item.setSkillType(entry.getType());
				existing.add(item);
			}
		}

		Bundle bundle = new Bundle();
		bundle.putString("FLOW", flowName);
		bundle.putInt("FLOW_POSITION", flowPosition);
		bundle.putString("FROM", fromScreen);
		bundle.putString("SCREEN", screenName);
		bundle.putBundle("analyticsBundle", createAnalyticsBundle());

		// The default here is -1, so an unset flag is not 1 and takes the non-fresher branch.
		if (onboardingViewModel.getIsFresherOrDefault(-1).getValue() == 1) {
			skillsFragment =
					SelectedSkillsFragment.newOnBoardingInstance("",
							(HashMap) onboardingViewModel.getPreferredJobType().getValue(),
							existing,
							bundle,
							this);
		} else {
			// Builds a one-entry map from category to a list holding the single specialization;
			// the map stays empty when no category is set, while a null specialization is still
			// added to the list.
			HashMap<Category, List<Specialization>> specializations = new HashMap<>();
			List<Specialization> list = new ArrayList<>();
			list.add(profileViewModel.getSpecialization().getValue());
			if (profileViewModel.getCategory().getValue() != null)
				specializations.put(profileViewModel.getCategory().getValue(), list);

			// Passes the role key, or null when no role has been chosen.
			String role = (profileViewModel.getJobRole().getValue() != null) ? profileViewModel.getJobRole().getValue().getKey() : null;
			skillsFragment =
					SelectedSkillsFragment.newInstanceWithListener("",
							specializations,
							existing,
							role,
							bundle,
							true,
							this);
		}

		skillsFragment.setCustomLabel(binding.getState().getString("label_add_more_skills"));

		// The old content is removed from containerLayout before the child is placed into
		// frame_layout_container.
		binding.containerLayout.removeAllViews();
		getChildFragmentManager().beginTransaction()
				.replace(R.id.frame_layout_container, skillsFragment).commit();
	}

	private void observeViewModels() {
		// The error observer is registered before the child is built, so failures from the save
		// below reach showError.
		onboardingViewModel.getUpdateError().observe(getViewLifecycleOwner(), this::showError);
		setupSkillsFragment();
	}

	private void saveSkills() {
		List<Skill> list = skillsFragment.getSelectedSkills();
		List<GenericKeyValueRequest> skillList = new ArrayList<>();

		// ITEM_SELECTED is logged only when at least one skill is selected.
		if (list.size() > 0) {
			logActionEvent("ITEM_SELECTED", null);
		}

		for (Skill entry : list) {
			GenericKeyValueRequest item = new GenericKeyValueRequest();
			item.setKey(entry.getKey());
			item.setValue(entry.getValue());
			item.setSkillType(entry.getSkillType());
			skillList.add(item);
		}

		onboardingViewModel.updateUserProfile(getActivity().getIntent());
		// Only a flag of exactly 0 submits job relevance, and only when getMessage() is non-null;
		// freshers and an unset flag (-1) skip it.
		if (onboardingViewModel.getIsFresherOrDefault(-1).getValue() == 0) {
			if (profileViewModel.getMessage() != null)
				profileViewModel.submitJobRelevance(list);
		}

		// The converted list is stored immediately before saveCandidateFromProfile, so that save
		// sees the new skills.
		onboardingViewModel.setSkillList(skillList);
		onboardingViewModel.saveCandidateFromProfile();
	}

	private void saveAndContinue() {
		skillsFragment.getSelectedSkills();
		saveSkills();
	}

	public void onCreateProfileClicked() {
		logActionEvent("CREATE_PROFILE", null);
		saveAndContinue();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// screenName is null while super.onCreate runs and is set to "skills" only afterwards.
		screenName = null;
		pageTag = "candidate_skills_obrg";
		super.onCreate(savedInstanceState);
		screenName = "skills";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState
	) {
		inflateBinding(inflater, R.layout.fragment_candidate_skills_onboarding, container, false, "app_content", "onboarding");
		binding.setVariable(7, this);
		onboardingViewModel = new ViewModelProvider(getActivity()).get(CandidateProfileViewModel2.class);
		profileViewModel = new ViewModelProvider(getActivity()).get(ExperienceSkillsViewModel.class);
		observeViewModels();
		// Computed after the child is built; the child receives its own analytics bundle from
		// setupSkillsFragment.
		analyticsParams = createAnalyticsBundle();
		return binding.getRoot();
	}

	@Override
	public void onSkillsChanged(List list) {
		// Caps the selection at five: seven skills keep the first five; three keep all three
		// through subList(0, 3). A null list skips trimming but still triggers the save below.
		if (list != null) {
			if (list.size() > 5) {
				skillsFragment.setSelectedSkills(list.subList(0, 5));
			} else {
				skillsFragment.setSelectedSkills(list.subList(0, list.size()));
			}
		}

		onCreateProfileClicked();
	}
}
