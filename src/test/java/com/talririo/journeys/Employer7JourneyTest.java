package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.company.CompanyVerificationActivity;
import com.talririo.ui.activities.profile.EmployerProfileActivity;

import org.junit.Test;

/** Company verification, reports and branches, from the employer's home. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view
public class Employer7JourneyTest extends Journey {

    /** Presses "yes" on the alert dialog in that fragment manager once it is shown. */
    void confirm(androidx.fragment.app.FragmentManager fm) {
        assertTrue(waitUntil(() -> fm.findFragmentByTag("CustomAlertDialog") != null && fm.findFragmentByTag("CustomAlertDialog").getView() != null));
        app.ui.dialogs.CustomAlertDialog d = (app.ui.dialogs.CustomAlertDialog) fm.findFragmentByTag("CustomAlertDialog");
        ((app.databinding.UserHeaderBinding) DataBindingUtil.getBinding(d.requireView())).subtitleText.performClick();
        idle();
    }

    /** Profile's "verify now" banner -> verification: a file needs a document type first; type, a picked png, the
     * registered name -> submit -> yes: the document is stored and the business waits for review. */
    @Test
    public void ownerSendsTheCompanyForVerification() throws Exception {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866700001");
        click(home, "circle_imageview_picture");
        EmployerProfileActivity profile = next(EmployerProfileActivity.class);
        app.databinding.ProfileDetailBindingBase page = binding(profile, app.databinding.ProfileDetailBindingBase.class);
        assertTrue(waitUntil(() -> page.statusLayout.getRoot().getVisibility() == View.VISIBLE));
        page.statusLayout.getRoot().performClick();
        CompanyVerificationActivity verify = next(CompanyVerificationActivity.class);
        app.databinding.FormBinding form = binding(verify, app.databinding.FormBinding.class);
        assertTrue(waitUntil(() -> form.inputDropdown.getAdapter() != null && form.inputDropdown.getAdapter().getCount() == 3));
        assertTrue(CandidateJourneyTest.shows(form.card, "Get your business verified")); // the benefits card holds its heading
        while (shadowOf(verify).getNextStartedActivityForResult() != null) { } // the screens opened so far
        assertTrue(CandidateJourneyTest.shows(form.formLayout, "Select document") && CandidateJourneyTest.shows(form.formLayout, "Upload"));
        tap(form.formLayout);
        assertEquals(null, shadowOf(verify).getNextStartedActivityForResult()); // no document type yet: no picker
        Employer3JourneyTest.pick(this, form.inputDropdown, 0);
        assertTrue(form.inputDropdown.getPaddingTop() > form.inputDropdown.getPaddingBottom()); // room above the picked type for the box's label
        android.webkit.MimeTypeMap mimes = android.webkit.MimeTypeMap.getSingleton(); // the device's extension table
        for (String ext : new String[]{"jpg", "jpeg", "png"}) shadowOf(mimes).addExtensionMimeTypeMapping(ext, "image/" + ext.replace("jpg", "jpeg"));
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        tap(form.formLayout); // the document box
        Packages3JourneyTest.pickFile(this, verify, null, null, 0, "gst.png", png.toByteArray());
        form.inputField.setText("Ravi Traders Pvt Ltd");
        assertTrue(waitUntil(() -> form.submitButton.isEnabled()));
        assertEquals("gst.png", form.hintText.getText().toString());
        tap(form.submitButton);
        confirm(verify.getSupportFragmentManager());
        assertTrue(waitUntil(() -> "PENDING".equals(Employer6JourneyTest.str(company(), "verification_status"))));
        assertEquals("Ravi Traders Pvt Ltd", Employer6JourneyTest.str(company(), "registered_name"));
        confirm(verify.getSupportFragmentManager()); // the success dialog's OK closes the screen
        assertTrue(waitUntil(verify::isFinishing));
    }

    /** A returning owner's home with staff member Asha marked in today by the owner; a PDF app on the device. */
    Activity homeWithAshaIn(String mobile) throws Exception {
        Activity home = ashaInToday(this, mobile);
        pdfApp(this);
        return home;
    }

    /** A returning owner's home with staff member Asha marked in today by the owner. */
    static Activity ashaInToday(Journey j, String mobile) {
        Activity home = PayrollShiftsJourneyTest.employerHome(j, mobile);
        String asha = StaffAttendanceJourneyTest.addStaff(j, "7" + mobile.substring(1), "Asha", "MONTHLY", 15000);
        String sme = UserPreference.getUserSmeToken();
        String ledger = StaffSelfServiceJourneyTest.call(j, "GET", "/api/v1/attendance/attendance_ledger_model/get_attendance_ledger_by_date_manager/?employee_id="
                + asha + "&date=" + java.time.LocalDate.now(), sme, null).get("id").getAsString();
        StaffSelfServiceJourneyTest.call(j, "POST", "/api/v1/attendance/attendance_ledger_detail/add_ledger_detail_log_manager/", sme,
                "{\"attendance_ledger_id\":\"" + ledger + "\",\"clock_type\":\"IN\"}");
        return home;
    }

    /** A PDF app on the device; storage allowed; Download/ in the shared storage, as on a device. */
    static void pdfApp(Journey j) throws Exception {
        android.content.ComponentName viewer = new android.content.ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity");
        android.content.IntentFilter pdfs = new android.content.IntentFilter(Intent.ACTION_VIEW);
        pdfs.addCategory(Intent.CATEGORY_DEFAULT);
        pdfs.addDataType("application/pdf");
        shadowOf(j.app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(j.app.getPackageManager()).addIntentFilterForActivity(viewer, pdfs);
        shadowOf(j.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath());
    }

    /** The PDF the app offered to the PDF app (through the chooser), as text. */
    static String offeredPdf(Journey j) throws java.io.IOException {
        Intent open = Packages3JourneyTest.nextIntentOf(j, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", open.getType());
        try (java.io.InputStream in = j.app.getContentResolver().openInputStream(open.getData())) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    /** Home's reports card -> attendance summary -> its sheet (this month so far) -> OK: the PDF the backend wrote is
     * saved on the device and offered to the PDF viewer; it lists the staff member's present day. */
    @Test
    public void ownerDownloadsTheAttendanceSummary() throws Exception {
        Activity home = homeWithAshaIn("9866700002");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, (androidx.fragment.app.FragmentActivity) home, app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) DataBindingUtil.getBinding(dash.requireView())).sixthCard.performClick();
        androidx.fragment.app.FragmentActivity reports = next(com.talririo.ui.activities.reports.MyReportsActivity.class);
        android.widget.ExpandableListView list = binding(reports, app.databinding.ShimmerListBinding2.class).list;
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) == 1));
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick(); // "Attendance summary"
        idle();
        app.sheets.ReportInputBottomSheet sheet = (app.sheets.ReportInputBottomSheet) reports.getSupportFragmentManager().findFragmentByTag("DownloadReportsInputBottomSheet");
        ((app.databinding.ProfileEditFormBinding) DataBindingUtil.getBinding(sheet.requireView())).buttonOk.performClick();
        String pdf = offeredPdf(this);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Asha: present 1, leave 0"));
    }

    /** The attendance summary's sheet: the 1st of this month to the last day of last month is refused; the last day of
     * last month to the 1st of this month is a range, and OK downloads it. */
    @Test
    public void summaryRangeMayRunIntoTheNextMonth() throws Exception {
        Activity home = homeWithAshaIn("9866700006");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, (androidx.fragment.app.FragmentActivity) home, app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) DataBindingUtil.getBinding(dash.requireView())).sixthCard.performClick();
        androidx.fragment.app.FragmentActivity reports = next(com.talririo.ui.activities.reports.MyReportsActivity.class);
        android.widget.ExpandableListView list = binding(reports, app.databinding.ShimmerListBinding2.class).list;
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getChildrenCount(0) == 1));
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).performClick(); // "Attendance summary"
        idle();
        app.sheets.ReportInputBottomSheet sheet = (app.sheets.ReportInputBottomSheet) reports.getSupportFragmentManager().findFragmentByTag("DownloadReportsInputBottomSheet");
        app.databinding.ProfileEditFormBinding form = DataBindingUtil.getBinding(sheet.requireView());
        long lastOfLastMonth = java.time.YearMonth.now().minusMonths(1).atEndOfMonth().atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        long firstOfThisMonth = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        form.editTextStartDate.performClick();
        idle();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(sheet.getChildFragmentManager(), com.google.android.material.datepicker.MaterialDatePicker.class), firstOfThisMonth);
        form.editTextEndDate.performClick();
        idle();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(sheet.getChildFragmentManager(), com.google.android.material.datepicker.MaterialDatePicker.class), lastOfLastMonth);
        form.buttonOk.performClick();
        idle();
        assertTrue(sheet.isAdded() && form.textInputLayoutEndDate.getError() != null); // the end before the start
        form.editTextStartDate.performClick();
        idle();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(sheet.getChildFragmentManager(), com.google.android.material.datepicker.MaterialDatePicker.class), lastOfLastMonth);
        form.editTextEndDate.performClick();
        idle();
        StaffSelfService2Test.pickDay(this, PackagesLearningJourneyTest.fragment(sheet.getChildFragmentManager(), com.google.android.material.datepicker.MaterialDatePicker.class), firstOfThisMonth);
        form.buttonOk.performClick();
        assertTrue(offeredPdf(this).startsWith("%PDF"));
    }

    /** Home's reports card -> the reports list: once it has loaded, the loading shimmer is gone from over it. */
    @Test
    public void reportsListHidesItsShimmerOnceLoaded() throws Exception {
        Activity home = homeWithAshaIn("9866700005");
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, (androidx.fragment.app.FragmentActivity) home, app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) DataBindingUtil.getBinding(dash.requireView())).sixthCard.performClick();
        app.databinding.ShimmerListBinding2 page = binding(next(com.talririo.ui.activities.reports.MyReportsActivity.class), app.databinding.ShimmerListBinding2.class);
        assertTrue(waitUntil(() -> page.list.getExpandableListAdapter() != null && page.list.isShown()));
        assertTrue(!page.shimmer.isShown());
    }

    /** Staff tab (attendance, today) -> the toolbar's download icon -> attendance reports -> the day report's download:
     * the day's PDF lists the staff member present. */
    @Test
    public void ownerDownloadsTheDaysAttendanceFromTheStaffTab() throws Exception {
        Activity home = homeWithAshaIn("9866700004");
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        idle();
        app.teldaza.AttendanceFragment day = StaffAttendanceJourneyTest.page((com.talririo.ui.activities.home.HomeActivity) home, app.teldaza.AttendanceFragment.class);
        assertTrue(waitUntil(() -> StaffAttendanceJourneyTest.days(day).size() == 1));
        app.databinding.SummaryCardsBinding asha = StaffAttendanceJourneyTest.row(day, 0); // the row's two controls have their words
        assertEquals("Present Absent", asha.valueEight.getText() + " " + asha.labelSix.getText());
        binding(home, app.databinding.HomeBinding2.class).iconSecond.performClick();
        Activity reports = next(com.talririo.ui.activities.reports.EmployerAttendanceReportsActivity.class);
        androidx.recyclerview.widget.RecyclerView list = first(reports, androidx.recyclerview.widget.RecyclerView.class);
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        app.databinding.RecyclerScreenBinding2 page = binding(reports, app.databinding.RecyclerScreenBinding2.class);
        assertTrue(!page.subtitleView.isShown() && page.titleView.isShown()); // the title, no "Something went wrong" over the loaded reports
        ((app.databinding.AttendanceReportTypeBinding) DataBindingUtil.getBinding(Employer4JourneyTest.row(list, 0))).buttonSubmit.performClick();
        String pdf = offeredPdf(this);
        assertTrue(pdf, pdf.contains("Attendance on " + java.time.LocalDate.now()) && pdf.contains("Asha: present, punches 1"));
    }

    /** Profile -> company settings -> office locations -> add: no place yet, nothing sent; the place row opens the map
     * picker -> search "Andheri" -> Andheri West -> save; add: the branch is stored at that place and heads the list. */
    @Test
    public void ownerAddsAnOfficeLocation() {
        com.talririo.ui.activities.company.BranchListActivity branches = PayrollShiftsJourneyTest.companySetting(this, "9866700003",
                "OFFICE_LOCATIONS", com.talririo.ui.activities.company.BranchListActivity.class);
        app.databinding.SwipeRecyclerBinding page = binding(branches, app.databinding.SwipeRecyclerBinding.class);
        page.emptyText.performClick();
        Intent addIntent = nextIntent();
        Activity add = open(addIntent);
        app.databinding.FormBindingBase form = binding(add, app.databinding.FormBindingBase.class);
        form.secondInput.setText("Andheri shop");
        form.titleText.performClick();
        idle();
        assertTrue(!add.isFinishing() && branches().size() == 0); // a place is mandatory
        form.editTextFirst.performClick();
        Intent pickIntent = nextIntent();
        Activity picker = open(pickIntent);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the map comes up after 350 ms
        app.databinding.InputFormBinding2 map = binding(picker, app.databinding.InputFormBinding2.class);
        map.includedField.searchButton.performClick();
        Intent placesIntent = nextIntent();
        com.talririo.ui.activities.location.PlacesSearchActivity places = open(placesIntent);
        app.databinding.AbstractSearchPanelBinding search = binding(places, app.databinding.AbstractSearchPanelBinding.class);
        search.inputField.setText("Andheri");
        assertTrue(waitUntil(() -> CandidateJourney2Test.row(search.recyclerView, "Andheri West") != null));
        CandidateJourney2Test.row(search.recyclerView, "Andheri West").performClick();
        returnResult(picker, placesIntent, places);
        map.errorText.performClick(); // save the place
        returnResult(add, pickIntent, picker);
        form.titleText.performClick();
        assertTrue(waitUntil(add::isFinishing));
        returnResult(branches, addIntent, add);
        JsonObject branch = branches().get(0).getAsJsonObject();
        assertEquals("Andheri shop", Employer6JourneyTest.str(branch, "name"));
        assertEquals(19.1, branch.get("latitude").getAsDouble(), 0.1);
        assertEquals(1, Employer6JourneyTest.items(page.recyclerView).size());
    }

    /** An owner with 16 office locations opens them: the first page shows 15; scrolled to its end, the 16th follows. */
    @Test
    public void ownerScrollsToTheLastOfficeLocation() {
        Activity home = PayrollShiftsJourneyTest.employerHome(this, "9866700031");
        for (int i = 1; i <= 16; i++) {
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v2/organization/branch/add_branch/", UserPreference.getUserSmeToken(),
                    "{\"name\":\"Shop " + i + "\",\"latitude\":19.1,\"longitude\":72.8,\"address_json\":{\"formatted_address\":\"MG Road\",\"city\":\"Pune\"}}");
        }
        com.talririo.ui.activities.company.BranchListActivity branches = PayrollShiftsJourneyTest.companySetting(this, home,
                "OFFICE_LOCATIONS", com.talririo.ui.activities.company.BranchListActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = binding(branches, app.databinding.SwipeRecyclerBinding.class).recyclerView;
        assertTrue(waitUntil(() -> Employer6JourneyTest.items(rows).size() == 15));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // to the end of the list
        assertTrue(waitUntil(() -> Employer6JourneyTest.items(rows).size() == 16));
        assertEquals("Shop 16", ((app.callbacks.DisplayContent) Employer6JourneyTest.items(rows).get(15)).getDisplayHeading());
    }

    com.google.gson.JsonArray branches() {
        return StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v2/organization/branch/list_branch/", UserPreference.getUserSmeToken(), null).getAsJsonArray();
    }

    JsonObject company() {
        return StaffSelfServiceJourneyTest.call(this, "GET", "/api/v2/organization/company/get_company_details_recruiter/", UserPreference.getUserSmeToken(), null);
    }
}
