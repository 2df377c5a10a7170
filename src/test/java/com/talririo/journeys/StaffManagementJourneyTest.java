package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.login.LoginActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.splash.SplashActivity;

import org.junit.Test;

/** Jobs E1-E20: the employer manages staff, attendance and leave from the employer home. */
public class StaffManagementJourneyTest extends Journey {

    /** Logs in with phone and OTP, picks "manage staff" and signs the business up; returns the screen that opens. */
    static Activity employerHome(Journey j, String mobile) {
        UserPreference.setLanguage("en");
        j.open(SplashActivity.class);
        Activity login = j.next(LoginActivity.class);
        LoginJourneyTest.submitOtp(j, login, LoginJourneyTest.requestOtp(j, login, mobile));
        Activity roles = j.next(RoleSelectionActivity.class);
        binding(roles, app.databinding.DashboardBindingBase.class).buttonTwo.performClick();
        j.idle();
        Activity signup = j.next(com.talririo.ui.activities.onboarding.OnboardingActivity.class);
        app.databinding.AbstractFormBinding2 form = binding(signup, app.databinding.AbstractFormBinding2.class);
        form.editDescription.setText("Asha Rao");
        form.editNote.setText("asha@example.com");
        form.editStartTime.setText("Rao Textiles");
        form.editEndTime.setText("Owner");
        form.editName.setText("Pune");
        form.buttonSubmit.performClick();
        android.content.Intent i = j.nextIntent();
        System.out.println("NEXT " + i);
        return j.open(i);
    }

    /** The data binding of a screen (generated layouts leave most views without ids). */
    static <B> B binding(Activity a, Class<B> type) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        Object b = androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
        if (type.isInstance(b)) return type.cast(b);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            b = f.getView() == null ? null : androidx.databinding.DataBindingUtil.getBinding(f.getView());
            if (type.isInstance(b)) return type.cast(b);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    @Test
    public void addStaff() {
        Activity home = employerHome(this, "9811100001");
    }
}
