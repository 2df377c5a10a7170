package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.fragments.home.AllStaffFragment;
import app.teldaza.AttendanceFragment;
import com.talririo.ui.activities.staff.StaffDetailActivity;
import com.talririo.ui.activities.attendance.AttendanceActivity;

import org.junit.Test;

/** Find staff, attendance, leave, bonuses, month payroll, reached from the employer's home. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view: room for the lists
public class StaffAttendanceJourneyTest extends Journey {

    /** The logged-in employer adds a staff member (as add-staff's three calls do); returns the staff id. */
    static String addStaff(Journey j, String mobile, String name, String payoutType, int salary) {
        String token = UserPreference.getUserSmeToken();
        String id = StaffSelfServiceJourneyTest.call(j, "POST", "/api/v2/employee/manager/add_staff_sme/", token,
                "{\"mobile_no\":\"" + mobile + "\",\"name\":\"" + name + "\",\"designation\":\"Cook\",\"joining_date\":\"2024-04-01\"}")
                .get("id").getAsString();
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/", token,
                "{\"employee_id\":\"" + id + "\",\"in_time\":\"09:00\",\"out_time\":\"18:00\",\"is_photo\":false,\"is_lat_lon\":false}");
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", token,
                "{\"employee_id\":\"" + id + "\",\"payout_type\":\"" + payoutType + "\",\"salary\":" + salary + ",\"effective_from_date\":\"2024-04-01\"}");
        return id;
    }

    /** Employer home (returning owner) with these staff added, then the Staff tab's sub tab (0 attendance, 1 payroll, 2 all staff). */
    static HomeActivity staffTab(Journey j, String mobile, int subTab, String... staff) {
        return staffTab(j, mobile, subTab, ids -> { }, staff);
    }

    /** As above; the employer does more with the staff ids (setUp) before opening the Staff tab. */
    static HomeActivity staffTab(Journey j, String mobile, int subTab, java.util.function.Consumer<java.util.List<String>> setUp, String... staff) {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(j, mobile);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < staff.length; i++) {
            ids.add(addStaff(j, "7" + mobile.substring(2) + i, staff[i], i % 2 == 0 ? "MONTHLY" : "DAILY", i % 2 == 0 ? 15000 : 500));
        }
        setUp.accept(ids);
        j.first(home, BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        j.idle();
        j.first(home, TabLayout.class).getTabAt(subTab).select();
        j.idle();
        return home;
    }

    /** The Staff tab's page of this type (its pages share view ids). */
    static <F extends Fragment> F page(HomeActivity home, Class<F> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** All Staff lists the business's staff; the "Daily" payroll chip keeps only the daily-paid one. */
    @Test
    public void ownerFindsStaffByPayrollType() {
        HomeActivity home = staffTab(this, "9876530001", 2, "Ravi", "Sita");
        RecyclerView list = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        RecyclerView chips = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.recycler_view_payroll_type);
        assertTrue(waitUntil(() -> chips.getAdapter().getItemCount() == 4));
        chips.scrollToPosition(2);
        idle();
        ((app.ui.adapters.VernacularChipAdapter.VernacularChipViewHolder) chips.findViewHolderForAdapterPosition(2)).getBinding().checkBox.performClick();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Sita", ((com.talririo.data.network.response.StaffModelV2Response) ((app.ui.adapters.StaffListAdapter) list.getAdapter()).getItem(0)).getName());
        chips.scrollToPosition(0); // back to "All": no payroll filter
        idle();
        ((app.ui.adapters.VernacularChipAdapter.VernacularChipViewHolder) chips.findViewHolderForAdapterPosition(0)).getBinding().checkBox.performClick();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
    }

    /** The second staff member works at the Pune East branch, in the Sales department, the third at Pune East in none;
     * All Staff -> filter -> Branch (Pune East, the only one) -> Department (Sales, the only one) -> apply: the list keeps
     * only the second; filter again -> Department -> tap the checked Sales: it clears, the sheet stays -> apply: both at Pune East. */
    @Test
    public void ownerFiltersStaffByBranch() {
        HomeActivity home = staffTab(this, "9876530011", 2, ids -> {
            String token = UserPreference.getUserSmeToken();
            String branch = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", token, "{\"name\":\"Pune East\"}").get("id").getAsString();
            StaffSelfServiceJourneyTest.call(this, "PATCH", "/api/v2/employee/manager/" + ids.get(1) + "/change_branch/", token, "{\"branch_id\":\"" + branch + "\"}");
            StaffSelfServiceJourneyTest.call(this, "PATCH", "/api/v2/employee/manager/" + ids.get(2) + "/change_branch/", token, "{\"branch_id\":\"" + branch + "\"}");
            String department = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/department/add_department/", token, "{\"name\":\"Sales\"}").get("id").getAsString();
            StaffSelfServiceJourneyTest.call(this, "PATCH", "/api/v2/employee/manager/" + ids.get(1) + "/change_department/", token, "{\"department_id\":\"" + department + "\"}");
        }, "Ravi", "Sita", "Asha");
        AllStaffFragment page = page(home, AllStaffFragment.class);
        RecyclerView list = page.requireView().findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 3));
        android.view.View filterButton = ((app.databinding.AllStaffBinding) androidx.databinding.DataBindingUtil.getBinding(page.requireView())).includedLayout.filterButton;
        filterButton.performClick();
        idle();
        androidx.fragment.app.DialogFragment filter = (androidx.fragment.app.DialogFragment) page.getChildFragmentManager().findFragmentByTag("SEARCH_FILTER");
        app.databinding.RewardsLandingContentBinding sheet = androidx.databinding.DataBindingUtil.getBinding(filter.requireView());
        tapCategory(this, filter.requireDialog(), sheet.recyclerViewRewards, 4, "Branch");
        assertEquals(1, sheet.recyclerViewJobs.getAdapter().getItemCount()); // Pune East, chosen
        tapCategory(this, filter.requireDialog(), sheet.recyclerViewRewards, 5, "Department");
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(sheet.recyclerViewJobs, "Sales")));
        assertEquals(1, sheet.recyclerViewJobs.getAdapter().getItemCount()); // Sales, chosen
        sheet.buttonInviteFriends.performClick(); // apply
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Sita", ((com.talririo.data.network.response.StaffModelV2Response) ((app.ui.adapters.StaffListAdapter) list.getAdapter()).getItem(0)).getName());
        filterButton.performClick(); // the view model is the page's: Pune East and Sales still chosen
        idle();
        app.databinding.RewardsLandingContentBinding again = androidx.databinding.DataBindingUtil.getBinding(filter.requireView());
        tapCategory(this, filter.requireDialog(), again.recyclerViewRewards, 5, "Department");
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(again.recyclerViewJobs, "Sales")));
        app.databinding.CheckableRowBinding sales = androidx.databinding.DataBindingUtil.getBinding(again.recyclerViewJobs.getChildAt(0));
        assertTrue(sales.checkBox.isChecked());
        tap(sales.container); // the checked row: no department
        assertTrue(waitUntil(() -> !((app.databinding.CheckableRowBinding) androidx.databinding.DataBindingUtil.getBinding(again.recyclerViewJobs.getChildAt(0))).checkBox.isChecked()));
        assertTrue(filter.requireDialog().isShowing());
        again.buttonInviteFriends.performClick(); // apply
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2)); // Sita and Asha, at Pune East
    }

    /** A filter sheet's category row (TabAdapter) once the sheet's window has laid it out, its list swiped to it as a user
     * would: it reads its words at a line's height at least, and is tapped through the window. */
    static void tapCategory(Journey j, android.app.Dialog sheet, RecyclerView categories, int position, String words) {
        assertTrue(j.waitUntil(() -> sheet.getWindow().getDecorView().getHeight() > 0 && categories.getChildCount() > 0));
        categories.scrollToPosition(position);
        assertTrue(j.waitUntil(() -> categories.findViewHolderForAdapterPosition(position) != null));
        android.widget.TextView category = ((app.ui.adapter.TabAdapter.TabViewHolder) categories.findViewHolderForAdapterPosition(position)).button;
        assertEquals(words, category.getText().toString());
        assertTrue(category.getHeight() >= category.getLineHeight()); // the category shows its words
        j.tap(category);
    }

    /** The Staff tab's attendance page (all staff for a day) once it lists this many rows. */
    AttendanceFragment attendance(HomeActivity home, int rows) {
        AttendanceFragment page = page(home, AttendanceFragment.class);
        RecyclerView list = page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter() != null && ((app.attendance.AttendanceAdapter) list.getAdapter()).getItems().size() == rows));
        return page;
    }

    /** The rows a day or month list holds. */
    static java.util.List<com.talririo.data.network.response.AttendanceListResponse> days(AttendanceFragment page) {
        return ((app.attendance.AttendanceAdapter) ((RecyclerView) page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view)).getAdapter()).getItems();
    }

    /** The row of the day list at this position. */
    static app.databinding.SummaryCardsBinding row(AttendanceFragment page, int position) {
        RecyclerView list = page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((app.attendance.AttendanceAdapter.AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** Today's list holds every staff member; the owner marks one present and the day's ledger says so; the
     * "Present" chip (one) lists only that staff member. */
    @Test
    public void ownerMarksAStaffMemberPresentForToday() {
        HomeActivity home = staffTab(this, "9876530002", 0, "Ravi", "Sita");
        AttendanceFragment page = attendance(home, 2);
        assertEquals("Ravi", row(page, 0).valueFive.getText().toString());
        assertEquals("Present", row(page, 0).valueEight.getText().toString());
        assertEquals("Absent", row(page, 0).labelSix.getText().toString());
        assertEquals("Add staff", androidx.databinding.DataBindingUtil.<databinding.FragmentAttendanceBinding>getBinding(page.requireView()).retryButton.getText().toString()); // the owner's add-staff button has its word
        String ledger = ((app.attendance.AttendanceAdapter) ((RecyclerView) page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view)).getAdapter()).getItems().get(0).getId();
        row(page, 0).valueEight.performClick();
        confirmSheet(page, "ovr-p").labelText.performClick(); // yes, mark present
        assertTrue(waitUntil(() -> backend.store.rows("ledgers").stream().anyMatch(l -> l.get("id").getAsString().equals(ledger) && l.get("is_present").getAsBoolean())));
        android.widget.GridView chips = androidx.databinding.DataBindingUtil.<databinding.FragmentAttendanceBinding>getBinding(page.requireView()).gridView;
        assertTrue(waitUntil(() -> chips.getAdapter() != null && "1".equals(((com.talririo.data.models.GenericKeyValueModel) chips.getAdapter().getItem(2)).getValue())));
        assertTrue(chips.getAdapter().getView(0, null, chips).getBackground() != null); // the selected chip's colour under its white text
        chips.getAdapter().getView(2, null, chips).performClick(); // "Present"
        assertTrue(waitUntil(() -> days(page).size() == 1));
        assertEquals(ledger, days(page).get(0).getId());
    }

    /** The owner taps Present for Ravi and cancels the sheet, then marks Sita present: only Sita's day is marked. */
    @Test
    public void ownerCancelsMarkingAStaffMemberPresent() {
        AttendanceFragment page = attendance(staffTab(this, "9876530012", 0, "Ravi", "Sita"), 2);
        String ravi = days(page).get(0).getId(), sita = days(page).get(1).getId();
        java.util.function.Predicate<String> present = id -> backend.store.rows("ledgers").stream().anyMatch(l -> l.get("id").getAsString().equals(id) && l.get("is_present").getAsBoolean());
        row(page, 0).valueEight.performClick();
        confirmSheet(page, "ovr-p").valueText.performClick(); // cancel
        row(page, 1).valueEight.performClick();
        confirmSheet(page, "ovr-p").labelText.performClick(); // yes, mark present
        assertTrue(waitUntil(() -> present.test(sita)));
        assertTrue(!present.test(ravi));
    }

    /** The buttons of the confirmation sheet that a day row's Present or Absent chip opened, once they show. */
    app.databinding.DialogMessageBinding confirmSheet(AttendanceFragment page, String tag) {
        idle();
        app.databinding.DialogMessageBinding buttons = ((app.databinding.DualButtonBinding) androidx.databinding.DataBindingUtil.getBinding(
                page.getChildFragmentManager().findFragmentByTag(tag).requireView())).secondaryButton;
        assertTrue(waitUntil(() -> buttons.labelText.isShown() && buttons.valueText.isShown()));
        return buttons;
    }

    /** All Staff -> tap the first card: the staff member's dashboard. */
    StaffDetailActivity dashboard(String mobile, String... staff) {
        HomeActivity home = staffTab(this, mobile, 2, staff);
        RecyclerView list = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.recycler_view_staff_list);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == staff.length));
        ((app.ui.adapters.StaffListAdapter.StaffViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().getRoot().performClick();
        StaffDetailActivity detail = next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> tiles(detail).labelEight.getText().toString().equals(staff[0])));
        return detail;
    }

    static app.databinding.JobDetailBinding3 tiles(StaffDetailActivity detail) {
        return binding(detail, app.databinding.JobDetailBinding3.class);
    }

    /** The staff card opens the dashboard with the staff member's name, designation and phone; the call icon, once
     * calls are allowed, calls that phone. */
    @Test
    public void ownerOpensAStaffDashboard() {
        StaffDetailActivity detail = dashboard("9876530003", "Ravi");
        assertEquals("Cook", tiles(detail).labelThree.getText().toString());
        assertEquals("7765300030", tiles(detail).labelSeven.getText().toString());
        click(detail, "image_view_call");
        org.robolectric.shadows.ShadowActivity.PermissionsRequest ask = shadowOf(detail).getLastRequestedPermission(); // the owner allows calls
        detail.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        android.content.Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:7765300030", call.getDataString());
    }

    /** Each dashboard card reads its name over its description: "Attendance" over "See and edit attendance". */
    @Test
    public void ownerReadsTheDashboardCards() {
        StaffDetailActivity detail = dashboard("9876530013", "Ravi");
        assertTrue(waitUntil(() -> tiles(detail).itemOne.primaryText.getText().length() > 0));
        assertEquals("Attendance", tiles(detail).itemOne.primaryText.getText().toString());
        assertEquals("See and edit attendance", tiles(detail).itemOne.secondaryText.getText().toString());
    }

    /** The dashboard's attendance tile lists the staff member's days of this month, today first; its download icon
     * offers the month's report as a PDF to the PDF app. */
    @Test
    public void ownerSeesAStaffMembersMonth() throws Exception {
        StaffDetailActivity detail = dashboard("9876530004", "Ravi");
        tiles(detail).itemOne.getRoot().performClick();
        AttendanceActivity month = next(AttendanceActivity.class);
        AttendanceFragment page = (AttendanceFragment) month.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> days(page).size() == Math.min(15, java.time.LocalDate.now().getDayOfMonth())));
        assertEquals(java.time.LocalDate.now().toString(), days(page).get(0).getDate());
        Employer7JourneyTest.pdfApp(this);
        click(month, "image_view_menu_download");
        String pdf = Employer7JourneyTest.offeredPdf(this);
        assertTrue(pdf, pdf.contains("Attendance of Ravi " + java.time.LocalDate.now().withDayOfMonth(1)) && pdf.contains(java.time.LocalDate.now() + ": absent"));
        android.view.View history = androidx.databinding.DataBindingUtil.<databinding.FragmentAttendanceBinding>getBinding(page.requireView()).contentLayout;
        assertEquals("See leave history", ((android.widget.TextView) history.findViewById(com.talririo.R.id.text_view_attendance_history)).getText().toString());
        tap(history); // the staff member's leave history
        assertEquals(days(page).get(0).getEmployeeId(), next(com.talririo.ui.activities.requests.LeaveRequestActivity.class).getIntent().getStringExtra("intent_args_staff_id"));
    }

    /** Opens a row's menu on the day list and picks this item; returns the sheet the item opened. */
    <S extends androidx.fragment.app.DialogFragment> S rowMenu(AttendanceFragment page, int position, int item, String sheetTag) {
        row(page, position).iconRight.performClick();
        idle();
        java.util.List<android.view.View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                page.requireActivity().getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        android.widget.ListView items = first(windows.get(windows.size() - 1), android.widget.ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == item) items.performItemClick(null, i, i);
        }
        idle();
        @SuppressWarnings("unchecked") S sheet = (S) page.getChildFragmentManager().findFragmentByTag(sheetTag);
        return sheet;
    }

    /** Row menu -> Add Overtime: 2 hours at the staff member's hourly wage (15000 a month / 30 days / 8 hours). */
    @Test
    public void ownerRecordsOvertimeForToday() {
        AttendanceFragment page = attendance(staffTab(this, "9876530005", 0, "Ravi"), 1);
        allowance.ui.OvertimeLateFineBottomSheet sheet = rowMenu(page, 0, com.talririo.R.id.menu_overtime, "AttendanceMiddlewareBottomSheet");
        app.databinding.ThreePaneBinding form = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        assertTrue(waitUntil(() -> form.leftPane.nameInput.getText().toString().equals("62.5")));
        assertEquals("Hourly wage", form.leftPane.firstInputLayout.getHint().toString()); // the rate under its label
        assertEquals("Date", form.leftPane.secondInputLayout.getHint().toString());
        shadowOf(form.leftPane.startPicker).getOnValueChangeListener().onValueChange(form.leftPane.startPicker, 0, 2);
        form.leftPane.titleText.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("overtimes").stream().anyMatch(o ->
                o.get("total_over_time_amount").getAsDouble() == 125.0 && o.get("number_of_hours").getAsDouble() == 2.0)));
        assertTrue(waitUntil(() -> row(page, 0).labelSeven.getVisibility() == android.view.View.VISIBLE));
        assertEquals("Overtime \u20b9125.0", row(page, 0).labelSeven.getText().toString());
    }

    /** Row menu -> Add Overtime: 2 hours, then the hourly wage field holds only ".": the total reads 0 and the sheet stays open. */
    @Test
    public void ownerTypesOnlyAPointAsTheOvertimeRate() {
        AttendanceFragment page = attendance(staffTab(this, "9876530014", 0, "Ravi"), 1);
        allowance.ui.OvertimeLateFineBottomSheet sheet = rowMenu(page, 0, com.talririo.R.id.menu_overtime, "AttendanceMiddlewareBottomSheet");
        app.databinding.ThreePaneBinding form = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        assertTrue(waitUntil(() -> form.leftPane.nameInput.getText().toString().equals("62.5")));
        shadowOf(form.leftPane.startPicker).getOnValueChangeListener().onValueChange(form.leftPane.startPicker, 0, 2);
        assertTrue(waitUntil(() -> "Rs.125.0".contentEquals(form.leftPane.valueText.getText())));
        form.leftPane.nameInput.setText(".");
        assertTrue(waitUntil(() -> "Rs.0.0".contentEquals(form.leftPane.valueText.getText())));
        assertTrue(sheet.isAdded());
    }

    /** Row menu -> Add Overtime: 2 hours, the hourly wage field holds only "." -> save: the field asks for an amount and nothing is recorded. */
    @Test
    public void ownerSavesOvertimeWithOnlyAPointAsTheRate() {
        AttendanceFragment page = attendance(staffTab(this, "9876530015", 0, "Ravi"), 1);
        allowance.ui.OvertimeLateFineBottomSheet sheet = rowMenu(page, 0, com.talririo.R.id.menu_overtime, "AttendanceMiddlewareBottomSheet");
        app.databinding.ThreePaneBinding form = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        assertTrue(waitUntil(() -> form.leftPane.nameInput.getText().toString().equals("62.5")));
        shadowOf(form.leftPane.startPicker).getOnValueChangeListener().onValueChange(form.leftPane.startPicker, 0, 2);
        int recorded = backend.store.rows("overtimes").size();
        form.leftPane.nameInput.setText(".");
        form.leftPane.titleText.performClick(); // save
        idle();
        assertEquals("Amount must be more than 0", String.valueOf(form.leftPane.firstInputLayout.getError()));
        assertTrue(sheet.isAdded());
        assertEquals(recorded, backend.store.rows("overtimes").size());
    }

    /** Row menu -> Add Leave: an unpaid full day; the day's ledger holds the leave and the row is a leave day. */
    @Test
    public void ownerMarksAnUnpaidLeaveForToday() {
        AttendanceFragment page = attendance(staffTab(this, "9876530006", 0, "Ravi"), 1);
        allowance.ui.AddLeaveSheet sheet = rowMenu(page, 0, com.talririo.R.id.menu_add_leave, "AttendanceMiddlewareBottomSheet");
        app.databinding.ListSectionBinding form = androidx.databinding.DataBindingUtil.getBinding(sheet.requireView());
        assertEquals(android.view.View.GONE, form.firstIncludedBinding.secondaryButton.getVisibility()); // Delete only when editing a leave
        form.firstIncludedBinding.submitButton.performClick(); // nothing chosen yet: the sheet asks, nothing is sent
        idle();
        assertEquals("Please select if the leave is paid or not", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        form.firstIncludedBinding.titleLabel.performClick();
        form.firstIncludedBinding.footerLabel.performClick();
        form.firstIncludedBinding.submitButton.performClick();
        String ledger = days(page).get(0).getId();
        assertTrue(waitUntil(() -> backend.store.rows("ledgers").stream().anyMatch(l -> l.get("id").getAsString().equals(ledger)
                && l.get("is_leave").getAsBoolean() && !l.get("is_partial_leave").getAsBoolean()
                && l.getAsJsonObject("leave_ledger").get("employee_leave_type").getAsString().equals("UNPAID"))));
        assertTrue(waitUntil(() -> Boolean.TRUE.equals(days(page).get(0).isLeave())));
        app.databinding.SummaryCardsBinding day = row(page, 0);
        assertEquals("Full-day leave (unpaid)", day.valueSeven.getText().toString()); // the row's leave tag, in place of Present/Absent
        assertEquals(android.view.View.VISIBLE, day.valueSeven.getVisibility());
        assertEquals(android.view.View.GONE, day.valueEight.getVisibility());
        assertEquals(android.view.View.GONE, day.labelSix.getVisibility());
    }

    /** Payroll tab -> last month (this month's pay cannot be approved yet) -> tick the staff member -> approve -> confirm. */
    @Test
    public void ownerApprovesLastMonthsPayroll() {
        HomeActivity home = staffTab(this, "9876530007", 1, "Ravi");
        app.teldaza.PayrollFragment page = page(home, app.teldaza.PayrollFragment.class);
        app.databinding.ActivityListBinding tab = androidx.databinding.DataBindingUtil.getBinding(page.requireView());
        tab.includedFilter.firstImage.performClick();
        RecyclerView list = tab.recyclerJobs;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        assertTrue(waitUntil(() -> "\u20b90.0".equals(tab.includedNoJobs.totalUnpaidText.getText().toString()))); // unpaid salary: no attendance last month
        assertEquals("Unpaid salary", tab.includedNoJobs.textTitle.getText().toString()); // the amount under its label, not on it
        ((app.ui.adapters.PayrollListAdapter.PayrollViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().checkbox.performClick();
        assertEquals("Approve selected payout", tab.submitButton.getText().toString());
        tab.submitButton.performClick();
        idle();
        androidx.databinding.DataBindingUtil.<app.databinding.DetailCardBinding>getBinding(
                page.getChildFragmentManager().findFragmentByTag("ConfirmBottomSheet").requireView()).valueText.performClick();
        String lastMonth = java.time.YearMonth.now().minusMonths(1).toString();
        assertTrue(waitUntil(() -> backend.store.rows("payslips").stream().anyMatch(p ->
                p.get("for_month").getAsString().equals(lastMonth) && p.get("payroll_approved").getAsBoolean())));
    }

    /** A leave request up to the list: a staff member asks for tomorrow off; home -> pending requests -> leave requests, the request listed. */
    Activity leaveRequests(AttendanceFragment page, String tomorrow) {
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/leave_request/leave_raise_request/", UserPreference.getUserSmeToken(),
                "{\"employee_id\":\"" + days(page).get(0).getEmployeeId() + "\",\"from_date\":\"" + tomorrow + "\",\"end_date\":\"" + tomorrow
                        + "\",\"leave_shift\":\"FULLDAY\",\"description\":\"Wedding\"}");
        HomeActivity home = (HomeActivity) page.requireActivity();
        first(home, BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_home);
        tap(view(Employer3JourneyTest.pendingRequests(this, home, () -> UserPreference.getLeaveRequestCount() == 1), "constraint_layout_leave_container"));
        Activity requests = next(com.talririo.ui.activities.requests.LeaveRequestActivity.class);
        RecyclerView list = binding(requests, app.databinding.FeatureListBindingBase.class).featureList;
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null));
        return requests;
    }

    static app.databinding.LeaveItemBinding leaveRow(Activity requests) {
        RecyclerView list = binding(requests, app.databinding.FeatureListBindingBase.class).featureList;
        return ((app.adapters3.LeaveRequestAdapter.LeaveRequestViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
    }

    /** The leave request: ... -> approve -> confirm. */
    @Test
    public void ownerApprovesALeaveRequest() {
        AttendanceFragment page = attendance(staffTab(this, "9876530008", 0, "Ravi"), 1);
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString(), staffId = days(page).get(0).getEmployeeId();
        Activity requests = leaveRequests(page, tomorrow);
        android.view.ViewGroup box = (android.view.ViewGroup) leaveRow(requests).durationText.getParent(); // each value under its label
        assertEquals(box.indexOfChild(leaveRow(requests).durationText) + 1, box.indexOfChild(leaveRow(requests).reasonText));
        assertEquals(box.indexOfChild(leaveRow(requests).textViewType) + 1, box.indexOfChild(leaveRow(requests).statusText));
        leaveRow(requests).buttonAccept.performClick();
        idle();
        androidx.fragment.app.Fragment confirm = ((androidx.fragment.app.FragmentActivity) requests).getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        androidx.databinding.DataBindingUtil.<app.databinding.UserHeaderBinding>getBinding(confirm.requireView()).subtitleText.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("leaves").stream().anyMatch(l -> l.get("approval_status").getAsString().equals("APPROVED"))));
        assertTrue(backend.store.rows("ledgers").stream().anyMatch(l -> l.get("date").getAsString().equals(tomorrow) && l.get("is_leave").getAsBoolean()
                && l.get("employee_id").getAsString().equals(staffId)));
    }

    /** The leave request: ... -> reject: the sheet asks with its words and lists the reasons; the chosen reason's key is the rejection note. */
    @Test
    public void ownerRejectsALeaveRequest() {
        AttendanceFragment page = attendance(staffTab(this, "9876530010", 0, "Ravi"), 1);
        Activity requests = leaveRequests(page, java.time.LocalDate.now().plusDays(1).toString());
        leaveRow(requests).buttonReject.performClick();
        idle();
        app.databinding.SkillsBinding sheet = androidx.databinding.DataBindingUtil.getBinding(((androidx.fragment.app.FragmentActivity) requests)
                .getSupportFragmentManager().findFragmentByTag("select_option_type_reject").requireView());
        assertEquals("Are you sure?", sheet.textViewTitle.getText().toString());
        assertTrue(sheet.textViewDesc.getText().toString().startsWith("Reject the leave of Ravi for "));
        assertEquals(4, sheet.chipGroup.getChildCount());
        assertEquals("Not enough staff on these days", ((android.widget.TextView) sheet.chipGroup.getChildAt(1)).getText().toString());
        sheet.chipGroup.getChildAt(1).performClick();
        sheet.textViewPositiveButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("leaves").stream().anyMatch(l -> l.get("approval_status").getAsString().equals("REJECTED")
                && "SHORT_STAFFED".equals(l.get("action_taken_note").getAsString()))));
    }

    /** A staff member on leave today; home avatar -> profile -> Leave calendar: today counts one leave, by name. */
    @Test
    public void ownerSeesWhoIsOnLeaveThisWeek() {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9876530009");
        String staffId = addStaff(this, "7765300090", "Ravi", "MONTHLY", 15000);
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/attendance/employee_leave_request_model/manager_add_leave/", UserPreference.getUserSmeToken(),
                "{\"employee_id\":\"" + staffId + "\",\"type_of_leave\":\"PAID\",\"leave_shift\":\"FULLDAY\",\"date\":\"" + java.time.LocalDate.now() + "\"}");
        click(home, "circle_imageview_picture");
        Activity profile = next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        RecyclerView menu = binding(profile, app.databinding.ProfileDetailBindingBase.class).recyclerOne;
        assertTrue(waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) menu.getAdapter();
        assertEquals("Attendance settings", ((app.databinding.ProfileConfigItemBinding) androidx.databinding.DataBindingUtil.getBinding(Employer4JourneyTest.row(
                binding(profile, app.databinding.ProfileDetailBindingBase.class).recyclerTwo, 0))).actionText.getText().toString()); // company settings too
        for (int i = 0; i < rows.getItemCount(); i++) {
            if ("LEAVE_CALENDAR".equals(rows.getItem(i).getKey())) {
                menu.scrollToPosition(i);
                idle();
                assertEquals("Leave calendar", ((app.databinding.ProfileConfigItemBinding) androidx.databinding.DataBindingUtil.getBinding(
                        menu.findViewHolderForAdapterPosition(i).itemView)).actionText.getText().toString()); // the row's title, a text key of the screen
                menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Activity calendar = next(com.talririo.ui.activities.leave.LeaveCalenderActivity.class);
        RecyclerView days = binding(calendar, app.databinding.ProfileMainBinding.class).listView;
        assertTrue(waitUntil(() -> days.getAdapter().getItemCount() > 0));
        assertTrue(waitUntil(() -> days.getChildCount() > 0));
        java.util.List<?> week = ((app.ui.base.BaseListAdapter<?, ?>) days.getAdapter()).getItems();
        com.talririo.data.network.response.UpcomingLeavesResponse today = week.stream().map(d -> (com.talririo.data.network.response.UpcomingLeavesResponse) d)
                .filter(d -> java.time.LocalDate.now().toString().equals(d.getLeave_date())).findFirst().get();
        assertEquals(Integer.valueOf(1), today.getTotal_leaves());
        assertEquals(java.util.List.of("Ravi"), today.getStaff_names());
        int row = week.indexOf(today); // tap today: who is on leave
        days.scrollToPosition(row);
        idle();
        app.databinding.UpcomingLeaveBinding day = ((app.adapters3.UpcomingLeaveAdapter.UpcomingLeaveViewHolder) Packages3JourneyTest.laidOut(days).findViewHolderForAdapterPosition(row)).getItemBinding();
        assertTrue(day.titleText.isShown() && ((android.view.View) day.titleText.getParent()).getParent() == day.cardView); // who is on leave: inside the tapped card
        assertEquals("Ravi on leave", day.titleText.getText().toString());
        int other = row == 0 ? 1 : 0; // a day with nobody on leave says so
        assertEquals("No leaves", ((app.adapters3.UpcomingLeaveAdapter.UpcomingLeaveViewHolder) days.findViewHolderForAdapterPosition(other)).getItemBinding().dateText.getText().toString());
        day.cardView.performClick();
        Activity onLeave = next(com.talririo.ui.activities.leave.EmployeesOnLeaveActivity.class);
        RecyclerView staff = binding(onLeave, app.databinding.SearchListBinding2.class).recyclerView;
        assertTrue(waitUntil(() -> staff.getAdapter().getItemCount() == 1));
        assertEquals("Ravi", ((app.adapters3.StaffSelectionAdapter) staff.getAdapter()).getItem(0).getName());
    }

    /** The overtime sheet's pay: the hourly rate applied per minute, rounded to two decimals. */
    @Test
    public void overtimePayIsTheHourlyRatePerMinute() {
        com.talririo.data.viewmodels.AttendanceLedgerViewModel pay = new com.talririo.data.viewmodels.AttendanceLedgerViewModel();
        pay.setRate(62.5);
        pay.setHours(1);
        pay.setMinutes(30);
        pay.recalculateSummary();
        assertEquals(93.75, pay.initTotalPay(0.0).getValue(), 0.0);
        pay.setMinutes(1);
        pay.recalculateSummary();
        assertEquals(63.54, pay.initTotalPay(0.0).getValue(), 0.0);
    }
}
