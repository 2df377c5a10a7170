package com.talririo.journeys;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talririo.ui.activities.login.RoleSelectionActivity;

import org.junit.Test;

/** The recruiter posts and manages jobs, reviews candidates, and keeps company pages. */
public class RecruiterJourneyTest extends Journey {

    /** Splash -> login with the OTP sent -> role selection -> "manage staff"; returns the screen that opens next. */
    static android.content.Intent loginAsRecruiter(Journey j, String mobile) {
        j.logInFromStart(mobile);
        Activity roles = j.next(RoleSelectionActivity.class);
        // "manage staff / hire" is the layout's first button (binding buttonTwo)
        j.first(roles, androidx.appcompat.widget.AppCompatButton.class).performClick();
        return j.nextIntent();
    }

    /** A new recruiter lands on the recruiter sign-up form; opening it records the release notice on the recruiter. */
    @Test
    public void newRecruiterIsAskedForTheRecruiterProfile() {
        Activity onboarding = open(loginAsRecruiter(this, "9822200001"));
        assertTrue(onboarding instanceof com.talririo.ui.activities.onboarding.OnboardingActivity);
        assertTrue(waitUntil(() -> ((androidx.fragment.app.FragmentActivity) onboarding).getSupportFragmentManager()
                .getFragments().stream().anyMatch(f -> f instanceof app.onboarding.RecruiterOnboardingFragment)));
        com.google.gson.JsonObject me = backend.store.userByMobile("9822200001");
        assertTrue(waitUntil(() -> me.has("staffpe_release")));
        assertTrue(me.getAsJsonObject("staffpe_release").get("has_seen_staffpe_update").getAsBoolean());
    }
}
