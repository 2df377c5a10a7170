/*
 * Drives a single search picker that can look up staff, companies, education, industries,
 * institutes, roles or designations, skills and branches, keeping its labels, paging and results
 * in LiveData. startSearch stores the search type and loads the matching labels. search clears the
 * results, resets the page to 0 and switches on the type to make one SearchRepository call, always
 * asking for 15 items. The repository holds this view model, and onSearchResults and
 * onSearchFailed update the searching, hasMore and empty flags and the result list. loadNextPage
 * bumps the page and repeats the dispatch, so new results are appended.
 */
package com.talririo.data.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talririo.data.network.request.SkillsRequest;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.SearchRepository;

import app.localization.VernacularStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchViewModel extends AndroidViewModel {
    private MutableLiveData searching = new MutableLiveData<Boolean>();
    private MutableLiveData results = new MutableLiveData<List>();
    private MutableLiveData pending = new MutableLiveData<Integer>();
    private MutableLiveData error = new MutableLiveData();
    private MutableLiveData hasMore = new MutableLiveData<Boolean>();
    private MutableLiveData page = new MutableLiveData<Integer>();
    private MutableLiveData searchType = new MutableLiveData<String>();
    private MutableLiveData filters = new MutableLiveData<HashMap<String, String>>();
    private MutableLiveData cantFindLabel = new MutableLiveData<String>();
    private MutableLiveData addLabel = new MutableLiveData<String>();
    private MutableLiveData suggestion = new MutableLiveData<String>();
    private MutableLiveData query = new MutableLiveData<String>();
    private MutableLiveData searchCategory = new MutableLiveData<String>();
    private MutableLiveData hint = new MutableLiveData<String>();
    private MutableLiveData empty = new MutableLiveData<Boolean>();
    private MutableLiveData multiSelect = new MutableLiveData<Boolean>();
    private MutableLiveData suggestions = new MutableLiveData<List>();
    private MutableLiveData filterId = new MutableLiveData<String>();
    private SearchRepository searchRepository;

    public SearchViewModel(Application application) {
        super(application);
        searchRepository = new SearchRepository(this);
    }

    private void searchBranch(String searchText) {
        // Branch searches number pages from 1: search leaves the page at 0, which is raised to 1
        // here, so the first request asks for page 1 and loadNextPage then asks for 2.
        if (page.getValue() != null && (int) page.getValue() == 0) {
            setPage(1);
        }
        searchRepository.searchBranches(searchText, (int) getPage(1).getValue(), 15);
    }

    private void searchByRole(String query) {
        // When both a stored query and a suggestion are set, the typed text runs a role search
        // within that specialization; if either is empty, it falls back to a plain role search on
        // the typed text.
        if (!TextUtils.isEmpty((String) getQuery().getValue()) && !TextUtils.isEmpty((String) getSuggestion().getValue())) {
            searchRepository.searchRolesBySpecialization((String) getSuggestion().getValue(), (String) getQuery().getValue(), query
                    , (int) getPage(0).getValue(), 15);
        } else {
            searchRepository.searchRole(query, (int) getPage(0).getValue(), 15);
        }
    }

    private void dispatchSearch(String query) {
        // Sets the searching flag before choosing the repository call; a type matching no case
        // makes no request.
        setSearching(true);
        //let the type of search decide the further flow
        switch ((String) searchType.getValue()) {
            case "staff_search":
                searchStaff(query);
                break;
            case "company_search":
                searchCompanies(query);
                break;
            case "education_search":
                searchEducation(query);
                break;
            case "industry_search":
                searchIndustry(query);
                break;
            case "institute_search":
                searchInstitute(query);
                break;
            case "role_search":
            case "designation_search":
                searchByRole(query);
                break;
            case "skills_search":
                searchSkills(query);
                break;
            case "branch_search":
                searchBranch(query);
                break;
        }

    }

    private void searchSkills(String searchText) {
        // Skill searches use a request object that carries the current filters and filter ID; the
        // page size and number are set on it afterwards instead of being passed as arguments.
        SkillsRequest request = searchRepository.buildSkillsRequest(searchText, (HashMap<String, String>) filters.getValue(),
                (String) filterId.getValue());
        request.setPageSize(15);
        request.setPageNo((int) getPage(0).getValue());
        searchRepository.fetchSkills(searchText, request);
    }

    private void loadSearchLabels(Context context) {
        // Nothing is resolved until a search type has been set.
        if (getSearchType().getValue() == null) {
            return;
        }
        String label = "";
        String hint = "";
        String searchCategory = "";
        // Localized strings are looked up in the language stored in user preferences.
        VernacularStrings stringsApp = new VernacularStrings("app_content", "onboarding", UserPreference
                .getLanguage());
        switch ((String) getSearchType().getValue()) {
            case "staff_search":
                label = stringsApp.getString("label_staff").toLowerCase();
                hint = stringsApp.getString("hint_search_staff");
                setMultiSelect(false);
                searchCategory = "STAFF";
                // For staff searches, the fixed English hint and label replace the localized ones
                // fetched just above.
                hint = "Search Staff Name";
                label = "Search Staff";
                break;
            case "company_search":
                label = stringsApp.getString("label_company").toLowerCase();
                hint = stringsApp.getString("hint_company");
                setMultiSelect(false);
                searchCategory = "COMPANY";
                break;
            case "education_search":
                label = stringsApp.getString("label_degree").toLowerCase();
                hint = stringsApp.getString("hint_degree");
                setMultiSelect(false);
                searchCategory = "EDUCATION";
                break;
            case "industry_search":
                label = stringsApp.getString("label_industry").toLowerCase();
                hint = stringsApp.getString("hint_industry");
                setMultiSelect(false);
                searchCategory = "INDUSTRY";
                break;
            case "institute_search":
                label = stringsApp.getString("label_institute").toLowerCase();
                hint = stringsApp.getString("hint_institute");
                setMultiSelect(false);
                searchCategory = "INSTITUTE";
                break;
            case "role_search":
                label = stringsApp.getString("label_role").toLowerCase();
                hint = stringsApp.getString("hint_role");
                setMultiSelect(false);
                searchCategory = "ROLE";
                break;
            case "designation_search":
                label = stringsApp.getString("label_designation").toLowerCase();
                hint = stringsApp.getString("hint_designation_ex");
                setMultiSelect(false);
                searchCategory = "DESIGNATION";
                break;
            case "skills_search":
                label = stringsApp.getString("label_skills").toLowerCase();
                hint = stringsApp.getString("hint_skill");
                // Skills is the only type that turns on multi-select.
                setMultiSelect(true);
                searchCategory = "SKILL";
                break;
            case "branch_search":
                // Branch takes its label and hint from fixed English text instead of from
                // localized strings.
                searchCategory = "BRANCH";
                setMultiSelect(false);
                hint = "Search Branch Name";
                label = "Search Branch";
                break;
        }
        // The chosen label is inserted into both messages; with an unlisted type, the label, hint
        // and category all stay empty and multi-select keeps its previous value.
        setCantFindLabel(stringsApp.getString("label_cant_find_company", label));
        setAddLabel(stringsApp.getString("label_add_your_company", label));
        setSearchCategory(searchCategory);
        setHint(hint);
    }

    public void onSearchFailed(Throwable e) {
        // A failure stops the searching flag and paging but leaves the results already shown in
        // place.
        setSearching(false);
        setHasMore(false);
        error.setValue(e);
    }

    public void onSearchResults(List results) {
        setSearching(false);
        setEmpty(false);
        // A page of 15 or more items marks that more may follow: 15 items set hasMore true, and 14
        // set it false.
        if (results != null && results.size() >= 15)
            setHasMore(true);
        else setHasMore(false);
        // A null list still updates the flags above but leaves the results untouched.
        if (results == null)
            return;
        // Null results mean a fresh search, since search clears them, so the new list replaces
        // them and an empty first page sets empty. Later pages are appended in place and the same
        // list is set again to notify observers; an empty later page does not set empty.
        if (getResults().getValue() == null) {
            if (results.size() == 0)
                setEmpty(true);
            this.results.setValue(results);
        } else {
            ((List) this.results.getValue()).addAll(results);
            this.results.setValue(this.results.getValue());
        }
    }

    public void startSearch(Context context, String searchType) {
        setSearchType(searchType);
        loadSearchLabels(context);
    }

    public void search(String searchText) {
        if (getSearchType().getValue() == null)
            return;
        // The constructor already creates the repository; this recreates it only if the field is
        // null.
        if (searchRepository == null) {
            searchRepository = new SearchRepository(this);
        }
        // Clearing the results first makes onSearchResults treat the next answer as a first page,
        // replacing the list instead of appending to it.
        setResults(null);
        // The default given to getPage matters only while the page is null, so after this reset
        // every type except branch asks for page 0 first.
        setPage(0);
        dispatchSearch(searchText);
    }

    public LiveData<String> getAddLabel() {
        return addLabel;
    }

    public LiveData<String> getCantFindLabel() {
        return cantFindLabel;
    }

    public LiveData<String> getSearchCategory() {
        return searchCategory;
    }

    public LiveData<Boolean> getHasMore(boolean defaultValue) {
        if (hasMore.getValue() == null)
            hasMore.setValue(defaultValue);
        return hasMore;
    }

    public LiveData<String> getSuggestion() {
        return suggestion;
    }

    public LiveData<Boolean> getSearching(boolean defaultValue) {
        if (searching.getValue() == null) {
            searching.setValue(defaultValue);
        }
        return searching;
    }

    public LiveData<Boolean> getMultiSelect(boolean defaultValue) {
        if (multiSelect.getValue() == null)
            multiSelect.setValue(defaultValue);
        return multiSelect;
    }

    public LiveData<Boolean> getEmpty(boolean defaultValue) {
        if (empty.getValue() == null) {
            empty.setValue(defaultValue);
        }
        return empty;
    }

    public LiveData<Integer> getPage(int defaultValue) {
        // The default is stored only while the page is null; once a page is set, the argument is
        // ignored.
        if (page.getValue() == null) {
            page.setValue(defaultValue);
        }
        return page;
    }

    public LiveData<Throwable> getError() {
        return error;
    }

    public LiveData<String> getHint() {
        return hint;
    }

    public LiveData<List> getResults() {
        return results;
    }

    public LiveData<String> getSearchType() {
        return searchType;
    }

    public LiveData<List> getSuggestions() {
        // Seeds an empty list on first access when none has been set.
        if (suggestions.getValue() == null) {
            suggestions.setValue(new ArrayList());
        }
        return suggestions;
    }

    public LiveData<String> getQuery() {
        return query;
    }

    public void loadNextPage(String query) {
        // Advances from the current page, so page 0 becomes 1, and dispatches again with the given
        // text; the results are not cleared here, so the new ones are appended.
        setPage((int) getPage(0).getValue() + 1);
        dispatchSearch(query);
    }

    private void searchStaff(String searchText) {
        searchRepository.searchEmployees(searchText, (int) getPage(1).getValue(), 15);
    }

    private void searchEducation(String searchText) {
        searchRepository.fetchEducation(searchText, (int) getPage(0).getValue(), 15);
    }

    private void searchIndustry(String searchText) {
        searchRepository.searchIndustry(searchText, (int) getPage(0).getValue(), 15);
    }

    private void searchInstitute(String searchText) {
        searchRepository.searchInstitutes(searchText, (int) getPage(0).getValue(), 15);
    }

    private void searchCompanies(String searchText) {
        searchRepository.searchCompanies(searchText, (int) getPage(0).getValue(), 15);
    }

    public void setAddLabel(String addLabel) {
        this.addLabel.setValue(addLabel);
    }

    public void setSuggestion(String suggestion) {
        this.suggestion.setValue(suggestion);
    }

    public void setSearching(Boolean searching) {
        this.searching.setValue(searching);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect.setValue(multiSelect);
    }

    public void setEmpty(boolean empty) {
        this.empty.setValue(empty);
    }

    public void setPage(int page) {
        this.page.setValue(page);
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters.setValue(filters);
    }

    public void setSearchType(String searchType) {
        this.searchType.setValue(searchType);
    }

    public void setHint(String hint) {
        this.hint.setValue(hint);
    }

    public void setResults(List result) {
        this.results.setValue(result);
    }

    public void setSuggestions(List suggestions) {
        this.suggestions.setValue(suggestions);
    }

    public void setFilterId(String filterId) {
        this.filterId.setValue(filterId);
    }

    public void setQuery(String query) {
        this.query.setValue(query);
    }

    public void setCantFindLabel(String cantFindLabel) {
        this.cantFindLabel.setValue(cantFindLabel);
    }

    public void setSearchCategory(String searchCategory) {
        this.searchCategory.setValue(searchCategory);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore.setValue(hasMore);
    }

    @Override
    protected void onCleared() {
        if (searchRepository != null) {
            // Cancels the repository's work before the base cleanup runs.
            searchRepository.cancelAll();
        }
        super.onCleared();
    }
}
