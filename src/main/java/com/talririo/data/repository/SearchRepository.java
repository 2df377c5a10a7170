/*
 * Runs remote searches for roles, employees, companies, education, skills, industries, institutes
 * and branches through ApiManager, and passes results to the SearchViewModel given at
 * construction. Each public search starts a request with a success and an error callback. The
 * success handler converts or null-checks the response data and calls onSearchResults. Each error
 * handler logs the throwable and calls onSearchFailed. The latest request of each kind is kept in
 * its own Subscription field so cancelAll can unsubscribe all eight together, and
 * buildSkillsRequest prepares the request that fetchSkills sends.
 */
package com.talririo.data.repository;

import android.app.Application;
import android.text.TextUtils;

import com.talririo.data.network.base.ApiManager;
import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.network.request.SkillsRequestPayload;
import com.talririo.data.network.request.SpecializationRequestBody;
import com.talririo.data.network.response.BaseResponse;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.JobRole;
import com.talririo.data.network.response.RolesResponse;
import com.talririo.data.network.response.SearchData;
import com.talririo.data.network.response.Skill;
import com.talririo.data.network.response.SkillsResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.viewmodels.SearchViewModel;
import com.talririo.enums.ApiResponseCode;

import app.localization.AppUtils;
import app.localization.CrashLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

public class SearchRepository {

    private static final String logTag = SearchRepository.class.getSimpleName() + ">>";
    private SearchViewModel view;
    private Application application;
    /**
     * Each field holds the Subscription of the latest request of its kind, and starting another
     * search of that kind replaces the value. searchRole and searchRolesBySpecialization share
     * roleSubscription. Only the institute and employee paths set their field back to null when an
     * answer arrives.
     */
    private Subscription companiesSubscription, educationSubscription, skillsSubscription, industrySubscription, roleSubscription, instituteSubscription, employeeSubscription, branchSubscription;

    /**
     * The view model serves both as the sink for every result and as the source of the
     * Application; no request starts here.
     */
    public SearchRepository(SearchViewModel vm) {
        application = vm.getApplication();
        view = vm;
    }

    private void handleRolesResponse(BaseResponse response) {
        // A missing response, missing data or missing roles list is reported as one failure. The
        // data is cast to RolesResponse, so this handler expects the payload of the
        // roles-by-specialization call.
        if (response == null || response.getData() == null || ((RolesResponse) response.getData()).getRoles() == null) {
            view.onSearchFailed(new Throwable("No Data Found"));
            return;
        }

        List<SearchData> searchData = new ArrayList<>();

        // Copies each JobRole into a SearchData field by field, keeping the server's order. An
        // empty roles list gives an empty result list rather than a failure.
        for (JobRole role : ((RolesResponse) response.getData()).getRoles()) {
            SearchData data = new SearchData();
            data.setKey(role.getKey());
            data.setValue(role.getRole());
            data.setDisplayValue(role.getDisplayValue());
            data.setDisplayRole(role.getDisplayRole());
            data.setCategoryKey(role.getCategoryKey());
            data.setCategory(role.getCategory());
            data.setSpecializationKey(role.getSpecializationKey());
            data.setSpecialization(role.getSpecialization());
            data.setReset(role.isReset());
            searchData.add(data);
        }

        view.onSearchResults(searchData);
    }

    private void handleRolesError(Throwable throwable) {
        view.onSearchFailed(throwable);
        CrashLogger.logError(logTag, throwable);
    }

    /**
     * Null data becomes an empty list, so the view always gets a callback. searchEmployees clears
     * the subscription field on both success and error.
     */
    private void handleEmployeesResponse(BaseResponse response) {
        List data = (List) response.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        view.onSearchResults(data);
    }

    private void handleEmployeesError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
    }

    private void handleCompaniesResponse(BaseResponse response) {
        // A response whose code is not the success code is reported as not found. A successful
        // response with null data produces no callback at all, so the view hears nothing for that
        // search.
        if (response == null || !ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            view.onSearchFailed(new Throwable("Error 404, Company Not found!"));
        } else {
            List data = (List) response.getData();
            if (data != null) {
                view.onSearchResults(data);
            }

        }
    }

    private void handleCompaniesError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
    }


    private void handleEducationResponse(BaseResponse response) {
        // Unlike the industry, institute and role handlers, null data here sends no callback
        // instead of an empty list.
        List<SearchData> data = (List<SearchData>) response.getData();
        if (data != null) {
            view.onSearchResults(data);
        }
    }

    private void handleEducationError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
    }

    private void handleSkillsResponse(BaseResponse baseResponse) {

        // A null response is dropped without any callback, and a non-success code becomes a "No
        // skills found." failure.
        if (baseResponse != null) {
            if (baseResponse.getCode().equals(ApiResponseCode.SUCCESS.getCode())) {
                List<Skill> highSkills = ((SkillsResponse) baseResponse.getData()).getHighSkills();
                List<Skill> mediumSkills = ((SkillsResponse) baseResponse.getData()).getMediumSkills();
                List<Skill> lowSkills = ((SkillsResponse) baseResponse.getData()).getLowSkills();
                // The three priority lists are joined high, then medium, then low, each in its own
                // order, and a null list is skipped. For example, 2 high skills, no medium list
                // and 1 low skill give three entries: the two high ones, then the low one.
                List<SearchData> searchData = new ArrayList();
                if (highSkills != null) {
                    for (Skill skill : highSkills) {
                        SearchData data = new SearchData();
                        data.setKey(skill.getKey());
                        data.setValue(skill.getValue());
                        data.setPriority(skill.getPriority());
                        data.setType(skill.getSkillType());
                        searchData.add(data);
                    }
                }
                if (mediumSkills != null) {
                    for (Skill skill : mediumSkills) {
                        SearchData data = new SearchData();
                        data.setKey(skill.getKey());
                        data.setValue(skill.getValue());
                        data.setPriority(skill.getPriority());
                        data.setType(skill.getSkillType());
                        searchData.add(data);
                    }
                }
                if (lowSkills != null) {
                    for (Skill skill : lowSkills) {
                        SearchData data = new SearchData();
                        data.setKey(skill.getKey());
                        data.setValue(skill.getValue());
                        data.setPriority(skill.getPriority());
                        data.setType(skill.getSkillType());
                        searchData.add(data);
                    }
                }

                view.onSearchResults(searchData);
            } else {
                Throwable throwable = new Throwable("No skills found.");
                view.onSearchFailed(throwable);
            }
        }

    }

    private void handleSkillsError(Throwable throwable) {
        view.onSearchFailed(throwable);
        CrashLogger.logError(logTag, throwable);
    }

    private void handleBranchResponse(BaseResponse response) {
        // Follows the same rule as the companies handler, including its not-found message: a
        // failed code reports failure, and success with null data sends nothing.
        if (response == null || !ApiResponseCode.SUCCESS.getCode().equals(response.getCode())) {
            view.onSearchFailed(new Throwable("Error 404, Company Not found!"));
        } else {
            if (response.getData() != null) {
                view.onSearchResults((List) response.getData());
            }
        }
    }

    private void handleBranchError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
    }

    private void handleIndustryResponse(BaseResponse response) {
        List data = (List) response.getData();
        // Null data becomes an empty list so the view still receives a result callback.
        if (data == null) data = new ArrayList<>();
        view.onSearchResults(data);
    }

    private void handleIndustryError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
    }

    private void handleInstituteResponse(BaseResponse response) {
        List data = (List) response.getData();
        if (data == null) {
            data = new ArrayList<>();
        }
        view.onSearchResults(data);
        // Cleared on both the success and the error path, so a later cancelAll no longer reaches
        // this finished request.
        instituteSubscription = null;
    }

    private void handleInstituteError(Throwable throwable) {
        CrashLogger.logError(logTag, throwable);
        view.onSearchFailed(throwable);
        instituteSubscription = null;
    }

    private void handleRoleResponse(BaseResponse response) {

        List data = (List) response.getData();
        if (data == null) {

            data = new ArrayList<>();
        }
        view.onSearchResults(data);

    }

    private void handleRoleError(Throwable throwable) {
        view.onSearchFailed(throwable);
        CrashLogger.logError(logTag, throwable);
    }

    public void searchIndustry(String query, int offset, int pageSize) {
        industrySubscription = ApiManager.getInstance(true).searchIndustry(query, offset, pageSize, response -> handleIndustryResponse(response), this::handleIndustryError);
    }

    public void searchInstitutes(String query, int offset, int pageSize) {
        instituteSubscription = ApiManager.getInstance(true).searchInstitutes(query, offset, pageSize, response -> handleInstituteResponse(response), this::handleInstituteError);
    }

    public void searchRole(String query, int offset, int pageSize) {
        // Shares roleSubscription with searchRolesBySpecialization, so only the one started last
        // can be cancelled through cancelAll. This call delivers the raw list, while the other
        // converts JobRole entries.
        roleSubscription = ApiManager.getInstance(true).searchRole(query, offset, pageSize, response -> handleRoleResponse(response), this::handleRoleError);
    }

    public void searchRolesBySpecialization(String categoryKey, String specializationKey, String titleFilter, int page, int pageSize) {
        // Pages by page number and a title filter within one category and specialization. Results
        // go through the JobRole-to-SearchData conversion in handleRolesResponse.
        roleSubscription = ApiManager.getInstance(true).getRolesBySpecialization(categoryKey, specializationKey, titleFilter, page, pageSize, response -> handleRolesResponse(response), this::handleRolesError);
    }

    public void searchEmployees(String query, int offset, int pageSize) {
        // The HRMS employee search receives offset plus one, so offset 0 is sent as 1.
        // searchBranches passes its offset unchanged.
        // Only the search still held in employeeSubscription clears it, so the answer to an earlier
        // search leaves a newer one cancellable.
        final Subscription[] own = new Subscription[1];
        // The one-element array lets both callbacks compare against this call's own Subscription,
        // which exists only after searchEmployeeByName returns.
        own[0] = employeeSubscription = ApiManager.getHrmsApiInstance()
                .searchEmployeeByName(query, offset + 1, pageSize, response -> {
                    handleEmployeesResponse(response);
                    if (employeeSubscription == own[0]) employeeSubscription = null;
                }, throwable -> {
                    handleEmployeesError(throwable);
                    if (employeeSubscription == own[0]) employeeSubscription = null;
                });
    }

    public void searchCompanies(String searchText, int page, int pageSize) {
        // Unlike the other searches, ApiManager returns an observable here, and the repository
        // subscribes to it itself and keeps the resulting Subscription.
        companiesSubscription = ApiManager.getInstance(true).getCompaniesList(searchText, page, pageSize)
                .subscribe(response -> handleCompaniesResponse(response), errorResponse -> handleCompaniesError(errorResponse));
    }


    public void fetchEducation(String query, int page, int pageSize) {
        // Cancels every pending search of any kind before starting, not only earlier education
        // requests.
        cancelAll();
        educationSubscription = ApiManager.getInstance(true).getEducationList(query, page, pageSize, response -> handleEducationResponse(response), this::handleEducationError);
    }

    public void fetchSkills(String searchText, SkillsRequest skillsRequest) {
        // The server receives the search text only through skillsRequest, which buildSkillsRequest
        // fills. As in fetchEducation, every pending search is cancelled first.
        cancelAll();
        skillsSubscription = ApiManager.getInstance(true).getSkillsBySpecialization(skillsRequest, response -> handleSkillsResponse(response), this::handleSkillsError);
    }

    public void cancelAll() {
        // Hands all eight fields to AppUtils.unsubscribeAll, including fields never set or already
        // cleared. The fields keep their values afterwards.
        AppUtils.unsubscribeAll(new Subscription[]{companiesSubscription, educationSubscription, skillsSubscription, industrySubscription, roleSubscription, instituteSubscription, employeeSubscription, branchSubscription});
    }

    /**
     * The map is raw: keys must be Category and values List<Specialization>, or the casts throw
     * ClassCastException. Entries with a null key or null list are skipped, and so are null
     * specializations. Payload order follows HashMap iteration, not the order of selection.
     */
    public SkillsRequest buildSkillsRequest(String searchText, HashMap selectedSpecializations, String roleKey) {

        SkillsRequest request = new SkillsRequest();
        List<SkillsRequestPayload> payload = new ArrayList<>();
        if (selectedSpecializations != null) {
            for (Map.Entry entry : (Set<Map.Entry>) selectedSpecializations.entrySet()) {
                Category category = (Category) entry.getKey();
                List<Specialization> specializations = (List<Specialization>) entry.getValue();
                if (category == null || specializations == null) {
                    continue;
                }
                SkillsRequestPayload skillsPayLoad = new SkillsRequestPayload();
                skillsPayLoad.setCategory(category.getKey());
                List<SpecializationRequestBody> specializationRequestBodies = new ArrayList<>();
                for (Specialization specialization : specializations) {
                    if (specialization == null) {
                        continue;
                    }
                    SpecializationRequestBody body = new SpecializationRequestBody();
                    body.setSpecialization(specialization.getSpecializationKey());
                    // A non-empty roleKey is attached as a one-element roles list to every
                    // specialization body. For example, one category with specializations s1 and
                    // s2 and roleKey r gives one payload with two bodies, each with roles [r]. A
                    // null or empty roleKey leaves roles unset.
                    if (!TextUtils.isEmpty(roleKey)) {
                        List<String> rolesList = new ArrayList<>(1);
                        rolesList.add(roleKey);
                        body.setRoles(rolesList);
                    }
                    specializationRequestBodies.add(body);
                }
                skillsPayLoad.setSpecializations(specializationRequestBodies);
                payload.add(skillsPayLoad);
            }
        }
        // The text is set even when no specializations were given, so a null map yields a request
        // with an empty payload list.
        request.setText(searchText);
        request.setSkillsRequestPayload(payload);
        return request;
    }

    public void searchBranches(String query, int offset, int pageSize) {
        // Uses the HRMS API instance, as searchEmployees does. The answer is handled like a
        // company search, including the not-found message on a failed code.
        branchSubscription = ApiManager.getHrmsApiInstance().searchBranch(query, offset, pageSize, response -> handleBranchResponse(response), this::handleBranchError);
    }
}
