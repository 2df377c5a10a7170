package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.IntermediateLoginActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A staff member, added by an employer, logs in and serves themself. */
public class StaffSelfServiceJourneyTest extends Journey {

    /** One backend call as the app makes it; returns the reply's data. */
    static JsonObject call(Journey j, String method, String path, String token, String body) {
        return callData(j, method, path, token, body).getAsJsonObject();
    }

    /** As call, for data of any kind (lists answer arrays). */
    static com.google.gson.JsonElement callData(Journey j, String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(j.backend.address() + path).openConnection();
            c.setRequestMethod("PATCH".equals(method) ? "POST" : method);
            if ("PATCH".equals(method)) c.setRequestProperty("X-HTTP-Method-Override", method); // HttpURLConnection has no PATCH
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return o.has("data") ? o.get("data") : o;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** An employer (own login, business signed up) adds the staff member; returns the employer's HRMS token. */
    static String employerToken, staffId;

    static String employerAddsStaff(Journey j, String employerMobile, String staffMobile, String name) {
        call(j, "POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + employerMobile + "\"}");
        String otp = j.backend.store.lastSmsTo(employerMobile).substring(0, 6);
        String temp = call(j, "POST", "/api/auth/validate-otp", null,
                "{\"mobile_no\":\"" + employerMobile + "\",\"otp\":\"" + otp + "\"}").get("access_token").getAsString();
        String hr = call(j, "POST", "/api/v1/users/user_boot/login_hr_market_place_company_v2/", temp,
                "{\"company_name\":\"Acme\"}").get("access_token").getAsString();
        String id = call(j, "POST", "/api/v2/employee/manager/add_staff_sme/", hr,
                "{\"mobile_no\":\"" + staffMobile + "\",\"name\":\"" + name + "\",\"designation\":\"Cook\",\"joining_date\":\"2024-04-01\"}")
                .get("id").getAsString();
        staffId = id;
        call(j, "POST", "/api/v1/attendance/employee_attendance_config_model/add_employee_attendance_config/", hr,
                "{\"employee_id\":\"" + id + "\",\"in_time\":\"09:00\",\"out_time\":\"18:00\",\"is_photo\":false,\"is_lat_lon\":false}");
        return employerToken = hr;
    }

    /** The staff member logs in with phone and OTP and accepts the invitation: the staff home opens. */
    static HomeActivity staffHome(Journey j, String staffMobile) {
        return staffHome(j, staffMobile, () -> { });
    }

    /** As above; the employer does more (setUp, with employerToken and staffId) before the staff member logs in. */
    static HomeActivity staffHome(Journey j, String staffMobile, Runnable setUp) {
        employerAddsStaff(j, "8" + staffMobile.substring(1), staffMobile, "Ravi");
        setUp.run();
        j.logInFromStart(staffMobile);
        j.next(ProfileLoadingActivity.class);
        Activity roles = j.next(IntermediateLoginActivity.class);
        RecyclerView invites = j.view(roles, "recycler_view_invitation_list");
        assertTrue(j.waitUntil(() -> invites.getAdapter().getItemCount() == 1));
        j.idle();
        ((adapters.StaffInvitationAdapter.InvitationViewHolder) invites.findViewHolderForAdapterPosition(0))
                .getBinding().nameText.performClick();
        return j.next(HomeActivity.class);
    }

    /** The staff home's own binding (its tiles have no ids of their own). */
    static app.databinding.DashboardBinding6 tiles(HomeActivity home) {
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.teldaza.StaffHomeFragment) return androidx.databinding.DataBindingUtil.getBinding(f.requireView());
        }
        throw new AssertionError("no staff home");
    }

    /** Today's ledger of the logged-in staff member, as the backend holds it. */
    JsonObject today() {
        return call(this, "GET", "/api/v2/attendance/attendance_ledger/get_active_attendance_shift/", UserPreference.getUserSmeToken(), null);
    }

    /** The invited staff member accepts, lands on the staff home and clocks in there. */
    @Test
    public void acceptedStaffClocksInFromHome() {
        HomeActivity home = staffHome(this, "9700000001");
        assertTrue(waitUntil(() -> view(home, "clock_button").getTag() != null));
        app.databinding.ContentItemBinding card = androidx.databinding.DataBindingUtil.findBinding(view(home, "clock_button"));
        // a plain day: neither the adjustment nor the owner's absence label shows; each carries its words for the day it does
        assertFalse(card.regularisedLabel.isShown() || card.markedByOwnerLabel.isShown());
        assertEquals("Adjustment approved", card.regularisedLabel.getText().toString());
        assertFalse(view(home, "attendance_container").hasOnClickListeners()); // a tap on the clock card opens nothing (My leaves is the leave row's)
        click(home, "clock_button");
        assertTrue(waitUntil(() -> today().get("number_of_times_punched").getAsInt() == 1));
        JsonObject punch = today().getAsJsonArray("attendance_ledger_detail").get(0).getAsJsonObject();
        assertEquals("IN", punch.get("type").getAsString());
        assertEquals("SELF", punch.get("filled_through").getAsString());
    }

    /** The invited staff member declines at login: the invitation is stored REJECTED and leaves the screen, which has
     * no other role to list and offers the two ways in (find jobs, hire). */
    @Test
    public void invitedStaffDeclines() {
        employerAddsStaff(this, "8700000009", "9700000009", "Ravi");
        logInFromStart("9700000009");
        next(ProfileLoadingActivity.class);
        Activity roles = next(IntermediateLoginActivity.class);
        RecyclerView invites = view(roles, "recycler_view_invitation_list");
        assertTrue(waitUntil(() -> invites.getAdapter().getItemCount() == 1));
        app.databinding.RoleItemBinding invitation = ((adapters.StaffInvitationAdapter.InvitationViewHolder) invites.findViewHolderForAdapterPosition(0)).getBinding();
        assertEquals("Ravi", invitation.statusText.getText().toString()); // the name the business gave
        assertEquals("Manager Cook at Acme", invitation.actionText.getText().toString()); // the designation and the business the owner named
        app.databinding.AbstractCandidatesBinding page = binding(roles, app.databinding.AbstractCandidatesBinding.class);
        assertFalse(page.textViewTwo.isShown() || page.textViewFour.isShown() || page.textViewOne.isShown()); // no "We found 0 profiles", "We found your profile" or "Skip" beside the invitation (their container stays hidden)
        ((adapters.StaffInvitationAdapter.InvitationViewHolder) invites.findViewHolderForAdapterPosition(0)).getBinding().descriptionText.performClick();
        assertTrue(waitUntil(() -> page.cardFirst.getVisibility() == android.view.View.VISIBLE && page.cardSecond.getVisibility() == android.view.View.VISIBLE));
        assertEquals("REJECTED", backend.store.rows("businessRoles").stream().filter(r -> staffId.equals(r.get("employee_id").getAsString()))
                .findFirst().get().get("status").getAsString());
        assertEquals(android.view.View.GONE, invites.getVisibility());
        assertEquals(android.view.View.GONE, view(roles, "recycler_view_role_list").getVisibility());
    }

    /** The employer gives the staff member a shift; the staff home's shift tile lists it. */
    @Test
    public void staffSeesAssignedShift() {
        HomeActivity home = staffHome(this, "9700000004");
        String shift = call(this, "POST", "/api/v2/attendance/shift/add_shift/", employerToken,
                "{\"name\":\"Morning\",\"start_time\":\"09:00\",\"end_time\":\"17:00\"}").get("id").getAsString();
        call(this, "POST", "/api/v2/attendance/employee_shift/bulk_shift_assign/", employerToken,
                "{\"shift_id\":\"" + shift + "\",\"employee_ids\":[\"" + UserPreference.getHrmsEmpId() + "\"]}");
        assertTrue(tiles(home).cardTwo.isShown()); // the shift tile shows for a staff member with no payslip yet
        tiles(home).cardTwo.performClick();
        Activity shifts = next(com.talririo.ui.activities.shifts.StaffShiftListActivity.class);
        RecyclerView list = view(shifts, "recycler_view");
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(waitUntil(() -> list.getChildCount() == 1)); // the row is laid out, not only held by the adapter
        app.databinding.RecyclerToolbarBinding views = binding(shifts, app.databinding.RecyclerToolbarBinding.class);
        assertTrue(!views.subtitleText.isShown() && !views.infoText.isShown()); // no "Loading shifts…" beside the loaded shift
        app.databinding.StaffShiftBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("SH1", row.textFirst.getText().toString()); // the shift's code in the business
        assertTrue(row.textSixth.getText().toString(), row.textSixth.getText().toString().matches("Timing: \\d\\d:00 [AP]M - \\d\\d:00 [AP]M \\(8 Hr\\)"));
    }
}
