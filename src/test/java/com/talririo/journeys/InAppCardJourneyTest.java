package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.talririo.data.db.base.AlnotraDatabase;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.profile.CandidateProfileActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

/** S30: in-app promo cards that the content team publishes, shown on the screen they name. */
public class InAppCardJourneyTest extends Journey {
    private static final String CARDS = "/in_app_cards/general/cards";

    @After
    public void withdrawCard() {
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").delete();
    }

    /** A card for "my_profile" is published; the candidate opens their profile from home, sees it, taps its button. */
    @Test
    public void promoCardShownOnItsScreenAndItsViewRecorded() {
        String text = "{\"key\":\"en\",\"value\":\"%s\"}";
        Map<String, Object> card = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                "{\"_id\":\"card-s30\",\"card_type\":\"simple_card\",\"is_active\":true,\"meta\":{\"ui_version\":2,\"utm_campaign\":\"profile_tips\"},"
                + "\"display_criteria\":{\"page\":\"my_profile\",\"frequency\":0,\"event_count_threshold\":3},"
                + "\"ui\":{\"card\":{\"title\":{\"text\":[" + String.format(text, "Add your skills") + "],\"style\":{\"text_color\":\"#222222\",\"font_size\":16}},"
                + "\"buttons\":[{\"action\":{\"text\":[" + String.format(text, "Got it") + "],\"action_type\":\"DISMISS\",\"action_priority\":\"primary\",\"index\":0}}]}}}", Map.class);
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").set(card);

        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9730000301");
        // home watches the published cards and keeps them for their screens
        assertTrue(waitUntil(() -> AlnotraDatabase.getInstance(app).getBaseFeedDao().getFeedById("card-s30") != null));
        CandidateJourney2Test.accountTab(this, home).stateView.getRoot().performClick();
        CandidateProfileActivity profile = next(CandidateProfileActivity.class);

        DialogFragment[] shown = new DialogFragment[1];
        assertTrue(waitUntil(() -> (shown[0] = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("InfoCardDialog")) != null
                && shown[0].getDialog() != null && CandidateJourneyTest.shows(shown[0].getDialog().getWindow().getDecorView(), "Add your skills")));
        assertTrue(waitUntil(() -> backend.store.rows("inAppCardUsers").stream().anyMatch(r -> r.toString().contains("card-s30") && r.get("views").getAsInt() == 1)));

        app.databinding.JobCardActionsBinding cardView = androidx.databinding.DataBindingUtil.getBinding(shown[0].getView());
        assertEquals(android.view.View.GONE, cardView.secondaryButton.getVisibility()); // the card has one action
        cardView.primaryButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("inAppCardUsers").stream().anyMatch(r -> r.get("action_taken").getAsBoolean())));
    }
}
