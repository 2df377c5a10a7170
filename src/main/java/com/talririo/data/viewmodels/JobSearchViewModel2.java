/*
 * Keeps the job-search filter state twice: as pending draft values and as applied values used for
 * searching. loadFromRepository fills the option lists and copies the applied values into the
 * draft, and the pending setters change only the draft. applyFilters copies the draft back, then
 * publishes the sort label to searchQuery and a newly built SearchFilters to searchFilters.
 * clearFilters resets the draft and applies it at once. buildFiltersFromJob builds a separate
 * SearchFilters from a single job's location, category and specializations.
 */
package com.talririo.data.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talririo.data.models.MaximumMinimumModel;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.network.request.SearchFilters;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobDetailsResponse;
import com.talririo.data.network.response.Specialization;
import com.talririo.data.prefs.UserPreference;
import com.talririo.data.repository.FilterOptionProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JobSearchViewModel2 extends ViewModel {
    private static final String TAG = JobSearchViewModel2.class.getSimpleName() + " >> ";
    private MutableLiveData searchStatus = new MutableLiveData();
    private MutableLiveData filterSummary = new MutableLiveData();
    private MutableLiveData defaultSort = new MutableLiveData();
    private MutableLiveData searchFilters = new MutableLiveData();
    private MutableLiveData searchQuery = new MutableLiveData();
    private MutableLiveData sortBy = new MutableLiveData();
    private FilterOptionProvider filterRepository = new FilterOptionProvider();

    /**
     * The option lists are filled only by loadFromRepository and stay null until it runs.
     */
    private List sortOptions;

    private String sortOrder;
    private List salaryOptions;
    private MaximumMinimumModel salaryRange;

    private List experienceOptions;

    private MaximumMinimumModel experienceRange;

    private List qualificationOptions;
    private Set qualifications;

    private List languageOptions;
    private Set languages;

    private List genderOptions;
    private String gender;

    private List languageList;

    private String jobType;
    private Map categories;

    /**
     * Set to 60 by loadFromRepository; buildSearchFilters and clearFilters fall back to the same
     * 60.
     */
    private Integer defaultRadius;

    /**
     * The applied radius; null means buildSearchFilters uses the fallback of 60.
     */
    private Integer searchRadius;

    private List vernacularOptions;
    /**
     * The applied covid filters hold option keys, not display values; setCovidByValues and
     * getCovidValues convert between the two.
     */
    private Set covidFilters;

    private String city;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state;


    /**
     * A pending draft of each applied field above, edited by the setters and committed by
     * applyFilters.
     */
    private String pendingSortOrder;
    private MaximumMinimumModel pendingSalaryRange;

    private MaximumMinimumModel pendingExperienceRange;

    private Set pendingQualifications;
    private Set pendingLanguages;
    private String pendingGender;
    private String pendingJobType;
    private Map pendingCategories;
    private Integer pendingRadius;
    private Set pendingCovidFilters;

    public List getSortOptions() {
        return sortOptions;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public List getSalaryOptions() {
        return salaryOptions;
    }

    public List getQualificationOptions() {
        return qualificationOptions;
    }

    public List getLanguageOptions() {
        return languageOptions;
    }

    public List getGenderOptions() {
        return genderOptions;
    }

    public List getLanguageList() {
        return languageList;
    }

    // Loads the option lists and copies the applied filters into the pending ones
    public void loadFromRepository() {
        sortOptions = filterRepository.getSortOptions();
        salaryOptions = filterRepository.getSalaryRanges();
        experienceOptions = filterRepository.getExperienceRanges();
        qualificationOptions = filterRepository.getQualifications();
        languageOptions = filterRepository.getGenderOptions();
        genderOptions = filterRepository.getJobTypes();
        languageList = filterRepository.getLanguages();

        defaultRadius = 60;
        vernacularOptions = filterRepository.getActiveKeyValueContents();

        // These are reference copies, so the draft shares the applied Set and Map instances.
        // Mutating one of those collections in place changes both, while replacing it through a
        // setter does not.
        pendingSortOrder = sortOrder;
        pendingSalaryRange = salaryRange;
        pendingExperienceRange = experienceRange;
        pendingQualifications = qualifications;
        pendingLanguages = languages;
        pendingGender = gender;
        pendingJobType = jobType;
        pendingCategories = categories;
        pendingRadius = searchRadius;
        pendingCovidFilters = covidFilters;

        // Publishes the filter categories, using the candidate list when
        // UserPreference.isLoginType() is true.
        defaultSort.setValue(UserPreference.isLoginType() ? filterRepository.getCandidateFilterCategories() : filterRepository.getFilterCategories());
    }

    /**
     * Returns true as soon as any applied filter differs from its default. A null sort order and
     * "Relevance" both count as the default, and the search radius is never considered.
     */
    public boolean hasActiveFilters() {
        if (sortOrder != null && !sortOrder.equals("Relevance"))
            return true;
        if (!TextUtils.isEmpty(jobType))
            return true;
        if (categories != null && categories.keySet().size() > 0)
            return true;
        if (experienceRange != null)
            return true;
        if (salaryRange != null)
            return true;
        if (!TextUtils.isEmpty(gender))
            return true;
        if (qualifications != null && qualifications.size() > 0)
            return true;
        if (languages != null && languages.size() > 0)
            return true;
        return covidFilters != null && covidFilters.size() > 0;
    }

    public void setPendingSortOrder(String pendingSortOrder) {
        this.pendingSortOrder = pendingSortOrder;
    }

    public void setPendingSalaryRange(MaximumMinimumModel pendingSalaryRange) {
        this.pendingSalaryRange = pendingSalaryRange;
    }

    public MaximumMinimumModel getPendingSalaryRange() {
        return pendingSalaryRange;
    }

    public void setPendingExperienceRange(MaximumMinimumModel pendingExperienceRange) {
        this.pendingExperienceRange = pendingExperienceRange;
    }

    public MaximumMinimumModel getPendingExperienceRange() {
        return pendingExperienceRange;
    }

    public void setPendingQualifications(Set pendingQualifications) {
        this.pendingQualifications = pendingQualifications;
    }

    public void setPendingLanguages(Set pendingLanguages) {
        this.pendingLanguages = pendingLanguages;
    }

    public void setPendingGender(String pendingGender) {
        this.pendingGender = pendingGender;
    }

    public void setPendingJobType(String pendingJobType) {
        this.pendingJobType = pendingJobType;
    }

    public void setPendingCategories(Map pendingCategories) {
        this.pendingCategories = pendingCategories;
    }

    public void setPendingRadius(Integer pendingRadius) {
        this.pendingRadius = pendingRadius;
    }

    // Maps the selected display values back to their keys
    public void setCovidByValues(Set values) {
        // With no options loaded, the draft is left exactly as it was, including when clearFilters
        // passes null.
        if (vernacularOptions == null)
            return;
        pendingCovidFilters = new HashSet();
        if (values == null)
            values = new HashSet();
        // Each display value maps to the key of the first option with that value. Values with no
        // match are dropped, and null input yields an empty set.
        for (String s : (Set<String>) values)
            for (VernacularKeyValueContent v : (List<VernacularKeyValueContent>) vernacularOptions) {
                if (v.getValue().equals(s)) {
                    pendingCovidFilters.add(v.getKey());
                    break;
                }
            }
    }

    /**
     * Commits every pending field before publishing, so the sort label is derived from the new
     * sort order.
     */
    public void applyFilters() {
        sortOrder = pendingSortOrder;
        salaryRange = pendingSalaryRange;
        experienceRange = pendingExperienceRange;
        qualifications = pendingQualifications;
        languages = pendingLanguages;
        gender = pendingGender;
        jobType = pendingJobType;
        categories = pendingCategories;
        searchRadius = pendingRadius;
        covidFilters = pendingCovidFilters;
        setSearchQuery(getSortLabel());
        setSearchFilters(buildSearchFilters());
    }

    /**
     * Converts the applied sort order through the repository; applyFilters publishes the result as
     * searchQuery.
     */
    public String getSortLabel() {
        return filterRepository.toSortKey(sortOrder);
    }

    /**
     * Resets the draft to its defaults and commits it, so clearing also publishes a new
     * searchQuery and searchFilters. The radius resets to 60 rather than to null.
     */
    public void clearFilters() {
        setPendingExperienceRange(null);
        setPendingSalaryRange(null);
        setPendingQualifications(null);
        setPendingLanguages(null);
        setPendingGender(null);
        setPendingJobType(null);
        setPendingCategories(null);
        setPendingSortOrder(null);
        setPendingRadius(60);
        setCovidByValues(null);
        applyFilters();
    }

    /**
     * Requires loadFromRepository to have run, because the loop iterates vernacularOptions
     * directly and throws on null.
     */
    public List getVernacularValues() {
        List ret = new ArrayList();
        for (VernacularKeyValueContent vkv : (List<VernacularKeyValueContent>) vernacularOptions)
            ret.add(vkv.getValue());
        return ret;
    }

    /**
     * Converts the pending keys back to display values. Unlike setCovidByValues it does not stop
     * at the first match, so options that share a key each contribute their value.
     */
    public Set getCovidValues() {
        Set ret = new HashSet();
        if (pendingCovidFilters == null)
            return ret;
        for (String key : (Set<String>) pendingCovidFilters)
            for (VernacularKeyValueContent vkv : (List<VernacularKeyValueContent>) vernacularOptions) {
                if (vkv.getKey().equals(key))
                    ret.add(vkv.getValue());
            }
        return ret;
    }

    /**
     * Builds filters independently of the applied state: coordinates from the job's address
     * location when present, a fixed radius of 60, the job's single category key and every
     * specialization key. A null job yields empty filters.
     */
    public SearchFilters buildFiltersFromJob(JobDetailsResponse job) {
        SearchFilters filters = new SearchFilters();
        if (job == null) {
            return filters;
        }
        if (job.getAddress() != null && job.getAddress().getLocation() != null) {
            filters.setLatitude(job.getAddress().getLocation().getLat());
            filters.setLongitude(job.getAddress().getLocation().getLng());
        }
        filters.setSearchRadius(60);
        if (job.getCategory() != null) {
            List<String> categories = new ArrayList<>();
            categories.add(job.getCategory().getKey());
            filters.setCategories(categories);
        }
        if (job.getSpecializationList() != null) {
            List<String> specs = new ArrayList<>();
            for (GenericKeyValueResponse spec : job.getSpecializationList()) {
                specs.add(spec.getKey());
            }
            filters.setSpecializations(specs);
        }
        return filters;
    }

    /**
     * Translates the applied state into a request. The location always comes from the saved search
     * location in UserPreference, not from the city or state fields; gender becomes a one-element
     * list, and the range bounds are cast to int.
     */
    public SearchFilters buildSearchFilters() {
        SearchFilters filters = new SearchFilters();
        filters.setJobType(jobType);
        filters.setLatitude(UserPreference.getSearchLocationLatitude());
        filters.setLongitude(UserPreference.getSearchLocationLongitude());
        if (gender != null) {
            List<String> genders = new ArrayList<>();
            genders.add(gender);
            filters.setGender(genders);
        }
        filters.setSearchRadius(searchRadius != null ? searchRadius : 60);
        if (qualifications != null)
            filters.setQualifications(new ArrayList<>(qualifications));
        if (experienceRange != null) {
            filters.setMaxExperience((int) experienceRange.getMax());
            filters.setMinExperience((int) experienceRange.getMin());
        }
        if (salaryRange != null) {
            filters.setMaxSalary((int) salaryRange.getMax());
            filters.setMinSalary((int) salaryRange.getMin());
        }
        // categories maps each Category to its List of Specialization. Category keys and values
        // keep the map's iteration order, but specialization keys and values pass through
        // HashSets, so duplicates shared by several categories collapse and their order is lost.
        if (categories != null && categories.keySet().size() > 0) {
            List<String> catList = new ArrayList<>();
            List<String> catValueList = new ArrayList<>();
            Set<String> specList = new HashSet<>();
            Set<String> specValueList = new HashSet<>();
            for (Object obj : categories.keySet()) {
                Category category = (Category) obj;
                catList.add(category.getKey());
                catValueList.add(category.getValue());
                for (Specialization spec : (List<Specialization>) categories.get(category)) {
                    specList.add(spec.getSpecializationKey());
                    specValueList.add(spec.getSpecializationValue());
                }
            }
            filters.setCategories(catList);
            List<String> specs = new ArrayList<>();
            specs.addAll(specList);
            filters.setSpecializations(specs);
            filters.setCategoryValueList(catValueList);
            filters.setSpecializationValueList(new ArrayList<>(specValueList));
        }
        if (languages != null)
            filters.setLanguages(new ArrayList<>(languages));
        // An empty covid set is left out, whereas an empty qualifications or languages set is
        // still sent as an empty list.
        if (covidFilters != null && !covidFilters.isEmpty())
            filters.setCovid(new ArrayList<>(covidFilters));
        return filters;
    }

    public LiveData getDefaultSort() {
        return defaultSort;
    }

    public LiveData<SearchFilters> getSearchFilters() {
        return searchFilters;
    }

    public void setSearchFilters(SearchFilters filters) {
        searchFilters.setValue(filters);
    }

    public LiveData getSortBy() {
        return sortBy;
    }

    public void setSortBy(String value) {
        sortBy.setValue(value);
    }


    public Set getPendingQualifications() {
        return pendingQualifications;
    }

    public Set getPendingLanguages() {
        return pendingLanguages;
    }

    public String getPendingGender() {
        return pendingGender;
    }

    public String getPendingJobType() {
        return pendingJobType;
    }

    public Map getPendingCategories() {
        return pendingCategories;
    }

    public String getPendingSortOrder() {
        return pendingSortOrder;
    }

    /**
     * Matches the label case-insensitively, so "New Jobs" gives DATE and any label not listed
     * gives DEFAULT. A null label throws NullPointerException.
     */
    public String toSortCode(String label) {
        switch (label.toLowerCase()) {
            case "salary high to low":
                return "SALARY";
            case "new jobs":
                return "DATE";
            case "distance":
                return "DISTANCE";
            default:
                return "DEFAULT";
        }
    }

    public LiveData getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery.setValue(searchQuery);
    }

    public boolean hasUserPreference() {
        if (!UserPreference.isSelectedSearchLocation())
            return false;
        return true;
    }

    /**
     * A null map and an empty one both count as empty.
     */
    public boolean isCategoryEmpty() {
        return categories == null || categories.keySet().size() <= 0;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Joins the category display values with ", " and appends " in " plus the saved search state
     * when one exists. For example, categories Sales and Retail with state Goa give "Sales, Retail
     * in Goa". Returns null when no category is applied.
     */
    public String buildCategoryLabel() {
        if (categories != null && categories.keySet().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for (Object obj : categories.keySet()) {
                Category category = ((Category) obj);
                builder.append(category.getValue());
                // The counter places the separator after every value except the last.
                if (i != categories.keySet().size() - 1)
                    builder.append(", ");
                i++;
            }
            if (!TextUtils.isEmpty(UserPreference.getSearchLocationState())) {
                builder.append(" in ");
                builder.append(UserPreference.getSearchLocationState());
            }
            return builder.toString();
        } else
            return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
