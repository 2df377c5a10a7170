package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.talririo.data.models.attendance.LeaveModel;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.leave.ApplyLeaveActivity;
import com.talririo.ui.activities.leave.MyLeaveActivity;

import org.junit.Test;

import app.adapters2.VernacularRadioListAdapter;
import app.databinding.LeaveRequestBinding2;

/** More of the staff member's own services, from the staff home. */
public class StaffSelfService2Test extends Journey {

    static <F extends Fragment> F shown(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    /** Picks a one-day range on the screen's date picker, as a tap on the day and OK do. */
    static void pickDay(Journey j, MaterialDatePicker<?> picker, long day) throws Exception {
        pickDays(j, picker, day, day);
    }

    /** Picks the range first..last on the screen's date picker, as taps on both days and OK do. */
    static void pickDays(Journey j, MaterialDatePicker<?> picker, long first, long last) throws Exception {
        java.lang.reflect.Field f = MaterialDatePicker.class.getDeclaredField("dateSelector");
        f.setAccessible(true);
        Object selector = f.get(picker);
        selector.getClass().getMethod("select", long.class).invoke(selector, first);
        selector.getClass().getMethod("select", long.class).invoke(selector, last);
        picker.requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        j.idle();
    }

    static void choose(RecyclerView list, int position) {
        ((VernacularRadioListAdapter.RadioViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding().optionButton.performClick();
    }

    /** Staff home -> my leave -> apply (today and tomorrow, full day, paid, reason) -> listed as two full days; cancel
     * it -> cancelled on the server and in the list. */
    @Test
    public void staffAppliesForLeaveAndCancelsIt() throws Exception {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000103");
        StaffSelfServiceJourneyTest.tiles(home).cardThree.performClick();
        MyLeaveActivity leaves = next(MyLeaveActivity.class);
        binding(leaves, app.databinding.LoadingListBinding.class).button.performClick();
        ApplyLeaveActivity apply = next(ApplyLeaveActivity.class);
        LeaveRequestBinding2 form = binding(apply, LeaveRequestBinding2.class);
        assertFalse(form.primaryLabel.isShown() || form.quaternaryLabel.isShown()); // no "Choose a duration/type" before Apply is pressed

        form.editTextStartDate.performClick();
        idle();
        pickDays(this, shown(apply, MaterialDatePicker.class), MaterialDatePicker.todayInUtcMilliseconds(), MaterialDatePicker.todayInUtcMilliseconds() + 86_400_000L);
        assertTrue(waitUntil(() -> form.secondaryRecyclerView.findViewHolderForAdapterPosition(0) != null));
        choose(form.primaryRecyclerView, 0);
        choose(form.secondaryRecyclerView, 0);
        form.editTextNote.performClick();
        idle();
        app.sheets.SingleChoiceBottomSheet reasons = shown(apply, app.sheets.SingleChoiceBottomSheet.class);
        app.databinding.RadioOptionsBinding sheet = DataBindingUtil.getBinding(reasons.requireView());
        ((RadioButton) sheet.radioGroup.getChildAt(1)).setChecked(true);
        sheet.nextButton.performClick();
        idle();
        form.doneButton.performClick();
        assertTrue(waitUntil(() -> { // the success note closes itself after 3 s
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return apply.isFinishing();
        }));
        shadowOf(leaves).receiveResult(apply.getIntent(), shadowOf(apply).getResultCode(), null);

        app.databinding.LoadingListBinding page = binding(leaves, app.databinding.LoadingListBinding.class);
        RecyclerView list = page.recyclerView;
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        // beside the listed leave: no "No leaves", no loading text, no spinner
        assertFalse(page.titleText.isShown() || page.subtitleText.isShown() || page.footerText.isShown() || page.progressBar.isShown());
        LeaveModel leave = ((app.adapters3.MyLeaveAdapter) list.getAdapter()).getItem(0);
        assertEquals("FULLDAY", leave.getLeaveShift());
        assertEquals("UNWELL", leave.getDescription());
        assertEquals("PAID", leave.getLeaveType());
        app.databinding.LeaveDetailBinding2 row = ((app.adapters3.MyLeaveAdapter.MyLeaveViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
        assertTrue(row.textStatus.getText().toString(), row.textStatus.getText().toString().startsWith("Full day")); // two days
        row.buttonCancel.performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog sure = shown(leaves, app.ui.dialogs.CustomAlertDialog.class);
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        String path = "/api/v2/attendance/leave_request/" + leave.getId() + "/get_leave_details/";
        assertTrue(waitUntil(() -> "CANCELLED".equals(StaffSelfServiceJourneyTest.call(this, "GET", path, UserPreference.getUserSmeToken(), null)
                .get("approval_status").getAsString())));
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1 // the reloaded list
                && "CANCELLED".equals(((app.adapters3.MyLeaveAdapter) list.getAdapter()).getItem(0).getApprovalStatus())
                && list.findViewHolderForAdapterPosition(0) != null && ((app.adapters3.MyLeaveAdapter.MyLeaveViewHolder) list.findViewHolderForAdapterPosition(0))
                .getBinding().buttonCancel.getVisibility() != android.view.View.VISIBLE));
    }

    /** Staff home, clocked in -> today's details -> adjust (out time, reason) -> the request is stored against the day. */
    @Test
    public void staffAsksToAdjustTodaysAttendance() throws Exception {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000102");
        assertTrue(waitUntil(() -> view(home, "clock_button").getTag() != null));
        click(home, "clock_button");
        String active = "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/";
        assertTrue(waitUntil(() -> StaffSelfServiceJourneyTest.call(this, "GET", active, UserPreference.getUserSmeToken(), null).get("number_of_times_punched").getAsInt() == 1));
        app.databinding.ContentItemBinding today = DataBindingUtil.findBinding(view(home, "details_button"));
        // the home's own copy of today (which details hands on) shows the clock-in once it has reloaded
        assertTrue(waitUntil(() -> today.clockInTimeText.getText().toString().matches("\\d\\d:\\d\\d.*")));
        today.detailsButton.performClick();
        Activity detail = next(com.talririo.ui.activities.attendance.AttendanceActivity.class);
        android.widget.TextView dayAndShift = binding(detail, app.databinding.ServiceDetailsBinding.class).detailLabel6;
        assertTrue(waitUntil(() -> dayAndShift.getText().toString().matches(".+ \\| \\d\\d:\\d\\d[AP]M - \\d\\d:\\d\\d[AP]M"))); // the day and its shift times
        binding(detail, app.databinding.ServiceDetailsBinding.class).bookButton.performClick();
        Activity adjust = next(com.talririo.ui.activities.attendance.AttendanceAdjustActivity.class);
        app.databinding.FormBinding3 form = binding(adjust, app.databinding.FormBinding3.class);
        assertTrue(form.firstInput.getText().length() > 0); // today's clock-in time
        assertFalse(form.headerText.isShown() || form.roleLayout.isShown()); // no "Choose a reason" before Submit, no note box before "Other"
        form.secondInput.performClick();
        ((FragmentActivity) adjust).getSupportFragmentManager().executePendingTransactions(); // no layout pass: the dial's shapes take ~25 s in Robolectric's Path.op
        com.google.android.material.timepicker.MaterialTimePicker clock = shown((FragmentActivity) adjust, com.google.android.material.timepicker.MaterialTimePicker.class);
        java.lang.reflect.Field dial = clock.getClass().getDeclaredField("time"); // where the dial turns to
        dial.setAccessible(true);
        for (String[] m : new String[][]{{"setHourOfDay", "23"}, {"setMinute", "30"}}) {
            java.lang.reflect.Method set = dial.getType().getMethod(m[0], int.class);
            set.setAccessible(true);
            set.invoke(dial.get(clock), Integer.parseInt(m[1]));
        }
        clock.requireView().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
        assertTrue(waitUntil(() -> form.recyclerView.findViewHolderForAdapterPosition(0) != null));
        choose(form.recyclerView, 0);
        form.submitButton.performClick();
        String ledger = StaffSelfServiceJourneyTest.call(this, "GET", active, UserPreference.getUserSmeToken(), null).get("id").getAsString();
        assertTrue(waitUntil(() -> adjustments(ledger).size() == 1));
        com.google.gson.JsonObject request = adjustments(ledger).get(0).getAsJsonObject();
        assertEquals("FORGOT_TO_PUNCH", request.get("description").getAsString());
        assertEquals(2, request.getAsJsonObject("meta").getAsJsonArray("details").size());
        assertTrue(request.getAsJsonObject("attendance_ledger").get("regularisation_raised").getAsBoolean());
        // a rejection as the app reads it (AttendanceAdjustmentResponse: status REJECT) reaches the day: the notice shows with its "Know more" link
        app.attendance2.AttendanceDetailFragment dayPage = PackagesLearningJourneyTest.fragment(((FragmentActivity) detail).getSupportFragmentManager(), app.attendance2.AttendanceDetailFragment.class);
        new androidx.lifecycle.ViewModelProvider(dayPage).get(com.talririo.data.viewmodels.AttendanceAdjustmentViewModel.class).getAttendanceUpdateResult().setValue(java.util.List.of(
                new com.google.gson.Gson().fromJson("{\"status\":\"REJECT\",\"action_note\":\"ABSENT\"}", com.talririo.data.network.response.AttendanceAdjustmentResponse.class)));
        idle();
        app.databinding.ServiceDetailsBinding shown = binding(detail, app.databinding.ServiceDetailsBinding.class);
        assertTrue(shown.statusTagDetails.isShown() && shown.detailLabel4.isShown() && shown.detailLabel4.getHeight() > 0);
        assertTrue(waitUntil(adjust::isFinishing));
        returnResult(detail, adjust.getIntent(), adjust);
        app.databinding.ServiceDetailsBinding day = binding(detail, app.databinding.ServiceDetailsBinding.class);
        assertTrue(waitUntil(() -> "Adjustment requested".contentEquals(day.timeStatusText.getText()))); // the day's request, as the staff's own list answers it
        StaffSelfServiceJourneyTest.callData(this, "PATCH", "/api/v1/attendance/regularisation/bulk_take_action/", StaffSelfServiceJourneyTest.employerToken,
                "{\"regularization_ids\":[\"" + request.get("id").getAsString() + "\"],\"status\":\"APPROVE\"}");
        detail.finish();
        app.databinding.ContentItemBinding card = DataBindingUtil.findBinding(view(open(home.getIntent()), "details_button")); // home opened again: today anew
        assertTrue(waitUntil(card.regularisedLabel::isShown)); // "Adjustment approved"
        assertTrue(waitUntil(() -> { // details opens once the home's view model holds today (both of its attendance cards reload it)
            if (startedScreen() == null) card.detailsButton.performClick();
            return startedScreen() != null;
        }));
        app.databinding.ServiceDetailsBinding approved = binding(next(com.talririo.ui.activities.attendance.AttendanceActivity.class), app.databinding.ServiceDetailsBinding.class);
        assertTrue(waitUntil(() -> "Adjustment approved".contentEquals(approved.timeStatusText.getText())));
        assertFalse(approved.bookButton.isEnabled()); // no more adjusting
    }

    /** The logged-in staff member's adjustment requests for one day, as the backend lists them. */
    com.google.gson.JsonArray adjustments(String ledgerId) {
        return StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/attendance/regularisation/list_regularisation_request_employee/?attendance_ledger_id="
                + ledgerId, UserPreference.getUserSmeToken(), null).getAsJsonArray();
    }

    /** The employer pays a monthly salary; the staff member's payments tab lists this month's payslip and opens it. */
    @Test
    public void staffOpensThisMonthsPayslip() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000105", () -> StaffSelfServiceJourneyTest.call(this, "POST",
                "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", StaffSelfServiceJourneyTest.employerToken,
                "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"payout_type\":\"MONTHLY\",\"salary\":30000,\"effective_from_date\":\"2024-04-01\"}"));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_staff_payments);
        idle();
        app.teldaza.StaffPayoutFragment payouts = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.StaffPayoutFragment.class);
        RecyclerView list = ((app.databinding.ListWithProgressBinding) DataBindingUtil.getBinding(payouts.requireView())).recyclerView;
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("Payable days", ((app.databinding.StaffPayrollItemBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).noteText.getText().toString()); // the row's labels have their words
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity slip = next(com.talririo.ui.activities.payroll.ApprovedPayslipDetailsActivity.class);
        app.databinding.ToolbarBinding page = binding(slip, app.databinding.ToolbarBinding.class);
        assertTrue(waitUntil(() -> "Payroll approval pending".contentEquals(page.toolbarInclude.footerText.getText())));
        assertEquals("Payroll for " + java.time.format.DateTimeFormatter.ofPattern("MMM, yyyy", java.util.Locale.ENGLISH).format(java.time.YearMonth.now()),
                page.toolbarInclude.descriptionText.getText().toString()); // the month's line, not "approved" beside "approval pending"
    }

    /** The employer gives a one-time bonus this month; payments tab -> bonus/deduction history lists it under this month. */
    @Test
    public void staffSeesBonusInHistory() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000106", () -> {
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", StaffSelfServiceJourneyTest.employerToken,
                    "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"payout_type\":\"MONTHLY\",\"salary\":30000,\"effective_from_date\":\"2024-04-01\"}");
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/payroll/employee_payout_structure/add_one_time_salary_components/", StaffSelfServiceJourneyTest.employerToken,
                    "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"one_time_salary_components\":[{\"salary_component_code\":\"BONUS\",\"display_name\":\"Festival bonus\",\"amount\":500,\"salary_operation\":\"ADD\"}]}");
        });
        ((com.google.android.material.bottomnavigation.BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(com.talririo.R.id.menu_staff_payments);
        idle();
        app.teldaza.StaffPayoutFragment payouts = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), app.teldaza.StaffPayoutFragment.class);
        assertEquals("Bonus and deductions", ((app.databinding.ListWithProgressBinding) DataBindingUtil.getBinding(payouts.requireView())).actionButton.getText().toString()); // the history button has its word
        ((app.databinding.ListWithProgressBinding) DataBindingUtil.getBinding(payouts.requireView())).actionButton.performClick();
        Activity history = next(com.talririo.ui.activities.staff.BonusDeductionsHistoryActivity.class);
        RecyclerView months = binding(history, app.databinding.ShimmerListBinding.class).secondaryList;
        assertTrue(waitUntil(() -> months.findViewHolderForAdapterPosition(0) != null));
        RecyclerView entries = first(months.findViewHolderForAdapterPosition(0).itemView, RecyclerView.class);
        assertEquals(1, entries.getAdapter().getItemCount());
        app.databinding.AbstractButtonCardBinding row = DataBindingUtil.getBinding(Employer4JourneyTest.row(entries, 0));
        assertEquals("Festival bonus: \u20b9500", row.textViewPrice.getText().toString());
        assertTrue(!row.textViewSubtitle.getText().toString().contains("By ")); // the employer signed up without a name: no raw id in its place
        assertTrue(!binding(history, app.databinding.ShimmerListBinding.class).emptyText.isShown()); // no "No bonus or deductions yet" beside it
    }

    /** Staff home -> current employment -> resign (reason, last day today) -> the request waits for the manager; the open
     * current-employment page gets the app's return and shows the company, the title and the resignation. */
    @Test
    public void staffResigns() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000107");
        // the tapped employment row holds the employer under its label (the binding's label slot, not the employer's)
        assertTrue(waitUntil(() -> com.talririo.Screens.tree(view(home, "container_layout")).contains("\"Current employer\"\n") && com.talririo.Screens.tree(view(home, "container_layout")).contains("\"Acme\"")));
        assertTrue(waitUntil(() -> { view(home, "container_layout").performClick(); return startedScreen() != null; }));
        Activity job = next(com.talririo.ui.activities.staff.CurrentEmploymentActivity.class);
        app.databinding.SummaryCardBinding jobViews = binding(job, app.databinding.SummaryCardBinding.class);
        assertTrue(!jobViews.codeText.isShown() && !jobViews.noteText.isShown()); // no "Resignation applied/accepted" before a resignation
        assertTrue(com.talririo.Screens.tree(jobViews.cardView).contains("\"" + jobViews.statusText.getText() + "\"")); // the tapped card holds its words
        view(job, "card_view_resignation").performClick();
        Activity apply = next(com.talririo.ui.activities.jallelio.ApplyResignationActivity.class);
        first(apply, androidx.appcompat.widget.AppCompatButton.class).performClick();
        FragmentActivity resign = next(com.talririo.ui.activities.jallelio.StaffResignationActivity.class);
        click(resign, "edit_text_reason");
        app.databinding.RadioOptionsBinding sheet = DataBindingUtil.getBinding(shown(resign, app.sheets.SingleChoiceBottomSheet.class).requireView());
        ((RadioButton) sheet.radioGroup.getChildAt(0)).setChecked(true);
        sheet.nextButton.performClick();
        idle();
        first(resign, androidx.appcompat.widget.AppCompatButton.class).performClick();
        String path = "/api/v1/offboarding/employee/" + UserPreference.getHrmsEmpId() + "/get_off_boarding_request_by_employee_id/";
        assertTrue(waitUntil(() -> StaffSelfServiceJourneyTest.call(this, "GET", path, UserPreference.getUserSmeToken(), null).has("reason")));
        com.google.gson.JsonObject exit = StaffSelfServiceJourneyTest.call(this, "GET", path, UserPreference.getUserSmeToken(), null);
        assertEquals("BETTER_OPPORTUNITY", exit.get("reason").getAsString());
        assertEquals("REQUESTED", exit.get("off_boarding_status").getAsString());
        assertEquals(java.time.LocalDate.now().toString(), exit.get("last_working_date").getAsString());
        // the app returns to the open current-employment screen (its manifest's launch mode), which asks for the profile and the
        // resignation again (by the staff member's HRMS user id) and shows the company, the title and the resignation
        assertSame(job, next(com.talririo.ui.activities.staff.CurrentEmploymentActivity.class));
        android.widget.TextView lastDay = binding(job, app.databinding.ResignationStatusBinding.class).rateText;
        assertTrue(waitUntil(() -> lastDay.getVisibility() == android.view.View.VISIBLE && lastDay.getText().toString().startsWith("Last date: ")));
        assertTrue(waitUntil(() -> "Acme".equals(jobViews.nameText.getText().toString()) && "Cook".equals(jobViews.dateText.getText().toString())));
        assertTrue(jobViews.codeText.isShown() && jobViews.noteText.isShown());
    }

    /** The manager started the staff member's exit (last day today, full and final a week on); staff home -> current
     * employment shows the full-and-final day, not the last day. */
    @Test
    public void staffSeesFullAndFinalDate() {
        java.time.LocalDate today = java.time.LocalDate.now(), ff = today.plusDays(7);
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000117", () ->
                StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/offboarding/employee/initiate_offboarding_by_manager/", StaffSelfServiceJourneyTest.employerToken,
                        "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"reason\":\"BETTER_OPPORTUNITY\",\"last_working_date\":\"" + today
                                + "\",\"full_and_final_date\":\"" + ff + "\"}"));
        assertTrue(waitUntil(() -> com.talririo.Screens.tree(view(home, "container_layout")).contains("\"Acme\"")));
        assertTrue(waitUntil(() -> { view(home, "container_layout").performClick(); return startedScreen() != null; }));
        Activity job = next(com.talririo.ui.activities.staff.CurrentEmploymentActivity.class);
        android.widget.TextView ffDay = binding(job, app.databinding.ResignationStatusBinding.class).totalText;
        String shown = "F&F date: " + ff.format(java.time.format.DateTimeFormatter.ofPattern("dd MMM, yyyy", java.util.Locale.ENGLISH));
        assertTrue(waitUntil(() -> ffDay.isShown() && shown.equals(ffDay.getText().toString())));
    }

    /** Staff home -> document locker lists the server's categories; a category lists its documents. */
    @Test
    public void staffOpensDocumentLocker() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000108");
        String card = com.talririo.Screens.tree(StaffSelfServiceJourneyTest.tiles(home).profileIcon.getRoot()); // the card under "Important" has its words
        assertTrue(card, card.contains("\"Pending documents\"") && card.contains("\"See details\""));
        StaffSelfServiceJourneyTest.tiles(home).profileIcon.getRoot().performClick();
        Activity locker = next(com.talririo.ui.activities.document.PrineLinCategoryActivity.class);
        RecyclerView categories = binding(locker, app.databinding.PrineLinBinding.class).toolbarBinding.recyclerView;
        assertTrue(waitUntil(() -> categories.getAdapter().getItemCount() == 2));
        assertTrue(waitUntil(() -> categories.findViewHolderForAdapterPosition(0) != null));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity identity = next(com.talririo.ui.activities.document.DocumentSubCategoryListActivity.class);
        RecyclerView documents = binding(identity, app.databinding.AppBarBinding4.class).toolbarInclude.recyclerView;
        assertTrue(waitUntil(() -> documents.getAdapter().getItemCount() == 2));
    }

    /** The staff account hub (with salary revisions): profile picture -> staff account hub -> "my salary" opens the salary history. */
    @Test
    public void staffAccountHubOpensSalaryHistory() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000110", () -> StaffSelfServiceJourneyTest.call(this, "POST",
                "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", StaffSelfServiceJourneyTest.employerToken,
                "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"payout_type\":\"MONTHLY\",\"salary\":30000,\"effective_from_date\":\"2024-04-01\"}"));
        binding(home, app.databinding.HomeBinding2.class).profileImage.performClick();
        Activity hub = next(com.talririo.ui.activities.staff.StaffProfileActivity.class);
        RecyclerView menu = binding(hub, app.databinding.DetailScreenBinding.class).listTop;
        assertTrue(waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        java.util.List<String> keys = new java.util.ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) keys.add(((com.talririo.data.models.UserProfileConfigModel) ((app.profile.adapter.UserProfileAdapter) menu.getAdapter()).getItem(i)).getKey());
        assertTrue(keys.toString(), keys.contains("MY_SALARY")); // shown for a monthly salary only
        app.databinding.DetailScreenBinding page = binding(hub, app.databinding.DetailScreenBinding.class);
        assertFalse(page.textCount.isShown() || page.listBottom.isShown()); // no attendance places (and their spinner) without geofencing
        assertTrue(waitUntil(() -> menu.findViewHolderForAdapterPosition(keys.indexOf("MY_SALARY")) != null));
        assertEquals("My salary", ((app.databinding.ProfileConfigItemBinding) DataBindingUtil.getBinding(menu.findViewHolderForAdapterPosition(
                keys.indexOf("MY_SALARY")).itemView)).actionText.getText().toString()); // the row's title, a text key of the hub
        menu.findViewHolderForAdapterPosition(keys.indexOf("MY_SALARY")).itemView.performClick();
        Activity salary = next(com.talririo.ui.activities.payroll.RevisedSalaryHistoryActivity.class);
        RecyclerView revisions = binding(salary, app.databinding.ProgressListBinding5.class).recyclerView;
        assertTrue(waitUntil(() -> revisions.getAdapter() != null && revisions.getAdapter().getItemCount() == 1));
        assertFalse(binding(salary, app.databinding.ProgressListBinding5.class).titleText.isShown()); // no "No salary revisions" beside the revision
    }

    /** With geofenced attendance on, the staff account hub lists the places the employer assigned them. */
    @Test
    public void staffAccountHubListsTheirPlaces() {
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000111", () -> {
            String config = backend.store.rows("attendanceConfigs").stream().filter(c -> StaffSelfServiceJourneyTest.staffId.equals(
                    c.get("employee_id").getAsString())).findFirst().get().get("id").getAsString();
            StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v1/attendance/employee_attendance_config_model/" + config + "/update_attendance_config/",
                    StaffSelfServiceJourneyTest.employerToken, "{\"restricted_location\":true}");
            String gate = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/restricted_address/add_restricted_location/", StaffSelfServiceJourneyTest.employerToken,
                    "{\"name\":\"Gate\",\"latitude\":18.5,\"longitude\":73.9,\"attendance_radius\":50,\"address\":{\"city\":\"Pune\"}}").get("id").getAsString();
            StaffSelfServiceJourneyTest.callData(this, "POST", "/api/v2/attendance/restricted_address/assign_multiple_employees_restricted_location/",
                    StaffSelfServiceJourneyTest.employerToken, "{\"employee_id\":\"" + StaffSelfServiceJourneyTest.staffId + "\",\"restricted_location_ids\":[\"" + gate + "\"]}");
        });
        binding(home, app.databinding.HomeBinding2.class).profileImage.performClick();
        Activity hub = next(com.talririo.ui.activities.staff.StaffProfileActivity.class);
        app.databinding.DetailScreenBinding page = binding(hub, app.databinding.DetailScreenBinding.class);
        assertTrue(waitUntil(() -> page.listBottom.getAdapter().getItemCount() > 0 && page.textCount.isShown()));
        assertEquals("Places where staff can mark attendance", page.textCount.getText().toString());
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(page.listBottom, "Gate") != null));
    }
}
