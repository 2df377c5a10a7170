/*
 * Renders one group of selectable skill chips from suggestions fetched by SkillsViewModel2,
 * pre-checking skills the user already had, and keeps the current picks in pendingSkills. onCreate
 * reads the arguments, converts the preselected Skill objects to SearchData and starts the fetch.
 * onCreateView registers observers whose suggestion or error callbacks rebuild the chips. Chip
 * taps add or remove a chip's tag in pendingSkills, and getSelectedSkills turns pendingSkills into
 * Skill objects. The add-more chip opens GenericSearchActivity, and its results are merged with
 * the pending picks and rendered again.
 */
package app.carousel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.talririo.R;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.viewmodels.SkillsViewModel2;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.customviews.ChipView;

import app.databinding.ChipShimmerBinding;
import app.localization.AppUtils;
import app.localization.CrashLogger;
import app.ui.fragment.BaseFragment;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectedSkillsFragment extends BaseFragment<ChipShimmerBinding> {

    /**
     * Tag for CrashLogger entries written by onError.
     */
    private static final String TAG = SelectedSkillsFragment.class.getSimpleName() + ">>";

    private String param1;

    private ChipView chipView;
    private OnSkillsChangedListener listener;
    /**
     * Passed to fetchSkills and sent to the search screen as "skill_map".
     */
    private HashMap preferenceMap;

    /**
     * Skills the user already had, as SearchData. After resetSelection, deselectedSkills refers to
     * this same list, so removals in addSkillChips and the clear in addSelectedChips empty it as
     * well.
     */
    private ArrayList userSelectedSkills;


    private Chip addChip;
    private SkillsViewModel2 viewModel;

    private int requestCode = 200;
    private String skillsListKey = "skills_list";

    /**
     * The live selection: chip taps edit it, and buildSkills converts it for getSelectedSkills.
     */
    private ArrayList pendingSkills = new ArrayList();
    private String customLabel;
    private String role;
    /**
     * Already-picked skills that no suggestion chip has matched yet; addSelectedChips renders what
     * is left as checked chips.
     */
    private List deselectedSkills = new ArrayList();

    /**
     * Last loaded suggestions. It starts as an empty list rather than null, so addSearchResults
     * before a load still takes the suggestions path in updateChipViews.
     */
    private List skillSuggestions = new ArrayList();

    /**
     * bundle must be non-null, because keys are written straight into it; it then becomes the
     * fragment's arguments.
     */
    public static SelectedSkillsFragment newInstance(String param1, HashMap preferenceMap, ArrayList userSelectedSkills, String role, Bundle bundle) {
        SelectedSkillsFragment fragment = new SelectedSkillsFragment();

        bundle.putString("param1", param1);
        bundle.putSerializable("preference_map", preferenceMap);
        bundle.putSerializable("user_selected_skills", userSelectedSkills);
        bundle.putString("__ROLE", role);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The listener is kept only on this instance, not in the arguments bundle.
     */
    public static SelectedSkillsFragment newInstanceWithListener(String param1, HashMap preferenceMap, ArrayList userSelectedSkills,String role, Bundle bundle, boolean isFromOnboarding, OnSkillsChangedListener listener) {
        SelectedSkillsFragment fragment = new SelectedSkillsFragment();
        fragment.listener = listener;
        bundle.putString("param1", param1);
        bundle.putSerializable("preference_map", preferenceMap);
        bundle.putSerializable("user_selected_skills", userSelectedSkills);
        bundle.putString("__ROLE", role);
        bundle.putBoolean("is_on_boarding", isFromOnboarding);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Add the result of the search along with the chips which are already selected.
     */
    private void addSearchResults(ArrayList skillsList) {
        // An empty or null result leaves the chips and lists untouched. Otherwise the picks become
        // the pending skills plus any new results; for example, pending [A] and results [A, D]
        // give [A, D]. The group is cleared and re-rendered with the stored suggestions.
        if (skillsList != null && skillsList.size() > 0) {
            binding.chipGroup.removeAllViews();
            if (userSelectedSkills != null) {
                userSelectedSkills.clear();
            } else {
                userSelectedSkills = new ArrayList();
            }
            if (pendingSkills != null) {
                userSelectedSkills.addAll(pendingSkills);
                pendingSkills.clear();
            }

            for (int i = 0; i < skillsList.size(); i++) {
                if (!userSelectedSkills.contains(skillsList.get(i))) {
                    userSelectedSkills.add((SearchData) skillsList.get(i));
                }
            }
            updateChipViews(skillSuggestions);
        }
    }

    /**
     * Add the chips which were already selected but skills were not part of the retrieved list.
     */
    private void addSelectedChips() {
        // Each remaining entry becomes a checked chip with white text, appended after the
        // suggestion chips. The list is then cleared, so a skill is rendered this way once per
        // pass.
        if (deselectedSkills != null) {
            for (int i = 0; i < deselectedSkills.size(); i++) {
                Chip currentChip = chipView.createSelectableChip(((SearchData) deselectedSkills.get(i)).getValue());
                currentChip.setTag((SearchData) deselectedSkills.get(i));
                currentChip.setChecked(true);
                currentChip.setTextColor(getActivity().getResources().getColor(R.color.white));

                currentChip.setOnClickListener(v -> onSkillChipClick(currentChip, v));
                binding.chipGroup.addView(currentChip);
            }
            deselectedSkills.clear();
        }
    }

    /**
     * With suggestions, the suggestion chips are drawn, then the unmatched picks, then the
     * add-more chip last. Without suggestions, only the existing picks are drawn. For example,
     * picks [A, C] and suggestions [A, B] give A checked, B unchecked, C checked, then add-more,
     * with pending [A, C].
     */
    private void updateChipViews(List skillSuggestions) {
        if(skillSuggestions != null) {
            resetSelection(userSelectedSkills);
            addSkillChips(new ArrayList(skillSuggestions),true);
            addAddMoreChip();
        } else {
            resetSelection(userSelectedSkills);
            renderSelectedChips();
        }


    }

    /**
     * Restarts a render pass: pendingSkills becomes a fresh copy of the picks, and
     * deselectedSkills points at the picks list itself.
     */
    private void resetSelection(List userSelectedSkills) {
        deselectedSkills = userSelectedSkills;
        pendingSkills = new ArrayList();
        if (deselectedSkills != null) {
            pendingSkills.addAll(deselectedSkills);
        }
    }

    /**
     * The label is customLabel when non-empty, otherwise the vernacular text. The click handler
     * captures a bundle holding preferenceMap and role as they are at this call.
     */
    private void addAddMoreChip() {
        addChip = chipView.createColouredChip(!TextUtils.isEmpty(customLabel)? customLabel:getVernacularText("label_add_more_skills"), getResources().getColor(R.color.colorAccent), getResources().getColorStateList(android.R.color.transparent), false);
        addChip.setChipStrokeColorResource(R.color.colorAccent);
        addChip.setChipStrokeWidth(1f);

        addChip.setChipIconResource(R.drawable.ic_skill_add_icon);
        addChip.setChipStartPadding(0);
        binding.chipGroup.addView(addChip);

        Intent intent = new Intent(getActivity(), GenericSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("SEARCH_TYPE", "skills_search");
        bundle.putSerializable("skill_map", preferenceMap);
        bundle.putString("__ROLE", role);
        intent.putExtras(bundle);
        addChip.setOnClickListener(v -> openSearchActivity(bundle, v));
    }

    /**
     * A suggestion found in deselectedSkills is checked and removed from that list, so
     * addSelectedChips will not draw it twice. With allowMore false, every chip is checked, added
     * to pendingSkills if new, and placed before the add-more chip.
     */
    private void addSkillChips(ArrayList skillSuggestions, boolean allowMore) {
        if(skillSuggestions != null) {
            for (int i = 0; i < skillSuggestions.size(); i++) {
                Chip currentChip = chipView.createSelectableChip(((SearchData) skillSuggestions.get(i)).getValue());
                currentChip.setTag(skillSuggestions.get(i));

                boolean isAlreadySelected = false;
                //if the chip is already present in selectedSkills list then set it as checked.
                if (deselectedSkills != null && deselectedSkills.contains((SearchData) currentChip.getTag())) {
                    isAlreadySelected = true;
                    deselectedSkills.remove((SearchData) currentChip.getTag());
                }
                if (!allowMore || isAlreadySelected) {
                    currentChip.setChecked(true);
                    currentChip.setTextColor(getActivity().getResources().getColor(R.color.white));
                    if (!isAlreadySelected) {
                        pendingSkills.add((SearchData) currentChip.getTag());
                    }

                    if(isAlreadySelected)
                    deselectedSkills.remove((SearchData) currentChip.getTag());

                }

                currentChip.setOnClickListener(v -> onSkillChipToggle(currentChip, v));

                if (allowMore) {
                    binding.chipGroup.addView(currentChip);
                } else {
                    binding.chipGroup.removeView(addChip);
                    binding.chipGroup.addView(currentChip);
                    binding.chipGroup.addView(addChip);
                }
            }
        }

        addSelectedChips();
    }

    /**
     * Every element must be a Skill. Key, value and priority are copied, but the skill type is
     * not.
     */
    private ArrayList toSearchData(ArrayList selectedSkills) {
        ArrayList searchData = new ArrayList();
        for(int i=0;i<selectedSkills.size();i++) {
            Skill skill = (Skill) selectedSkills.get(i);
            SearchData newSearchData = new SearchData();
            newSearchData.setKey(skill.getKey());
            newSearchData.setValue(skill.getValue());
            newSearchData.setPriority(skill.getPriority());
            searchData.add(newSearchData);
        }
        return searchData;
    }

    /**
     * Builds a new Skill list on each call. Null entries are skipped. If the priority conversion
     * throws, for example on a null priority, the error is logged and that Skill keeps its
     * priority unset while the remaining fields are still copied.
     */
    private List buildSkills() {
        List<Skill> skill = new ArrayList<>();
        if (pendingSkills != null) {
            for (int i = 0; i < pendingSkills.size(); i++) {
                SearchData searchData = (SearchData) pendingSkills.get(i);
                if (searchData != null) {
                    Skill sThis = new Skill();
                    sThis.setKey(searchData.getKey());
                    sThis.setValue(searchData.getValue());
                    try {
                        sThis.setPriority(searchData.getPriority().intValue());
                    } catch (Exception e) {
                        CrashLogger.logError("SkillsFRag", e);
                    }
                    sThis.setSkillType(searchData.getType());
                    skill.add(sThis);
                }
            }
        }
        return skill;
    }

    private void observeViewModel() {

        // getSuccess emitting false hides the shimmer. Suggestions and errors each trigger a chip
        // render.
        viewModel.getSuccess().observe(getViewLifecycleOwner(), aBoolean -> onLoadingChanged(aBoolean));
        viewModel.getSkills().observe(getViewLifecycleOwner(), searchDatas -> onSuggestionsLoaded(searchDatas));
        viewModel.getError().observe(getViewLifecycleOwner(), throwable -> onError(throwable));

    }

    /**
     * Checked chips get white text and join pendingSkills; unchecked chips get primary-coloured
     * text and leave it.
     */
    private void onSkillChipToggle(Chip currentChip, View v) {
        if (!currentChip.isChecked()) {
            currentChip.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            pendingSkills.remove((SearchData) currentChip.getTag());
        } else {
            currentChip.setTextColor(getActivity().getResources().getColor(R.color.white));
            pendingSkills.add((SearchData) currentChip.getTag());
        }
    }

    private void onLoadingChanged(Boolean isSuccess) {
        if(!isSuccess) {
            hideLoading();
        }
    }

    /**
     * The listener receives the raw suggestions before the chips are rendered.
     */
    private void onSuggestionsLoaded(List skillSuggestions) {
        this.skillSuggestions = skillSuggestions;
        if(listener != null) {

            listener.onSkillsChanged(this.skillSuggestions);
        }
        updateChipViews(skillSuggestions);
    }

    /**
     * A snackbar is shown only for UnknownHostException. In every case, the user's existing picks
     * are then rendered without suggestions.
     */
    private void onError(Throwable throwable) {
        if(throwable!=null) {
            CrashLogger.logError(TAG, throwable);
            if (throwable instanceof UnknownHostException) {
                showSnackbar("Please check the internet connectivity !");
            }
        }
        resetSelection(userSelectedSkills);
        renderSelectedChips();
    }

    /**
     * Handles chips from addSelectedChips the same way onSkillChipToggle handles suggestion chips.
     */
    private void onSkillChipClick(Chip currentChip, View v) {
        if (!currentChip.isChecked()) {
            currentChip.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
            pendingSkills.remove((SearchData) currentChip.getTag());
        } else {
            currentChip.setTextColor(getActivity().getResources().getColor(R.color.white));
            pendingSkills.add((SearchData) currentChip.getTag());
        }


    }

    /**
     * Stores no role, so role reads as null in onCreate unless the given bundle already holds
     * "__ROLE".
     */
    public static SelectedSkillsFragment newOnBoardingInstance(String param1, HashMap preferenceMap, ArrayList selectedSkills, Bundle bundle, OnSkillsChangedListener listener) {
        SelectedSkillsFragment fragment = new SelectedSkillsFragment();

        fragment.listener = listener;
        bundle.putString("param1", param1);
        bundle.putSerializable("preference_map", preferenceMap);
        bundle.putSerializable("user_selected_skills", selectedSkills);
        bundle.putBoolean("is_on_boarding", true);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Set the selected skills.
     */
    public void setSelectedSkills(List selectedSkills) {
        // selectedSkills must be non-null. This replaces the pending picks with a copy but does
        // not redraw any chip.
        pendingSkills = new ArrayList();
        pendingSkills.addAll(selectedSkills);
    }

    void hideLoading() {
        binding.shimmerLoader.stopShimmer();
        AppUtils.hideViews(new View[]{binding.shimmerLoader});

    }

    void renderSelectedChips() {
        addSkillChips(pendingSkills,true);
        addAddMoreChip();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request code 200 with result code 2571, and data must then be non-null.
        if (requestCode == this.requestCode && resultCode == 2571) {
            addSearchResults(data.getParcelableArrayListExtra(skillsListKey));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // screenName is set before super.onCreate runs.
        screenName = "skills";
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            role = getArguments().getString("__ROLE");
            preferenceMap = (HashMap) getArguments().getSerializable("preference_map");
            // Each element must be a Skill for toSearchData; a missing entry leaves
            // userSelectedSkills null.
            ArrayList selectedSkills = (ArrayList) getArguments().get("user_selected_skills");
            if (selectedSkills != null) {
                userSelectedSkills = toSearchData(selectedSkills);
            }
        }

        chipView = ChipView.getChipView(getContext());
        viewModel = new ViewModelProvider(this).get(SkillsViewModel2.class);
        // The fetch starts before onCreateView registers observers. LiveData hands its latest
        // value to an observer when it becomes active, so a result posted earlier is still
        // delivered.
        viewModel.fetchSkills(preferenceMap, this.role);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.fragment_skills, container, false, "app_content", "job_posting");
        observeViewModel();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // Stops the shimmer even if loading never reported a result.
        hideLoading();
        super.onStop();
    }

    private void openSearchActivity(Bundle bundle, View v) {
        startActivityForResultWithFlow(GenericSearchActivity.class, bundle, requestCode);
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel=customLabel;
    }

    @Override
    public void showSnackbar(String errorMessage) {
        // Needs an attached activity, because the snackbar anchors to its content view.
        Snackbar.make(getActivity().findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT).show();
    }

    public List getSelectedSkills() {
        return buildSkills();
    }

    public interface OnSkillsChangedListener {
        void onSkillsChanged(List skills);
    }
}
