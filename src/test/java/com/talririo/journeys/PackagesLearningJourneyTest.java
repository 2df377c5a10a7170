package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.razorpay.PaymentData;
import com.talririo.R;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.RoleSelectionActivity;
import com.talririo.ui.activities.payment.KeysHistoryActivity;
import com.talririo.ui.activities.payment.TransparentPaymentActivity;



import org.junit.Test;



import java.lang.reflect.Method;

import app.fragments.packages.PackagesFragment;

/** Plans and payments, referral, rewards, learning, quizzes, feed, chat, staff list, staff rating. */
public class PackagesLearningJourneyTest extends Journey {

    /** A returning employer (onboarding done earlier) logs in with OTP, picks "manage staff" and reaches home. */
    static HomeActivity employerHome(Journey j, String mobile) {
        j.logInFromStart(mobile);
        Activity roles = j.next(RoleSelectionActivity.class);
        com.google.gson.JsonObject user = j.backend.store.userByMobile(mobile);
        user.addProperty("is_new", false);
        user.addProperty("is_onboarding_completed", true);
        user.addProperty("name", "Asha");
        user.addProperty("email", "asha@acme.example");
        j.backend.store.addBusinessRole(user.get("id").getAsString(), "BUSINESS_OWNER", "ACTIVE", "Acme Traders");
        j.first(roles, androidx.appcompat.widget.AppCompatButton.class).performClick(); // "manage staff", the first button
        j.idle();
        return j.next(HomeActivity.class);
    }

    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            F child = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The gateway's answer to the checkout, for a payment the buyer made (the stand-in's pay). */
    static PaymentData gatewayAnswer(String orderId, String[] paid) throws Exception {
        PaymentData data = new PaymentData();
        String[][] fields = {{"setOrderId", orderId}, {"setPaymentId", paid[0]}, {"setSignature", paid[1]}};
        for (String[] f : fields) {
            Method m = PaymentData.class.getDeclaredMethod(f[0], String.class);
            m.setAccessible(true);
            m.invoke(data, f[1]);
        }
        return data;
    }

    /** Plans tab -> buy a package -> checkout paid -> credits; history icon -> the purchase listed. */
    @Test
    public void employerBuysAHiringPackageAndSeesItInHistory() throws Exception {
        HomeActivity home = employerHome(this, "9876513301");
        app.databinding.ProfileBinding3 dash = androidx.databinding.DataBindingUtil.getBinding(fragment(home.getSupportFragmentManager(), app.teldaza.EmployerHomeFragment.class).requireView());
        assertTrue(dash.fourthCard.getVisibility() == android.view.View.GONE && !dash.statusText.isShown()); // no staff yet: "Manage staff" goes with its card
        ((BottomNavigationView) view(home, "bottom_navigation_view")).setSelectedItemId(R.id.menu_plans);
        idle();
        assertTrue(!view(home, "text_view_switch_profile").isShown()); // the header's business name goes with the switch area off Home
        PackagesFragment plans = fragment(home.getSupportFragmentManager(), PackagesFragment.class);
        RecyclerView list = plans.getView().findViewById(R.id.recycler_view_credit_package);
        assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null));
        app.databinding.JobCardBinding6 card = androidx.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        android.widget.LinearLayout features = card.rowContainer;
        assertTrue(features.getChildCount() == 2 && features.getChildAt(1).getWidth() > 0); // both features of the card are drawn
        assertEquals("85 per key", card.textSalary.getText().toString()); // a key's price before GST: 999 for 10 keys, GST 18%
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_buy).performClick();

        TransparentPaymentActivity payment = next(TransparentPaymentActivity.class);
        String orderId = payment.getIntent().getStringExtra("order_id");
        payment.onPaymentSuccess("ok", gatewayAnswer(orderId, backend.store.pay(orderId)));
        shadowOf(home).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(waitUntil(() -> UserPreference.getTotalUserCredits() == 10));
        assertEquals(10, backend.store.credits(UserPreference.getUserId()));

        click(home, "image_view_history");
        KeysHistoryActivity history = next(KeysHistoryActivity.class);
        RecyclerView bought = view(history, "recycler_keys_purchased");
        assertTrue(waitUntil(() -> bought.getAdapter().getItemCount() == 1 && bought.getChildCount() == 1)); // the purchase's row is drawn
        android.widget.TextView none = ((android.view.View) bought.getParent().getParent()).findViewById(R.id.textview_no_items);
        assertTrue(!none.isShown() && "No purchases yet".contentEquals(none.getText())); // the empty state, hidden beside the row, carries its words
        // the "Manage History" tab: the business's staff plans, the free one it started with
        ((com.google.android.material.tabs.TabLayout) view(history, "tab_key_history")).getTabAt(1).select();
        idle();
        app.fragments.packages.PackagesHistoryFragment staffPlans = fragment(history.getSupportFragmentManager(), app.fragments.packages.PackagesHistoryFragment.class);
        RecyclerView plan = staffPlans.requireView().findViewById(R.id.recycler_keys_purchased);
        assertTrue(waitUntil(() -> plan.getAdapter().getItemCount() == 1));
        assertTrue(CandidateJourneyTest.shows(Packages3JourneyTest.laidOut(plan).findViewHolderForAdapterPosition(0).itemView, "Free"));
    }

    /** With the ad banner second in the plans list, Plans -> Home -> Plans: buying the package after the banner
     * (Growth, 2499) checks out that package. */
    @Test
    public void plansWithTheAdBannerBuyTheTappedPackageAfterATabRoundTrip() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig rc = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        rc.setRemoteValue("packages_ui_components", "{\"book_staff\":{\"show\":true},\"call_us\":{\"show\":true},\"customized_plan\":{\"show\":true,"
                + "\"openings\":[\"1\",\"2\",\"2-5\",\"5-10\"],\"min_budget\":1000,\"max_budget\":50000,\"increment_by\":1000,\"initial_progress\":5000},"
                + "\"faq\":{\"show\":false},\"ad_banners\":{\"show\":false},"
                + "\"packages_list_ad_banner\":{\"insert_position\":1,\"sla_type\":\"AD_BANNER\"}}", true);
        try {
            HomeActivity home = employerHome(this, "9876513302");
            BottomNavigationView tabs = (BottomNavigationView) view(home, "bottom_navigation_view");
            tabs.setSelectedItemId(R.id.menu_plans);
            idle();
            tabs.setSelectedItemId(R.id.menu_home);
            idle();
            tabs.setSelectedItemId(R.id.menu_plans);
            idle();
            RecyclerView list = fragment(home.getSupportFragmentManager(), PackagesFragment.class).getView().findViewById(R.id.recycler_view_credit_package);
            assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 4)); // Starter, the banner, Growth, Free
            list.scrollToPosition(2);
            assertTrue(waitUntil(() -> list.findViewHolderForAdapterPosition(2) != null));
            list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_buy).performClick();
            TransparentPaymentActivity payment = next(TransparentPaymentActivity.class);
            assertEquals(249900, payment.getIntent().getIntExtra("amount", 0));
        } finally {
            rc.clearRemoteValue("packages_ui_components");
        }
    }
}
