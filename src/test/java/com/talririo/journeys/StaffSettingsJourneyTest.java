package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.payroll.ApprovePayrollActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;
import com.talririo.ui.activities.staff.StaffPayoutActivity;

import org.junit.Test;

/** Employer payroll and settings not covered in PayrollShiftsJourneyTest: payouts, exits, shift staff, settings, company, reports. */
public class StaffSettingsJourneyTest extends Journey {

    /** Business signup, then one staff member with a monthly salary (as the add-staff steps store it); returns their id. */
    static String signupWithStaff(Journey j, String mobile, int salary) {
        return signupWithStaff(j, mobile, salary, "MONTHLY");
    }

    static String signupWithStaff(Journey j, String mobile, int salary, String payoutType) {
        StaffManagementJourneyTest.employerSignup(j, mobile);
        String token = UserPreference.getUserSmeToken();
        String id = StaffSelfServiceJourneyTest.call(j, "POST", "/api/v2/employee/manager/add_staff_sme/", token,
                "{\"mobile_no\":\"7" + mobile.substring(1) + "\",\"name\":\"Ravi\",\"designation\":\"Cook\",\"joining_date\":\"2024-04-01\"}")
                .get("id").getAsString();
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", token,
                "{\"employee_id\":\"" + id + "\",\"payout_type\":\"" + payoutType + "\",\"effective_from_date\":\"2024-04-01\",\"salary\":" + salary + "}");
        return id;
    }

    /** The logged-in owner puts the staff member on a new branch in this city (as the add-staff steps do). */
    void onBranchIn(String staff, String city) {
        String branch = send("POST", "/api/v2/organization/branch/add_branch/", "{\"name\":\"" + city + " East\",\"address_json\":{\"city\":\"" + city + "\"}}")
                .getAsJsonObject().get("id").getAsString();
        send("PATCH", "/api/v2/employee/manager/" + staff + "/change_branch/", "{\"branch_id\":\"" + branch + "\"}");
    }

    /** The home of the business just signed up, on the Staff tab's sub tab (0 attendance, 1 payroll, 2 all staff). */
    HomeActivity staffTab(int subTab) {
        HomeActivity home = open(new android.content.Intent(app, HomeActivity.class));
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        first(home, com.google.android.material.tabs.TabLayout.class).getTabAt(subTab).select();
        idle();
        return home;
    }

    /** One call as the logged-in user; the reply's data. */
    com.google.gson.JsonElement send(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.callData(this, method, path, UserPreference.getUserSmeToken(), body);
    }

    /** The first row of the list with this id, once it has one, clicked. */
    void tapFirstRow(Activity a, String listId) {
        RecyclerView list = view(a, listId);
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        idle();
    }

    /** Payroll tab -> last month -> the staff member's unapproved row -> the four approval steps, with a bonus; the preview
     * names the staff member's branch city and their payable days. */
    @Test
    public void ownerApprovesLastMonthsPayoutWithABonus() {
        String staff = signupWithStaff(this, "9822200001", 30000);
        onBranchIn(staff, "Pune");
        HomeActivity home = staffTab(1);
        ((app.databinding.ActivityListBinding) androidx.databinding.DataBindingUtil.findBinding(
                view(home, "recycler_view_staff_payroll_list"))).includedFilter.firstImage.performClick();
        tapFirstRow(home, "recycler_view_staff_payroll_list");
        ApprovePayrollActivity approve = next(ApprovePayrollActivity.class);
        android.widget.GridView stats = view(approve, "grid_view"); // step 1: last month's days, none present, all absent
        String days = String.valueOf(java.time.YearMonth.now().minusMonths(1).lengthOfMonth());
        assertTrue(waitUntil(() -> stats.getAdapter() != null && stats.getAdapter().getCount() == 4
                && days.equals(((com.talririo.data.models.GenericKeyValueModel) stats.getAdapter().getItem(1)).getValue())));
        android.widget.TextView nextButton = view(approve, "button_next");
        assertEquals("Next", nextButton.getText().toString()); // step 1's button has its word
        nextButton.performClick();
        idle();
        app.databinding.ApprovePayoutBinding4 extras = binding(approve, app.databinding.ApprovePayoutBinding4.class);
        RecyclerView components = extras.componentsList;
        assertEquals("Components", ((android.widget.TextView) extras.contentLayout.getChildAt(0)).getText().toString()); // step 2's column heads have their words
        assertTrue(waitUntil(() -> components.getAdapter().getItemCount() == 3 && components.getChildCount() > 0));
        first(components.getChildAt(0), android.widget.EditText.class).setText("2000");
        nextButton.performClick();
        com.stepstone.stepper.StepperLayout steps = view(approve, "approve_stepper_layout");
        assertTrue(waitUntil(() -> steps.getCurrentStepPosition() == 2 && nextButton.isEnabled()));
        app.databinding.ApprovePayoutPreviewFragmentBinding preview = binding(approve, app.databinding.ApprovePayoutPreviewFragmentBinding.class);
        assertEquals("Pune", preview.textViewFirst.getText().toString());
        assertEquals("0.0", preview.textViewSeventh.getText().toString()); // payable days: no attendance last month
        assertEquals("Payable days", preview.textViewEighth.getText().toString()); // each value beside its label
        assertTrue(preview.textViewEighth.getParent() == preview.textViewSeventh.getParent() && preview.textViewTenth.getParent() == preview.textViewNinth.getParent());
        nextButton.performClick();
        assertTrue(waitUntil(() -> nextButton.getVisibility() == android.view.View.GONE));
        assertEquals("Download", binding(approve, app.databinding.PayoutApprovedBinding.class).contentBinding.actionButton.getText().toString()); // step 4's button has its word
        JsonObject slip = backend.store.rows("payslips").stream().filter(p -> staff.equals(p.get("employee_id").getAsString())
                && p.get("payroll_approved").getAsBoolean()).findFirst().get();
        assertEquals(java.time.YearMonth.now().minusMonths(1).toString(), slip.get("for_month").getAsString());
        assertEquals(2000, slip.getAsJsonObject("one_time_components").get("BONUS").getAsInt());
    }

    /** Staff tab -> All staff -> the staff member's card: their detail screen. */
    StaffDetailActivity staffDetail() {
        HomeActivity home = staffTab(2);
        RecyclerView list = ((app.databinding.AllStaffBinding) androidx.databinding.DataBindingUtil.findBinding(view(home, "primary_button"))).secondaryRecyclerView;
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        return next(StaffDetailActivity.class);
    }

    /** A daily-paid staff member's payouts (detail -> salary): this month's statement is marked paid after confirming. */
    @Test
    public void ownerMarksADailyPayoutPaid() {
        String staff = signupWithStaff(this, "9822200002", 800, "DAILY");
        binding(staffDetail(), app.databinding.JobDetailBinding3.class).itemNine.getRoot().performClick();
        StaffPayoutActivity payouts = next(StaffPayoutActivity.class);
        RecyclerView list = binding(payouts, app.databinding.CollapsingProfileBinding.class).recyclerView;
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        for (int answer : new int[]{com.talririo.R.id.text_view_positive_button, com.talririo.R.id.text_view_negative_button}) { // Cancel, then Continue
            ((app.databinding.StaffPayrollBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).actionButton.performClick();
            idle();
            android.view.View sheet = payouts.getSupportFragmentManager().findFragmentByTag("ConfirmBottomSheet").requireView();
            android.widget.TextView go = sheet.findViewById(com.talririo.R.id.text_view_negative_button), cancel = sheet.findViewById(com.talririo.R.id.text_view_positive_button);
            assertTrue(waitUntil(() -> sheet.findViewById(answer).getHeight() > 0 && "Continue".equals(go.getText().toString()) && "Cancel".equals(cancel.getText().toString())));
            tap(sheet.findViewById(answer));
            assertTrue(waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing())); // the sheet closed, no "Marking salary as paid" left waiting
            assertEquals(answer == go.getId(), backend.store.rows("payslips").stream().anyMatch(p -> staff.equals(p.get("employee_id").getAsString()) && p.get("is_paid").getAsBoolean()));
        }
        String paidOn = "Paid on " + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM, yyyy", java.util.Locale.ENGLISH));
        assertTrue(waitUntil(() -> list.getChildCount() > 0 && paidOn.equals(((app.databinding.StaffPayrollBinding) androidx.databinding.DataBindingUtil
                .getBinding(list.getChildAt(0))).dateText.getText().toString()))); // the reloaded row tells the day it was paid
    }

    /** A payout notification's link (the staff member and the payout type, no period) opens the staff member's payouts
     * on the default period: this month's statement is listed. */
    @Test
    public void ownerOpensPayoutsFromALink() {
        String staff = signupWithStaff(this, "9822200007", 800, "DAILY");
        StaffPayoutActivity payouts = open(new app.deeplink.DeepLinkIntents().staffPayoutOrPayslipIntent(app, staff, null, null, null));
        RecyclerView list = binding(payouts, app.databinding.CollapsingProfileBinding.class).recyclerView;
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
    }

    /** A staff member present one day last month; last month's approved payslip (payroll tab row) shows the branch city
     * and its break-up with the day's salary, and download opens its PDF. */
    @Test
    public void ownerDownloadsAnApprovedPayslip() throws Exception {
        String staff = signupWithStaff(this, "9822200003", 31000);
        onBranchIn(staff, "Pune");
        String month = java.time.YearMonth.now().minusMonths(1).toString();
        String day = send("GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/?employee_id=" + staff + "&date=" + month + "-10", null)
                .getAsJsonObject().get("id").getAsString();
        send("PATCH", "/api/v1/attendance/attendance_ledger_model/" + day + "/override_attendance_ledger_manager/", "{\"is_present\":true}");
        String slip = send("GET", "/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company?for_month=" + month + "-01", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        send("POST", "/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/", "{\"payslip_id\":\"" + slip + "\"}");
        HomeActivity home = staffTab(1);
        ((app.databinding.ActivityListBinding) androidx.databinding.DataBindingUtil.findBinding(
                view(home, "recycler_view_staff_payroll_list"))).includedFilter.firstImage.performClick();
        tapFirstRow(home, "recycler_view_staff_payroll_list");
        Activity details = next(com.talririo.ui.activities.payroll.ApprovedPayslipDetailsActivity.class);
        app.databinding.ToolbarBinding page = binding(details, app.databinding.ToolbarBinding.class);
        assertTrue(waitUntil(() -> page.toolbarInclude.recyclerView.getAdapter().getItemCount() == 1));
        assertEquals("Pune", page.toolbarInclude.titleText.getText().toString());
        android.view.View group = Employer4JourneyTest.row(page.toolbarInclude.recyclerView, 0);
        assertEquals("Salary break-up", ((android.widget.TextView) group.findViewById(com.talririo.R.id.title_view)).getText().toString());
        RecyclerView parts = first(group, RecyclerView.class);
        java.util.List<String> shown = new java.util.ArrayList<>(); // the amounts shown (rows of 0 are hidden)
        for (int i = 0; i < parts.getAdapter().getItemCount(); i++) {
            android.view.View part = Employer4JourneyTest.row(parts, i);
            if (part.getVisibility() == android.view.View.VISIBLE) shown.add(((android.widget.TextView) part.findViewById(com.talririo.R.id.textview_break_up_amount)).getText().toString());
        }
        assertEquals(java.util.List.of(String.valueOf(Math.round(31000.0 / java.time.YearMonth.parse(month).lengthOfMonth() * 100) / 100.0)), shown); // one day's pay
        page.toolbarInclude.actionButton.performClick();
        android.content.Intent[] view = new android.content.Intent[1]; // the download's VIEW intent (other screens may have started first)
        assertTrue(waitUntil(() -> (view[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null && view[0].getData() != null));
        String url = view[0].getData().toString();
        String pdf = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Payslip " + month + ": Ravi"));
    }

    /** Profile -> preference settings: the owner picks the second overtime method (from remote config) and saves it. */
    @Test
    public void ownerChangesTheOvertimeMethod() {
        Activity settings = PayrollShiftsJourneyTest.companySetting(this, "9822200004", "PREFERENCE_SETTINGS",
                com.talririo.ui.activities.settings.OvertimeSettingsActivity.class);
        app.databinding.ShimmerListBinding5 page = binding(settings, app.databinding.ShimmerListBinding5.class);
        assertTrue(waitUntil(() -> page.list.getAdapter() != null && page.list.getAdapter().getItemCount() == 2));
        page.list.scrollToPosition(1);
        idle();
        page.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Save", page.titleText.getText().toString());
        page.titleText.performClick(); // Save
        assertTrue(waitUntil(settings::isFinishing));
        assertTrue(backend.store.rows("companyPayrollConfigs").stream().anyMatch(c -> c.has("overtime_calculation_type")
                && c.get("overtime_calculation_type").getAsString().equals("BASIC"))); // the second of the methods the app ships
    }

    /** Profile -> attendance settings: the hub lists the settings the app config holds; restricted location opens its screen. */
    @Test
    public void ownerOpensRestrictedLocationFromTheAttendanceSettingsHub() {
        Activity hub = PayrollShiftsJourneyTest.companySetting(this, "9822200005", "ATTENDANCE_SETTINGS",
                com.talririo.ui.activities.settings.AttendanceSettingsV2Activity.class);
        RecyclerView list = binding(hub, app.databinding.ShimmerListBinding9.class).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0)); // the rows the app config holds, restricted location first
        list.getChildAt(0).performClick();
        android.content.Intent location = nextIntent();
        assertEquals(com.talririo.ui.activities.attendance.AttendanceLocationActivity.class.getName(), location.getComponent().getClassName());
        assertTrue(location.getStringExtra("config_id") != null);
    }

    /** The running month's payout can't be approved before the month is over (approve stays disabled). */
    @Test
    public void theRunningMonthsPayoutCannotBeApprovedYet() {
        String staff = signupWithStaff(this, "9822200006", 30000);
        HomeActivity home = staffTab(1);
        RecyclerView types = view(home, "recycler_view_payroll_type"); // the payroll type filter, as tall as its row, the list right below
        assertTrue(waitUntil(() -> types.getChildCount() > 0 && types.getHeight() == types.getChildAt(0).getHeight()));
        assertTrue(!view(home, "button_approve_payout").isShown()); // "approve all" only once payslips are chosen
        tapFirstRow(home, "recycler_view_staff_payroll_list");
        ApprovePayrollActivity approve = next(ApprovePayrollActivity.class);
        android.widget.TextView nextButton = view(approve, "button_next");
        nextButton.performClick();
        idle();
        nextButton.performClick();
        com.stepstone.stepper.StepperLayout steps = view(approve, "approve_stepper_layout");
        assertTrue(waitUntil(() -> steps.getCurrentStepPosition() == 2));
        assertTrue(!nextButton.isEnabled());
        assertTrue(backend.store.rows("payslips").stream().noneMatch(p -> p.get("payroll_approved").getAsBoolean()
                && staff.equals(p.get("employee_id").getAsString()) && p.get("for_month").getAsString().equals(java.time.YearMonth.now().toString())));
    }
}
