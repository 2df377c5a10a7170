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

    public List getFilterCategories() {
        List dummyCategories = new ArrayList<>();
        dummyCategories.add("Sort");
        dummyCategories.add("Industry");
        dummyCategories.add("Qualifications");
        dummyCategories.add("Experience");
        dummyCategories.add("Salary");
        dummyCategories.add("Job Type");
        dummyCategories.add("Radius");
        return dummyCategories;
    }

    private List getJobSortOptions() {
        List dummy = new ArrayList<>();
        dummy.add("Relevance");
        dummy.add("New Jobs");
        dummy.add("Distance");
        dummy.add("Salary High to Low");
        return dummy;
    }

    public List getActiveKeyValueContents() {
        // Entries are removed in place from the list RemoteConfig returned, and that same list is
        // returned. A null list gives a new empty list.
        List<VernacularKeyValueContent> dummy = RemoteConfig.getCovidStatusList();
        if (dummy == null)
            return new ArrayList<>();

        Iterator<VernacularKeyValueContent> iterator = dummy.iterator();
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        while (iterator.hasNext()) {
            if (iterator.next().getKey().equals("NOT_VACCINATED"))
                iterator.remove();
        }
        return dummy;
    }

    public List getCandidateFilterCategories() {
        List dummyCategories = new ArrayList<>();
        dummyCategories.add("Sort");
        dummyCategories.add("Qualifications");
        dummyCategories.add("Experience");
        dummyCategories.add("Language");
        dummyCategories.add("Radius");
        dummyCategories.add("Gender");
        dummyCategories.add("Covid");
        return dummyCategories;
    }

    public List getQualifications() {

        List<String> dummy = UserPreference.getEducationEnum();
        // An empty preference list gets the defaults appended to it in place. A null list is
        // replaced with a new one first.
        if (dummy == null || dummy.size() == 0) {// fall back to the default qualifications
            if (dummy == null)
                dummy = new ArrayList<>();
            dummy.add("10th Pass");
            dummy.add("10+2 Pass");
            dummy.add("Graduate");
            dummy.add("Masters");
            dummy.add("Phd");
            dummy.add("Diploma");
            dummy.add("Below 10th");
            dummy.add("Other than mentioned");
        }

        return dummy;
    }

    public List getExperienceRanges() {
        List dummy = new ArrayList<>();
        // Bounds are in months, so {12, 36} is shown as "1 - 3 Years". Neighbouring ranges share
        // their edge values.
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

        // The bound of 5 must match the length of both elements and displays, or the labels will
        // not line up with their ranges.
        for (int index = 0; index < 5; index++) {
            MaximumMinimumModel rangeElement = new MaximumMinimumModel();
            rangeElement.setMin(elements[index][0]);
            rangeElement.setMax(elements[index][1]);
            rangeElement.setLabel(displays[index]);
            dummy.add(rangeElement);
        }

        return dummy;
    }

    public List getSalaryRanges() {
        List dummy = new ArrayList<>();
        // Each pair is {min, max} with the same index as its label. For example, {10_000, 20_000}
        // is "10k - 20k".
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

        // The bound of 5 must stay in step with both arrays.
        for (int index = 0; index < 5; index++) {
            MaximumMinimumModel rangeElement = new MaximumMinimumModel();
            rangeElement.setMin(elements[index][0]);
            rangeElement.setMax(elements[index][1]);
            rangeElement.setLabel(displays[index]);
            dummy.add(rangeElement);
        }

        return dummy;
    }

    public List getGenderOptions() {
        List dummy = new ArrayList<>();
        dummy.add("Male");
        dummy.add("Female");
        return dummy;
    }

    public List getJobTypes() {
        List dummy = new ArrayList<>();
        dummy.add("Part Time");
        dummy.add("Full Time");
        dummy.add("Internship");
        return dummy;
    }

    // Maps a displayed sort option to its sort key
    public String toSortKey(String originalOption) {

        if (TextUtils.isEmpty(originalOption))
            return "DEFAULT";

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

        // When isLoginType is true, candidate sort options are used. Otherwise job sort options
        // are used.
        if (UserPreference.isLoginType())
            return getCandidateSortOptions();

        return getJobSortOptions();
    }

    private List getCandidateSortOptions() {
        List dummy = new ArrayList<>();
        dummy.add("Relevance");
        dummy.add("New Candidates");
        dummy.add("Proximity (Distance)");
        return dummy;
    }

    public List getLanguages() {
        final List dummy = new ArrayList<>();

        dummy.add("English");
        dummy.add("Hindi");
        dummy.add("Kannada");
        dummy.add("Tamil");
        dummy.add("Malayalam");
        dummy.add("Telugu");

        return dummy;

    }
}
