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

/** Jobs E21-E42 not covered in PayrollShiftsJourneyTest: payouts, exits, shift staff, settings, company, reports. */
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

    /** The home of the business just signed up, on the Staff tab's sub tab (0 attendance, 1 payroll, 2 all staff). */
    HomeActivity staffTab(int subTab) {
        HomeActivity home = open(new android.content.Intent(app, HomeActivity.class));
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        first(home, com.google.android.material.tabs.TabLayout.class).getTabAt(subTab).select();
        idle();
        return home;
    }

    /** The first row of the list with this id, once it has one, clicked. */
    void tapFirstRow(Activity a, String listId) {
        RecyclerView list = view(a, listId);
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        idle();
    }

    /** E21: payroll tab -> last month -> the staff member's unapproved row -> the four approval steps, with a bonus. */
    @Test
    public void ownerApprovesLastMonthsPayoutWithABonus() {
        String staff = signupWithStaff(this, "9822200001", 30000);
        HomeActivity home = staffTab(1);
        ((app.databinding.ActivityListBinding) androidx.databinding.DataBindingUtil.findBinding(
                view(home, "recycler_view_staff_payroll_list"))).includedFilter.firstImage.performClick();
        tapFirstRow(home, "recycler_view_staff_payroll_list");
        ApprovePayrollActivity approve = next(ApprovePayrollActivity.class);
        android.widget.TextView nextButton = view(approve, "button_next");
        nextButton.performClick();
        idle();
        RecyclerView components = binding(approve, app.databinding.ApprovePayoutBinding4.class).componentsList;
        assertTrue(waitUntil(() -> components.getAdapter().getItemCount() == 3 && components.getChildCount() > 0));
        first(components.getChildAt(0), android.widget.EditText.class).setText("2000");
        nextButton.performClick();
        com.stepstone.stepper.StepperLayout steps = view(approve, "approve_stepper_layout");
        assertTrue(waitUntil(() -> steps.getCurrentStepPosition() == 2 && nextButton.isEnabled()));
        nextButton.performClick();
        assertTrue(waitUntil(() -> nextButton.getVisibility() == android.view.View.GONE));
        JsonObject slip = backend.store.rows("payslips").stream().filter(p -> staff.equals(p.get("employee_id").getAsString())
                && p.get("payroll_approved").getAsBoolean()).findFirst().get();
        assertEquals(java.time.YearMonth.now().minusMonths(1).toString(), slip.get("for_month").getAsString());
        assertEquals(2000, slip.getAsJsonObject("one_time_components").get("BONUS").getAsInt());
    }

    /** Staff tab -> All staff -> the staff member's card: their detail screen. */
    StaffDetailActivity staffDetail() {
        HomeActivity home = staffTab(2);
        RecyclerView list = ((android.view.View) view(home, "primary_button").getParent()).findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        return next(StaffDetailActivity.class);
    }

    /** E22: a daily-paid staff member's payouts (detail -> salary): this month's statement is marked paid after confirming. */
    @Test
    public void ownerMarksADailyPayoutPaid() {
        String staff = signupWithStaff(this, "9822200002", 800, "DAILY");
        binding(staffDetail(), app.databinding.JobDetailBinding3.class).itemNine.getRoot().performClick();
        StaffPayoutActivity payouts = next(StaffPayoutActivity.class);
        RecyclerView list = binding(payouts, app.databinding.CollapsingProfileBinding.class).recyclerView;
        assertTrue(waitUntil(() -> list.getChildCount() > 0));
        ((app.databinding.StaffPayrollBinding) androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0))).actionButton.performClick();
        idle();
        app.sheets.ConfirmSheet confirm = (app.sheets.ConfirmSheet) payouts.getSupportFragmentManager().findFragmentByTag("ConfirmBottomSheet");
        ((app.databinding.DetailCardBinding) androidx.databinding.DataBindingUtil.getBinding(confirm.requireView())).labelText.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("payslips").stream().anyMatch(p -> staff.equals(p.get("employee_id").getAsString())
                && p.get("is_paid").getAsBoolean())));
    }
}
