package com.talririo.journeys;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.talririo.ui.activities.home.HomeActivity;
import org.junit.Test;

/** A staff member's own payslips report and its download. */
public class StaffPayslipsJourneyTest extends Journey {

    /** The employer pays a monthly salary and approves this month's payslip; the staff member's account hub -> download
     * payslips: the report lists this month's payslip; its download offers the payslip PDF to the PDF app. */
    @Test
    public void staffDownloadsOwnPayslip() throws Exception {
        java.time.YearMonth month = java.time.YearMonth.now();
        HomeActivity home = StaffSelfServiceJourneyTest.staffHome(this, "9700000131", () -> {
            String hr = StaffSelfServiceJourneyTest.employerToken;
            StaffSelfServiceJourneyTest.call(this, "POST", "/api/v1/sme_payroll/employee_payroll/add_employee_payroll/", hr, "{\"employee_id\":\""
                    + StaffSelfServiceJourneyTest.staffId + "\",\"payout_type\":\"MONTHLY\",\"salary\":30000,\"effective_from_date\":\"2024-04-01\"}");
            String slip = StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/payroll/employee_payslip/get_all_employees_given_month_salary_status_for_company?for_month="
                    + month.atDay(1), hr, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
            StaffSelfServiceJourneyTest.callData(this, "POST", "/api/v1/payroll/employee_payslip/verify_employee_payslip_for_current_month/", hr, "{\"payslip_id\":\"" + slip + "\"}");
        });
        Employer7JourneyTest.pdfApp(this);
        binding(home, app.databinding.HomeBinding2.class).profileImage.performClick();
        Activity hub = next(com.talririo.ui.activities.staff.StaffProfileActivity.class);
        RecyclerView menu = binding(hub, app.databinding.DetailScreenBinding.class).listTop;
        assertTrue(waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        int at = -1;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++)
            if ("DOWNLOAD_PAYSLIP".equals(((com.talririo.data.models.UserProfileConfigModel) ((app.profile.adapter.UserProfileAdapter) menu.getAdapter()).getItem(i)).getKey())) at = i;
        int row = at;
        assertTrue(waitUntil(() -> menu.findViewHolderForAdapterPosition(row) != null));
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        Activity report = next(com.talririo.ui.activities.reports.StaffPayslipsReportActivity.class);
        RecyclerView slips = binding(report, app.databinding.ToolbarListBinding.class).listView;
        assertTrue(waitUntil(() -> slips.getAdapter().getItemCount() == 1 && slips.findViewHolderForAdapterPosition(0) != null));
        tap(((app.databinding.PayrollListItemBinding) DataBindingUtil.getBinding(slips.findViewHolderForAdapterPosition(0).itemView)).imageView); // the download icon
        String pdf = Employer7JourneyTest.offeredPdf(this);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Payslip " + month + ": Ravi"));
    }
}
