package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.talririo.R;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.payment.StaffPackagesContactFormActivity;

import org.junit.Test;

import app.adapter2.StaffPackagePagerAdapter;
import app.fragments.packages.ManageStaffPackagesFragment;
import app.fragments.packages.PackagesTabsFragment;

/** Jobs P3-P7, P9, P10, P12 (and S18): staff plans, referral, rewards, learning, quizzes, home widgets, chat, staff rating. */
public class Packages3JourneyTest extends Journey {

    static <F extends Fragment> F shown(Journey j, HomeActivity home, Class<F> type) {
        Fragment[] f = new Fragment[1];
        assertTrue(j.waitUntil(() -> (f[0] = PackagesLearningJourneyTest.fragment(home.getSupportFragmentManager(), type)) != null && f[0].getView() != null));
        return type.cast(f[0]);
    }

    /** P3: Plans tab -> "manage staff" plans -> the custom plan's contact button -> the sales form, sent. */
    @Test
    public void ownerAsksSalesForACustomStaffPlan() {
        HomeActivity home = (HomeActivity) PayrollShiftsJourneyTest.employerHome(this, "9876541301");
        first(home, BottomNavigationView.class).setSelectedItemId(R.id.menu_plans);
        idle();
        app.databinding.TabbedPagerBinding tabs = DataBindingUtil.getBinding(shown(this, home, PackagesTabsFragment.class).requireView());
        tabs.tabLayout.getTabAt(1).select();
        idle();
        app.databinding.JobsFragmentBaseBinding plans = DataBindingUtil.getBinding(shown(this, home, ManageStaffPackagesFragment.class).requireView());
        assertTrue(waitUntil(() -> plans.pagerFirst.getAdapter() != null && plans.pagerFirst.getAdapter().getCount() == 3));
        assertTrue(waitUntil(() -> "Free".equals(plans.subtitleText.getText().toString()))); // the current plan card
        StaffPackagePagerAdapter cards = (StaffPackagePagerAdapter) plans.pagerFirst.getAdapter();
        plans.pagerFirst.setCurrentItem(2);
        idle();
        app.databinding.ProfileCardBinding2 corporate = DataBindingUtil.getBinding(cards.getItem(2).requireView());
        assertEquals("Corporate", corporate.labelText.getText().toString());
        corporate.actionButton.performClick();

        StaffPackagesContactFormActivity form = next(StaffPackagesContactFormActivity.class);
        app.databinding.JobPreferencesBinding b = binding(form, app.databinding.JobPreferencesBinding.class);
        b.salaryMaxInput.setText("80");
        b.optionsRecyclerView.measure(0, 0);
        b.optionsRecyclerView.layout(0, 0, 1080, 1920);
        b.optionsRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // Geo-Fencing
        b.saveButton.performClick();
        assertTrue(waitUntil(() -> !backend.store.rows("hrmsForms").isEmpty()));
        JsonObject sent = backend.store.rows("hrmsForms").get(0);
        assertEquals("CORPORATE", sent.get("manage_plan_name").getAsString());
        assertEquals("[\"geofencing\"]", sent.get("attendance_features_desired").toString());
        assertEquals("+919876541301", sent.get("phone").getAsString());
        assertTrue(waitUntil(() -> form.getSupportFragmentManager().findFragmentByTag("HrmsFormSuccessDialog") != null));
    }

    /** The app's content store (Firestore) holds a content module in English, as the content module does. */
    static void content(String module, String json) {
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("app_content/v2/en").document(module)
                .set(java.util.Collections.singletonMap("key", json));
    }

    /** Home -> toolbar avatar -> the employer profile -> the account row with this key. */
    static android.app.Activity accountRow(Journey j, String mobile, String key) {
        android.app.Activity home = PayrollShiftsJourneyTest.employerHome(j, mobile);
        j.click(home, "circle_imageview_picture");
        android.app.Activity profile = j.next(com.talririo.ui.activities.profile.EmployerProfileActivity.class);
        androidx.recyclerview.widget.RecyclerView list = j.view(profile, "recycler_view");
        assertTrue(j.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        app.profile.adapter.UserProfileAdapter rows = (app.profile.adapter.UserProfileAdapter) list.getAdapter();
        int row = 0;
        while (!key.equals(rows.getItem(row).getKey())) row++;
        list.scrollToPosition(row);
        j.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return profile;
    }

    /** P4: profile -> Refer and earn: the owner's code shows; Share now hands the code to a share app. */
    @Test
    public void ownerSharesTheReferralCode() {
        content("recruiter_referral", "{\"is_feature_enabled\":true,\"is_show_how_it_works\":false,\"is_show_referrals\":true,\"is_show_total_rewards\":true,\"is_upi_editable\":true}");
        accountRow(this, "9876541302", "REFER_EARN");
        com.talririo.ui.activities.referearn.ReferEarnActivity refer = next(com.talririo.ui.activities.referearn.ReferEarnActivity.class);
        app.databinding.DashboardBinding2 b = binding(refer, app.databinding.DashboardBinding2.class);
        assertTrue(waitUntil(() -> b.amountText.getText().length() > 0));
        String code = backend.store.userByMobile("9876541302").get("referral_code").getAsString();
        assertEquals(code, b.amountText.getText().toString());
        click(refer, "linear_layout_share_now_container");
        android.content.Intent chooser = nextIntentOf(this, android.content.Intent.ACTION_CHOOSER);
        String text = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.contains(code));
    }

    /** The next started intent with this action (the chooser of a share is no screen of the app). */
    static android.content.Intent nextIntentOf(Journey j, String action) {
        android.content.Intent[] i = new android.content.Intent[1];
        assertTrue(j.waitUntil(() -> (i[0] = org.robolectric.Shadows.shadowOf(j.app).getNextStartedActivity()) != null && action.equals(i[0].getAction())));
        return i[0];
    }
}
