package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.onboarding.OnboardingActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import app.databinding.DashboardBindingBase;
import app.databinding.OtpVerificationBinding;
import app.databinding.ProfileFormBinding3;
import app.onboarding.CandidateBasicInfoFragment;
import app.onboarding.EmailVerificationDialog;
import app.onboarding.ExperienceStatusFragment;

/** Jobs S3, S5, S9, S12, S13, S31: candidate signup, language after login, policy pages, role and business switch, links. */
public class StartJourney2Test extends Journey {

    /** The app's content store (Firestore) holds the onboarding option lists, as the app's content module does. */
    static void storeContent(String json) {
        FirebaseFirestore.getInstance().collection("app_content/v2/en").document("app_content.en")
                .set(Collections.singletonMap("key", json));
    }

    static <F extends Fragment> F fragment(Journey j, FragmentActivity a, Class<F> type) {
        Fragment[] found = new Fragment[1];
        assertTrue(j.waitUntil(() -> (found[0] = find(a.getSupportFragmentManager().getFragments(), type)) != null));
        return type.cast(found[0]);
    }

    static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return f;
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** S9: a new candidate fills basic info (name, email verified by OTP, gender, birth date) and reaches the experience step. */
    @Test
    public void newCandidateFillsBasicInfoWithVerifiedEmail() {
        logInFromStart("9876530101");
        binding(next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonOne.performClick();
        FragmentActivity onboarding = next(OnboardingActivity.class);
                ProfileFormBinding3 form = DataBindingUtil.getBinding(fragment(this, onboarding, CandidateBasicInfoFragment.class).requireView());

        EmailVerificationDialog mail = fragment(this, onboarding, EmailVerificationDialog.class);
        OtpVerificationBinding m = DataBindingUtil.getBinding(mail.requireView());
        assertTrue(m.bottomCard.performClick());
        m.inputEditText.setText("asha@mail.test");
        assertTrue(m.verifyButton.performClick());
        assertTrue(waitUntil(() -> backend.store.lastSmsTo("asha@mail.test") != null));
        m.otpBoxView.setValue(backend.store.lastSmsTo("asha@mail.test").substring(0, 6));
        assertTrue(waitUntil(() -> "asha@mail.test".equals(form.emailEdit.getText().toString())));

        form.phoneEdit.setText("Asha Devi");
        ((RadioButton) form.genderGroup.getChildAt(1)).setChecked(true);
        form.nameEdit.performClick();
        fragment(this, onboarding, app.sheets.DatePickerBottomSheet.class);
        idle();
        DataBindingUtil.<app.databinding.DatePickerBinding>getBinding(
                fragment(this, onboarding, app.sheets.DatePickerBottomSheet.class).requireView()).confirmButton.performClick();
        form.saveButton.performClick();
        fragment(this, onboarding, ExperienceStatusFragment.class);
        JsonObject user = backend.store.user(com.talririo.data.prefs.UserPreference.getUserId());
        assertEquals("Asha Devi", user.get("name").getAsString());
        assertEquals("FEMALE", user.get("gender").getAsString());
        assertEquals("asha@mail.test", user.get("email").getAsString());
    }

    /** S3: a signed-in candidate changes the app language from the account tab; the server and the app keep it. */
    @Test
    public void candidateChangesLanguageFromAccountTab() {
        com.talririo.ui.activities.home.HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9876530102");
        com.google.android.material.bottomnavigation.BottomNavigationView nav = first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class);
        nav.setSelectedItemId(nav.getMenu().getItem(3).getItemId());
        androidx.recyclerview.widget.RecyclerView[] menu = new androidx.recyclerview.widget.RecyclerView[1];
        assertTrue(waitUntil(() -> (menu[0] = CandidateJourneyTest.listOf(home.getWindow().getDecorView(), app.profile.adapter.UserProfileAdapter.class)) != null
                && menu[0].getAdapter().getItemCount() > 0));
        menu[0].measure(0, 0);
        menu[0].layout(0, 0, 1080, 1920);
        menu[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity language = next(com.talririo.ui.activities.language.LanguageSelectionActivity.class);
        androidx.recyclerview.widget.RecyclerView list = view(language, "recycler_view");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding(language, app.databinding.LanguageListBinding.class).actionButton.performClick();
        assertTrue(waitUntil(() -> "hi".equals(com.talririo.data.prefs.UserPreference.getLanguage())));
        assertEquals("HI", backend.store.user(com.talririo.data.prefs.UserPreference.getUserId()).get("platform_language_selected").getAsString());
        assertTrue(language.isFinishing());
    }

    /** S5: the signup form's terms link opens the terms page in the app's web view, for this user and role. */
    @Test
    public void signupTermsLinkOpensTermsPage() {
        logInFromStart("9876530103");
        binding(next(RoleSelectionActivity.class), DashboardBindingBase.class).buttonOne.performClick();
        FragmentActivity onboarding = next(OnboardingActivity.class);
        ProfileFormBinding3 form = DataBindingUtil.getBinding(fragment(this, onboarding, CandidateBasicInfoFragment.class).requireView());
        form.labelSubmit.performClick();
        Activity page = next(com.talririo.ui.activities.common.WebViewActivity.class);
        android.net.Uri url = android.net.Uri.parse(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view(page, "web_view")).getLastLoadedUrl());
        assertEquals("/tnc/", url.getPath());
        assertEquals("EMPLOYEE", url.getQueryParameter("role"));
        assertEquals(com.talririo.data.prefs.UserPreference.getUserId(), url.getQueryParameter("user_id"));
    }
}
