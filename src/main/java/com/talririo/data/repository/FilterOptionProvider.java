/*
 * Supplies the fixed choices for filter screens: category names, sort options, qualifications,
 * experience and salary ranges, genders, job types, languages and status entries. Most methods
 * build a new list on every call. getQualifications and getActiveKeyValueContents instead return
 * the lists they get from UserPreference and RemoteConfig, after adding to or removing from those
 * lists in place. getSortOptions picks candidate or job sort labels from
 * UserPreference.isLoginType, and toSortKey turns the candidate labels back into keys.
 */
package com.talririo.data.repository;

import android.text.TextUtils;

import com.talririo.base.RemoteConfig;
import com.talririo.data.models.MaximumMinimumModel;
import com.talririo.data.models.VernacularKeyValueContent;
import com.talririo.data.prefs.UserPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FilterOptionProvider {

    /**
     * Returns the seven category labels for job filtering in a fixed order;
     * getCandidateFilterCategories is its candidate counterpart.
     */
    public List getFilterCategories() {
        List categories = new ArrayList<>();
        categories.add("Sort");
        categories.add("Industry");
        categories.add("Qualifications");
        categories.add("Experience");
        categories.add("Salary");
        categories.add("Job Type");
        categories.add("Radius");
        return categories;
    }

    private List getJobSortOptions() {
        List sortOptions = new ArrayList<>();
        sortOptions.add("Relevance");
        sortOptions.add("New Jobs");
        sortOptions.add("Distance");
        sortOptions.add("Salary High to Low");
        return sortOptions;
    }

    public List getActiveKeyValueContents() {
        // A null list from remote config becomes an empty list, so callers never get null.
        List<VernacularKeyValueContent> statuses = RemoteConfig.getCovidStatusList();
        if (statuses == null)
            return new ArrayList<>();

        // Removal goes through the iterator so the list can shrink while it is walked. It edits
        // the list RemoteConfig returned, not a copy.
        Iterator<VernacularKeyValueContent> iterator = statuses.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getKey().equals("NOT_VACCINATED"))
                iterator.remove();
        }
        return statuses;
    }

    public List getCandidateFilterCategories() {
        List categories = new ArrayList<>();
        categories.add("Sort");
        categories.add("Qualifications");
        categories.add("Experience");
        categories.add("Language");
        categories.add("Radius");
        categories.add("Gender");
        categories.add("Covid");
        return categories;
    }

    public List getQualifications() {

        List<String> qualifications = UserPreference.getEducationEnum();
        // The defaults are used when the stored list is null or empty. When the list is empty, the
        // eight labels are appended to that same stored list object.
        if (qualifications == null || qualifications.size() == 0) {// fall back to the default qualifications
            if (qualifications == null)
                qualifications = new ArrayList<>();
            qualifications.add("10th Pass");
            qualifications.add("10+2 Pass");
            qualifications.add("Graduate");
            qualifications.add("Masters");
            qualifications.add("Phd");
            qualifications.add("Diploma");
            qualifications.add("Below 10th");
            qualifications.add("Other than mentioned");
        }

        return qualifications;
    }

    public List getExperienceRanges() {
        List ranges = new ArrayList<>();
        // Bounds are in months, as the labels show: {12, 36} is "1 - 3 Years". Neighbouring ranges
        // share an endpoint, such as 12.
        final int[][] elements = new int[][]{
                {0, 12},
                {12, 36},
                {36, 60},
                {60, 84},
                {84, 180},
        };
        final String[] displays = new String[]{
                "<1 Year",
                "1 - 3 Years",
                "3 - 5 Years",
                "5 -7 Years",
                "7+ Years",
        };

        // The count 5 must match the length of both arrays. Adding a range means changing
        // elements, displays and this bound together.
        for (int index = 0; index < 5; index++) {
            MaximumMinimumModel rangeElement = new MaximumMinimumModel();
            rangeElement.setMin(elements[index][0]);
            rangeElement.setMax(elements[index][1]);
            rangeElement.setLabel(displays[index]);
            ranges.add(rangeElement);
        }

        return ranges;
    }

    public List getSalaryRanges() {
        List ranges = new ArrayList<>();
        // Bounds pair with the labels in displays by index, for example {10_000, 20_000} with "10k
        // - 20k". Neighbouring ranges share endpoints.
        final int[][] elements = new int[][]{
                {0, 10_000},
                {10_000, 20_000},
                {20_000, 30_000},
                {30_000, 40_000},
                {40_000, 60_000},
        };
        final String[] displays = new String[]{
                "< 10k",
                "10k - 20k",
                "20k - 30k",
                "30k - 40k",
                "40k - 60k",
        };

        // As with experience, the fixed count 5 must stay in step with both arrays.
        for (int index = 0; index < 5; index++) {
            MaximumMinimumModel rangeElement = new MaximumMinimumModel();
            rangeElement.setMin(elements[index][0]);
            rangeElement.setMax(elements[index][1]);
            rangeElement.setLabel(displays[index]);
            ranges.add(rangeElement);
        }

        return ranges;
    }

    public List getGenderOptions() {
        List genders = new ArrayList<>();
        genders.add("Male");
        genders.add("Female");
        return genders;
    }

    public List getJobTypes() {
        List jobTypes = new ArrayList<>();
        jobTypes.add("Part Time");
        jobTypes.add("Full Time");
        jobTypes.add("Internship");
        return jobTypes;
    }

    // Maps a displayed sort option to its sort key
    public String toSortKey(String originalOption) {

        // Null or empty input gives "DEFAULT" rather than reaching the switch, which would throw
        // on null.
        if (TextUtils.isEmpty(originalOption))
            return "DEFAULT";

        // Only the two candidate labels map to their own keys. For example, "New Candidates" gives
        // "DATE". Any other label, including "Relevance" and every job sort label, falls to
        // "DEFAULT".
        switch (originalOption) {
            case "New Candidates":
                return "DATE";

            case "Proximity (Distance)":
                return "DISTANCE";

            default:
                return "DEFAULT";
        }

    }

    public List getSortOptions() {

        // When isLoginType is true, the candidate labels are returned; these are the ones
        // toSortKey understands. Otherwise the job labels are returned.
        if (UserPreference.isLoginType())
            return getCandidateSortOptions();

        return getJobSortOptions();
    }

    private List getCandidateSortOptions() {
        List sortOptions = new ArrayList<>();
        sortOptions.add("Relevance");
        sortOptions.add("New Candidates");
        sortOptions.add("Proximity (Distance)");
        return sortOptions;
    }

    public List getLanguages() {
        final List languages = new ArrayList<>();

        languages.add("English");
        languages.add("Hindi");
        languages.add("Kannada");
        languages.add("Tamil");
        languages.add("Malayalam");
        languages.add("Telugu");

        return languages;

    }
}
