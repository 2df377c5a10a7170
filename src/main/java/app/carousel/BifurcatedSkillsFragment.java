/*
 * Shows skill suggestions as selectable chips in two groups, core in locationGroup and secondary
 * in categoryGroup, and keeps the selection in a SkillsViewModel. The factory methods pack the
 * request payload and any preselected SearchData into the arguments. When the view is created,
 * init adds the add-more chip, subscribes to the view model, loads the arguments and then asks for
 * skills. Chip taps select or remove skills in the view model, and its selected-skills LiveData
 * drives the SelectionListener. The add-more chip opens GenericSearchActivity with a
 * category-to-specializations map, and its result is fed back to the view model as new selections.
 */
package app.carousel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.chip.Chip;
import com.talririo.R;
import com.talririo.data.models.GenericKeyValueModel;
import com.talririo.data.network.request.SkillsRequestPayload;
import com.talririo.data.network.request.SpecializationRequestBody;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.SkillsViewModel;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.customviews.ChipView;

import app.databinding.ChipFilterBinding;
import app.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BifurcatedSkillsFragment extends BaseFragment<ChipFilterBinding> {

    private ChipView chipView;
    /**
     * Optional callback set through setListener; while it is null, notifySelectionChanged returns
     * early and nothing is reported.
     */
    private SelectionListener listener;

    /**
     * Passed to startActivityForResultWithFlow; onActivityResult ignores results that carry any
     * other request code.
     */
    private final int skillsRequestCode = 1001;
    private SkillsViewModel viewModel;
    /**
     * Maps a skill's hashCode to its chip so that checkChip can find the chip for a SearchData the
     * view model reports. A later chip whose skill has the same hash replaces the earlier entry.
     * init replaces this map with a fresh one.
     */
    private Map chipsById = new HashMap<>();

    /**
     * notifySelectionChanged swaps in an empty set for any null LiveData value, so implementations
     * always receive three non-null sets.
     */
    public interface SelectionListener {
        void onSelectionsChanged(Set all, Set core, Set secondary);
    }

    /**
     * Wraps one category key, one specialization key and one role into a one-item payload list.
     * For example, category "c", specialization "s" and role "r" give one SkillsRequestPayload
     * with category "c" and one specialization "s" whose roles are ["r"]. category and
     * specialization must be non-null because their keys are read directly.
     */
    public static BifurcatedSkillsFragment newInstance(GenericKeyValueModel category,
                                                       GenericKeyValueModel specialization,
                                                       String role,
                                                       Iterable skills, Bundle args) {

        List<String> roles = new ArrayList<>(1);
        roles.add(role);

        SpecializationRequestBody specializationRequestBody = new SpecializationRequestBody();
        specializationRequestBody.setSpecialization(specialization.getKey());
        specializationRequestBody.setRoles(roles);

        List<SpecializationRequestBody> specializationRequestBodies = new ArrayList<>(1);
        specializationRequestBodies.add(specializationRequestBody);

        SkillsRequestPayload skillsRequestPayload = new SkillsRequestPayload();
        skillsRequestPayload.setCategory(category.getKey());
        skillsRequestPayload.setSpecializations(specializationRequestBodies);

        ArrayList<SkillsRequestPayload> payloads = new ArrayList<>(1);
        payloads.add(skillsRequestPayload);

        return newInstanceWithSkills(payloads, skills, args);
    }

    /**
     * Stores the payload under "param_1" and a copy of skills under "param_2"; a null skills
     * iterable stores an empty list. A non-null args bundle is written into and becomes the
     * fragment's arguments, so the caller's bundle is changed.
     */
    public static BifurcatedSkillsFragment newInstanceWithSkills(ArrayList payload,
                                                                 Iterable skills, Bundle args) {
        Bundle bundle;
        if (args == null) {
            bundle = new Bundle();
        } else {
            bundle = args;
        }

        bundle.putSerializable("param_1", payload);
        ArrayList list = new ArrayList<>();
        if (skills != null) {
            // Every element must be a SearchData, or the cast throws ClassCastException while the
            // loop runs.
            for (SearchData it : (Iterable<SearchData>) skills) {
                list.add(it);
            }
        }
        bundle.putSerializable("param_2", list);
        BifurcatedSkillsFragment fragment = new BifurcatedSkillsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Loading state: only the progress bar is visible, and the skill groups, title and count
     * labels are hidden.
     */
    private void showEmptyView() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.skillsGroup.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
        binding.locationGroup.setVisibility(View.GONE);
        binding.countText.setVisibility(View.GONE);
        binding.categoryGroup.setVisibility(View.GONE);
    }

    /**
     * Reverses showEmptyView: hides the progress bar and shows the skill groups and both labels.
     */
    private void showSkillViews() {
        binding.loadingBar.setVisibility(View.GONE);
        binding.skillsGroup.setVisibility(View.VISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.locationGroup.setVisibility(View.VISIBLE);
        binding.countText.setVisibility(View.VISIBLE);
        binding.categoryGroup.setVisibility(View.VISIBLE);
    }

    private void setLabels() {
        binding.titleText.setText(getVernacularText("label_core_skills"));
        binding.countText.setText(getVernacularText("label_secondary_skills"));
    }

    /**
     * Rebuilds the category-to-specializations map from the payloads that loadArguments stored
     * from "param_1". It sends that map and one role to the search screen.
     */
    private void openSearch() {

        HashMap selectedSkillMap = new HashMap();

        List<SkillsRequestPayload> payloads = viewModel.getSkillsPayload();
        // Stays null when no specialization has a non-empty role. Otherwise it ends as the last
        // non-empty role across all payloads; for example, roles ["a", ""] then ["b"] leave "b".
        String role = null;

        for (SkillsRequestPayload payload : payloads) {

            Category category = new Category();
            category.setKey(payload.getCategory());

            ArrayList specializations = new ArrayList<>();

            for (SpecializationRequestBody item : payload.getSpecializations()) {
                Specialization specialization = new Specialization();
                specialization.setSpecializationKey(item.getSpecialization());
                specializations.add(specialization);

                // the last non-empty role wins
                List<String> roles = item.getRoles();
                if (roles != null) {
                    for (String role1 : roles) {
                        if (!TextUtils.isEmpty(role1)) {
                            role = role1;

                        }
                    }
                }
            }

            selectedSkillMap.put(category, specializations);
        }

        Intent intent = new Intent(getActivity(), GenericSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        bundle.putSerializable("skill_map", selectedSkillMap);
        bundle.putString("__ROLE", role);
        intent.putExtras(bundle);

        // The search screen receives the bundle; its answer comes back through onActivityResult
        // with skillsRequestCode.
        startActivityForResultWithFlow(GenericSearchActivity.class, bundle, skillsRequestCode);
    }

    /**
     * Observers are registered before loadArguments and loadSkills, so the LiveData updates those
     * calls cause reach this fragment. chipsById and viewModel must exist before any observer
     * fires. ViewModelProviders.of(this) scopes the view model to this fragment.
     */
    private void init() {
        chipView = ChipView.getChipView(getContext());
        chipsById = new HashMap();
        viewModel = ViewModelProviders.of(this).get(SkillsViewModel.class);

        addAddMoreChip();

        observeViewModel();

        loadArguments();

        viewModel.loadSkills();
    }

    /**
     * Adds an outlined accent-coloured chip to skillsGroup. Tapping it logs ADD_SKILLS and opens
     * the search screen.
     */
    private void addAddMoreChip() {
        Chip addChip = chipView.createColouredChip(getVernacularText("label_add_more_skills"), getResources().getColor(R.color.colorAccent), getResources().getColorStateList(android.R.color.transparent), false);
        addChip.setChipStrokeColorResource(R.color.colorAccent);
        addChip.setChipStrokeWidth(1f);

        addChip.setChipIconResource(R.drawable.ic_skill_add_icon);
        addChip.setChipStartPadding(0);
        binding.skillsGroup.addView(addChip);
        addChip.setOnClickListener(v -> onAddSkillsClicked(v));
    }

    /**
     * Reads all three LiveData values at call time instead of using the set the observer passed
     * in, so core and secondary reflect the view model at that moment too.
     */
    private void notifySelectionChanged() {
        if (listener == null) {
            return;
        }
        Set all = (Set) viewModel.getSelectedSkillsLive().getValue();
        Set core = (Set) viewModel.getCoreSelected().getValue();
        Set secondary = (Set) viewModel.getNonCoreSelected().getValue();
        if (all == null) {
            all = new HashSet();
        }
        if (core == null) {
            core = new HashSet();
        }
        if (secondary == null) {
            secondary = new HashSet();
        }
        listener.onSelectionsChanged(all, core, secondary);
    }

    /**
     * Passes the skill's hashCode to createBigSelectableChip and registers the chip under that
     * hash. The chip starts checked when the view model's selected set contains the skill under
     * SearchData.equals. getValue is not null-checked, so that LiveData must already hold a set.
     */
    private Chip createChip(SearchData data) {
        Chip chip = chipView.createBigSelectableChip(data.getValue(), data.hashCode());
        chipsById.put(data.hashCode(), chip);
        Set selectedSkills = (Set) viewModel.getSelectedSkillSet(new HashSet()).getValue();
        if (selectedSkills.contains(data)) {
            chip.setChecked(true);
        }

        // The Chip toggles its checked state before the click listener runs, so the handler sees
        // the state after the tap.
        chip.setOnClickListener(v -> onSkillChipClicked(chip, data, v));

        return chip;
    }

    /**
     * getArguments must be non-null, which holds for fragments built by the factories. "param_1"
     * is passed on as is, even when null. The selected list goes to handleSkillsList and, as a set
     * with duplicates dropped, to postSelectedSkills.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        List skillsPayload = (List) bundle.getSerializable("param_1");
        List selectedSkillsList = (List) bundle.getSerializable("param_2");
        if (selectedSkillsList == null) {
            selectedSkillsList = new ArrayList();
        }
        viewModel.setSkillsPayload(skillsPayload);
        viewModel.handleSkillsList(selectedSkillsList);
        viewModel.postSelectedSkills(new HashSet(selectedSkillsList));
    }

    /**
     * All observers are tied to the view lifecycle and stop when the view is destroyed. The
     * selected-skills observer ignores its set and calls notifySelectionChanged.
     */
    private void observeViewModel() {
        viewModel.getCoreSkills().observe(getViewLifecycleOwner(), searchDatas -> addCoreChips((List) searchDatas));
        viewModel.getNonCoreSkills().observe(getViewLifecycleOwner(), searchDatas -> addSecondaryChips((List) searchDatas));
        viewModel.getLastSkill().observe(getViewLifecycleOwner(), searchData -> checkChip((SearchData) searchData));
        viewModel.getLoadingLiveData(true).observe(getViewLifecycleOwner(), aBoolean -> onContentVisibilityChanged((Boolean) aBoolean));
        viewModel.getSelectedSkillsLive().observe(getViewLifecycleOwner(), selectedSkills -> onSelectionsUpdated((Set) selectedSkills));

        setLabels();
    }

    private void onAddSkillsClicked(View v) {
        logActionEvent("ADD_SKILLS", null);
        openSearch();
    }

    /**
     * A checked chip adds the skill to the view model's selection, and an unchecked chip removes
     * it.
     */
    private void onSkillChipClicked(Chip chip, SearchData skill, View v) {
        if (chip.isChecked()) {
            viewModel.selectSkill(skill);
        } else {
            viewModel.removeSkill(skill);
        }
    }

    /**
     * Appends one chip per core suggestion to locationGroup without removing chips already there.
     * A null list adds nothing.
     */
    private void addCoreChips(List skillSuggestions) {
        if (skillSuggestions != null) {
            for (SearchData skill : (List<SearchData>) skillSuggestions) {
                Chip chip = createChip(skill);
                binding.locationGroup.addView(chip);
                chipsById.put(skill.hashCode(), chip);
            }
        }
    }

    /**
     * Same as addCoreChips, but for secondary suggestions, which go into categoryGroup.
     */
    private void addSecondaryChips(List skillSuggestions) {
        if (skillSuggestions != null) {
            for (SearchData skill : (List<SearchData>) skillSuggestions) {
                Chip chip = createChip(skill);
                binding.categoryGroup.addView(chip);
                chipsById.put(skill.hashCode(), chip);
            }
        }
    }

    /**
     * Looks up the chip by the skill's hashCode. A skill with no chip yet is ignored, and this
     * method only checks chips and never unchecks them.
     */
    private void checkChip(SearchData skill) {
        if (skill == null) {
            return;
        }
        Chip chip = (Chip) chipsById.get(skill.hashCode());
        if (chip != null) {
            chip.setChecked(true);
        }
    }

    /**
     * A true value from the loading LiveData shows the progress state; false shows the skill
     * views.
     */
    private void onContentVisibilityChanged(Boolean isSuccess) {
        if (isSuccess) {
            showEmptyView();
        } else {
            showSkillViews();
        }
    }

    private void onSelectionsUpdated(Set it) {
        notifySelectionChanged();
    }

    /**
     * The listener can be set at any time; the next change of the selected skills reports to it.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }




    /**
     * Acts only for skillsRequestCode with result code 2571, and data must then be non-null. The
     * returned list updates the view model's skill list and is then marked selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.skillsRequestCode && resultCode == 2571) {
            ArrayList skillsList = data.getParcelableArrayListExtra("skills_list");
            viewModel.handleSkillsList(skillsList);
            viewModel.selectSkills(skillsList);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenName="skills";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After this call, binding is set, and init relies on it through onViewCreated.
        inflateBinding(inflater, R.layout.fragment_bifurcated_skills, container, false, "app_content","edit_job_posting");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here rather than in onCreate because its observers need getViewLifecycleOwner,
        // which exists only once the view is created.
        init();
    }
}
