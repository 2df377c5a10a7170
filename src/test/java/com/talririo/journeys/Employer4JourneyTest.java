package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.jallelio.AddExitDetailsActivity;
import com.talririo.ui.activities.jallelio.InitiateExitActivity;
import com.talririo.ui.activities.staff.StaffDetailActivity;

import org.junit.Test;

import java.time.LocalDate;

import app.databinding.UserHeaderBinding;
import app.ui.dialogs.CustomAlertDialog;

/** Exits, shift assignment, company profile, locations, reports, document locker, from the employer's home. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view: room for the lists
public class Employer4JourneyTest extends Journey {

    static String staffId;

    /** Returning owner adds one staff member (staffId) -> Staff tab -> All Staff -> the card: the staff member's dashboard. */
    static StaffDetailActivity dashboard(Journey j, String mobile, String name) {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(j, mobile);
        staffId = StaffAttendanceJourneyTest.addStaff(j, "7" + mobile.substring(1), name, "MONTHLY", 15000);
        j.first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        j.idle();
        j.first(home, com.google.android.material.tabs.TabLayout.class).getTabAt(2).select();
        j.idle();
        RecyclerView list = StaffAttendanceJourneyTest.page(home, com.talririo.ui.fragments.home.AllStaffFragment.class).requireView()
                .findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(j.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        app.databinding.ReferralCardBinding card = ((app.ui.adapters.StaffListAdapter.StaffViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertTrue(com.talririo.Screens.tree(card.employmentStatusTagBackground).contains(card.employmentStatusTag.getText())); // the status in its tinted tag
        card.getRoot().performClick();
        StaffDetailActivity detail = j.next(StaffDetailActivity.class);
        assertTrue(j.waitUntil(() -> name.equals(StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString())));
        return detail;
    }

    /** The row at this position of a list, laid out first (lists in the flat layouts may not be). */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** One call as the logged-in employer; the reply's data. */
    JsonObject call(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, com.talririo.data.prefs.UserPreference.getUserSmeToken(), body);
    }

    /** Presses "yes" on the CustomAlertDialog that the screen (or one of its sheets) shows in that fragment manager. */
    void confirm(androidx.fragment.app.FragmentManager fm) {
        confirm(this, fm);
    }

    static void confirm(Journey j, androidx.fragment.app.FragmentManager fm) {
        j.idle();
        CustomAlertDialog d = PackagesLearningJourneyTest.fragment(fm, CustomAlertDialog.class);
        ((UserHeaderBinding) DataBindingUtil.getBinding(d.requireView())).subtitleText.performClick();
        j.idle();
    }

    /** Dashboard exit tile -> how an exit works -> start -> reason, last day today, settlement a day later (the
     * screen's reset prompt) -> dues -> confirm -> rate the staff member -> done: the exit is stored INITIATED. */
    @Test
    public void ownerInitiatesAStaffExit() {
        StaffDetailActivity detail = dashboard(this, "9876540001", "Ravi");
        // two hours of overtime today (as the overtime sheet records it): the exit's dues
        String ledger = call("GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/?employee_id=" + staffId, null).get("id").getAsString();
        call("POST", "/api/v1/sme_payroll/over_time/overtime_addition/", "{\"attendance_ledger_id\":\"" + ledger + "\",\"employee_id\":\"" + staffId
                + "\",\"number_of_hours\":2,\"over_time_wage\":62.5}");
        assertTrue(!StaffAttendanceJourneyTest.tiles(detail).exitStatusLabel.isShown() && !StaffAttendanceJourneyTest.tiles(detail).actionContainer.isShown()); // no "Exit initiated" nor resignation card before an exit
        StaffAttendanceJourneyTest.tiles(detail).itemFive.getRoot().performClick();
        InitiateExitActivity start = next(InitiateExitActivity.class);
        app.databinding.PayrollListBinding2 how = binding(start, app.databinding.PayrollListBinding2.class);
        assertEquals(3, how.recyclerView.getAdapter().getItemCount());
        how.submitButton.performClick();
        AddExitDetailsActivity flow = next(AddExitDetailsActivity.class);
        app.databinding.ViewPagerBinding pages = binding(flow, app.databinding.ViewPagerBinding.class);
        app.jallelio.JalleLioDetailsFragment page0 = PackagesLearningJourneyTest.fragment(flow.getSupportFragmentManager(), app.jallelio.JalleLioDetailsFragment.class);
        app.databinding.EditTextFieldsBinding dates = DataBindingUtil.getBinding(page0.requireView());
        dates.inputThird.performClick();
        idle();
        app.databinding.RadioOptionsBinding reasons = DataBindingUtil.getBinding(
                page0.getChildFragmentManager().findFragmentByTag("employer_exit_reason").requireView());
        ((RadioButton) reasons.radioGroup.getChildAt(1)).performClick();
        reasons.nextButton.performClick();
        pages.button.performClick(); // settlement on the last day: the screen moves it a day later
        idle();
        confirm(page0.getChildFragmentManager());
        pages.button.performClick();
        idle();
        assertEquals(1, pages.pager.getCurrentItem());
        app.databinding.ProfileBinding dues = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                flow.getSupportFragmentManager(), app.jallelio.JalleLioPastDetailsFragment.class).requireView());
        assertTrue(waitUntil(() -> dues.secondList.getAdapter().getItemCount() == 1));
        pages.button.performClick();
        idle();
        confirm(flow.getSupportFragmentManager());
        assertEquals(2, pages.pager.getCurrentItem());
        RecyclerView questions = ((app.databinding.ShimmerSearchBinding) DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                flow.getSupportFragmentManager(), app.ui.rating.StaffReviewFragment.class).requireView())).resultsList;
        assertTrue(waitUntil(() -> questions.getAdapter().getItemCount() == 2));
        for (int i = 0; i < 2; i++) ((app.databinding.StaffReviewBinding) DataBindingUtil.getBinding(row(questions, i))).ratingBar.setRating(4);
        pages.button.performClick();
        String company = com.talririo.data.prefs.UserPreference.getUserSmeCompanyId();
        assertTrue(waitUntil(() -> backend.store.rows("offboardings").stream().anyMatch(o -> company.equals(o.get("company_id").getAsString()))));
        JsonObject exit = backend.store.rows("offboardings").stream().filter(o -> company.equals(o.get("company_id").getAsString())).findFirst().get();
        assertEquals("INITIATED", exit.get("off_boarding_status").getAsString());
        assertEquals("TERMINATED", exit.get("reason").getAsString());
        assertEquals(LocalDate.now().toString(), exit.get("last_working_date").getAsString());
        assertEquals(LocalDate.now().plusDays(1).toString(), exit.get("full_and_final_date").getAsString());
        assertTrue(backend.store.rows("reviews").stream().anyMatch(r -> r.getAsJsonArray("review_ratings").get(0).getAsJsonObject().get("rating").getAsDouble() == 4));
    }

    /** Profile -> shifts -> the shift -> assign staff -> tick the staff member -> next -> start tomorrow on the
     * calendar -> save -> OK: assigned from tomorrow, and the screen hands the staff back to the shift detail. */
    @Test
    public void ownerAssignsStaffToAShiftFromTomorrow() throws Exception {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(this, "9876540002");
        call("POST", "/api/v2/organization/branch/add_branch/", "{\"name\":\"Pune East\"}"); // the staff filter's first tab lists the branches
        String staff = StaffAttendanceJourneyTest.addStaff(this, "7876540002", "Sita", "MONTHLY", 15000);
        String shift = call("POST", "/api/v2/attendance/shift/add_shift/", "{\"name\":\"Night\",\"start_time\":\"21:00\",\"end_time\":\"23:00\"}").get("id").getAsString();
        android.app.Activity shifts = PayrollShiftsJourneyTest.companySetting(this, home, "SHIFTS", com.talririo.ui.activities.shifts.ShiftListActivity.class);
        RecyclerView list = view(shifts, "recycler_view");
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        row(list, 0).performClick();
        androidx.fragment.app.FragmentActivity detail = next(com.talririo.ui.activities.shifts.ShiftDetailActivity.class);
        app.databinding.SearchResultsBinding current = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                detail.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> current.rootLayout.getVisibility() == android.view.View.VISIBLE)); // no staff on it yet
        current.secondaryButton.performClick(); // "assign staff" (its label comes from the content store)
        androidx.fragment.app.FragmentActivity assign = next(com.talririo.ui.activities.staff.AssignStaffToShiftActivity.class);
        app.databinding.SearchResultsBinding pick = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                assign.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> pick.recyclerView.getAdapter().getItemCount() == 1));
        tap(pick.thumbnailView); // the filter icon opens the staff filter
        PackagesLearningJourneyTest.fragment(assign.getSupportFragmentManager(), app.sheets.StaffSearchFilterBottomSheet.class).dismiss(); idle();
        ((app.databinding.StaffItemBinding) DataBindingUtil.getBinding(row(pick.recyclerView, 0))).cardView.performClick();
        app.databinding.ToolbarPagerBinding page = binding(assign, app.databinding.ToolbarPagerBinding.class);
        page.button.performClick();
        idle();
        long tomorrow = LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(assign.getSupportFragmentManager(),
                com.google.android.material.datepicker.MaterialDatePicker.class), tomorrow);
        assertEquals(1, page.viewPager.getCurrentItem());
        app.databinding.FragmentHostBinding review = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                assign.getSupportFragmentManager(), app.zalvelix.AssignStaffConfirmationFragment.class).requireView());
        assertTrue(review.titleText.performClick()); // the picked date, tapped, opens the calendar again
        idle();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(assign.getSupportFragmentManager(),
                com.google.android.material.datepicker.MaterialDatePicker.class), tomorrow);
        page.button.performClick();
        assertTrue(waitUntil(() -> assign.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog") != null));
        assertTrue(backend.store.rows("shiftAssignments").stream().anyMatch(a -> staff.equals(a.get("employee_id").getAsString())
                && shift.equals(a.get("shift_id").getAsString()) && LocalDate.now().plusDays(1).toString().equals(a.get("effective_from_date").getAsString())));
        confirm(assign.getSupportFragmentManager());
        assertTrue(assign.isFinishing());
    }
}
