package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.company.CompanyDetailsV2Activity;
import com.talririo.ui.activities.company.EditCompanyV2Activity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;

import org.junit.Test;

/** Locations, faces, selfie kiosk, branches, company profile and verification, reports, from the employer's home. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view: room for the lists
public class Employer6JourneyTest extends Journey {

    /** Returning owner's home -> avatar -> the employer profile. */
    EmployerProfileActivity profile(String mobile) {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, mobile);
        click(home, "circle_imageview_picture");
        return next(EmployerProfileActivity.class);
    }

    /** One call as the logged-in employer; the reply's data. */
    JsonObject call(String method, String path, String body) {
        return StaffSelfServiceJourneyTest.call(this, method, path, UserPreference.getUserSmeToken(), body);
    }

    /** Presses "yes" on the alert dialog in that fragment manager. */
    void confirm(androidx.fragment.app.FragmentManager fm) {
        app.ui.dialogs.CustomAlertDialog d = (app.ui.dialogs.CustomAlertDialog) fm.findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(d.requireView())).subtitleText.performClick();
        idle();
    }

    /** Profile -> Language -> Hindi saved and the sheet closed: the company settings list takes the Hindi words as well. */
    @Test
    public void savedLanguageRelabelsTheCompanySettings() {
        EmployerProfileActivity profile = profile("9866600031");
        app.databinding.ProfileDetailBindingBase page = binding(profile, app.databinding.ProfileDetailBindingBase.class);
        assertTrue(waitUntil(() -> page.recyclerOne.getAdapter() != null && page.recyclerOne.getAdapter().getItemCount() > 0)); // the account list, after the company settings
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("app_content/v2/hi").document("employer_content").set(java.util.Collections.singletonMap("key",
                "{\"employer_profile\":[{\"key\":\"label_attendance_settings\",\"value\":\"हाज़िरी सेटिंग\"}]}"));
        try {
            assertTrue(waitUntil(() -> "हाज़िरी सेटिंग".equals(new app.localization.VernacularStrings("employer_content", "employer_profile", "hi").getString("label_attendance_settings"))));
            app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) page.recyclerOne.getAdapter();
            int language = 0;
            while (!"LANGUAGE".equals(rows.getItem(language).getKey())) language++;
            page.recyclerOne.measure(0, 0);
            page.recyclerOne.layout(0, 0, 1080, 5000);
            RecruiterJourney2Test.clickable(page.recyclerOne.findViewHolderForAdapterPosition(language).itemView).performClick();
            idle();
            androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("language_selection");
            UserPreference.setLanguage("hi"); // the sheet's save: the server took Hindi
            sheet.dismiss();
            idle();
            assertEquals("हाज़िरी सेटिंग", ((app.databinding.ProfileConfigItemBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(page.recyclerTwo, 0))).actionText.getText().toString());
        } finally {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("app_content/v2/hi").document("employer_content").delete();
        }
    }

    /** Profile -> company row -> edit: a blank registered name is refused; the new name is saved and shown. */
    @Test
    public void ownerEditsTheCompanyProfile() {
        EmployerProfileActivity profile = profile("9866600001");
        call("PATCH", "/api/v2/organization/company/update_company_details_recruiter/", // industry and address, as an earlier edit left them
                "{\"popular_name\":\"Ravi Traders\",\"industry\":\"Retail\",\"address\":{\"formatted_address\":\"MG Road, Pune\",\"city\":\"Pune\"}}");
        assertTrue(waitUntil(() -> UserPreference.getCompanyId() != null)); // the profile's company id, saved as the employer details arrive
        binding(profile, app.databinding.ProfileDetailBindingBase.class).viewOne.performClick();
        CompanyDetailsV2Activity details = next(CompanyDetailsV2Activity.class);
        app.databinding.CompanyDetailsV2Binding page = binding(details, app.databinding.CompanyDetailsV2Binding.class);
        assertTrue(waitUntil(() -> "Ravi Traders".equals(page.textViewName.getText().toString())));
        page.editNameBtn.performClick();
        android.content.Intent editIntent = nextIntent();
        EditCompanyV2Activity edit = open(editIntent);
        app.databinding.ProfileFormBinding4 form = binding(edit, app.databinding.ProfileFormBinding4.class);
        assertTrue(waitUntil(() -> "Ravi Traders".equals(form.fieldAddress.getText().toString()) && form.fieldPhone.getText().length() > 0));
        form.fieldAddress.setText("Ravi Super Traders");
        form.submitButton.performClick();
        idle();
        assertEquals(null, edit.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog")); // the registered name is mandatory: no save offered
        form.fieldCity.setText("Ravi Traders Pvt Ltd");
        form.submitButton.performClick();
        idle();
        confirm(edit.getSupportFragmentManager());
        assertTrue(waitUntil(edit::isFinishing));
        JsonObject company = call("GET", "/api/v2/organization/company/get_company_details_recruiter/", null);
        assertEquals("Ravi Super Traders", company.get("popular_name").getAsString());
        assertEquals("Ravi Traders Pvt Ltd", company.get("registered_name").getAsString());
        returnResult(details, editIntent, edit);
        assertTrue(waitUntil(() -> "Ravi Super Traders".equals(page.textViewName.getText().toString())));
    }

    /** A company page without a staff size: edit shows "0-10" -> save as shown -> yes: "0-10" is stored. */
    @Test
    public void savingTheCompanyStoresTheStaffSizeShown() {
        EmployerProfileActivity profile = profile("9866600005");
        call("PATCH", "/api/v2/organization/company/update_company_details_recruiter/", // industry and address, as an earlier edit left them
                "{\"popular_name\":\"Ravi Traders\",\"registered_name\":\"Ravi Traders Pvt Ltd\",\"industry\":\"Retail\",\"address\":{\"formatted_address\":\"MG Road, Pune\",\"city\":\"Pune\"}}");
        assertTrue(waitUntil(() -> UserPreference.getCompanyId() != null));
        binding(profile, app.databinding.ProfileDetailBindingBase.class).viewOne.performClick();
        CompanyDetailsV2Activity details = next(CompanyDetailsV2Activity.class);
        app.databinding.CompanyDetailsV2Binding page = binding(details, app.databinding.CompanyDetailsV2Binding.class);
        assertTrue(waitUntil(() -> "Ravi Traders".equals(page.textViewName.getText().toString())));
        page.editNameBtn.performClick();
        EditCompanyV2Activity edit = open(nextIntent());
        app.databinding.ProfileFormBinding4 form = binding(edit, app.databinding.ProfileFormBinding4.class);
        assertTrue(waitUntil(() -> "Ravi Traders Pvt Ltd".equals(form.fieldCity.getText().toString()) && form.fieldPhone.getText().length() > 0));
        assertEquals("0-10", form.fieldZip.getText().toString());
        form.submitButton.performClick();
        idle();
        confirm(edit.getSupportFragmentManager());
        assertTrue(waitUntil(edit::isFinishing));
        JsonObject company = call("GET", "/api/v2/organization/company/get_company_details_recruiter/", null);
        assertEquals("0-10", company.get("company_size").getAsString());
    }

    /** An owner signs up from the app's start, the shop picked in the company search -> profile -> the company row: the page
     * names the shop; edit -> the registered name, the industry from its search, the address from the location picker's place
     * search (the picker's Confirm has its word), staff size -> save -> yes: stored.
     * Back on the profile, Settings opens the company settings hub. */
    @Test
    public void signedUpOwnerCompletesTheCompanyPage() {
        backend.store.addCompany("Ravi Stores", null);
        androidx.fragment.app.FragmentActivity onboarding = StartJourneyTest.employerSignup(this, "9866600011");
        app.databinding.AbstractFormBinding2 signup = StartJourneyTest.signupForm(onboarding);
        signup.editDescription.setText("Ravi Kumar");
        signup.editNote.setText("ravi@shop.example");
        signup.editStartTime.performClick(); // the company search
        android.content.Intent searchIntent = nextIntent();
        Activity search = open(searchIntent);
        app.databinding.AddCompanyBinding sb = binding(search, app.databinding.AddCompanyBinding.class);
        sb.editText.setText("Ravi");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(sb.recyclerView, "Ravi Stores") != null && sb.progressBar.getVisibility() != android.view.View.VISIBLE));
        ((app.databinding.ImageTextBinding) DataBindingUtil.findBinding(CandidateJourney2Test.row(sb.recyclerView, "Ravi Stores"))).container.performClick();
        returnResult(onboarding, searchIntent, search);
        signup.editEndTime.performClick();
        StartSignupJourneyTest.search(this, onboarding, nextIntent(), "helper", "Store helper");
        signup.editName.setText("Bengaluru");
        signup.buttonSubmit.performClick();
        Activity home = next(com.talririo.ui.activities.home.HomeActivity.class);
        click(home, "circle_imageview_picture");
        EmployerProfileActivity profile = next(EmployerProfileActivity.class);
        assertTrue(waitUntil(() -> UserPreference.getCompanyId() != null));
        binding(profile, app.databinding.ProfileDetailBindingBase.class).viewOne.performClick();
        CompanyDetailsV2Activity details = next(CompanyDetailsV2Activity.class);
        app.databinding.CompanyDetailsV2Binding page = binding(details, app.databinding.CompanyDetailsV2Binding.class);
        assertTrue(waitUntil(() -> "Ravi Stores".equals(page.textViewName.getText().toString())));
        page.editNameBtn.performClick();
        android.content.Intent editIntent = nextIntent();
        EditCompanyV2Activity edit = open(editIntent);
        app.databinding.ProfileFormBinding4 form = binding(edit, app.databinding.ProfileFormBinding4.class);
        assertTrue(waitUntil(() -> "Ravi Stores".equals(form.fieldAddress.getText().toString())));
        form.fieldCity.setText("Ravi Stores Pvt Ltd"); // the registered name
        form.fieldPhone.performClick(); // the industry search
        StartSignupJourneyTest.search(this, edit, nextIntent(), "Ret", "Retail");
        assertEquals("Retail", form.fieldPhone.getText().toString());
        form.fieldEmail.performClick(); // the business address: the location picker, then its place search
        android.content.Intent pickerIntent = nextIntent();
        Activity picker = open(pickerIntent);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the map comes up after 350 ms
        app.databinding.InputFormBinding2 panel = binding(picker, app.databinding.InputFormBinding2.class);
        panel.includedField.searchButton.performClick();
        android.content.Intent placesIntent = nextIntent();
        Activity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding pb = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        pb.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(pb.recyclerView, "Andheri West") != null));
        CandidateJourney2Test.row(pb.recyclerView, "Andheri West").performClick();
        assertTrue(waitUntil(places::isFinishing));
        returnResult(picker, placesIntent, places);
        assertEquals("Confirm", panel.errorText.getText().toString()); // no button text from this caller: the layout's word
        tap(panel.errorText);
        returnResult(edit, pickerIntent, picker);
        assertTrue(form.fieldEmail.getText().toString().contains("Andheri West"));
        form.fieldZip.performClick(); // the staff-size sheet
        idle();
        app.databinding.RadioOptionsBinding sizes = DataBindingUtil.getBinding(edit.getSupportFragmentManager().findFragmentByTag("abc").requireView());
        assertEquals("Done", sizes.nextButton.getText().toString()); // its button has its word
        ((android.widget.RadioButton) sizes.radioGroup.getChildAt(1)).performClick();
        sizes.nextButton.performClick();
        idle();
        assertEquals("10-49", form.fieldZip.getText().toString());
        form.submitButton.performClick();
        idle();
        confirm(edit.getSupportFragmentManager());
        assertTrue(waitUntil(edit::isFinishing));
        JsonObject company = call("GET", "/api/v2/organization/company/get_company_details_recruiter/", null);
        assertEquals("Ravi Stores Pvt Ltd", company.get("registered_name").getAsString());
        assertEquals("Retail", company.get("industry").getAsString());
        android.widget.TextView settings = binding(profile, app.databinding.ProfileDetailBindingBase.class).textEleven;
        assertEquals("Settings", settings.getText().toString());
        settings.performClick();
        next(com.talririo.ui.activities.settings.CompanySettingsActivity.class);
    }

    /** Home -> profile -> attendance settings -> the hub's row with this key (the hub lists the rows the app config holds). */
    static <A extends Activity> A attendanceSetting(Journey j, Activity home, String key, Class<A> screen) {
        Activity hub = PayrollShiftsJourneyTest.companySetting(j, home, "ATTENDANCE_SETTINGS",
                com.talririo.ui.activities.settings.AttendanceSettingsV2Activity.class);
        androidx.recyclerview.widget.RecyclerView list = binding(hub, app.databinding.ShimmerListBinding9.class).recyclerView;
        assertTrue(j.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        app.ui.base.BaseListAdapter<?, ?> rows = (app.ui.base.BaseListAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (key.equals(((com.talririo.data.models.AttendanceSettingsConfigModel) rows.getItem(i)).getKey())) {
                list.scrollToPosition(i);
                Employer4JourneyTest.row(list, i).performClick();
                return j.next(screen);
            }
        }
        throw new AssertionError("no " + key + " row");
    }

    /** The first row's overflow menu -> the entry with this id. */
    void menu(androidx.recyclerview.widget.RecyclerView list, int entry) {
        ((app.databinding.BaseMessageBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(list, 0))).imageLogo.performClick();
        idle();
        android.widget.ListView entries = first(org.robolectric.Shadows.shadowOf(app).getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) entries.getAdapter().getItem(i)).getItemId() == entry) entries.performItemClick(null, i, 0);
        }
        idle();
    }

    /** Attendance settings -> restricted location: enable it on its info sheet; the branch's geofence, menu -> edit:
     * new name, 200 m radius; then menu -> delete -> yes: it leaves the list; Add location -> the search's "Current location"
     * (location allowed, the phone at Koramangala): the map shows that address; search a place -> confirm: stored there. */
    @Test
    public void ownerEnablesEditsAndDeletesAGeofence() {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866600002");
        String branch = branchWithGate()[0];
        androidx.fragment.app.FragmentActivity locations = attendanceSetting(this, home, "RESTRICTED_LOCATION",
                com.talririo.ui.activities.attendance.AttendanceLocationActivity.class);
        assertTrue(waitUntil(() -> locations.getSupportFragmentManager().findFragmentByTag("geofence_location") != null));
        ((app.databinding.ExitInitiationBinding) DataBindingUtil.getBinding(locations.getSupportFragmentManager()
                .findFragmentByTag("geofence_location").requireView())).exitButton.performClick();
        androidx.recyclerview.widget.RecyclerView list = binding(locations, app.databinding.SearchListBinding4.class).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && items(list).size() == 1));
        assertEquals("Add location", binding(locations, app.databinding.SearchListBinding4.class).noResultsText.getText().toString()); // the add control has its word
        app.databinding.BaseMessageBinding gate = DataBindingUtil.getBinding(Employer4JourneyTest.row(list, 0));
        assertTrue(gate.layoutRoot.getHeight() > 0 && gate.detailText.getParent().getParent() == gate.layoutRoot && gate.imageLogo.getHeight() > 0); // the row that is tapped holds the location; its menu is drawn
        menu(list, com.talririo.R.id.menu_edit_location);
        android.content.Intent editIntent = nextIntent();
        Activity edit = open(editIntent);
        app.databinding.BaseScreenBinding form = binding(edit, app.databinding.BaseScreenBinding.class);
        assertEquals(50f, form.ratingSlider.getValue(), 0);
        form.descriptionInput.setText("Main gate");
        form.ratingSlider.setValue(200f);
        form.subtitleText.performClick();
        returnResult(locations, editIntent, edit);
        app.adapters2.DetailedListingAdapter rows = (app.adapters2.DetailedListingAdapter) list.getAdapter();
        assertTrue(waitUntil(() -> "Main gate".equals(((com.talririo.data.network.response.AttendanceLocationResponse) rows.getItems().get(0)).getName())));
        assertEquals(200, ((com.talririo.data.network.response.AttendanceLocationResponse) rows.getItems().get(0)).getAttendanceRadius(), 0);
        menu(list, com.talririo.R.id.menu_delete_location);
        confirm(locations.getSupportFragmentManager());
        assertTrue(waitUntil(() -> rows.getItems().isEmpty()));
        binding(locations, app.databinding.SearchListBinding4.class).noResultsText.performClick(); // Add location: the map opens its place search
        android.content.Intent addIntent = nextIntent();
        Activity add = open(addIntent);
        android.content.Intent mapIntent = nextIntent();
        Activity map = open(mapIntent);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the map comes up after 350 ms
        android.content.Intent hereIntent = nextIntent();
        Activity here = open(hereIntent);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.9352);
        fix.setLongitude(77.6245);
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        tap(binding(here, app.databinding.ShiftCardBinding2.class).contentLayout); // "Current location"
        assertTrue(waitUntil(here::isFinishing));
        returnResult(map, hereIntent, here);
        assertTrue(waitUntil(() -> binding(map, app.databinding.InputFormBinding2.class).labelText.getText().toString().contains("Koramangala")));
        binding(map, app.databinding.InputFormBinding2.class).includedField.searchButton.performClick();
        android.content.Intent searchIntent = nextIntent();
        Activity search = open(searchIntent);
        app.databinding.ShiftCardBinding2 field = binding(search, app.databinding.ShiftCardBinding2.class);
        field.includedDetails.editText.setText("Bandra");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(field.recyclerView, "Bandra West") != null));
        DataBindingUtil.<app.databinding.ProfileRowBinding>getBinding(CandidateJourney2Test.row(field.recyclerView, "Bandra West")).container.performClick();
        assertTrue(waitUntil(search::isFinishing));
        returnResult(map, searchIntent, search);
        app.databinding.InputFormBinding2 panel = binding(map, app.databinding.InputFormBinding2.class);
        assertTrue(panel.progressBar.getVisibility() != android.view.View.VISIBLE); // a picked place is not geocoded: no spinner waits over it
        tap(panel.errorText); // Confirm Location, under the map
        returnResult(add, mapIntent, map);
        app.databinding.BaseScreenBinding added = binding(add, app.databinding.BaseScreenBinding.class);
        added.descriptionInput.setText("Bandra shop");
        added.subtitleText.performClick();
        returnResult(locations, addIntent, add);
        java.util.function.Supplier<com.google.gson.JsonArray> stored = () -> StaffSelfServiceJourneyTest.callData(this, "GET",
                "/api/v2/attendance/restricted_address/" + branch + "/list_of_restricted_location", UserPreference.getUserSmeToken(), null).getAsJsonArray();
        assertTrue(waitUntil(() -> stored.get().size() == 1));
        JsonObject place = stored.get().get(0).getAsJsonObject(); // at Bandra West, not at the map's first pin
        assertEquals(19.0596, place.get("latitude").getAsDouble(), 1e-4);
        assertEquals(72.8295, place.get("longitude").getAsDouble(), 1e-4);
    }

    /** Attendance settings -> restricted location -> the geofence's "View Staff": none yet; Add staff -> tick the staff
     * member -> Save -> OK: the page lists them. */
    @Test
    public void ownerAssignsStaffToAGeofence() {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866600004");
        StaffAttendanceJourneyTest.addStaff(this, "7866600004", "Sita", "MONTHLY", 15000);
        branchWithGate();
        androidx.fragment.app.FragmentActivity locations = attendanceSetting(this, home, "RESTRICTED_LOCATION",
                com.talririo.ui.activities.attendance.AttendanceLocationActivity.class);
        assertTrue(waitUntil(() -> locations.getSupportFragmentManager().findFragmentByTag("geofence_location") != null));
        ((app.databinding.ExitInitiationBinding) DataBindingUtil.getBinding(locations.getSupportFragmentManager()
                .findFragmentByTag("geofence_location").requireView())).exitButton.performClick(); // enable it
        androidx.recyclerview.widget.RecyclerView list = binding(locations, app.databinding.SearchListBinding4.class).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && items(list).size() == 1));
        ((app.databinding.BaseMessageBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(list, 0))).titleText.performClick(); // View Staff >
        androidx.fragment.app.FragmentActivity staff = next(com.talririo.ui.activities.staff.StaffByAttendanceLocationActivityV2.class);
        app.databinding.SearchResultsBinding page = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                staff.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> page.rootLayout.getVisibility() == android.view.View.VISIBLE)); // no staff on it yet
        page.secondaryButton.performClick(); // Add staff
        android.content.Intent pickIntent = nextIntent();
        androidx.fragment.app.FragmentActivity picker = open(pickIntent);
        app.databinding.SearchResultsBinding pick = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                picker.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> pick.recyclerView.getAdapter().getItemCount() == 1));
        ((app.databinding.StaffItemBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(pick.recyclerView, 0))).cardView.performClick();
        pick.secondaryButton.performClick(); // Save
        returnResult(staff, pickIntent, picker);
        assertTrue(waitUntil(() -> staff.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog") != null));
        confirm(staff.getSupportFragmentManager());
        assertTrue(waitUntil(() -> page.recyclerView.getAdapter().getItemCount() == 1 && page.recyclerView.isShown()
                && CandidateJourney2Test.row(page.recyclerView, "Sita") != null));
    }

    /** A geofence's staff -> Add staff -> tick the staff member; the geofence is disabled meanwhile -> Save: the
     * server refuses, so the page says so and shows no "assigned" dialog. */
    @Test
    public void ownerAssignsStaffToAGeofenceThatWasDisabled() {
        PayrollShiftsJourneyTest.employerHome(this, "9866600006");
        StaffAttendanceJourneyTest.addStaff(this, "7866600006", "Sita", "MONTHLY", 15000);
        String gate = branchWithGate()[1];
        androidx.fragment.app.FragmentActivity staff = open(com.talririo.ui.activities.staff.StaffByAttendanceLocationActivityV2.Companion.createIntent(app, gate, "Gate", null));
        app.databinding.SearchResultsBinding page = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                staff.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> page.rootLayout.getVisibility() == android.view.View.VISIBLE));
        page.secondaryButton.performClick(); // Add staff
        android.content.Intent pickIntent = nextIntent();
        androidx.fragment.app.FragmentActivity picker = open(pickIntent);
        app.databinding.SearchResultsBinding pick = DataBindingUtil.getBinding(PackagesLearningJourneyTest.fragment(
                picker.getSupportFragmentManager(), app.staff2.StaffListFragment.class).requireView());
        assertTrue(waitUntil(() -> pick.recyclerView.getAdapter().getItemCount() == 1));
        ((app.databinding.StaffItemBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(pick.recyclerView, 0))).cardView.performClick();
        call("DELETE", "/api/v2/attendance/restricted_address/" + gate + "/disable_restricted_address/", null);
        pick.secondaryButton.performClick(); // Save
        org.robolectric.shadows.ShadowToast.reset();
        returnResult(staff, pickIntent, picker);
        assertTrue(waitUntil(() -> "Something went wrong. Please try again.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(staff.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog") == null);
    }

    /** A branch of the logged-in business with one geofence "Gate" (50 m); returns {branch id, location id}. */
    String[] branchWithGate() {
        String branch = call("POST", "/api/v2/organization/branch/add_branch/", "{\"name\":\"Pune East\",\"address\":{\"city\":\"Pune\"}}").get("id").getAsString();
        return new String[]{branch, call("POST", "/api/v2/attendance/restricted_address/add_restricted_location/", "{\"branch_id\":\"" + branch
                + "\",\"name\":\"Gate\",\"latitude\":18.5,\"longitude\":73.9,\"attendance_radius\":50,\"address\":{\"city\":\"Pune\",\"street\":\"MG Road\","
                + "\"geoCoordinate\":{\"latitude\":18.5,\"longitude\":73.9}}}").get("id").getAsString()};
    }

    /** Staff dashboard -> geofence tile: the staff member's allowed location; its row opens it on the maps app. */
    @Test
    public void ownerSeesAStaffMembersAllowedLocationOnTheMap() throws Exception {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866600003", "Ravi");
        String gate = branchWithGate()[1];
        StaffSelfServiceJourneyTest.callData(this, "POST", "/api/v2/attendance/restricted_address/assign_multiple_employees_restricted_location/", UserPreference.getUserSmeToken(),
                "{\"employee_id\":\"" + Employer4JourneyTest.staffId + "\",\"restricted_location_ids\":[\"" + gate + "\"]}");
        android.content.pm.ResolveInfo maps = new android.content.pm.ResolveInfo(); // a maps app on the device
        maps.activityInfo = new android.content.pm.ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.MapActivity";
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(
                android.content.Intent.ACTION_VIEW, android.net.Uri.parse("geo:18.5,73.9?q=18.5,73.9(Gate)")), maps);
        StaffAttendanceJourneyTest.tiles(detail).itemThree.getRoot().performClick();
        Activity places = next(com.talririo.ui.activities.staff.GeofencingLocationsListActivity.class);
        androidx.recyclerview.widget.RecyclerView list = binding(places, app.databinding.ShimmerListScreenBinding.class).recyclerView;
        assertTrue(waitUntil(() -> list.getAdapter() != null && items(list).size() == 1));
        app.databinding.ImageTextCardBinding row = DataBindingUtil.getBinding(Employer4JourneyTest.row(list, 0));
        assertEquals("Gate", row.subtitleText.getText().toString());
        assertTrue(!((android.view.View) view(places, "text_view_empty_view")).isShown()); // no "No attendance locations" beside the location
        row.titleText.performClick();
        android.content.Intent[] view = new android.content.Intent[1]; // the maps intent (the screens opened before it come first)
        assertTrue(waitUntil(() -> (view[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null && view[0].getData() != null));
        assertEquals("geo:18.5,73.9?q=18.5,73.9(Gate)", view[0].getData().toString());
    }

    /** The rows a listing adapter holds (its item count includes a loading footer). */
    static java.util.List<?> items(androidx.recyclerview.widget.RecyclerView list) {
        java.util.List<?> items = ((app.adapters2.DetailedListingAdapter) list.getAdapter()).getItems();
        return items == null ? java.util.List.of() : items;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }
}
