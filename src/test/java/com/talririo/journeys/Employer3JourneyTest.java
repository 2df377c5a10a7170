package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.common.GenericSearchActivity;
import com.talririo.ui.activities.staff.AddStaffDepartmentConfigActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;

import org.junit.Test;

/** Jobs E2, E3, E6, E7, E11, E14-E16, E19, E24: the employer's staff hierarchy, edits, requests and pay history. */
public class Employer3JourneyTest extends Journey {

    JsonObject call(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, UserPreference.getUserSmeToken(), body);
    }

    JsonObject staffRecord(String employeeId) {
        return call("GET", "/api/v2/employee/manager/" + employeeId + "/employee_extensive_details/", null).getAsJsonObject("basic_details");
    }

    /** Picks the dropdown's row at this position the way a tap on its popup does. */
    void pick(AutoCompleteTextView dropdown, int position) {
        dropdown.showDropDown();
        idle();
        java.util.List<android.view.View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                dropdown.getContext().getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        android.widget.ListView lv = first(windows.get(windows.size() - 1), android.widget.ListView.class);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        idle();
    }

    /** E2: after the add-staff steps: branch (search), department, reporting manager (the owner), marked as manager. */
    @Test
    public void ownerPlacesANewStaffMemberInTheHierarchy() {
        Intent step = StaffManagementJourneyTest.addStaffSteps(this, "9833300001", "9833300101");
        call("POST", "/api/v2/organization/department/add_department/", "{\"name\":\"Stitching\",\"description\":\"Tailors\"}");
        String branch = call("POST", "/api/v2/organization/branch/add_branch/", "{\"name\":\"Pune East\"}").get("id").getAsString();
        AddStaffDepartmentConfigActivity hierarchy = open(step);
        app.databinding.JobFormBinding2 form = binding(hierarchy, app.databinding.JobFormBinding2.class);
        assertTrue(waitUntil(() -> form.dropdownDepartment.getAdapter().getCount() == 1 && form.dropdownManager.getAdapter().getCount() == 1));
        form.saveButton.performClick(); // no branch yet: nothing is saved
        idle();
        assertEquals(null, startedScreen());
        form.salaryInput.performClick();
        Intent started = nextIntent();
        GenericSearchActivity search = open(started);
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        sb.searchInput.setText("pune");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, "Pune East") != null));
        ((app.databinding.CheckboxItemBinding4) androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, "Pune East"))).content.performClick();
        shadowOf(hierarchy).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        String staffId = ((com.talririo.data.models.EmployeeProfileModel) step.getParcelableExtra("intent_args_staff_detail")).getBasicDetails().getId();
        assertTrue(waitUntil(() -> staffRecord(staffId).has("branch") && branch.equals(staffRecord(staffId).getAsJsonObject("branch").get("id").getAsString())));
        pick(form.dropdownDepartment, 0);
        pick(form.dropdownManager, 0);
        form.remoteCheckBox.setChecked(true);
        form.saveButton.performClick();
        next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> staffRecord(staffId).has("department") && staffRecord(staffId).has("reporting_to")));
        JsonObject record = staffRecord(staffId);
        assertEquals("Stitching", record.getAsJsonObject("department").get("name").getAsString());
        assertEquals(UserPreference.getHrmsEmpId(), record.getAsJsonObject("reporting_to").get("id").getAsString());
        assertEquals("BUSINESS_MANAGER", record.get("user_role").getAsString());
    }
}
