package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;
import com.talririo.ui.activities.requests.PendingRequestActivity;
import com.talririo.ui.activities.requests.ResignationRequestActivity;

import org.junit.Test;

/** E25 through E42: the employer opens the pending requests from home and rejects a staff member's resignation. */
public class ExitRequestsJourneyTest extends Journey {

    private JsonObject call(String method, String path, String token, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, token, body);
    }

    @Test
    public void employerRejectsResignation() {
        String owner = "8700000251", staff = "9700000251";
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        String staffId = StaffSelfServiceJourneyTest.staffId;
        // The staff member resigns with the app's own calls (W7 drives the screens).
        call("POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + staff + "\"}");
        String temp = call("POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"" + staff + "\",\"otp\":\""
                + backend.store.lastSmsTo(staff).substring(0, 6) + "\"}").get("access_token").getAsString();
        String role = call("GET", "/api/v1/users/user_boot/check_for_user_role_status_v2/", temp, null)
                .getAsJsonArray("roles").get(0).getAsJsonObject().get("id").getAsString();
        String token = call("POST", "/api/v1/users/user_boot/login_business_role_selected/", temp, "{\"role_id\":\"" + role + "\"}")
                .getAsJsonObject("hr_tokens").get("access_token").getAsString();
        call("POST", "/api/v1/offboarding/employee/request_offboard/", token, "{\"reason\":\"BETTER_OPPORTUNITY\",\"last_working_date\":\"2030-01-31\"}");

        logInFromStart(owner);
        next(ProfileLoadingActivity.class);
        HomeActivity home = next(HomeActivity.class);
        assertTrue(waitUntil(() -> UserPreference.getExitRequestCount() == 1));
        app.databinding.ProfileBinding3 homeViews = DataBindingUtil.getBinding(PackagesLearningJourneyTest
                .fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class).requireView());
        homeViews.ratingView.getRoot().performClick();
        Activity pending = next(PendingRequestActivity.class);
        view(pending, "constraint_layout_resignation_container").performClick();
        FragmentActivity requests = next(ResignationRequestActivity.class);
        RecyclerView list = first(requests, RecyclerView.class);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.talririo.R.id.button_reject).performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) requests.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        String path = "/api/v1/offboarding/employee/" + staffId + "/get_off_boarding_request_by_employee_id/";
        assertTrue(waitUntil(() -> "DENIED".equals(call("GET", path, token, null).get("off_boarding_status").getAsString())));
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 0)); // the list reloads without it
    }
}
