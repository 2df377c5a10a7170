package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;

import org.junit.Test;

/** Jobs whose step goes through a confirm dialog that reported under another callback name than the screen listened for. */
public class SheetConfirmJourneyTest extends Journey {

    /** The staff member clocked in from home taps clock-out, says yes to "Are you sure?", and the OUT punch is stored. */
    @Test
    public void staffConfirmsClockOutFromHome() {
        com.talririo.ui.activities.home.HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000701");
        java.util.function.Supplier<JsonObject> today = () -> StaffSelfServiceJourneyTest.call(this, "GET",
                "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", UserPreference.getUserSmeToken(), null);
        assertTrue(waitUntil(() -> view(home, "clock_button").getTag() != null));
        click(home, "clock_button");
        assertTrue(waitUntil(() -> today.get().get("number_of_times_punched").getAsInt() == 1));
        app.databinding.ContentItemBinding card = ((app.databinding.ItemBaseBinding) DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                home.getSupportFragmentManager(), app.teldaza.MarkAttendanceFragment.class).requireView())).contentItem;
        assertTrue(waitUntil(() -> "CLOCK_OUT".equals(card.clockLayout.getTag()) && card.clockButton.isEnabled()));
        card.clockButton.performClick();
        Employer4JourneyTest.confirm(this, home.getSupportFragmentManager());
        assertTrue(waitUntil(() -> today.get().get("number_of_times_punched").getAsInt() == 2));
        assertEquals("OUT", today.get().getAsJsonArray("attendance_ledger_detail").get(1).getAsJsonObject().get("type").getAsString());
    }

    /** The owner's staff member with an exit the owner initiated today -> the staff dashboard (as the exit flow's last
     * step opens it) -> its exit tile, which opens the exit's screen; answers the exit's id. */
    static String openInitiatedExit(Journey j, String ownerMobile, String staffMobile) {
        PayrollShiftsJourneyTest.employerHome(j, ownerMobile);
        String staff = StaffAttendanceJourneyTest.addStaff(j, staffMobile, "Ravi", "MONTHLY", 15000);
        String today = java.time.LocalDate.now().toString();
        String exit = StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/offboarding/employee/initiate_offboarding_by_manager/", UserPreference.getUserSmeToken(),
                "{\"employee_id\":\"" + staff + "\",\"reason\":\"Absconding\",\"last_working_date\":\"" + today + "\",\"full_and_final_date\":\"" + today + "\"}").get("id").getAsString();
        com.talririo.ui.activities.staff.StaffDetailActivity detail = j.open(com.talririo.ui.activities.staff.StaffDetailActivity.Companion.createIntentForStaffId(j.app, staff, null));
        app.databinding.JobDetailBinding3 tiles = StaffAttendanceJourneyTest.tiles(detail);
        assertTrue(j.waitUntil(() -> tiles.exitStatusLabel.getBackground() != null)); // the exit has loaded
        tiles.itemFive.getRoot().performClick();
        return exit;
    }

    /** An exit the owner initiated -> the staff dashboard's exit tile -> the exit -> cancel -> yes: the exit is stored DENIED. */
    @Test
    public void ownerCancelsAnInitiatedExit() {
        String exit = openInitiatedExit(this, "9876547001", "7876547001");
        FragmentActivity update = next(com.talririo.ui.activities.jallelio.UpdateExitActivity.class);
        binding(update, app.databinding.ButtonCardBinding.class).primaryButton.performClick();
        Employer4JourneyTest.confirm(this, update.getSupportFragmentManager());
        assertTrue(waitUntil(() -> backend.store.rows("offboardings").stream().anyMatch(o -> exit.equals(o.get("id").getAsString())
                && "DENIED".equals(o.get("off_boarding_status").getAsString()))));
    }

    /** Attendance settings -> Face attendance (off) -> its feature sheet's Enable: face attendance is stored on; then
     * "Check selfies" opens the staff selfies. */
    @Test
    public void ownerEnablesFaceAttendanceFromItsSheet() {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(this, "9876547002");
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", UserPreference.getUserSmeToken(), "{\"name\":\"Pune East\"}"); // the staff filter's first tab lists the branches
        FragmentActivity face = Employer6JourneyTest.attendanceSetting(this, home, "FACE_ATTENDANCE", com.talririo.ui.activities.attendance.JaldaDorActivity.class);
        assertTrue(waitUntil(() -> face.getSupportFragmentManager().findFragmentByTag("face_attendance") != null));
        idle();
        ((app.databinding.ExitInitiationBinding) DataBindingUtil.getBinding(face.getSupportFragmentManager().findFragmentByTag("face_attendance").requireView()))
                .exitButton.performClick(); // Enable
        assertTrue(waitUntil(() -> StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/attendance/attendance_configuration/list_configuration/",
                UserPreference.getUserSmeToken(), null).getAsJsonArray().get(0).getAsJsonObject().get("is_photo").getAsBoolean()));
        androidx.appcompat.widget.SwitchCompat on = view(face, "switch_enable_setting");
        assertTrue(waitUntil(on::isChecked));
        android.view.ViewGroup selfies = view(face, "constraint_layout_check_selfies");
        assertTrue(selfies.isShown() && selfies.getChildCount() > 0); // the row holds its words
        selfies.performClick();
        android.app.Activity list = next(com.talririo.ui.activities.attendance.StaffSelfiesActivity.class);
        android.widget.TextView empty = view(list, "text_view_empty"); // the registered staff's page: none yet
        assertTrue(waitUntil(() -> "No staff have registered their face yet".equals(empty.getText().toString())));
        assertTrue(!((android.view.View) view(list, "content_layout")).isShown()); // the loader rows go with the loader
        app.databinding.StaffListBinding page = DataBindingUtil.findBinding(empty);
        tap(page.imageViewClear); // the filter icon opens the staff filter
        assertTrue(PackagesLearningJourneyTest.fragment(((FragmentActivity) list).getSupportFragmentManager(), app.sheets.StaffSearchFilterBottomSheet.class) != null);
    }
}
