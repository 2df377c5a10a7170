/*
 * Fetches skills for a map of selected categories to their specializations, optionally narrowed to
 * one role, and publishes them to a SkillsViewModel2. The fetch and load methods store the map and
 * role in fields. buildSkillsRequest turns those fields into a request, and requestSkills cancels
 * any earlier subscription before starting the new call. The response handler converts each Skill
 * into SearchData and publishes at most 20 of them. The role field is never reset, so fetchSkills
 * called after fetchSkillsForRole still sends the earlier role.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.SkillsRequestPayload;
import com.talririo.data.network.request.SpecializationRequestBody;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.SkillsViewModel2;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;
import app.executors.AppExecutors;
import app.data.dao.SkillDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

@SuppressWarnings("ALL")
public class SkillsRepository {

    /**
     * At most one request is tracked; requestSkills replaces this handle each time.
     */
    private Subscription skillsSubscription;
    private SkillsViewModel2 viewModel;
    private AlnotraDatabase database;
    private Application application;
    private SkillDao skillsDao;
    @SuppressWarnings("FieldCanBeLocal")
    private HashMap selectedCategories;
    /**
     * Stays set after fetchSkillsForRole until another role is passed; fetchSkills does not clear
     * it.
     */
    private String role;

    private AppExecutors schedulerProvider;

    public SkillsRepository(Application application, AppExecutors appExecutors, SkillsViewModel2 viewModel) {

        this.application = application;
        database = AlnotraDatabase.getInstance(application);
        this.schedulerProvider = appExecutors;
        skillsDao = database.getSkillDao();
        this.viewModel = viewModel;
    }


    public void cancelRequests() {
        AppUtils.unsubscribeAll(new Subscription[]{skillsSubscription});
    }

    /**
     * Returns null for a null skill; otherwise it copies key, value and priority, and maps
     * skillType into type.
     */
    private SearchData toSearchData(Skill skill) {

        SearchData searchData = skill != null ? new SearchData() : null;

        if (searchData != null && skill != null) {
            searchData.setKey(skill.getKey());
            searchData.setValue(skill.getValue());
            searchData.setPriority(skill.getPriority());

            searchData.setType(skill.getSkillType());
        }
        return searchData;
    }

    /**
     * Keeps the input size and order, and null skills become null elements; the list itself must
     * be non-null.
     */
    private List<SearchData> toSearchDataList(List<Skill> skillList) {
        List<SearchData> cities = new ArrayList<>();
        for (int i = 0; i < skillList.size(); i++)
            cities.add(toSearchData(skillList.get(i)));
        return cities;
    }

    /**
     * Passes an empty query, so no text filter is placed on the request.
     */
    public void fetchSkills(HashMap selectedCategories){
        this.selectedCategories = selectedCategories;
        requestSkills(buildSkillsRequest(""), true);
    }

    public void fetchSkillsForRole(HashMap selectedCategories, String role){
        this.selectedCategories = selectedCategories;
        this.role = role;
        requestSkills(buildSkillsRequest(""), true);
    }

    /**
     * Unsubscribes the previous call before starting a new one. manualTrigger is captured in the
     * success lambda, and both callers pass true.
     */
    private void requestSkills(SkillsRequest payReview, boolean manualTrigger) {
        AppUtils.unsubscribeAll(new Subscription[]{skillsSubscription});
        skillsSubscription = ApiManager.getInstance(true).getSkillsBySpecialization(payReview, response -> handleSkillsResponse(manualTrigger, response), this::handleSkillsError);
    }

    /**
     * Builds a page size of 20 and one payload per map entry whose category and specialization
     * list are both non-null. For example, {catA: [s1, null, s2]} with role "R" gives one payload
     * for catA's key with two specialization bodies, each having roles ["R"].
     */
    private SkillsRequest buildSkillsRequest(String query) {

        SkillsRequest request = new SkillsRequest();
        request.setPageSize(20);
        List<SkillsRequestPayload> skillsRequestPayloads = new ArrayList<>();

        // A null map yields an empty payload list, not a null one.
        if(selectedCategories != null) {
            for (Map.Entry<Category, List<Specialization>> entry : ((Set<Map.Entry<Category, List<Specialization>>>) selectedCategories.entrySet())) {
                Category cat = entry.getKey();
                List<Specialization> specializations = entry.getValue();

                if (cat != null && specializations != null) {
                    SkillsRequestPayload skillsRequestPayload = new SkillsRequestPayload();
                    skillsRequestPayload.setCategory(cat.getKey());

                    List<SpecializationRequestBody> specializationRequests = new ArrayList<>();
                    for (Specialization specialization : specializations) {
                        if (specialization != null) {
                            SpecializationRequestBody specializationRequestBody = new SpecializationRequestBody();
                            specializationRequestBody.setSpecialization(specialization.getSpecializationKey());
                            // The role is attached only when it is non-empty, as a one-element
                            // list on every specialization body.
                            if (!TextUtils.isEmpty(role)) {
                                List<String> roleList = new ArrayList<>();
                                roleList.add(role);
                                specializationRequestBody.setRoles(roleList);
                            }
                            specializationRequests.add(specializationRequestBody);
                        }
                    }
                    skillsRequestPayload.setSpecializations(specializationRequests);
                    skillsRequestPayloads.add(skillsRequestPayload);
                }
            }
        }

        // Callers in this class always pass "", so the text field stays unset.
        if(!TextUtils.isEmpty(query)){
            request.setText(query);
        }

        request.setSkillsRequestPayload(skillsRequestPayloads);
        return request;
    }

    public void loadSkills(HashMap selectedCategories) {
        fetchSkills(selectedCategories);
    }

    public void loadSkillsForRole(HashMap selectedCategories, String role) {
        fetchSkillsForRole(selectedCategories, role);
    }

    /**
     * A null response or a non-success code publishes a "No SKILL FOUND." error. The success flag
     * is set to false on every path, including success.
     */
    private void handleSkillsResponse(boolean manualTrigger, BaseResponse response) {//handle api response

        if(response!=null) {

            viewModel.setSuccess(false);

            if (response.getCode().equals(ApiResponseCode.SUCCESS.getCode()) || response.getCode().equals(ApiResponseCode.CREATED.getCode())) {

                // The data must be a SkillsResponse. If getHighSkills is null, the view model
                // receives neither skills nor an error.
                List<Skill> skillList = ((SkillsResponse) response.getData()).getHighSkills();
                List<SearchData> skillResponses;

                if (skillList != null) {

                    skillResponses = toSearchDataList(skillList);
                    List<SearchData> skillsForEmptyString = new ArrayList<>();
                    // When manualTrigger is false, nothing is published.
                    if(manualTrigger) {
                        // Caps the published list at 20: 35 skills publish the first 20, and 7
                        // skills publish all 7.
                        if (skillList.size() >= 20) {
                            for (int i = 0; i < 20; i++)
                                skillsForEmptyString.add(toSearchData(skillList.get(i)));

                            viewModel.setSkills(skillsForEmptyString);

                        } else {
                            for (int i = 0; i < skillList.size(); i++)
                                skillsForEmptyString.add(toSearchData(skillList.get(i)));

                            viewModel.setSkills(skillsForEmptyString);
                        }
                    }
                }
            } else {

                viewModel.setSuccess(false);
                Throwable error = new Throwable("No SKILL FOUND.");
                viewModel.setError(error);
            }
        }else {
            viewModel.setSuccess(false);
            Throwable error = new Throwable("No SKILL FOUND.");
            viewModel.setError(error);
        }
    }

    /**
     * Network failures are passed through unchanged, unlike the fixed message used for non-success
     * codes.
     */
    private void handleSkillsError(Throwable error) {
        viewModel.setSuccess(false);
        viewModel.setError(error);
    }


}
