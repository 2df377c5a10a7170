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

/** The employer opens the pending requests from home and rejects or accepts a staff member's resignation. */
public class ExitRequestsJourneyTest extends Journey {

    private JsonObject call(String method, String path, String token, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, token, body);
    }

    String staffId, token;

    /** A returning owner's staff member resigns (last day 2030-01-31); the owner logs in: home -> pending requests -> resignations. */
    FragmentActivity resignations(String owner, String staff) {
        backend.store.returningOwner(owner, "Ravi Owner", "Ravi Traders");
        StaffSelfServiceJourneyTest.employerAddsStaff(this, owner, staff, "Asha");
        staffId = StaffSelfServiceJourneyTest.staffId;
        // The staff member resigns with the app's own calls (StaffSelfService2Test drives the screens).
        call("POST", "/api/auth/send-otp", null, "{\"mobile_no\":\"" + staff + "\"}");
        String temp = call("POST", "/api/auth/validate-otp", null, "{\"mobile_no\":\"" + staff + "\",\"otp\":\""
                + backend.store.lastSmsTo(staff).substring(0, 6) + "\"}").get("access_token").getAsString();
        String role = call("GET", "/api/v1/users/user_boot/check_for_user_role_status_v2/", temp, null)
                .getAsJsonArray("roles").get(0).getAsJsonObject().get("id").getAsString();
        token = call("POST", "/api/v1/users/user_boot/login_business_role_selected/", temp, "{\"role_id\":\"" + role + "\"}")
                .getAsJsonObject("hr_tokens").get("access_token").getAsString();
        call("POST", "/api/v1/offboarding/employee/request_offboard/", token, "{\"reason\":\"BETTER_OPPORTUNITY\",\"last_working_date\":\"2030-01-31\"}");

        logInFromStart(owner);
        next(ProfileLoadingActivity.class);
        HomeActivity home = next(HomeActivity.class);
        assertTrue(waitUntil(() -> UserPreference.getExitRequestCount() == 1));
        app.databinding.ProfileBinding3 homeViews = DataBindingUtil.getBinding(PackagesLearningJourneyTest
                .fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class).requireView());
        assertTrue(com.talririo.Screens.tree(homeViews.ratingView.cardView).contains("\"1\"") && com.talririo.Screens.tree(homeViews.ratingView.cardView).contains("\"Pending requests\"")); // home's pending-requests card holds its title and count
        assertEquals("See all requests", homeViews.ratingView.footerText.getText().toString()); // the card's footer has its word
        assertEquals("Ravi Traders", ((android.widget.TextView) view(home, "text_view_switch_profile")).getText().toString()); // the header names the business
        homeViews.ratingView.getRoot().performClick();
        Activity pending = next(PendingRequestActivity.class);
        String row = com.talririo.Screens.tree(view(pending, "constraint_layout_resignation_container")); // the tapped row holds its texts
        assertTrue(row, row.contains("\"Resignation requests\"") && row.contains("\"1 pending\""));
        view(pending, "constraint_layout_resignation_container").performClick();
        FragmentActivity requests = next(ResignationRequestActivity.class);
        RecyclerView list = first(requests, RecyclerView.class);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(com.talririo.Screens.tree(Employer4JourneyTest.row(list, 0)).contains("\"Accept to start the exit, or reject the resignation\"")); // words for the employer
        return requests;
    }

    /** The exit flow's steps: a reason (the generated layout shows its field though the exit has one), settlement a day after the
     * last day (the screen's reset prompt), the dues, confirm, every question rated 4, done. */
    static void finishExit(Journey j, com.talririo.ui.activities.jallelio.AddExitDetailsActivity flow) {
        app.databinding.ViewPagerBinding pages = Journey.binding(flow, app.databinding.ViewPagerBinding.class);
        app.jallelio.JalleLioDetailsFragment page0 = PackagesLearningJourneyTest.fragment(flow.getSupportFragmentManager(), app.jallelio.JalleLioDetailsFragment.class);
        // the reason field shows in the generated layout (which lays out every view) although the request has its reason: pick one
        ((app.databinding.EditTextFieldsBinding) DataBindingUtil.getBinding(page0.requireView())).inputThird.performClick();
        j.idle();
        app.databinding.RadioOptionsBinding reasons = DataBindingUtil.getBinding(
                page0.getChildFragmentManager().findFragmentByTag("employer_exit_reason").requireView());
        ((android.widget.RadioButton) reasons.radioGroup.getChildAt(0)).performClick();
        reasons.nextButton.performClick();
        pages.button.performClick(); // settlement on the last day: the screen moves it a day later
        j.idle();
        Employer4JourneyTest.confirm(j, page0.getChildFragmentManager());
        pages.button.performClick();
        j.idle();
        assertEquals(1, pages.pager.getCurrentItem());
        app.jallelio.JalleLioPastDetailsFragment page1 = PackagesLearningJourneyTest.fragment(flow.getSupportFragmentManager(), app.jallelio.JalleLioPastDetailsFragment.class);
        assertTrue(j.waitUntil(() -> new androidx.lifecycle.ViewModelProvider(page1).get(com.talririo.data.viewmodels.PayrollViewModel.class)
                .getStaffPayrollList().getValue() != null));
        pages.button.performClick(); // the dues
        j.idle();
        Employer4JourneyTest.confirm(j, flow.getSupportFragmentManager());
        assertEquals(2, pages.pager.getCurrentItem());
        app.databinding.ShimmerSearchBinding review = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                flow.getSupportFragmentManager(), app.ui.rating.StaffReviewFragment.class).requireView());
        RecyclerView questions = review.resultsList;
        assertTrue(j.waitUntil(() -> questions.getAdapter().getItemCount() == 2));
        assertTrue(!review.statusText.isShown()); // no "Something went wrong" above the questions
        for (int i = 0; i < 2; i++) ((app.databinding.StaffReviewBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(questions, i))).ratingBar.setRating(4);
        pages.button.performClick();
    }

    @Test
    public void employerRejectsResignation() {
        FragmentActivity requests = resignations("8700000251", "9700000251");
        RecyclerView list = first(requests, RecyclerView.class);
        Employer4JourneyTest.row(list, 0).findViewById(com.talririo.R.id.button_reject).performClick();
        idle();
        app.ui.dialogs.CustomAlertDialog sure = (app.ui.dialogs.CustomAlertDialog) requests.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(sure.requireView())).subtitleText.performClick();
        String path = "/api/v1/offboarding/employee/" + staffId + "/get_off_boarding_request_by_employee_id/";
        assertTrue(waitUntil(() -> "DENIED".equals(call("GET", path, token, null).get("off_boarding_status").getAsString())));
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 0)); // the list reloads without it
    }

    /** Resignations -> accept -> how an exit works -> start -> the request's reason and last day -> dues -> confirm -> rate -> done:
     * the request is INITIATED. */
    @Test
    public void employerAcceptsResignation() {
        FragmentActivity requests = resignations("8700000252", "9700000252");
        Employer4JourneyTest.row(first(requests, RecyclerView.class), 0).findViewById(com.talririo.R.id.button_accept).performClick();
        com.talririo.ui.activities.jallelio.InitiateExitActivity start = next(com.talririo.ui.activities.jallelio.InitiateExitActivity.class);
        binding(start, app.databinding.PayrollListBinding2.class).submitButton.performClick();
        com.talririo.ui.activities.jallelio.AddExitDetailsActivity flow = next(com.talririo.ui.activities.jallelio.AddExitDetailsActivity.class);
        finishExit(this, flow);
        String path = "/api/v1/offboarding/employee/" + staffId + "/get_off_boarding_request_by_employee_id/";
        assertTrue(waitUntil(() -> "INITIATED".equals(call("GET", path, token, null).get("off_boarding_status").getAsString())));
    }

    /** Dashboard exit tile -> the exit flow -> rate -> done: the rating is saved, but the line drops as the exit goes out;
     * done again sends it: the exit is stored INITIATED. */
    @Test
    public void ownerSendsTheExitAgainAfterTheLineDrops() throws Exception {
        PayrollShiftsJourneyTest.employerHome(this, "8700000253");
        String staff = StaffAttendanceJourneyTest.addStaff(this, "9700000253", "Ravi", "MONTHLY", 15000);
        com.talririo.ui.activities.staff.StaffDetailActivity detail = open(com.talririo.ui.activities.staff.StaffDetailActivity.Companion.createIntentForStaffId(app, staff, null));
        assertTrue(waitUntil(() -> "Ravi".equals(StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString())));
        StaffAttendanceJourneyTest.tiles(detail).itemFive.getRoot().performClick();
        com.talririo.ui.activities.jallelio.InitiateExitActivity start = next(com.talririo.ui.activities.jallelio.InitiateExitActivity.class);
        binding(start, app.databinding.PayrollListBinding2.class).submitButton.performClick();
        com.talririo.ui.activities.jallelio.AddExitDetailsActivity flow = next(com.talririo.ui.activities.jallelio.AddExitDetailsActivity.class);
        finishExit(this, flow);
        for (int i = 0; i < 1000 && backend.store.rows("reviews").stream().noneMatch(r -> staff.equals(r.get("employee_id").getAsString())); i++) Thread.sleep(10);
        String backendAddress = System.getProperty(com.talririo.data.network.base.ApiService.BACKEND_PROPERTY);
        System.setProperty(com.talririo.data.network.base.ApiService.BACKEND_PROPERTY, "http://127.0.0.1:9"); // the line drops before the exit goes out
        com.talririo.data.viewmodels.JalleLioViewModel exit = new androidx.lifecycle.ViewModelProvider(flow).get(com.talririo.data.viewmodels.JalleLioViewModel.class);
        try {
            assertTrue(waitUntil(() -> exit.getActionError().getValue() != null));
        } finally {
            System.setProperty(com.talririo.data.network.base.ApiService.BACKEND_PROPERTY, backendAddress);
        }
        binding(flow, app.databinding.ViewPagerBinding.class).button.performClick(); // done again
        assertTrue(waitUntil(() -> backend.store.rows("offboardings").stream().anyMatch(o -> staff.equals(o.get("employee_id").getAsString())
                && "INITIATED".equals(o.get("off_boarding_status").getAsString()))));
    }

    /** An exit the owner initiated (last day and settlement today) -> the staff dashboard's exit tile -> the exit -> edit ->
     * the exit flow (settlement moved a day later) -> done: the exit keeps INITIATED with the new settlement day. */
    @Test
    public void ownerEditsAnInitiatedExit() {
        String exit = SheetConfirmJourneyTest.openInitiatedExit(this, "9876547012", "7876547012");
        FragmentActivity update = next(com.talririo.ui.activities.jallelio.UpdateExitActivity.class);
        app.databinding.ButtonCardBinding page = binding(update, app.databinding.ButtonCardBinding.class);
        assertEquals("Cancel exit", page.primaryButton.getText().toString());
        assertEquals("Edit exit", page.secondaryButton.getText().toString());
        assertEquals("Last working day", page.trailingContent.secondaryText.getText().toString());
        assertTrue(page.trailingContent.value.getText().toString().matches(".*\\d{4}.*")); // the date, under its title
        page.secondaryButton.performClick(); // edit
        com.talririo.ui.activities.jallelio.InitiateExitActivity start = next(com.talririo.ui.activities.jallelio.InitiateExitActivity.class);
        binding(start, app.databinding.PayrollListBinding2.class).submitButton.performClick();
        finishExit(this, next(com.talririo.ui.activities.jallelio.AddExitDetailsActivity.class));
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertTrue(waitUntil(() -> backend.store.rows("offboardings").stream().anyMatch(o -> exit.equals(o.get("id").getAsString())
                && "INITIATED".equals(o.get("off_boarding_status").getAsString()) && tomorrow.equals(o.get("full_and_final_date").getAsString()))));
    }
}
