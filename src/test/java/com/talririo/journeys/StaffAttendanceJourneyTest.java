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

import org.junit.Test;

/** Jobs E2-E20 (find staff, attendance, leave, bonuses, month payroll), reached from the employer's home. */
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
                "{\"employee_id\":\"" + id + "\",\"payout_type\":\"" + payoutType + "\",\"salary\":" + salary + "}");
        return id;
    }

    /** Employer home (returning owner) with these staff added, then the Staff tab's sub tab (0 attendance, 1 payroll, 2 all staff). */
    static HomeActivity staffTab(Journey j, String mobile, int subTab, String... staff) {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(j, mobile);
        for (int i = 0; i < staff.length; i++) {
            addStaff(j, "7" + mobile.substring(2) + i, staff[i], i % 2 == 0 ? "MONTHLY" : "DAILY", i % 2 == 0 ? 15000 : 500);
        }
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

    /** E4: All Staff lists the business's staff; the "Daily" payroll chip keeps only the daily-paid one. */
    @Test
    public void ownerFindsStaffByPayrollType() {
        HomeActivity home = staffTab(this, "9876530001", 2, "Ravi", "Sita");
        RecyclerView list = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 2));
        RecyclerView chips = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.recycler_view);
        assertTrue(waitUntil(() -> chips.getAdapter().getItemCount() == 4));
        chips.scrollToPosition(2);
        idle();
        ((app.ui.adapters.VernacularChipAdapter.VernacularChipViewHolder) chips.findViewHolderForAdapterPosition(2)).getBinding().checkBox.performClick();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("Sita", ((com.talririo.data.network.response.StaffModelV2Response) ((app.ui.adapters.StaffListAdapter) list.getAdapter()).getItem(0)).getName());
    }

    /** The Staff tab's attendance page (all staff for a day) once it lists this many rows. */
    AttendanceFragment attendance(HomeActivity home, int rows) {
        AttendanceFragment page = page(home, AttendanceFragment.class);
        RecyclerView list = page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter() != null && ((app.attendance.AttendanceAdapter) list.getAdapter()).getItems().size() == rows));
        return page;
    }

    /** The row of the day list at this position. */
    static app.databinding.SummaryCardsBinding row(AttendanceFragment page, int position) {
        RecyclerView list = page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((app.attendance.AttendanceAdapter.AttendanceViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /** E8 + E9: today's list holds every staff member; the owner marks one present and the day's ledger says so. */
    @Test
    public void ownerMarksAStaffMemberPresentForToday() {
        HomeActivity home = staffTab(this, "9876530002", 0, "Ravi", "Sita");
        AttendanceFragment page = attendance(home, 2);
        assertEquals("Ravi", row(page, 0).valueFive.getText().toString());
        String ledger = ((app.attendance.AttendanceAdapter) ((RecyclerView) page.requireView().findViewById(com.talririo.R.id.secondary_recycler_view)).getAdapter()).getItems().get(0).getId();
        row(page, 0).valueEight.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("ledgers").stream().anyMatch(l -> l.get("id").getAsString().equals(ledger) && l.get("is_present").getAsBoolean())));
    }

    /** All Staff -> tap the first card: the staff member's dashboard. */
    StaffDetailActivity dashboard(String mobile, String... staff) {
        HomeActivity home = staffTab(this, mobile, 2, staff);
        RecyclerView list = page(home, AllStaffFragment.class).requireView().findViewById(com.talririo.R.id.secondary_recycler_view);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == staff.length));
        ((app.ui.adapters.StaffListAdapter.StaffViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().getRoot().performClick();
        StaffDetailActivity detail = next(StaffDetailActivity.class);
        assertTrue(waitUntil(() -> tiles(detail).labelEight.getText().toString().equals(staff[0])));
        return detail;
    }

    static app.databinding.JobDetailBinding3 tiles(StaffDetailActivity detail) {
        return binding(detail, app.databinding.JobDetailBinding3.class);
    }

    /** E5: the staff card opens the dashboard with the staff member's name, designation and phone. */
    @Test
    public void ownerOpensAStaffDashboard() {
        StaffDetailActivity detail = dashboard("9876530003", "Ravi");
        assertEquals("Cook", tiles(detail).labelThree.getText().toString());
        assertEquals("7765300030", tiles(detail).labelSeven.getText().toString());
    }
}
