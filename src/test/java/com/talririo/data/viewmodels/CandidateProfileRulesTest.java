package com.talririo.data.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talririo.data.prefs.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the candidate's profile and search screens show: experience labels from months, the search title. */
@RunWith(RobolectricTestRunner.class)
public class CandidateProfileRulesTest {

    @Test
    public void experienceLabelsFromMonths() {
        CandidateProfileViewModel vm = new CandidateProfileViewModel(RuntimeEnvironment.getApplication());
        assertEquals("< 1 Year", vm.formatExperienceYears(11));
        assertEquals("1 Year", vm.formatExperienceYears(23));
        assertEquals("4 Years", vm.formatExperienceYears(50));
        assertEquals("10+ Years", vm.formatExperienceYears(150));
        assertEquals("0-1 years", vm.formatExperienceRange(6));
        assertEquals("3 years", vm.formatExperienceRange(40));
        assertEquals("10+ years", vm.formatExperienceRange(126)); // from the longest listed span (10 years) on
    }

    @Test
    public void searchTitleNamesKeywordAndPlaceUntilOneIsSet() {
        UserPreference.setSearchLocationState("Pune");
        JobSearchViewModel3 vm = new JobSearchViewModel3();
        assertEquals("All Jobs in Pune", vm.buildTitle());
        com.talririo.data.network.request.GenericKeyValueRequest keyword = new com.talririo.data.network.request.GenericKeyValueRequest();
        keyword.setValue("Driver");
        vm.setKeywordRequest(keyword);
        assertEquals("Driver in Pune", vm.buildTitle());
        vm.setTitle("Cook in Mumbai");
        assertNull(vm.buildTitle()); // a title once set is kept
    }
}
