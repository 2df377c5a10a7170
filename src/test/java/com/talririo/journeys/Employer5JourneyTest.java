package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.requests.AttendanceVerificationRequestActivity;

import org.junit.Test;

import app.databinding.UserHeaderBinding;

/** Jobs E3, E11, E15, E16, E19: salary structure, punch edits, verification requests, entry/exit alerts, bonus and deductions. */
public class Employer5JourneyTest extends Journey {

    /** Presses "yes" on the screen's CustomAlertDialog. */
    void confirm(FragmentActivity a) {
        idle();
        ((UserHeaderBinding) DataBindingUtil.getBinding(a.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog").requireView()))
                .subtitleText.performClick();
        idle();
    }

    /** E15: a staff member clocks in with a selfie; the owner ticks it in home -> pending requests -> verification and accepts it. */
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
        page.confirmButton.performClick(); // nothing ticked yet: confirming accepts nothing
        confirm(requests);
        assertEquals(1, UserPreference.getVerificationRequestCount());
        ((app.databinding.AttendanceLedgerItemBinding) DataBindingUtil.getBinding(page.itemsList.findViewHolderForAdapterPosition(0).itemView)).checkBox.performClick();
        page.confirmButton.performClick();
        confirm(requests);
        assertTrue(waitUntil(() -> UserPreference.getVerificationRequestCount() == 0));
        JsonObject day = backend.store.rows("ledgers").stream().filter(l -> ledger.equals(l.get("id").getAsString())).findFirst().get();
        JsonObject p = day.getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals(punch, p.get("id").getAsString());
        assertTrue(p.get("is_verified").getAsBoolean());
    }
}
