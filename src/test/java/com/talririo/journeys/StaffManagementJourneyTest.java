package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.staff.AddStaffActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import org.junit.Test;

import app.databinding.AbstractFormBinding2;
import app.databinding.DashboardBindingBase;

/** Staff management starts at the employer home: login, "manage staff", business signup. */
public class StaffManagementJourneyTest extends Journey {

    /** Logs in with phone and OTP, picks "manage staff" and signs the business up; returns the intent of the home. */
    static Intent employerSignup(Journey j, String mobile) {
        j.logInFromStart(mobile);
        binding(j.next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonTwo.performClick();
        OnboardingActivity onboarding = j.next(OnboardingActivity.class);
        j.waitUntil(() -> onboarding.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getView() != null)); // the form's fragment
        AbstractFormBinding2 form = binding(onboarding, AbstractFormBinding2.class);
        form.editDescription.setText("Asha Rao");
        form.editNote.setText("asha@example.com");
        form.editStartTime.setText("Rao Textiles");
        form.editEndTime.setText("Owner");
        form.editName.setText("Pune");
        form.buttonSubmit.performClick();
        return j.nextIntent();
    }

    @Test
    public void businessSignupLogsIntoTheNewBusinessAndOpensTheEmployerHome() {
        Intent home = employerSignup(this, "9811100001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(UserPreference.getUserSmeCompanyId());
        assertNotNull(UserPreference.getUserSmeToken());
        assertNotNull(UserPreference.getUserRoleId());
    }

    /** Signup -> home -> bottom "Staff" tab -> its sub tab at this position (0 attendance, 1 payroll, 2 all staff). */
    static HomeActivity staffTab(Journey j, String mobile, int subTab) {
        HomeActivity home = j.open(employerSignup(j, mobile));
        j.first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.menu_staff);
        j.idle();
        com.google.android.material.tabs.TabLayout tabs = j.first(home, com.google.android.material.tabs.TabLayout.class);
        tabs.getTabAt(subTab).select();
        j.idle();
        return home;
    }

    /** Presses OK on the date picker that a screen (or one of its fragments) shows, keeping its preset day. */
    static void confirmDate(Journey j, FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof com.google.android.material.datepicker.MaterialDatePicker) {
                    ((androidx.fragment.app.DialogFragment) c).requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
                    j.idle();
                    return;
                }
            }
        }
        throw new AssertionError("no date picker");
    }

    /** Signup -> Staff tab -> All Staff -> add: the add-staff form's first step. */
    static AddStaffActivity addStaffForm(Journey j, String mobile) {
        HomeActivity home = staffTab(j, mobile, 2);
        j.click(home, "primary_button");
        return j.next(AddStaffActivity.class);
    }

    /** Add staff, a refused form: Next with a number but no name says the name is missing, and the first step stays. */
    @Test
    public void addStaffRefusesAnEmptyName() {
        AddStaffActivity add = addStaffForm(this, "9811100003");
        app.databinding.AutoFillFormBinding step1 = binding(add, app.databinding.AutoFillFormBinding.class);
        step1.editTextNumber.setText("9811100103");
        first(add, androidx.appcompat.widget.AppCompatButton.class).performClick();
        idle();
        assertEquals("Enter a name", String.valueOf(step1.emailLayout.getError()));
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) view(add, "view_pager")).getCurrentItem());
    }

    static String shiftId;

    /** Signup -> Staff tab -> All Staff -> add: the three add-staff steps (monthly 15000, a shift); the intent of the step after. */
    static Intent addStaffSteps(Journey j, String mobile, String staffMobile) {
        AddStaffActivity add = addStaffForm(j, mobile);
        app.databinding.AutoFillFormBinding step1 = binding(add, app.databinding.AutoFillFormBinding.class);
        step1.editTextName.setText("Ravi Kumar");
        step1.editTextNumber.setText(staffMobile);
        step1.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        android.view.View next = j.first(add, androidx.appcompat.widget.AppCompatButton.class);
        next.performClick();
        androidx.viewpager.widget.ViewPager pager = j.view(add, "view_pager");
        assertTrue(j.waitUntil(() -> pager.getCurrentItem() == 1));
        app.databinding.ProfileFormBinding2 step2 = binding(add, app.databinding.ProfileFormBinding2.class);
        step2.editTextDesignation.setText("Tailor");
        step2.editTextJoinDate.performClick();
        j.idle();
        confirmDate(j, add);
        assertTrue(j.waitUntil(() -> step2.recyclerViewSalaryType.getChildCount() > 0));
        step2.recyclerViewSalaryType.getChildAt(0).performClick();
        step2.editTextSalary.setText("15000");
        next.performClick();
        j.idle();
        assertEquals(2, pager.getCurrentItem());
        shiftId = j.backend.store.addShift(UserPreference.getUserSmeCompanyId(), "Day", "09:00", "18:00").get("id").getAsString();
        binding(add, app.databinding.FormFragmentBinding.class).textViewShift.performClick();
        j.idle();
        Fragment step3 = add.getSupportFragmentManager().getFragments().get(add.getSupportFragmentManager().getFragments().size() - 1);
        androidx.recyclerview.widget.RecyclerView shifts = first(((androidx.fragment.app.DialogFragment)
                step3.getChildFragmentManager().findFragmentByTag("ShiftSelectBottomSheet_AddStaff3Fragment")).requireDialog().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        assertTrue(j.waitUntil(() -> shifts.getChildCount() > 0));
        shifts.getChildAt(0).performClick();
        j.idle();
        next.performClick();
        return j.nextIntent();
    }

    @Test
    public void ownerAddsAStaffMemberWithSalary() {
        Intent next = addStaffSteps(this, "9811100002", "9811100102");
        // saved in three calls (staff, attendance config on the shift, payroll config), then the department step
        assertEquals(com.talririo.ui.activities.staff.AddStaffDepartmentConfigActivity.class.getName(), next.getComponent().getClassName());
        String staffId = backend.store.rows("attendanceConfigs").stream().filter(c -> shiftId.equals(c.get("shift_id").getAsString()))
                .findFirst().get().get("employee_id").getAsString();
        assertTrue(backend.store.rows("payrollConfigs").stream().anyMatch(p -> staffId.equals(p.get("employee_id").getAsString())
                && p.get("payout_type").getAsString().equals("MONTHLY") && p.get("salary").getAsInt() == 15000));
    }
}
