package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;
import com.talririo.ui.activities.splash.SplashActivity;

import org.junit.Test;

import app.databinding.AbstractFormBinding2;
import app.databinding.DashboardBindingBase;

/** Jobs E1-E20 start at the employer home: login, "manage staff", business signup. */
public class StaffManagementJourneyTest extends Journey {

    /** Logs in with phone and OTP, picks "manage staff" and signs the business up; returns the intent of the home. */
    static Intent employerSignup(Journey j, String mobile) {
        UserPreference.setLanguage("en");
        j.open(SplashActivity.class);
        Activity login = j.next(LoginActivity.class);
        LoginJourneyTest.submitOtp(j, login, LoginJourneyTest.requestOtp(j, login, mobile));
        binding(j.next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonTwo.performClick();
        AbstractFormBinding2 form = binding(j.next(OnboardingActivity.class), AbstractFormBinding2.class);
        form.editDescription.setText("Asha Rao");
        form.editNote.setText("asha@example.com");
        form.editStartTime.setText("Rao Textiles");
        form.editEndTime.setText("Owner");
        form.editName.setText("Pune");
        form.buttonSubmit.performClick();
        return j.nextIntent();
    }

    /** The data binding of a screen or of one of its fragments (generated layouts leave most views without ids). */
    static <B> B binding(Activity a, Class<B> type) {
        Object b = DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        if (type.isInstance(b)) return type.cast(b);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            b = f.getView() == null ? null : DataBindingUtil.getBinding(f.getView());
            if (type.isInstance(b)) return type.cast(b);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    @Test
    public void businessSignupLogsIntoTheNewBusinessAndOpensTheEmployerHome() {
        Intent home = employerSignup(this, "9811100001");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull(UserPreference.getUserSmeCompanyId());
        assertNotNull(UserPreference.getUserSmeToken());
        assertNotNull(UserPreference.getUserRoleId());
    }
}
