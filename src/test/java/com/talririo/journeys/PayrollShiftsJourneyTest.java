package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.ui.activities.company.AddCompanyDepartmentActivity;
import com.talririo.ui.activities.company.DepartmentListActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.talririo.ui.activities.shifts.AddShiftActivity;
import com.talririo.ui.activities.shifts.ShiftDetailActivity;
import com.talririo.ui.activities.shifts.ShiftListActivity;

import com.talririo.ui.activities.settings.EntryExitTrackingSettingsActivity;

import com.talririo.ui.activities.settings.PayrollSettingsActivity;

import org.junit.Test;

/** Employer payroll, shifts, settings and company, reached from the employer's home. */
public class PayrollShiftsJourneyTest extends Journey {

    /** A returning business owner logs in with phone and OTP; the app resumes their business: the employer home. */
    static Activity employerHome(Journey j, String mobile) {
        j.backend.store.returningOwner(mobile, "Ravi Owner", "Ravi Traders");
        j.logInFromStart(mobile);
        j.next(ProfileLoadingActivity.class);
        return j.next(HomeActivity.class);
    }

    /** Home -> toolbar avatar -> the employer profile -> the company-settings row with this key. */
    static <A extends Activity> A companySetting(Journey j, String mobile, String key, Class<A> screen) {
        return companySetting(j, employerHome(j, mobile), key, screen);
    }

    /** The employer home's avatar -> the employer profile -> the company-settings row with this key. */
    static <A extends Activity> A companySetting(Journey j, Activity home, String key, Class<A> screen) {
        j.click(home, "circle_imageview_picture");
        Activity profile = j.next(EmployerProfileActivity.class);
        RecyclerView list = j.view(profile, "recycler_view_company_settings");
        assertTrue(j.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (key.equals(rows.getItem(i).getKey())) {
                list.scrollToPosition(i);
                j.idle();
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return j.next(screen);
            }
        }
        throw new AssertionError("no " + key + " row");
    }

    @Test
    public void ownerAddsADepartment() {
        DepartmentListActivity list = companySetting(this, "9876520001", "DEPARTMENTS", DepartmentListActivity.class);
        click(list, "text_view_add");
        AddCompanyDepartmentActivity add = next(AddCompanyDepartmentActivity.class);
        type(add, "edit_text_name", "Packing");
        click(add, "text_view_add");
        assertEquals("This field is mandatory", String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                view(add, "text_input_name")).getError()));
        type(add, "edit_text_description", "Packs the orders");
        click(add, "text_view_add");
        assertTrue(waitUntil(add::isFinishing));
        assertTrue(backend.store.rows("departments").stream().anyMatch(d ->
                d.get("name").getAsString().equals("Packing") && d.get("description").getAsString().equals("Packs the orders")));
    }

    /** An owner with 16 departments opens the list: the first page shows 15; scrolled to its end, the 16th follows. */
    @Test
    public void ownerScrollsToTheLastDepartment() {
        Activity home = employerHome(this, "9876520031");
        for (int i = 1; i <= 16; i++) {
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/department/add_department/", com.talririo.data.prefs.UserPreference.getUserSmeToken(),
                    "{\"name\":\"Team " + i + "\",\"display_name\":\"Team " + i + "\"}");
        }
        DepartmentListActivity list = companySetting(this, home, "DEPARTMENTS", DepartmentListActivity.class);
        RecyclerView rows = view(list, "recycler_view_department_list");
        assertTrue(waitUntil(() -> Employer6JourneyTest.items(rows).size() == 15));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // to the end of the list
        assertTrue(waitUntil(() -> Employer6JourneyTest.items(rows).size() == 16));
        assertEquals("Team 16", ((app.callbacks.DisplayContent) Employer6JourneyTest.items(rows).get(15)).getDisplayHeading());
    }

    /** Taps a time field, switches its clock dialog to typing, types the hour (12-hour clock, pm or not) and presses OK. */
    void pickTime(AppCompatActivity a, String id, int hour, boolean pm) {
        click(a, id);
        MaterialTimePicker picker = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialTimePicker) picker = (MaterialTimePicker) f;
        }
        android.app.Dialog d = picker.requireDialog();
        d.findViewById(com.google.android.material.R.id.material_timepicker_mode_button).performClick();
        idle();
        first(d.findViewById(com.google.android.material.R.id.material_hour_text_input), android.widget.EditText.class).setText(String.valueOf(hour));
        first(d.findViewById(com.google.android.material.R.id.material_minute_text_input), android.widget.EditText.class).setText("00");
        d.findViewById(pm ? com.google.android.material.R.id.material_clock_period_pm_button
                : com.google.android.material.R.id.material_clock_period_am_button).performClick();
        d.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();
    }

    @Test
    public void ownerCreatesAShiftAndSeesItsDetail() {
        ShiftListActivity list = companySetting(this, "9876520002", "SHIFTS", ShiftListActivity.class);
        assertTrue(waitUntil(() -> binding(list, app.databinding.ShiftsBinding.class).textA.isShown())); // no shift yet: "No shift"
        first(list, AppCompatButton.class).performClick();
        AddShiftActivity add = next(AddShiftActivity.class);
        type(add, "edit_text_name", "Mo");
        pickTime(add, "edit_text_start_time", 9, false);
        pickTime(add, "edit_text_end_time", 5, true);
        click(add, "button_submit");
        assertEquals(null, startedScreen());
        type(add, "edit_text_name", "Morning");
        click(add, "button_submit");
        next(ShiftDetailActivity.class);
        JsonObject shift = backend.store.rows("shifts").stream().filter(r -> r.get("name").getAsString().equals("Morning")).findFirst().get();
        assertEquals(8, java.time.Duration.between(java.time.LocalTime.parse(shift.get("start_time").getAsString()),
                java.time.LocalTime.parse(shift.get("end_time").getAsString())).toHours());
    }

    /** Profile -> shifts -> the shift -> menu edit -> new name -> update -> the dialog naming tomorrow -> OK: the shift has its
     * new name, and the edit screen hands it back to the detail. */
    @Test
    public void ownerRenamesAShift() {
        Activity home = employerHome(this, "9876520006");
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/shift/add_shift/", com.talririo.data.prefs.UserPreference.getUserSmeToken(),
                "{\"name\":\"Night\",\"start_time\":\"15:30:00\",\"end_time\":\"17:30:00\"}");
        ShiftListActivity list = companySetting(this, home, "SHIFTS", ShiftListActivity.class);
        RecyclerView rows = view(list, "recycler_view");
        assertTrue(waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        Employer4JourneyTest.row(rows, 0).performClick();
        ShiftDetailActivity detail = next(ShiftDetailActivity.class);
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(com.talririo.R.id.menu_edit_shift);
        AddShiftActivity edit = next(AddShiftActivity.class);
        assertEquals("Night", text(edit, "edit_text_name"));
        type(edit, "edit_text_name", "Late night");
        click(edit, "button_submit");
        assertTrue(waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog") != null));
        Employer4JourneyTest.confirm(this, edit.getSupportFragmentManager());
        assertTrue(edit.isFinishing());
        assertTrue(backend.store.rows("shifts").stream().anyMatch(r -> "Late night".equals(r.get("name").getAsString())));
    }

    /** A staff member put on a shift from tomorrow -> profile -> shifts -> the shift -> upcoming staff -> tick them -> remove
     * -> yes: the assignment is gone and the upcoming list empties. */
    @Test
    public void ownerRemovesUpcomingStaffFromAShift() {
        Activity home = employerHome(this, "9876520007");
        String token = com.talririo.data.prefs.UserPreference.getUserSmeToken();
        String staff = StaffAttendanceJourneyTest.addStaff(this, "7876520007", "Sita", "MONTHLY", 15000);
        String shift = StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/shift/add_shift/", token,
                "{\"name\":\"Night\",\"start_time\":\"15:30:00\",\"end_time\":\"17:30:00\"}").get("id").getAsString();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/attendance/employee_shift/bulk_shift_assign/", token, "{\"shift_id\":\"" + shift
                + "\",\"employee_ids\":[\"" + staff + "\"],\"effective_from_date\":\"" + java.time.LocalDate.now().plusDays(1) + "\"}");
        ShiftListActivity list = companySetting(this, home, "SHIFTS", ShiftListActivity.class);
        RecyclerView rows = view(list, "recycler_view");
        assertTrue(waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        assertTrue(!binding(list, app.databinding.ShiftsBinding.class).textA.isShown()); // no "No shift" beside the shift
        Employer4JourneyTest.row(rows, 0).performClick();
        ShiftDetailActivity detail = next(ShiftDetailActivity.class);
        androidx.viewpager.widget.ViewPager pager = view(detail, "view_pager");
        app.databinding.SearchResultsBinding current = androidx.databinding.DataBindingUtil.getBinding(
                ((com.talririo.base.TabPagerAdapter) pager.getAdapter()).getFragment(0).requireView());
        assertTrue(current.secondaryButton.getHeight() > 0 && current.secondaryButton.isShown()); // the pages have height
        assertEquals("Assign staff", current.secondaryButton.getText().toString());
        pager.setCurrentItem(1);
        idle();
        app.staff2.StaffListFragment upcoming = (app.staff2.StaffListFragment) ((com.talririo.base.TabPagerAdapter) pager.getAdapter()).getFragment(1);
        app.databinding.SearchResultsBinding page = androidx.databinding.DataBindingUtil.getBinding(upcoming.requireView());
        assertTrue(waitUntil(() -> page.recyclerView.getAdapter().getItemCount() == 1));
        assertTrue(current.subtitleText.isShown() && !page.subtitleText.isShown()); // the empty texts show with the empty page only
        ((app.databinding.StaffItemBinding) androidx.databinding.DataBindingUtil.getBinding(Employer4JourneyTest.row(page.recyclerView, 0))).cardView.performClick();
        assertEquals(android.view.View.VISIBLE, page.primaryButton.getVisibility());
        page.primaryButton.performClick(); // remove
        idle();
        Employer4JourneyTest.confirm(this, detail.getSupportFragmentManager());
        assertTrue(waitUntil(() -> backend.store.rows("shiftAssignments").stream().noneMatch(a -> staff.equals(a.get("employee_id").getAsString()))));
        assertTrue(waitUntil(() -> page.recyclerView.getAdapter().getItemCount() == 0));
    }

    @Test
    public void ownerTurnsOnLateEntryAlertsAfterThirtyMinutes() {
        Activity settings = companySetting(this, "9876520003", "TRACK_STAFF_ENTRY_EXIT", EntryExitTrackingSettingsActivity.class);
        assertTrue(waitUntil(() -> view(settings, "shimmer").getVisibility() == android.view.View.GONE));
        assertTrue(!view(settings, "dropdown_le_mm").isShown()); // the late-entry boxes only with their alert on
        // the late-entry minutes picked from their list (as a list pick sets it), then the late-entry switch
        ((android.widget.AutoCompleteTextView) view(settings, "dropdown_le_mm")).setText("30", false);
        first(settings, androidx.appcompat.widget.SwitchCompat.class).performClick();
        assertTrue(waitUntil(() -> view(settings, "dropdown_le_mm").isShown()));
        assertTrue(waitUntil(() -> backend.store.rows("trackingConfigs").stream().anyMatch(c ->
                c.get("late_entry").getAsBoolean() && c.get("late_entry_duration").getAsInt() == 30)));
    }

    @Test
    public void ownerTurnsOnAutoPayrollAndConfirms() {
        PayrollSettingsActivity settings = companySetting(this, "9876520004", "AUTO_PAYROLL_SETTINGS", PayrollSettingsActivity.class);
        assertTrue(waitUntil(() -> view(settings, "shimmer_loader").getVisibility() == android.view.View.GONE));
        assertTrue(!view(settings, "footer_container").isShown()); // no loader on the loaded settings
        assertTrue(!view(settings, "toggle_group_pf").isShown() && !view(settings, "layout_save_settings_container").isShown()); // payroll off: no settings to fill
        first(settings, androidx.appcompat.widget.SwitchCompat.class).performClick();
        idle();
        app.databinding.SettingsScreenBindingBase page = binding(settings, app.databinding.SettingsScreenBindingBase.class);
        assertEquals("Enable payroll", page.autoPayrollSwitch.getText().toString()); // the switch and PF's second option carry their own words
        assertEquals("Custom PF", page.pfPercentageRadio.getText().toString());
        // PF and LWF "Yes" (each group's second button), ESI left at "No"
        assertTrue(((android.view.ViewGroup) view(settings, "toggle_group_pf")).getChildAt(1).getWidth() > 0); // "Yes" beside "No", not squeezed out
        android.view.ViewGroup questions = (android.view.ViewGroup) view(settings, "toggle_group_pf").getParent();
        assertEquals("Is your company registered for PF?", ((android.widget.TextView) questions.getChildAt(questions.indexOfChild(view(settings, "toggle_group_pf")) - 1)).getText().toString()); // the question above its No/Yes
        assertTrue(!page.pfOptionsRadioGroup.isShown()); // PF's options only once PF is "Yes"
        ((android.view.ViewGroup) view(settings, "toggle_group_pf")).getChildAt(1).performClick();
        assertTrue(page.pfOptionsRadioGroup.isShown());
        com.google.android.material.button.MaterialButton no = (com.google.android.material.button.MaterialButton) ((android.view.ViewGroup) view(settings, "toggle_group_pf")).getChildAt(0),
                yes = (com.google.android.material.button.MaterialButton) ((android.view.ViewGroup) view(settings, "toggle_group_pf")).getChildAt(1);
        assertTrue(yes.isChecked() && !no.isChecked() && yes.getBackgroundTintList().getColorForState(yes.getDrawableState(), 0)
                != no.getBackgroundTintList().getColorForState(no.getDrawableState(), 0)); // the chosen answer draws apart from the other
        ((android.view.ViewGroup) view(settings, "toggle_group_lwf")).getChildAt(1).performClick();
        android.view.ViewGroup save = view(settings, "layout_save_settings_container");
        assertTrue(save.getHeight() > 0 && "Confirm and enable payroll".contentEquals(((android.widget.TextView) save.getChildAt(0)).getText())); // Save holds its words
        android.view.ViewGroup terms = view(settings, "linear_layout_terms_container");
        assertTrue(terms.getHeight() > 0 && page.termsText.getParent() == terms && page.termsText.getWidth() > 0
                && "Agree".contentEquals(((android.widget.TextView) terms.getChildAt(0)).getText())); // "Agree" and the tappable terms in their row
        click(settings, "layout_save_settings_container");
        app.ui.dialogs.CustomAlertDialog confirm = (app.ui.dialogs.CustomAlertDialog)
                settings.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        androidx.databinding.DataBindingUtil.<app.databinding.UserHeaderBinding>getBinding(confirm.requireView()).subtitleText.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("companyPayrollConfigs").stream().anyMatch(c ->
                c.get("enable_auto_payroll").getAsBoolean() && c.get("is_company_eligible_for_pf").getAsBoolean()
                        && c.get("is_company_eligible_for_lwf").getAsBoolean() && !c.get("is_company_eligible_for_esi").getAsBoolean()
                        && java.time.LocalDate.parse(c.get("payroll_from_date").getAsString().substring(0, 10)).isAfter(java.time.LocalDate.now()))));
    }
}
