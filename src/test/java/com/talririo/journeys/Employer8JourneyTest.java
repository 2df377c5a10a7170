package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.reports.MyReportsActivity;

import org.junit.Test;

/** Reports: compliance reports by email from home's reports card; one staff member's payslips. */
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2000dp") // the generated layouts stack every view
public class Employer8JourneyTest extends Journey {

    /** Home (staff member Asha marked in today) -> reports card -> the compliance heading's report at this position. */
    FragmentActivity compliance(String mobile, int report) throws Exception {
        Activity home = Employer7JourneyTest.ashaInToday(this, mobile);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        app.teldaza.EmployerHomeFragment dash = StartJourney2Test.fragment(this, (FragmentActivity) home, app.teldaza.EmployerHomeFragment.class);
        ((app.databinding.ProfileBinding3) DataBindingUtil.getBinding(dash.requireView())).sixthCard.performClick();
        FragmentActivity reports = next(MyReportsActivity.class);
        ExpandableListView list = binding(reports, app.databinding.ShimmerListBinding2.class).list;
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2
                && list.getExpandableListAdapter().getChildrenCount(1) == 3)); // ESI, PF, muster roll
        list.getExpandableListAdapter().getChildView(1, report, true, null, list).performClick();
        idle();
        return reports;
    }

    /** The muster roll -> its sheet: a wrong email is refused; the owner's email and this month -> OK: the muster roll
     * (Asha's day present) is emailed to the owner. */
    @Test
    public void ownerEmailsTheMusterRoll() throws Exception {
        FragmentActivity reports = compliance("9866800001", 2);
        androidx.fragment.app.Fragment input = reports.getSupportFragmentManager().findFragmentByTag("DownloadReportsInputBottomSheet");
        app.databinding.ProfileEditFormBinding sheet = DataBindingUtil.getBinding(input.requireView());
        int sent = backend.reportEmails.size();
        sheet.editTextEmail.setText("owner@ravi");
        sheet.buttonOk.performClick();
        idle();
        assertTrue(input.isAdded() && backend.reportEmails.size() == sent); // not an email address: the sheet stays, nothing sent
        sheet.editTextEmail.setText("owner@ravi.in");
        sheet.buttonOk.performClick();
        assertTrue(waitUntil(() -> backend.reportEmails.size() > sent));
        JsonObject mail = backend.reportEmails.get(backend.reportEmails.size() - 1);
        assertEquals("MUSTER_ROLL", mail.get("report").getAsString());
        assertEquals("owner@ravi.in", mail.getAsJsonArray("to").get(0).getAsString());
        assertTrue(mail.get("text").getAsString(), mail.get("text").getAsString().contains("Asha: present 1"));
    }

    /** The ESI report needs automatic payroll: while it is off, ESI asks for it and leads to the payroll settings; there
     * the owner turns it on and saves -> ESI again -> the owner's email: the ESI report (Asha's month) is emailed. */
    @Test
    public void ownerTurnsOnAutoPayrollAndEmailsTheEsiReport() throws Exception {
        FragmentActivity reports = compliance("9866800002", 0);
        assertEquals(null, reports.getSupportFragmentManager().findFragmentByTag("DownloadReportsInputBottomSheet"));
        app.databinding.ActionBarBinding dialog = DataBindingUtil.getBinding(
                reports.getSupportFragmentManager().findFragmentByTag("dialog-bottom-sheet").requireView());
        dialog.secondaryButton.performClick(); // go to payroll settings
        com.talririo.ui.activities.settings.PayrollSettingsActivity settings = next(com.talririo.ui.activities.settings.PayrollSettingsActivity.class);
        assertTrue(waitUntil(() -> view(settings, "shimmer_loader").getVisibility() == android.view.View.GONE));
        first(settings, androidx.appcompat.widget.SwitchCompat.class).performClick();
        click(settings, "layout_save_settings_container");
        androidx.databinding.DataBindingUtil.<app.databinding.UserHeaderBinding>getBinding(settings.getSupportFragmentManager().findFragmentByTag("CustomAlertDialog").requireView()).subtitleText.performClick();
        assertTrue(waitUntil(() -> UserPreference.getAutoPayrollConfig() != null && UserPreference.getAutoPayrollConfig().getEnableAutoPayroll()));
        ExpandableListView list = binding(reports, app.databinding.ShimmerListBinding2.class).list;
        list.getExpandableListAdapter().getChildView(1, 0, true, null, list).performClick(); // ESI again
        idle();
        app.databinding.ProfileEditFormBinding sheet = DataBindingUtil.getBinding(
                reports.getSupportFragmentManager().findFragmentByTag("DownloadReportsInputBottomSheet").requireView());
        sheet.editTextEmail.setText("owner@ravi.in");
        sheet.buttonOk.performClick();
        assertTrue(waitUntil(() -> backend.reportEmails.stream().anyMatch(m -> "ESI".equals(m.get("report").getAsString())
                && m.get("text").getAsString().contains("Asha: present 1, payable"))));
    }

    /** Staff dashboard -> salary -> the download icon -> payslips report: this month -> download: the approved payslip
     * is saved and offered to the PDF app. */
    @Test
    public void ownerDownloadsAStaffMembersPayslip() throws Exception {
        com.talririo.ui.activities.staff.StaffDetailActivity first = Employer4JourneyTest.dashboard(this, "9866800003", "Ravi");
        java.time.YearMonth month = java.time.YearMonth.now();
        String sme = UserPreference.getUserSmeToken();
        StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", sme, "{\"employee_id\":\""
                + Employer4JourneyTest.staffId + "\",\"payout_type\":\"MONTHLY\",\"salary\":18000,\"effective_from_date\":\"" + month.atDay(1) + "\"}");
        String slip = StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company?for_month="
                + month.atDay(1), sme, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        StaffSelfServiceJourneyTest.callData(this, "POST", "/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/", sme, "{\"payslip_id\":\"" + slip + "\"}");
        Employer7JourneyTest.pdfApp(this);
        com.talririo.ui.activities.staff.StaffDetailActivity detail = open(first.getIntent()); // back on the dashboard, its salary revised
        assertTrue(waitUntil(() -> "Ravi".equals(StaffAttendanceJourneyTest.tiles(detail).labelEight.getText().toString())));
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        Activity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).profileImage.performClick();
        Activity report = next(com.talririo.ui.activities.reports.EmployerPayslipsReportActivity.class);
        app.databinding.LeaveDetailsBinding page = binding(report, app.databinding.LeaveDetailsBinding.class);
        assertEquals(String.valueOf(month.getYear()), page.textViewYear.getText().toString());
        downloadMonth(report, month);
    }

    /** The payslips report: this month's chip -> download: that month's payslip is offered to the PDF app. */
    void downloadMonth(Activity report, java.time.YearMonth month) throws Exception {
        app.databinding.LeaveDetailsBinding page = binding(report, app.databinding.LeaveDetailsBinding.class);
        assertTrue(waitUntil(() -> page.recyclerView.getAdapter() != null && page.recyclerView.getAdapter().getItemCount() == 12));
        ((app.databinding.VernacularItemBinding) Packages3JourneyTest.row(page.recyclerView, month.getMonthValue() - 1)).checkBox.performClick();
        page.cancelButton.performClick(); // download now
        String pdf = Employer7JourneyTest.offeredPdf(this);
        assertTrue(pdf, pdf.contains("Payslip " + month + ": Ravi"));
    }

    /** A staff member paid since 2024 -> salary -> the download icon -> payslips report: no year yet -> the year -> the
     * year picker: this year -> this month -> download: this month's approved payslip is offered to the PDF app. */
    @Test
    public void ownerPicksTheYearOfAnEarlierJoinersPayslip() throws Exception {
        com.talririo.ui.activities.staff.StaffDetailActivity detail = Employer4JourneyTest.dashboard(this, "9866800004", "Ravi");
        java.time.YearMonth month = java.time.YearMonth.now();
        String sme = UserPreference.getUserSmeToken();
        String slip = StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company?for_month="
                + month.atDay(1), sme, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        StaffSelfServiceJourneyTest.callData(this, "POST", "/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/", sme, "{\"payslip_id\":\"" + slip + "\"}");
        Employer7JourneyTest.pdfApp(this);
        StaffAttendanceJourneyTest.tiles(detail).itemNine.getRoot().performClick();
        Activity payouts = next(com.talririo.ui.activities.staff.StaffPayoutActivity.class);
        binding(payouts, app.databinding.CollapsingProfileBinding.class).profileImage.performClick();
        Activity report = next(com.talririo.ui.activities.reports.EmployerPayslipsReportActivity.class);
        app.databinding.LeaveDetailsBinding page = binding(report, app.databinding.LeaveDetailsBinding.class);
        assertEquals("Select year", page.textViewYear.getText().toString()); // the box says what to do, not blank
        page.cancelButton.performClick(); // download before a year is picked: the screen asks for one
        assertEquals("Choose a year", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        page.textViewYear.performClick();
        idle();
        android.app.AlertDialog years = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        first(years.getWindow().getDecorView(), android.widget.NumberPicker.class).setValue(month.getYear());
        years.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(String.valueOf(month.getYear()), page.textViewYear.getText().toString());
        downloadMonth(report, month);
    }
}
