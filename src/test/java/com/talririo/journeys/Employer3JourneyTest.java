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

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.fragments.home.AllStaffFragment;

import org.junit.Test;

/** The employer's staff hierarchy, edits, requests and pay history. */
public class Employer3JourneyTest extends Journey {

    JsonObject call(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, UserPreference.getUserSmeToken(), body);
    }

    JsonObject staffRecord(String employeeId) {
        return call("GET", "/api/v2/employee/manager/" + employeeId + "/employee_extensive_details/", null).getAsJsonObject("basic_details");
    }

    /** The window shown last (a popup). */
    static View lastWindow(Journey j) {
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                j.app.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        return windows.get(windows.size() - 1);
    }

    /** Picks the dropdown's row at this position the way a tap on its popup does. */
    static void pick(Journey j, AutoCompleteTextView dropdown, int position) {
        dropdown.showDropDown();
        j.idle();
        android.widget.ListView lv = first(lastWindow(j), android.widget.ListView.class);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        j.idle();
    }

    /** After the add-staff steps: branch (search), department, reporting manager (the owner), marked as manager. */
    @Test
    public void ownerPlacesANewStaffMemberInTheHierarchy() {
        Intent step = StaffManagementJourneyTest.addStaffSteps(this, "9833300001", "9833300101");
        call("POST", "/api/v2/organization/department/add_department/", "{\"name\":\"Stitching\",\"description\":\"Tailors\"}");
        String branch = call("POST", "/api/v2/organization/branch/add_branch/", "{\"name\":\"Pune East\"}").get("id").getAsString();
        AddStaffDepartmentConfigActivity hierarchy = open(step);
        app.databinding.JobFormBinding2 form = binding(hierarchy, app.databinding.JobFormBinding2.class);
        assertTrue(waitUntil(() -> form.dropdownDepartment.getAdapter().getCount() == 1 && form.dropdownManager.getAdapter().getCount() == 1));
        assertEquals("Add office location", form.labelText.getText().toString()); // the two links to add a branch or a department have their words
        assertEquals("Add department", form.hintText.getText().toString());
        form.saveButton.performClick(); // no branch yet: nothing is saved
        idle();
        assertEquals(null, startedScreen());
        tap(form.salaryInput); // one tap on the branch box opens the branch search
        Intent started = nextIntent();
        GenericSearchActivity search = open(started);
        app.databinding.ChipSearchBinding sb = binding(search, app.databinding.ChipSearchBinding.class);
        sb.searchInput.setText("pune");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.resultsList, "Pune East") != null));
        ((app.databinding.CheckboxItemBinding4) androidx.databinding.DataBindingUtil.getBinding(CandidateJourney2Test.row(sb.resultsList, "Pune East"))).content.performClick();
        shadowOf(hierarchy).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("Pune East", form.salaryInput.getText().toString()); // the picked branch shows in its box
        String staffId = ((com.talririo.data.models.EmployeeProfileModel) step.getParcelableExtra("intent_args_staff_detail")).getBasicDetails().getId();
        assertTrue(waitUntil(() -> staffRecord(staffId).has("branch") && branch.equals(staffRecord(staffId).getAsJsonObject("branch").get("id").getAsString())));
        assertEquals("Pune East", form.salaryInput.getText().toString()); // the branch box shows the pick, not its hint
        assertTrue(form.dropdownManager.getPaddingTop() > form.dropdownManager.getPaddingBottom()); // room above the text for the box's label
        pick(this, form.dropdownDepartment, 0);
        pick(this, form.dropdownManager, 0);
        form.remoteCheckBox.setChecked(true);
        form.saveButton.performClick();
        next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> staffRecord(staffId).has("department") && staffRecord(staffId).has("reporting_to")));
        JsonObject record = staffRecord(staffId);
        assertEquals("Stitching", record.getAsJsonObject("department").get("name").getAsString());
        assertEquals(UserPreference.getHrmsEmpId(), record.getAsJsonObject("reporting_to").get("id").getAsString());
        assertEquals("BUSINESS_MANAGER", record.get("user_role").getAsString());
    }

    String staffId;

    /** A returning owner with one monthly-paid staff member (setUp gets their id) -> Staff tab -> All staff -> the card. */
    StaffDetailActivity detail(String mobile, java.util.function.Consumer<String> setUp) {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(this, mobile);
        staffId = StaffAttendanceJourneyTest.addStaff(this, "7" + mobile.substring(1), "Ravi", "MONTHLY", 15000);
        setUp.accept(staffId);
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        first(home, com.google.android.material.tabs.TabLayout.class).getTabAt(2).select();
        idle();
        RecyclerView list = StaffAttendanceJourneyTest.page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StaffDetailActivity detail = next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString().equals("Ravi")));
        return detail;
    }

    /** The dashboard's menu (top right), then the item with this id. */
    void menu(StaffDetailActivity detail, int item) {
        StaffAttendanceJourneyTest.tiles(detail).iconFour.performClick();
        idle();
        android.widget.ListView items = first(lastWindow(this), android.widget.ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, i);
        }
        idle();
    }

    /** What add-staff's later steps store for a staff member: gender, shift, branch, department, reporting to the owner. */
    void placeInHierarchy(String id) {
        String shift = backend.store.addShift(UserPreference.getUserSmeCompanyId(), "Day", "09:00", "18:00").get("id").getAsString();
        call("POST", "/api/v2/attendance/employee_shift/bulk_shift_assign/", "{\"shift_id\":\"" + shift + "\",\"employee_ids\":[\"" + id + "\"]}");
        call("PATCH", "/api/v2/employee/manager/" + id + "/update_sme_employee/", "{\"gender\":\"MALE\"}");
        for (String key : new String[]{"branch", "department"}) {
            String row = call("POST", "/api/v2/organization/" + key + "/add_" + key + "/", "{\"name\":\"Main\"}").get("id").getAsString();
            call("PATCH", "/api/v2/employee/manager/" + id + "/change_" + key + "/", "{\"" + key + "_id\":\"" + row + "\"}");
        }
        call("PATCH", "/api/v2/employee/hierarchy_staff/" + id + "/change_reporting_manager/", "{\"new_manager_id\":\"" + UserPreference.getHrmsEmpId() + "\"}");
    }

    /** Dashboard menu -> edit: a blank designation is refused; a new one is saved and the dashboard shows it. */
    @Test
    public void ownerEditsAStaffMember() {
        StaffDetailActivity detail = detail("9833300004", this::placeInHierarchy);
        menu(detail, com.talririo.R.id.menu_edit_staff);
        Intent started = nextIntent();
        androidx.appcompat.app.AppCompatActivity edit = open(started);
        app.databinding.ProfileFormBinding2 job = binding(edit, app.databinding.ProfileFormBinding2.class);
        assertTrue(waitUntil(() -> "Cook".equals(String.valueOf(job.editTextDesignation.getText()))));
        job.editTextDesignation.setText("");
        app.databinding.StaffEditBindingBase page = binding(edit, app.databinding.StaffEditBindingBase.class);
        page.titleText.performClick();
        idle();
        assertTrue(!edit.isFinishing() && "Cook".equals(staffRecord(staffId).getAsJsonObject("designation").get("name").getAsString()));
        job.editTextDesignation.setText("Head cook");
        page.titleText.performClick();
        assertTrue(waitUntil(edit::isFinishing));
        assertEquals("Head cook", staffRecord(staffId).getAsJsonObject("designation").get("name").getAsString());
        shadowOf(detail).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.tiles(detail).labelThree.getText().toString().equals("Head cook")));
    }

    /** Dashboard menu -> edit -> shift -> move: a shift deleted since the list was shown is not assigned, and the screen
     * says why. */
    @Test
    public void ownerIsToldWhenTheShiftCannotBeAssigned() {
        StaffDetailActivity detail = detail("9833300009", this::placeInHierarchy);
        String night = backend.store.addShift(UserPreference.getUserSmeCompanyId(), "Night", "21:00", "06:00").get("id").getAsString();
        menu(detail, com.talririo.R.id.menu_edit_staff);
        androidx.appcompat.app.AppCompatActivity edit = open(nextIntent());
        app.databinding.FormFragmentBinding place = binding(edit, app.databinding.FormFragmentBinding.class);
        assertTrue(waitUntil(() -> "Day".equals(String.valueOf(place.textViewShift.getText()))));
        place.textViewShift.performClick();
        idle();
        androidx.fragment.app.Fragment step3 = edit.getSupportFragmentManager().findFragmentByTag("AddStaff3Fragment");
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(step3.getChildFragmentManager()
                .findFragmentByTag("CustomAlertDialog").requireView())).subtitleText.performClick(); // move
        idle();
        RecyclerView shifts = first(((androidx.fragment.app.DialogFragment) step3.getChildFragmentManager()
                .findFragmentByTag("ShiftSelectBottomSheet_AddStaff3Fragment")).requireDialog().getWindow().getDecorView(), RecyclerView.class);
        assertTrue(waitUntil(() -> shifts.getChildCount() == 2));
        call("DELETE", "/api/v2/attendance/shift/" + night + "/delete_shift/", null);
        org.robolectric.shadows.ShadowToast.reset();
        shifts.getChildAt(1).performClick(); // Night
        assertTrue(waitUntil(() -> "Shift not found".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /** Staff dashboard menu -> make manager -> confirm: the record is a manager's and the dashboard shows the manager tag. */
    @Test
    public void ownerMakesAStaffMemberAManager() {
        StaffDetailActivity detail = detail("9833300002", id -> { });
        app.databinding.JobDetailBinding3 tiles = StaffAttendanceJourneyTest.tiles(detail);
        assertEquals(View.GONE, tiles.labelSix.getVisibility());
        menu(detail, com.talririo.R.id.menu_mark_as_manager);
        androidx.fragment.app.Fragment sure = detail.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        assertTrue(waitUntil(() -> "BUSINESS_MANAGER".equals(staffRecord(staffId).get("user_role").getAsString())));
        assertTrue(waitUntil(() -> tiles.labelSix.getVisibility() == View.VISIBLE));
    }

    /** A manager's dashboard menu -> remove manager -> confirm: the record is a staff member's again and the manager tag goes. */
    @Test
    public void ownerMakesAManagerStaffAgain() {
        StaffDetailActivity detail = detail("9833300008", id -> call("POST", "/api/v2/employee/hierarchy_staff/add_role/",
                "{\"employee_id\":\"" + id + "\",\"role\":\"BUSINESS_MANAGER\"}"));
        app.databinding.JobDetailBinding3 tiles = StaffAttendanceJourneyTest.tiles(detail);
        assertTrue(waitUntil(() -> tiles.labelSix.getVisibility() == View.VISIBLE));
        menu(detail, com.talririo.R.id.menu_mark_as_manager);
        androidx.fragment.app.Fragment sure = detail.getSupportFragmentManager().findFragmentByTag("AlertDialog");
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        assertTrue(waitUntil(() -> "BUSINESS_STAFF".equals(staffRecord(staffId).get("user_role").getAsString())));
        assertTrue(waitUntil(() -> tiles.labelSix.getVisibility() == View.GONE));
    }

    /** Dashboard -> salary -> salary history: both revisions, newest first; the newest opens its break-up. */
    @Test
    public void ownerReadsASalaryRevision() {
        StaffDetailActivity detail = detail("9833300003", id -> call("POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/",
                "{\"employee_id\":\"" + id + "\",\"payout_type\":\"MONTHLY\",\"salary\":18000,\"effective_from_date\":\"2025-04-01\"}"));
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        com.talririo.ui.activities.staff.StaffPayoutActivity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).footerHeader.rootLayout.performClick();
        androidx.fragment.app.FragmentActivity history = next(com.talririo.ui.activities.payroll.RevisedSalaryHistoryActivity.class);
        RecyclerView revisions = binding(history, app.databinding.ProgressListBinding5.class).recyclerView;
        assertTrue(waitUntil(() -> revisions.getAdapter().getItemCount() == 2 && revisions.findViewHolderForAdapterPosition(0) != null));
        assertTrue(!binding(history, app.databinding.ProgressListBinding5.class).titleText.isShown()); // no "No salary revisions" above them
        assertEquals(Double.valueOf(18000), ((com.talririo.data.network.response.EmployeeRevisedPayrollListResponse)
                ((app.ui.base.BaseListAdapter<?, ?>) revisions.getAdapter()).getItems().get(0)).getCtc());
        revisions.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("SalaryComponentsBottomSheet");
        RecyclerView groups = first(sheet.requireView(), RecyclerView.class);
        assertTrue(waitUntil(() -> groups.getAdapter().getItemCount() == 1));
    }

    /** A staff member's own HRMS token (their app's login calls), after the employer added them. */
    static String staffToken(Journey j, String staff) {
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + staff + "\"}");
        String temp = StaffSelfServiceJourneyTest.call(j, "POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"" + staff + "\",\"otp\":\""
                + j.backend.store.lastSmsTo(staff).substring(0, 6) + "\"}").get("access_token").getAsString();
        String role = StaffSelfServiceJourneyTest.call(j, "GET", "/api/v1/users/user_boot/check_for_user_role_status_v2/", temp, null)
                .getAsJsonArray("roles").get(0).getAsJsonObject().get("id").getAsString();
        return StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/users/user_boot/login_business_role_selected/", temp, "{\"role_id\":\"" + role + "\"}")
                .getAsJsonObject("hr_tokens").get("access_token").getAsString();
    }

    /** The owner logs in from the start; home's pending-requests card (once counted) -> the pending requests hub. */
    static android.app.Activity pendingRequests(Journey j, String owner, java.util.function.BooleanSupplier counted) {
        j.logInFromStart(owner);
        j.next(com.talririo.ui.activities.login.ProfileLoadingActivity.class);
        return pendingRequests(j, j.next(HomeActivity.class), counted);
    }

    /** Home's pending-requests card (once counted), tapped -> the pending requests hub. */
    static android.app.Activity pendingRequests(Journey j, HomeActivity home, java.util.function.BooleanSupplier counted) {
        assertTrue(j.waitUntil(counted));
        j.tap(((app.databinding.ProfileBinding3) androidx.databinding.DataBindingUtil.getBinding(PackagesLearningJourneyTest
                .fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class).requireView())).ratingView.getRoot());
        return j.next(com.talririo.ui.activities.requests.PendingRequestActivity.class);
    }

    /** A staff member forgot to punch today and asks for 9:00-18:00 (03:30-12:30 UTC). */
    static void askForAdjustment(Journey j, String token) {
        String ledger = StaffSelfServiceJourneyTest.call(j, "GET", "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", token, null).get("id").getAsString();
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/attendance/regularisation/raise_regularisation_request/", token, "{\"attendance_ledger_id\":\"" + ledger
                + "\",\"description\":\"FORGOT\",\"meta\":[{\"action_time\":\"03:30:00\"},{\"action_time\":\"12:30:00\"}]}");
    }

    /** An adjustment request up to the owner's list: staff member Asha (then Ravi, at each of the other mobiles) forgot to punch and asks for
     * 9:00-18:00; pending requests -> adjustments, the requests listed. */
    static androidx.fragment.app.FragmentActivity adjustmentRequests(Journey j, String owner, String staff, String... others) {
        j.backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(j, owner, staff, "Asha");
        askForAdjustment(j, staffToken(j, staff));
        for (String other : others) {
            String id = StaffSelfServiceJourneyTest.call(j, "POST", "/api/v2/employee/manager/add_staff_sme/", StaffSelfServiceJourneyTest.employerToken,
                    "{\"mobile_no\":\"" + other + "\",\"name\":\"Ravi\",\"designation\":\"Cook\",\"joining_date\":\"2024-04-01\"}").get("id").getAsString();
            StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/", StaffSelfServiceJourneyTest.employerToken,
                    "{\"employee_id\":\"" + id + "\",\"in_time\":\"09:00\",\"out_time\":\"18:00\",\"is_photo\":false,\"is_lat_lon\":false}");
            askForAdjustment(j, staffToken(j, other));
        }
        android.app.Activity pending = pendingRequests(j, owner, () -> UserPreference.getAdjustmentRequestCount() == 1 + others.length);
        j.view(pending, "constraint_layout_adjustment_container").performClick();
        androidx.fragment.app.FragmentActivity requests = j.next(com.talririo.ui.activities.requests.AttendanceAdjustmentRequestActivity.class);
        app.databinding.SearchListBinding3 page = binding(requests, app.databinding.SearchListBinding3.class);
        assertTrue(j.waitUntil(() -> page.recyclerView2.getAdapter().getItemCount() == 1 + others.length && page.recyclerView2.findViewHolderForAdapterPosition(0) != null));
        return requests;
    }

    /** The adjustment request raised last (the backend replacement serves every test of the run). */
    JsonObject lastAdjustment() {
        java.util.List<JsonObject> rows = backend.store.rows("regularisations");
        return rows.get(rows.size() - 1);
    }

    /** Asha and then Ravi ask for an adjustment; the owner approves Asha's from the pending requests; Ravi's stays
     * listed, by name. */
    @Test
    public void ownerApprovesAnAttendanceAdjustment() {
        androidx.fragment.app.FragmentActivity requests = adjustmentRequests(this, "8833300005", "9833300005", "9833300015");
        java.util.List<JsonObject> asked = backend.store.rows("regularisations");
        String asha = asked.get(asked.size() - 2).get("id").getAsString(), ledger = asked.get(asked.size() - 2).get("attendance_ledger_id").getAsString();
        java.util.function.Supplier<String> ashas = () -> backend.store.rows("regularisations").stream()
                .filter(a -> asha.equals(a.get("id").getAsString())).findFirst().get().get("status").getAsString();
        app.databinding.SearchListBinding3 page = binding(requests, app.databinding.SearchListBinding3.class);
        page.buttonPrimary.performClick(); // nothing chosen yet
        idle();
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(requests.getSupportFragmentManager()
                .findFragmentByTag("CustomAlertDialog").requireView())).subtitleText.performClick();
        idle();
        assertEquals("PENDING", ashas.get());
        java.util.function.IntFunction<app.databinding.AttendanceAdjustmentBinding> row = i -> {
            page.recyclerView2.scrollToPosition(i);
            return androidx.databinding.DataBindingUtil.getBinding(Employer4JourneyTest.row(page.recyclerView2, i));
        };
        assertEquals("Asha", row.apply(1).dateText.getText().toString()); // newest first
        // her 12:30:00 UTC out time, in the device's zone as the row shows it (not read as 00:30)
        assertEquals(java.time.LocalTime.of(12, 30).plusSeconds(java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000)
                .format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.getDefault())), row.apply(1).timeText.getText().toString());
        row.apply(1).cardPendingRequests.performClick();
        page.buttonPrimary.performClick();
        idle();
        ((app.databinding.UserHeaderBinding) androidx.databinding.DataBindingUtil.getBinding(requests.getSupportFragmentManager()
                .findFragmentByTag("CustomAlertDialog").requireView())).subtitleText.performClick();
        assertTrue(waitUntil(() -> "APPROVE".equals(ashas.get())));
        assertTrue(waitUntil(() -> page.recyclerView2.getAdapter().getItemCount() == 1));
        assertEquals("Ravi", row.apply(0).dateText.getText().toString());
        assertTrue(!requests.isFinishing());
        JsonObject day = backend.store.rows("ledgers").stream().filter(l -> ledger.equals(l.get("id").getAsString())).findFirst().get();
        assertEquals(2, day.get("number_of_times_punched").getAsInt());
        assertEquals("12:30:00", day.getAsJsonArray("attendance_ledger_detail").get(1).getAsJsonObject().get("action_time").getAsString());
    }

    /** The owner rejects the adjustment; the reject sheet asks with its words and lists the reasons, the chosen reason's key goes with the rejection. */
    @Test
    public void ownerRejectsAnAttendanceAdjustment() {
        androidx.fragment.app.FragmentActivity requests = adjustmentRequests(this, "8833300006", "9833300006");
        app.databinding.SearchListBinding3 page = binding(requests, app.databinding.SearchListBinding3.class);
        ((app.databinding.AttendanceAdjustmentBinding) androidx.databinding.DataBindingUtil.getBinding(
                page.recyclerView2.findViewHolderForAdapterPosition(0).itemView)).cardPendingRequests.performClick();
        page.buttonSecondary.performClick();
        idle();
        app.databinding.SkillsBinding sheet = androidx.databinding.DataBindingUtil.getBinding(requests.getSupportFragmentManager()
                .findFragmentByTag("select_option_type_adjustment_reject").requireView());
        assertEquals("Are you sure?", sheet.textViewTitle.getText().toString());
        assertEquals("Confirm", sheet.textViewPositiveButton.getText().toString());
        assertEquals(4, sheet.chipGroup.getChildCount());
        assertEquals("Staff was not at work", ((android.widget.TextView) sheet.chipGroup.getChildAt(2)).getText().toString());
        sheet.chipGroup.getChildAt(2).performClick();
        sheet.textViewPositiveButton.performClick();
        assertTrue(waitUntil(() -> "REJECT".equals(lastAdjustment().get("status").getAsString())));
        assertEquals("ABSENT", lastAdjustment().get("action_note").getAsString());
        assertTrue(waitUntil(() -> page.recyclerView2.getAdapter().getItemCount() == 0)); // the list reloads without the answered request
    }

    /** A staff member asks for tomorrow off; home -> pending requests -> the leave row lists the request. */
    @Test
    public void ownerOpensLeaveRequestsFromThePendingRequests() {
        String owner = "8833300007", staff = "9833300007";
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/leave_request/leave_raise_request/", staffToken(this, staff),
                "{\"from_date\":\"" + tomorrow + "\",\"end_date\":\"" + tomorrow + "\",\"leave_shift\":\"FULLDAY\",\"description\":\"Wedding\"}");
        android.app.Activity pending = pendingRequests(this, owner, () -> UserPreference.getLeaveRequestCount() == 1);
        view(pending, "constraint_layout_leave_container").performClick();
        android.app.Activity requests = next(com.talririo.ui.activities.requests.LeaveRequestActivity.class);
        RecyclerView list = binding(requests, app.databinding.FeatureListBindingBase.class).featureList;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
    }

    /** A staff member asks for paid leave tomorrow; the owner's leave requests -> the row's edit type with the network down:
     * the type sheet says why it lists nothing. */
    @Test
    public void ownerIsToldWhenTheLeaveTypesCannotLoad() {
        String owner = "8833300008", staff = "9833300010";
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/leave_request/leave_raise_request/", staffToken(this, staff),
                "{\"from_date\":\"" + tomorrow + "\",\"end_date\":\"" + tomorrow + "\",\"leave_shift\":\"FULLDAY\",\"leave_config_id\":\"PAID\",\"description\":\"Wedding\"}");
        android.app.Activity pending = pendingRequests(this, owner, () -> UserPreference.getLeaveRequestCount() == 1);
        view(pending, "constraint_layout_leave_container").performClick();
        android.app.Activity requests = next(com.talririo.ui.activities.requests.LeaveRequestActivity.class);
        RecyclerView list = binding(requests, app.databinding.FeatureListBindingBase.class).featureList;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        String address = System.getProperty("talririo.backend");
        System.setProperty("talririo.backend", "http://127.0.0.1:9"); // the network fails: nothing listens there
        try {
            org.robolectric.shadows.ShadowToast.reset();
            StaffAttendanceJourneyTest.leaveRow(requests).imageviewEditLeaveType.performClick();
            assertTrue(waitUntil(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null));
            assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("127.0.0.1:9"));
        } finally {
            System.setProperty("talririo.backend", address);
        }
    }
}
