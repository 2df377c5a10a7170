package com.talririo.data.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.repository.JobRepository2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds two selection sets. selectedSkills is internal and is filled by addSelectedSkill.
 * selectedSkillSet is exposed through getSelectedSkillsLive and getSelectedSkillSet.
 */
public class SkillsViewModel extends ViewModel implements JobRepository2.SkillsCallback,
        JobRepository2.SkillsErrorCallback {

    private JobRepository2 skillsRepository;
    private MutableLiveData selectedSkills;
    private MutableLiveData coreSkills;
    private MutableLiveData nonCoreSkills;
    private MutableLiveData coreSkillsList;
    private MutableLiveData nonCoreSkillsList;
    private MutableLiveData selectedSkillSet;
    private MutableLiveData lastSkill;
    private MutableLiveData lastSkillAdded;
    private MutableLiveData coreSelected;
    private MutableLiveData nonCoreSelected;
    private List skillsList;
    private MutableLiveData loadingLive;
    private MutableLiveData errorLive;

    public SkillsViewModel() {
        skillsRepository = new JobRepository2.JobRepositoryBuilder()
                .setSkillsCallback(this::onSkillsLoaded)
                .setSkillsErrorCallback(this::onSkillsError)
                .build();
        selectedSkills = new MutableLiveData();
        coreSkills = new MutableLiveData();
        nonCoreSkills = new MutableLiveData();
        coreSkillsList = new MutableLiveData();
        nonCoreSkillsList = new MutableLiveData();
        selectedSkillSet = new MutableLiveData();
        lastSkill = new MutableLiveData();
        lastSkillAdded = new MutableLiveData();
        coreSelected = new MutableLiveData();
        nonCoreSelected = new MutableLiveData();
        loadingLive = new MutableLiveData();
        errorLive = new MutableLiveData();
    }


    /**
     * Load the skills with the generated payload
     */
    public void loadSkills() {
        postLoading(true);
        SkillsRequest request = new SkillsRequest();
        // Requests only the first page of 20, using whatever payload setSkillsPayload last stored,
        // which may be null.
        request.setSkillsRequestPayload(skillsList);
        request.setPageNo(0);
        request.setPageSize(20);
        skillsRepository.fetchSkillsBySpecialization(request);
    }

    /**
     * Add a single {@link SearchData skillWithCore} to the set of selected skills
     *
     * @param skillWithCore - The skill to be added to the {@link #selectedSkills selected skills}
     */
    private void addSelectedSkill(SearchData skillWithCore) {
        if (selectedSkills.getValue() == null) {
            // The set is mutated in place, so it is re-posted below; otherwise observers would not
            // be notified of the change.
            selectedSkills.setValue(new HashSet());
        }

        if (((Set) selectedSkills.getValue()).contains(skillWithCore))
            return;

        //VERIFICATION: Skill isn't present in the list.
        //Add the skill to the set of selected skills
        ((Set) selectedSkills.getValue()).add(skillWithCore);

        //Post the latest modified set on LiveData
        selectedSkills.setValue((Set) selectedSkills.getValue());
        // Posting replaces the core or non-core list with this single skill rather than appending
        // to it.
        postLastSkill(skillWithCore);

        List skills = new ArrayList(1);
        skills.add(skillWithCore);
        if (skillWithCore.isCoreSkill()) {
            postCoreSkills(skills);
        } else {
            postNonCoreSkills(skills);
        }

    }

    /**
     * Add a {@link List} of {@link SearchData skillsWithCore} to the set of selected skills.
     * Skills that are already in the selected skills are skipped.
     *
     * @param skillsWithCore - The list of skills to be added to the {@link #selectedSkills selected skills}
     */
    private void addSkillsList(List skillsWithCore) {

        List<SearchData> coreSkills = new ArrayList<>();
        List<SearchData> nonCoreSkills = new ArrayList<>();

        for (SearchData data : (List<SearchData>) skillsWithCore) {

            // Created inside the loop so the first new skill always has a set to go into.
            if (selectedSkills.getValue() == null) {
                selectedSkills.setValue(new HashSet());
            }

            if (((Set) selectedSkills.getValue()).contains(data))
                continue;

            //VERIFICATION: Skill isn't present in the list.
            //Add the skill to the set of selected skills
            ((Set) selectedSkills.getValue()).add(data);

            //Post the latest modified set on LiveData
            selectedSkills.setValue((Set) selectedSkills.getValue());
            postLastSkill(data);

            if (data.isCoreSkill()) {
                coreSkills.add(data);
            } else {
                nonCoreSkills.add(data);
            }

        }


        // Both lists are posted even when empty, so observers receive an empty list rather than
        // keeping the previous batch.
        postCoreSkills(coreSkills);
        postNonCoreSkills(nonCoreSkills);

    }

    /**
     * Remove a {@link SearchData skillWithCore} the set of selected skills
     *
     * @param skillWithCore - The skill to be removed from the {@link #selectedSkills selected skills}
     */
    public void removeSkill(SearchData skillWithCore) {
        // Only the exposed set and the core or non-core sets shrink here; selectedSkills keeps the
        // skill. Re-selecting it therefore skips addSelectedSkill's posts but still restores it
        // below.
        if (selectedSkillSet.getValue() != null) {
            ((Set<SearchData>) selectedSkillSet.getValue()).remove(skillWithCore);
        }

        // The core and non-core sets are changed in place without a new post; only
        // selectedSkillSet is re-posted.
        if (skillWithCore.isCoreSkill() && coreSelected.getValue() != null) {
            ((Set<SearchData>) coreSelected.getValue()).remove(skillWithCore);
        } else if (nonCoreSelected.getValue() != null) {
            ((Set<SearchData>) nonCoreSelected.getValue()).remove(skillWithCore);
        }

        selectedSkillSet.setValue((Set) selectedSkillSet.getValue());
    }

    /**
     * Public facing method that handles the tasks that have to be completed when  {@link SearchData skillWithCore}
     * is selected
     *
     * @param skillWithCore - The skill that should be selected by the ViewModel
     */
    public void selectSkill(SearchData skillWithCore) {
        // Sets lastSkillAdded, then adds to selectedSkillSet. Adding a skill that is already
        // present leaves the set unchanged but still re-posts it.
        addSelectedSkill(skillWithCore);
        if (selectedSkillSet.getValue() == null) {
            selectedSkillSet.setValue(new HashSet<SearchData>());
        }
        lastSkillAdded.setValue(skillWithCore);
        ((Set<SearchData>) selectedSkillSet.getValue()).add(skillWithCore);

        if (skillWithCore.isCoreSkill()) {
            addCoreSkill(skillWithCore);
        } else {
            addNonCoreSkill(skillWithCore);
        }
        selectedSkillSet.setValue((Set) selectedSkillSet.getValue());
    }

    /**
     * Public facing method that handles the tasks that have to be completed when {@link List skillsWithCore}
     * have to be selected in the ViewModel
     *
     * @param skillsWithCore - The {@link List List<SearchData>} of {@link SearchData skillWithCoreList} that have to be selected
     */
    public void selectSkills(List<SearchData> skillsWithCore) {
        // A null list is ignored; an empty list selects nothing.
        if (skillsWithCore == null)
            return;
        for (SearchData data : skillsWithCore) {
            selectSkill(data);
        }
    }

    @Override
    public void onSkillsLoaded(SkillsResponse response, BaseResponse res, SkillsRequest data) {
        postLoading(false);
        // The loaded skills go through addSkillsList, which skips any already in selectedSkills.
        handleSkillsList(response.getAllSkillsAsSearchData());

        // The set is copied into a list first, because selectSkill writes to that same set and
        // should not be iterating it.
        List<SearchData> selected = new ArrayList<>();
        if (getSelectedSkillsLive().getValue() != null) {
            selected.addAll(((Collection<SearchData>) getSelectedSkillsLive().getValue()));
        }
        selectSkills(selected);
    }

    @Override
    public void onSkillsError(BaseResponse res, Throwable e, SkillsRequest request) {
        postLoading(false);
        if (e != null) {
            errorLive.setValue(e);
        } else {
            // With no Throwable, an error is built from the response code and error type, so res
            // must be non-null in that case.
            errorLive.setValue(new Throwable(res.getCode() + ", " + res.getErrorType()));
        }
    }

    public void handleSkillsList(List skillsWithCore) {
        if (skillsWithCore == null) {
            return;
        }
        addSkillsList(skillsWithCore);
    }

    /**
     * Set the payload used when loading skills
     *
     * @param payload - The payload data
     */
    public void setSkillsPayload(List payload) {
        this.skillsList = payload;
    }

    /**
     * Seeds the loading state only if it has none yet. Later calls return the live state
     * unchanged.
     */
    public LiveData getLoadingLiveData(boolean currentStatus) {
        if (loadingLive.getValue() == null) {
            loadingLive.setValue(currentStatus);
        }
        return loadingLive;
    }

    /**
     * Guarantees the returned holder already has a non-null set to observe.
     */
    public LiveData getSelectedSkillSet(Set skillsWithCoreSet) {
        if (selectedSkillSet.getValue() == null) {
            selectedSkillSet.setValue(new HashSet<SearchData>());
        }
        return selectedSkillSet;
    }

    public LiveData getCoreSkills() {
        return coreSkillsList;
    }

    public LiveData getNonCoreSkills() {
        return nonCoreSkillsList;
    }

    public LiveData getLastSkill() {
        return lastSkillAdded;
    }


    public LiveData getCoreSelected() {
        return coreSelected;
    }

    public LiveData getNonCoreSelected() {
        return nonCoreSelected;
    }

    public LiveData getSelectedSkillsLive() {
        return selectedSkillSet;
    }

    public List getSkillsPayload() {
        return this.skillsList;
    }

    public void postCoreSkills(List coreSkils) {
        coreSkillsList.setValue(coreSkils);
    }

    public void postNonCoreSkills(List nonCoreSkils) {
        nonCoreSkillsList.setValue(nonCoreSkils);
    }

    public void postLastSkill(SearchData data) {
        lastSkill.setValue(data);
    }

    public void postLoading(boolean isLoading) {
        loadingLive.setValue(isLoading);
    }

    public void postCoreSelected(Set coreSkills) {
        coreSelected.setValue(coreSkills);
    }

    public void postNonCoreSelected(Set nonCoreSkills) {
        nonCoreSelected.setValue(nonCoreSkills);
    }

    public void postSelectedSkills(Set selectedSkills) {
        selectedSkillSet.setValue(selectedSkills);
    }

    private void addCoreSkill(SearchData skillWithCore) {
        Set<SearchData> skillsWithCoreSet = (Set<SearchData>) getCoreSelected().getValue();
        if (skillsWithCoreSet == null) {
            skillsWithCoreSet = new HashSet<>();
        }
        skillsWithCoreSet.add(skillWithCore);
        postCoreSelected(skillsWithCoreSet);
    }

    private void addNonCoreSkill(SearchData skillWithCore) {
        Set<SearchData> skillsWithCoreSet = (Set<SearchData>) getNonCoreSelected().getValue();
        if (skillsWithCoreSet == null) {
            skillsWithCoreSet = new HashSet<>();
        }
        skillsWithCoreSet.add(skillWithCore);
        postNonCoreSelected(skillsWithCoreSet);
    }
}
