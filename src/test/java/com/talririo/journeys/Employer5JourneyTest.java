package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.requests.AttendanceVerificationRequestActivity;

import org.junit.Test;

import app.databinding.UserHeaderBinding;

/** Salary structure, punch edits, verification requests, entry/exit alerts, bonus and deductions. */
public class Employer5JourneyTest extends Journey {

    /** Presses "yes" on the screen's CustomAlertDialog. */
    void confirm(FragmentActivity a) {
        idle();
        ((UserHeaderBinding) DataBindingUtil.getBinding(a.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog").requireView()))
                .subtitleText.performClick();
        idle();
    }

    /** A staff member clocks in with a selfie; the owner ticks it in home -> pending requests -> verification and accepts it. */
    @Test
    public void ownerAcceptsASelfiePunch() {
        String owner = "8855500001", staff = "9855500001";
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        String token = Employer3JourneyTest.staffToken(this, staff);
        String ledger = StaffSelfServiceJourneyTest.call(this, "GET", "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", token, null).get("id").getAsString();
        String punch = StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v2/attendance/attendance_ledger/" + ledger + "/mark_attendance/", token,
                "{\"photo_url\":\"selfie.jpg\"}").get("id").getAsString();
        android.app.Activity pending = Employer3JourneyTest.pendingRequests(this, owner, () -> UserPreference.getVerificationRequestCount() == 1);
        view(pending, "constraint_layout_verification_container").performClick();
        AttendanceVerificationRequestActivity requests = next(AttendanceVerificationRequestActivity.class);
        app.databinding.PickerSearchBinding page = binding(requests, app.databinding.PickerSearchBinding.class);
        assertTrue(waitUntil(() -> page.itemsList.getAdapter().getItemCount() == 1 && page.itemsList.findViewHolderForAdapterPosition(0) != null));
        assertTrue(!page.cancelButton.isShown()); // Accept and Reject only once a punch is ticked
        page.cancelButton.performClick(); // nothing ticked yet: confirming accepts nothing
        confirm(requests);
        assertEquals(1, UserPreference.getVerificationRequestCount());
        ((app.databinding.AttendanceLedgerItemBinding) DataBindingUtil.getBinding(page.itemsList.findViewHolderForAdapterPosition(0).itemView)).checkBox.performClick();
        assertTrue(waitUntil(() -> page.cancelButton.isShown()));
        assertEquals("Accept", page.cancelButton.getText().toString()); // the binding's cancelButton slot carries the Accept word and accepts
        page.cancelButton.performClick();
        confirm(requests);
        assertTrue(waitUntil(() -> UserPreference.getVerificationRequestCount() == 0));
        JsonObject day = backend.store.rows("ledgers").stream().filter(l -> ledger.equals(l.get("id").getAsString())).findFirst().get();
        JsonObject p = day.getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals(punch, p.get("id").getAsString());
        assertTrue(p.get("is_verified").getAsBoolean());
    }

    /** Dashboard -> salary -> edit: Karnataka, unskilled, 15000 a month -> the break-up (basic raised to the state's minimum)
     * -> agree -> confirm -> next month: the new revision is stored with its rule and components. */
    @Test
    public void ownerRevisesASalaryUnderTheStateRule() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500002", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        FragmentActivity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).contentHeader.rootLayout.performClick();
        FragmentActivity rules = next(com.talririo.ui.activities.staff.AddStaffPayrollConfigActivity.class);
        app.databinding.ToolbarBinding7 form = binding(rules, app.databinding.ToolbarBinding7.class);
        assertTrue(waitUntil(() -> form.dropdownState.getAdapter().getCount() == 3));
        Employer3JourneyTest.pick(this, form.dropdownState, 1); // Karnataka
        assertTrue(waitUntil(() -> form.recyclerView.getAdapter().getItemCount() == 1));
        app.databinding.PayrollStateFilterBinding category = DataBindingUtil.getBinding(Employer4JourneyTest.row(form.recyclerView, 0));
        Employer3JourneyTest.pick(this, category.dropdown, 1); // Unskilled
        assertTrue(form.dropdownState.getPaddingTop() > form.dropdownState.getPaddingBottom()); // room above the picked state and category for their boxes' labels
        assertTrue(category.dropdown.getPaddingTop() > category.dropdown.getPaddingBottom());
        assertEquals("15000", String.valueOf(form.inputEdit.getText()));
        form.actionButton.performClick();
        FragmentActivity calculator = next(com.talririo.ui.activities.staff.SalaryCalculatorViewActivity.class);
        app.databinding.CandidateListActivityBinding breakup = binding(calculator, app.databinding.CandidateListActivityBinding.class);
        assertTrue(waitUntil(() -> breakup.listView.getAdapter().getItemCount() == 3));
        android.view.ViewGroup page = (android.view.ViewGroup) breakup.checkBox.getParent(); // the agree words beside their box; the CTC with its label
        assertEquals(page.indexOfChild(breakup.titleText) + 1, page.indexOfChild(breakup.checkBox));
        assertEquals("CTC", breakup.countText.getText().toString());
        assertTrue(!breakup.subtitleText.isShown()); // the error line only on an error
        android.view.ViewGroup group = (android.view.ViewGroup) Employer4JourneyTest.row(breakup.listView, 0); // each group's heading above its parts
        assertTrue(group.indexOfChild(group.findViewById(com.talririo.R.id.title_view)) < group.indexOfChild(group.findViewById(com.talririo.R.id.recycler_view)));
        breakup.checkBox.setChecked(true);
        breakup.secondaryButton.performClick();
        idle();
        ((app.databinding.ComplianceBindingBase) DataBindingUtil.getBinding(calculator.getSupportFragmentManager()
                .findFragmentByTag("SalaryComplianceBottomSheet").requireView())).confirmButton.performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView months = first(calculator.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetGenericSingleSelectionGrid").requireView(), androidx.recyclerview.widget.RecyclerView.class);
        Employer4JourneyTest.row(months, 0).performClick();
        String staff = Employer4JourneyTest.staffId;
        assertTrue(waitUntil(() -> backend.store.rows("payrollConfigs").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString()) && c.has("rule_id"))));
        JsonObject revision = backend.store.rows("payrollConfigs").stream().filter(c -> staff.equals(c.get("employee_id").getAsString()) && c.has("rule_id")).findFirst().get();
        assertEquals("ka-unskilled", revision.get("rule_id").getAsString());
        assertEquals(java.time.YearMonth.now().plusMonths(1).atDay(1).toString(), revision.get("effective_from_date").getAsString());
        assertEquals(15000, revision.get("salary").getAsInt());
        JsonObject basic = revision.getAsJsonArray("component_data").get(0).getAsJsonObject().getAsJsonArray("values").get(0).getAsJsonObject();
        assertEquals(12000, basic.get("amount").getAsDouble(), 0.001); // half of 15000 is under Karnataka's unskilled minimum
    }

    /** Dashboard -> salary -> edit -> the break-up -> edit structure -> add allowance, then the phone turns: the sheet comes
     * back with the allowances to pick from, and submit closes it. */
    @Test
    public void addAllowanceSheetSurvivesTurningThePhone() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500011", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        FragmentActivity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).contentHeader.rootLayout.performClick();
        FragmentActivity rules = next(com.talririo.ui.activities.staff.AddStaffPayrollConfigActivity.class);
        app.databinding.ToolbarBinding7 form = binding(rules, app.databinding.ToolbarBinding7.class);
        assertTrue(waitUntil(() -> form.dropdownState.getAdapter().getCount() == 3));
        Employer3JourneyTest.pick(this, form.dropdownState, 1); // Karnataka
        assertTrue(waitUntil(() -> form.recyclerView.getAdapter().getItemCount() == 1));
        Employer3JourneyTest.pick(this, ((app.databinding.PayrollStateFilterBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(form.recyclerView, 0))).dropdown, 1);
        form.actionButton.performClick();
        FragmentActivity calculator = next(com.talririo.ui.activities.staff.SalaryCalculatorViewActivity.class);
        app.databinding.CandidateListActivityBinding breakup = binding(calculator, app.databinding.CandidateListActivityBinding.class);
        assertTrue(waitUntil(() -> breakup.listView.getAdapter().getItemCount() == 3));
        breakup.primaryButton.performClick();
        FragmentActivity edit = next(com.talririo.ui.activities.staff.EditSalaryStructureActivity.class);
        androidx.recyclerview.widget.RecyclerView groups = binding(edit, app.databinding.AbstractScreenBinding.class).recyclerViewSalaryGroups;
        assertTrue(waitUntil(() -> groups.getAdapter().getItemCount() > 0));
        // the group's add-allowance control (shown on a gross-salary group, which the backend replacement does not send)
        ((app.databinding.RecyclerListBinding6) DataBindingUtil.getBinding(Employer4JourneyTest.row(groups, 0))).titleText.performClick();
        idle();
        assertTrue(edit.getSupportFragmentManager().findFragmentByTag("AddStaffAllowanceBottomSheet") != null);
        FragmentActivity turned = turnPhone(edit); // the screen as it comes back
        app.databinding.AllowanceBindingBase sheet = DataBindingUtil.getBinding(turned.getSupportFragmentManager().findFragmentByTag("AddStaffAllowanceBottomSheet").requireView());
        assertTrue(sheet.recyclerView.getAdapter().getItemCount() > 0);
        ((app.databinding.CheckableRowBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(sheet.recyclerView, 0))).container.performClick();
        sheet.submitButton.performClick();
        idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("AddStaffAllowanceBottomSheet") == null);
    }

    /** Dashboard -> salary -> edit: Maharashtra, Zone I (its category list follows), then Zone II instead: the one category
     * list is rebuilt for Zone II, and picking a category there enables Next. */
    @Test
    public void ownerChangesTheZoneAfterPickingOne() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500012", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        FragmentActivity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).contentHeader.rootLayout.performClick();
        FragmentActivity rules = next(com.talririo.ui.activities.staff.AddStaffPayrollConfigActivity.class);
        app.databinding.ToolbarBinding7 form = binding(rules, app.databinding.ToolbarBinding7.class);
        assertTrue(waitUntil(() -> form.dropdownState.getAdapter().getCount() == 3));
        Employer3JourneyTest.pick(this, form.dropdownState, 0); // Maharashtra
        assertTrue(waitUntil(() -> form.recyclerView.getAdapter().getItemCount() == 1));
        app.databinding.PayrollStateFilterBinding zone = DataBindingUtil.getBinding(Employer4JourneyTest.row(form.recyclerView, 0));
        Employer3JourneyTest.pick(this, zone.dropdown, 0); // Zone I
        assertTrue(waitUntil(() -> form.recyclerView.getAdapter().getItemCount() == 2));
        Employer3JourneyTest.pick(this, zone.dropdown, 1); // Zone II
        assertTrue(waitUntil(() -> form.recyclerView.getAdapter().getItemCount() == 2));
        app.databinding.PayrollStateFilterBinding category = DataBindingUtil.getBinding(Employer4JourneyTest.row(form.recyclerView, 1));
        Employer3JourneyTest.pick(this, category.dropdown, 0);
        assertTrue(waitUntil(() -> form.actionButton.isEnabled()));
    }

    /** One call as the logged-in employer; the reply's data. */
    JsonObject call(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, UserPreference.getUserSmeToken(), body);
    }

    /** A staff member's day (in 03:30, out 12:30 UTC) -> Staff tab -> the row -> day detail -> edit time -> clock-in 8:00 am -> save. */
    @Test
    public void ownerMovesAStaffMembersClockIn() {
        com.talririo.ui.activities.home.HomeActivity home = (com.talririo.ui.activities.home.HomeActivity) PayrollShiftsJourneyTest.employerHome(this, "9855500003");
        String staff = StaffAttendanceJourneyTest.addStaff(this, "7855500003", "Ravi", "MONTHLY", 15000);
        String ledger = call("GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/?employee_id=" + staff, null).get("id").getAsString();
        String in = call("POST", "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/", "{\"attendance_ledger_id\":\"" + ledger + "\",\"action_time\":\"03:30:00\"}").get("id").getAsString();
        call("POST", "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/", "{\"attendance_ledger_id\":\"" + ledger + "\",\"action_time\":\"12:30:00\"}");
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        app.teldaza.AttendanceFragment page = StaffAttendanceJourneyTest.page(home, app.teldaza.AttendanceFragment.class);
        assertTrue(waitUntil(() -> page.getView() != null && StaffAttendanceJourneyTest.days(page).size() == 1));
        StaffAttendanceJourneyTest.row(page, 0).cardTertiary.performClick();
        FragmentActivity day = next(com.talririo.ui.activities.attendance.AttendanceActivity.class);
        app.attendance2.AttendanceDetailFragment detail = PackagesLearningJourneyTest.fragment(day.getSupportFragmentManager(), app.attendance2.AttendanceDetailFragment.class);
        app.databinding.ServiceDetailsBinding shown = DataBindingUtil.getBinding(detail.requireView());
        idle();
        // a day with no adjustment and no selfie: no rejection notice, no approve/reject, no auto clock-out
        for (android.view.View v : new android.view.View[]{shown.statusTagDetails, shown.clockInSelfie.approveAction,
                shown.clockInSelfie.rejectAction, shown.clockOutSelfie.approveAction, shown.clockOutSelfie.autoClockOutText}) assertFalse(v.isShown());
        assertTrue(shown.cardOne.getHeight() > 0 && shown.detailLabel4.getHeight() == 0); // the notice's sentence takes the height of its hidden link
        assertEquals("View on map", shown.clockInSelfie.viewMapButton.getText().toString()); // the link a geofenced punch shows
        assertEquals(shown.clockInOutTime, shown.detailLabel9.getParent()); // "Edit time" inside the card that is tapped
        shown.clockInOutTime.performClick();
        idle();
        androidx.fragment.app.Fragment sheet = detail.getChildFragmentManager().findFragmentByTag("ab--c");
        app.databinding.ThreeSectionBinding form = DataBindingUtil.getBinding(sheet.requireView());
        form.firstView.emailInput.performClick();
        idle();
        android.app.Dialog clock = PackagesLearningJourneyTest.fragment(sheet.getChildFragmentManager(),
                com.google.android.material.timepicker.MaterialTimePicker.class).requireDialog();
        clock.findViewById(com.google.android.material.R.id.material_timepicker_mode_button).performClick();
        idle();
        first(clock.findViewById(com.google.android.material.R.id.material_hour_text_input), android.widget.EditText.class).setText("8");
        first(clock.findViewById(com.google.android.material.R.id.material_minute_text_input), android.widget.EditText.class).setText("00");
        clock.findViewById(com.google.android.material.R.id.material_clock_period_am_button).performClick();
        clock.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
        form.firstView.errorText.performClick(); // save
        String want = java.time.LocalDate.now().atTime(8, 0).atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.UTC).toLocalTime() + ":00";
        java.util.function.Supplier<JsonObject> punch = () -> backend.store.rows("ledgers").stream().filter(l -> ledger.equals(l.get("id").getAsString())).findFirst().get()
                .getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertTrue(waitUntil(() -> want.equals(punch.get().get("action_time").getAsString())));
        assertEquals(in, punch.get().get("id").getAsString());
        day.findViewById(com.talririo.R.id.image_button_back).performClick(); // the day screen's back arrow closes it
        assertTrue(day.isFinishing());
    }

    /** Staff tab -> the row -> day detail -> add late fine: 1 hour at 50 -> save: the day shows the fine. */
    @Test
    public void ownerAddsALateFineOnTheDayDetail() {
        com.talririo.ui.activities.home.HomeActivity home = (com.talririo.ui.activities.home.HomeActivity) PayrollShiftsJourneyTest.employerHome(this, "9855500009");
        StaffAttendanceJourneyTest.addStaff(this, "7855500009", "Ravi", "MONTHLY", 15000);
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        app.teldaza.AttendanceFragment page = StaffAttendanceJourneyTest.page(home, app.teldaza.AttendanceFragment.class);
        assertTrue(waitUntil(() -> page.getView() != null && StaffAttendanceJourneyTest.days(page).size() == 1));
        StaffAttendanceJourneyTest.row(page, 0).cardTertiary.performClick();
        FragmentActivity day = next(com.talririo.ui.activities.attendance.AttendanceActivity.class);
        app.attendance2.AttendanceDetailFragment detail = PackagesLearningJourneyTest.fragment(day.getSupportFragmentManager(), app.attendance2.AttendanceDetailFragment.class);
        app.databinding.ServiceDetailsBinding shown = DataBindingUtil.getBinding(detail.requireView());
        assertTrue(waitUntil(() -> shown.currentLateFive.isShown()));
        shown.currentLateFive.performClick(); // add late fine
        idle();
        app.databinding.ThreePaneBinding form = DataBindingUtil.getBinding(detail.getChildFragmentManager().findFragmentByTag("add-late-fine").requireView());
        assertTrue(waitUntil(() -> form.leftPane.titleText.isShown()));
        form.leftPane.nameInput.setText("50");
        org.robolectric.Shadows.shadowOf(form.leftPane.startPicker).getOnValueChangeListener().onValueChange(form.leftPane.startPicker, 0, 1);
        form.leftPane.titleText.performClick(); // save
        assertTrue(waitUntil(() -> shown.lateFineAmount.isShown()));
        assertEquals("-50.0", shown.lateFineAmount.getText().toString());
    }

    /** Late entries tracked after 30 minutes; a staff member clocks in 75 minutes late; the owner reads the alert in home ->
     * pending requests -> entry/exit alerts, ticks it and clears it. */
    @Test
    public void ownerClearsALateEntryAlert() {
        String owner = "8855500004", staff = "9855500004";
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        String token = StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/", token, "{\"employee_id\":\""
                + StaffSelfServiceJourneyTest.staffId + "\",\"in_time\":\"09:00:00\",\"out_time\":\"18:00:00\"}"); // a shift's times, as add-staff sends them
        StaffSelfServiceJourneyTest.call(this, "PATCH", "/api/v2/attendance/shift_tracking/update_tracking_information/", token,
                "{\"tracking_type\":\"LATE_ENTRY\",\"bool_value\":true,\"duration\":30}");
        String ledger = StaffSelfServiceJourneyTest.call(this, "GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/?employee_id="
                + StaffSelfServiceJourneyTest.staffId, token, null).get("id").getAsString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/", token,
                "{\"attendance_ledger_id\":\"" + ledger + "\",\"action_time\":\"10:15:00\"}");
        android.app.Activity pending = Employer3JourneyTest.pendingRequests(this, owner, () -> UserPreference.getEntryExitNotificationCount() == 1);
        view(pending, "constraint_layout_entry_exit_container").performClick();
        FragmentActivity alerts = next(com.talririo.ui.activities.attendance.EntryExitTrackingNotificationsActivity.class);
        app.databinding.BaseLayoutBinding2 page = binding(alerts, app.databinding.BaseLayoutBinding2.class);
        assertTrue(waitUntil(() -> page.recyclerView.getAdapter().getItemCount() == 1 && page.recyclerView.findViewHolderForAdapterPosition(0) != null));
        app.databinding.AttendanceTrackingItemBinding row = DataBindingUtil.getBinding(page.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(android.view.View.VISIBLE, row.timeText.getVisibility()); // the late-entry line
        assertTrue(!page.secondButton.isShown()); // Cancel and Delete only once an alert is ticked
        row.checkBox.performClick();
        assertTrue(waitUntil(() -> page.secondButton.isShown() && page.firstButton.isShown()));
        page.secondButton.performClick();
        confirm(alerts);
        assertTrue(waitUntil(() -> backend.store.rows("ledgers").stream().anyMatch(l -> ledger.equals(l.get("id").getAsString()) && l.has("tracking_cleared"))));
    }

    /** Gives every question of the sheet's review five stars, once they have loaded. */
    void rateAll(androidx.fragment.app.Fragment sheet) {
        app.databinding.ShimmerSearchBinding review = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                sheet.getChildFragmentManager(), app.ui.rating.StaffReviewFragment.class).requireView());
        androidx.recyclerview.widget.RecyclerView questions = review.resultsList;
        assertTrue(waitUntil(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() > 0));
        assertTrue(!review.statusText.isShown()); // no "Something went wrong" above the questions
        for (int i = 0; i < questions.getAdapter().getItemCount(); i++) ((app.databinding.StaffReviewBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(questions, i))).ratingBar.setRating(5);
    }

    /** The history's entry rows of its first month, once listed. */
    androidx.recyclerview.widget.RecyclerView entries(app.databinding.ShimmerListBinding page) {
        assertTrue(waitUntil(() -> page.secondaryList.getAdapter().getItemCount() > 0 && Employer4JourneyTest.row(page.secondaryList, 0) != null));
        return first(Employer4JourneyTest.row(page.secondaryList, 0), androidx.recyclerview.widget.RecyclerView.class);
    }

    /** A bonus recorded this month is listed with its amount and who gave it; edit -> 750 -> rated -> save: the entry holds 750. */
    @Test
    public void ownerEditsABonus() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500006", "Ravi");
        String staff = Employer4JourneyTest.staffId;
        call("POST", "/api/v1/sme_payroll/allowance/allowance_addition/", "{\"employee_id\":\"" + staff + "\",\"type_of_allowance\":\"BONUS\",\"allowance_amount\":500,"
                + "\"allowance_description\":\"Diwali\",\"date_of_allowance\":\"" + java.time.LocalDate.now() + "\"}");
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        app.databinding.AbstractButtonCardBinding row = DataBindingUtil.getBinding(Employer4JourneyTest.row(entries(page), 0));
        assertEquals("Bonus: \u20b9500", row.textViewPrice.getText().toString());
        assertTrue(row.textViewSubtitle.getText().toString().endsWith("By Ravi Owner"));
        assertTrue(row.buttonSecondary.getDrawable() != null && row.buttonPrimary.getDrawable() != null); // edit and delete draw their icons
        row.buttonSecondary.performClick(); // edit
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("AttendanceMiddlewareBottomSheet");
        app.databinding.ApprovePayoutBinding form = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("500", form.headerBinding.searchInput.getText().toString());
        form.headerBinding.searchInput.setText("750");
        rateAll(sheet);
        form.headerBinding.firstLabel.performClick(); // save
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && c.get("amount").getAsInt() == 750)));
        assertTrue(waitUntil(() -> entries(page).getAdapter().getItemCount() == 1
                && "Bonus: \u20b9750".equals(((app.databinding.AbstractButtonCardBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(entries(page), 0))).textViewPrice.getText().toString())));
        // delete -> yes: the entry leaves the store and the history
        ((app.databinding.AbstractButtonCardBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(entries(page), 0))).buttonPrimary.performClick();
        confirm(history);
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().noneMatch(c -> staff.equals(c.get("employee_id").getAsString()))));
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE));
    }

    /** Bonus and deductions -> add deduction -> 300, rated, other reason; then record advance -> 2000: both join the history. */
    @Test
    public void ownerRecordsADeductionAndAnAdvance() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500007", "Ravi");
        String staff = Employer4JourneyTest.staffId;
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE));
        Employer4JourneyTest.row(page.primaryList, 1).performClick(); // add deduction
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet");
        app.databinding.ThreePanelBinding form = DataBindingUtil.getBinding(sheet.requireView());
        form.headerInclude.autoFillEditText.setText("300");
        rateAll(sheet);
        form.headerInclude.labelFirst.performClick(); // other reason: saves
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && "OTHER".equals(c.get("type_of_allowance_or_deduction").getAsString()) && c.get("amount").getAsInt() == 300)));
        assertTrue(waitUntil(() -> page.secondaryList.getAdapter().getItemCount() == 1 && entries(page).getAdapter().getItemCount() == 1));
        Employer4JourneyTest.row(page.primaryList, 2).performClick(); // record advance
        idle();
        app.databinding.TwoListBinding advance = DataBindingUtil.getBinding(history.getSupportFragmentManager()
                .findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet").requireView());
        advance.includedThird.mobileAutoFillEditText.setText("2000");
        advance.includedThird.titleText.performClick(); // save
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && "ADVANCE".equals(c.get("type_of_allowance_or_deduction").getAsString()) && c.get("amount").getAsInt() == 2000)));
        assertTrue(waitUntil(() -> entries(page).getAdapter().getItemCount() == 2));
    }

    /** Add bonus/allowance -> bonus, 12.5 -> save: the sheet asks for an amount and records nothing. */
    @Test
    public void ownerTypesABonusWithPaise() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500008", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE));
        Employer4JourneyTest.row(page.primaryList, 0).performClick(); // add bonus/allowance
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet");
        app.databinding.ApprovePayoutBinding form = DataBindingUtil.getBinding(sheet.requireView());
        form.headerBinding.thirdLabel.performClick(); // bonus
        form.headerBinding.searchInput.setText("12.5");
        form.headerBinding.firstLabel.performClick(); // save
        idle();
        assertEquals("Enter an amount", String.valueOf(form.headerBinding.firstInputLayout.getError()));
        assertTrue(sheet.isAdded());
        assertTrue(backend.store.rows("salaryComponents").isEmpty());
    }

    /** Bonus and deductions -> record advance: the sheet's form has its words (its save button reads "Add advance"). */
    @Test
    public void advanceSheetShowsItsWords() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500010", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE));
        Employer4JourneyTest.row(page.primaryList, 2).performClick(); // record advance
        idle();
        app.databinding.TwoListBinding advance = DataBindingUtil.getBinding(history.getSupportFragmentManager()
                .findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet").requireView());
        assertTrue(waitUntil(() -> "Add advance".contentEquals(advance.includedThird.titleText.getText())));
    }

    /** Dashboard -> bonus and deductions -> add bonus/allowance -> bonus, 500, rated -> save: it joins this month's history. */
    @Test
    public void ownerRecordsABonus() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500005", "Ravi");
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE)); // nothing recorded yet
        Employer4JourneyTest.row(page.primaryList, 0).performClick(); // add bonus/allowance
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet");
        app.databinding.ApprovePayoutBinding form = DataBindingUtil.getBinding(sheet.requireView());
        form.headerBinding.thirdLabel.performClick(); // bonus
        form.headerBinding.searchInput.setText("500");
        rateAll(sheet);
        form.headerBinding.firstLabel.performClick(); // save
        String staff = Employer4JourneyTest.staffId;
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && "BONUS".equals(c.get("salary_component_code").getAsString()) && c.get("amount").getAsInt() == 500)));
        assertTrue(waitUntil(() -> page.secondaryList.getAdapter().getItemCount() == 1));
        assertEquals(android.view.View.VISIBLE, page.secondaryList.getVisibility()); // shown, no longer behind "nothing yet"
        assertEquals(android.view.View.GONE, page.emptyText.getVisibility());
    }

    /** Bonus and deductions -> record advance, then the phone turns: the sheet comes back, and 2000 -> save records the advance. */
    @Test
    public void advanceSheetSurvivesTurningThePhone() {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9855500013", "Ravi");
        String staff = Employer4JourneyTest.staffId;
        StaffAttendanceJourneyTest.tiles(detail).itemTwo.getRoot().performClick();
        FragmentActivity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        assertTrue(waitUntil(() -> page.emptyText.getVisibility() == android.view.View.VISIBLE));
        Employer4JourneyTest.row(page.primaryList, 2).performClick(); // record advance
        idle();
        FragmentActivity turned = turnPhone(history);
        androidx.fragment.app.Fragment sheet = turned.getSupportFragmentManager().findFragmentByTag("StaffDetail_AttendanceMiddlewareBottomSheet");
        assertTrue(waitUntil(() -> sheet.getView() != null));
        app.databinding.TwoListBinding advance = DataBindingUtil.getBinding(sheet.requireView());
        advance.includedThird.mobileAutoFillEditText.setText("2000");
        advance.includedThird.titleText.performClick(); // save
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && "ADVANCE".equals(c.get("type_of_allowance_or_deduction").getAsString()) && c.get("amount").getAsInt() == 2000)));
    }

    /** A link to a staff member's bonus and deductions (no profile comes with it) -> edit on a bonus -> 750 -> save: the entry holds 750. */
    @Test
    public void ownerEditsABonusFromALink() {
        Employer4JourneyTest.dashboard(this, "9855500014", "Ravi");
        String staff = Employer4JourneyTest.staffId;
        call("POST", "/api/v1/sme_payroll/allowance/allowance_addition/", "{\"employee_id\":\"" + staff + "\",\"type_of_allowance\":\"BONUS\",\"allowance_amount\":500,"
                + "\"allowance_description\":\"Diwali\",\"date_of_allowance\":\"" + java.time.LocalDate.now() + "\"}");
        FragmentActivity history = open(new app.deeplink.DeepLinkIntents().bonusDeductionsIntent(app, staff));
        app.databinding.ShimmerListBinding page = binding(history, app.databinding.ShimmerListBinding.class);
        ((app.databinding.AbstractButtonCardBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(entries(page), 0))).buttonSecondary.performClick(); // edit
        idle();
        androidx.fragment.app.Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("AttendanceMiddlewareBottomSheet");
        assertTrue(waitUntil(() -> sheet.getView() != null));
        app.databinding.ApprovePayoutBinding form = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("500", form.headerBinding.searchInput.getText().toString());
        form.headerBinding.searchInput.setText("750");
        rateAll(sheet);
        form.headerBinding.firstLabel.performClick(); // save
        assertTrue(waitUntil(() -> backend.store.rows("salaryComponents").stream().anyMatch(c -> staff.equals(c.get("employee_id").getAsString())
                && c.get("amount").getAsInt() == 750)));
    }

    /** Staff tab -> the row -> day detail -> add late fine, then the phone turns with the sheet open: the day detail comes back
     * with its add-late-fine entry, and the app does not stop. */
    @Test
    public void phoneTurnsWithTheLateFineSheetOpen() {
        com.talririo.ui.activities.home.HomeActivity home = (com.talririo.ui.activities.home.HomeActivity) PayrollShiftsJourneyTest.employerHome(this, "9855500015");
        StaffAttendanceJourneyTest.addStaff(this, "7855500015", "Ravi", "MONTHLY", 15000);
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        app.teldaza.AttendanceFragment page = StaffAttendanceJourneyTest.page(home, app.teldaza.AttendanceFragment.class);
        assertTrue(waitUntil(() -> page.getView() != null && StaffAttendanceJourneyTest.days(page).size() == 1));
        StaffAttendanceJourneyTest.row(page, 0).cardTertiary.performClick();
        FragmentActivity day = next(com.talririo.ui.activities.attendance.AttendanceActivity.class);
        app.attendance2.AttendanceDetailFragment detail = PackagesLearningJourneyTest.fragment(day.getSupportFragmentManager(), app.attendance2.AttendanceDetailFragment.class);
        app.databinding.ServiceDetailsBinding shown = DataBindingUtil.getBinding(detail.requireView());
        assertTrue(waitUntil(() -> shown.currentLateFive.isShown()));
        shown.currentLateFive.performClick(); // add late fine
        idle();
        FragmentActivity turned = turnPhone(day);
        assertTrue(waitUntil(() -> {
            app.attendance2.AttendanceDetailFragment again = PackagesLearningJourneyTest.fragment(turned.getSupportFragmentManager(), app.attendance2.AttendanceDetailFragment.class);
            return again != null && again.getView() != null && ((app.databinding.ServiceDetailsBinding) DataBindingUtil.getBinding(again.requireView())).currentLateFive.isShown();
        }));
    }
}
