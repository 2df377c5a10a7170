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

    /** Presses "yes" on the CustomAlertDialog the screen (or one of its sheets) shows. */
    void yes(FragmentActivity a) {
        idle();
        app.ui.dialogs.CustomAlertDialog ask = PackagesLearningJourneyTest.fragment(a.getSupportFragmentManager(), app.ui.dialogs.CustomAlertDialog.class);
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(ask.requireView())).subtitleText.performClick();
    }

    /** W1: the staff member clocked in from home taps clock-out, says yes to "Are you sure?", and the OUT punch is stored. */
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
        yes(home);
        assertTrue(waitUntil(() -> today.get().get("number_of_times_punched").getAsInt() == 2));
        assertEquals("OUT", today.get().getAsJsonArray("attendance_ledger_detail").get(1).getAsJsonObject().get("type").getAsString());
    }
}
