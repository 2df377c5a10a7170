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

/** In-app promo cards that the content team publishes, shown on the screen they name. */
public class InAppCardJourneyTest extends Journey {
    private static final String CARDS = "/in_app_cards/general/cards";

    @After
    public void withdrawCard() {
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").delete();
    }

    /** A page of a carousel card: its title, body and buttons (JSON). */
    static String page(String title, String body, String buttons) {
        String text = "{\"text\":[{\"key\":\"en\",\"value\":\"%s\"}],\"style\":{\"text_color\":\"#222222\",\"font_size\":16}}";
        return "{\"title\":" + String.format(text, title) + ",\"body_text\":" + String.format(text, body) + ",\"image\":{\"url\":null},\"buttons\":" + buttons + "}";
    }

    /** A swipe of a finger from right to left across the view, sent through its window. */
    void swipeLeft(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + v.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 8; i++)
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, at[0] + v.getWidth() * (0.9f - i * 0.1f), y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 180, android.view.MotionEvent.ACTION_UP, at[0] + v.getWidth() * 0.1f, y, 0));
        idle();
    }

    /** A carousel card for "my_profile" opens over the profile; a swipe and its forward arrow page on; the last page's button closes it. */
    @Test
    public void carouselCardOpensAndPagesOn() {
        String dismiss = "[{\"action\":{\"text\":[{\"key\":\"en\",\"value\":\"Got it\"}],\"action_type\":\"DISMISS\",\"action_priority\":\"primary\",\"index\":0}}]";
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").set(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                "{\"_id\":\"card-s30c\",\"card_type\":\"carousel_card\",\"is_active\":true,\"meta\":{\"ui_version\":2,\"utm_campaign\":\"profile_tour\"},"
                + "\"display_criteria\":{\"page\":\"my_profile\",\"frequency\":0,\"event_count_threshold\":3},\"ui\":{\"card\":["
                + page("Your photo", "Add a photo", "[]") + "," + page("Your skills", "Add your skills", "[]") + "," + page("Your CV", "Upload your CV", dismiss) + "]}}", Map.class));

        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9730000302");
        assertTrue(waitUntil(() -> AlnotraDatabase.getInstance(app).getBaseFeedDao().getFeedById("card-s30c") != null));
        tap(CandidateJourney2Test.accountTab(this, home).stateView.getRoot());
        CandidateProfileActivity profile = next(CandidateProfileActivity.class);
        app.carousel.CarouselFragment carousel = StartJourney2Test.fragment(this, profile, app.carousel.CarouselFragment.class);
        app.databinding.CarouselBinding card = androidx.databinding.DataBindingUtil.getBinding(carousel.requireView());
        assertTrue(waitUntil(() -> card.carouselPager.isShown()));
        assertEquals("Your photo", card.subtitleText.getText().toString());
        swipeLeft(card.carouselPager); // on to the second page
        assertEquals(1, card.carouselPager.getCurrentItem());
        assertEquals("Your skills", card.subtitleText.getText().toString());
        tap(card.rightArrow); // on to the last page
        assertEquals(2, card.carouselPager.getCurrentItem());
        assertEquals("Upload your CV", card.titleText.getText().toString());
        assertEquals("Got it", card.previousButton.getText().toString());
        tap(card.previousButton);
        assertTrue(waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("CarouselCardDialog") == null));
    }

    /** A carousel page whose one action sits in the secondary slot and opens a link: its button opens the linked screen. */
    @Test
    public void carouselSecondaryActionOpensItsLink() {
        String link = "[{\"action\":{\"text\":[{\"key\":\"en\",\"value\":\"Who viewed me\"}],\"action_type\":\"VIEW_DEEP_LINK\",\"action_priority\":\"secondary\",\"index\":1,"
                + "\"action_data\":{\"deep_link\":\"https://company.example/profile-views\"}}}]";
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").set(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                "{\"_id\":\"card-i58l\",\"card_type\":\"carousel_card\",\"is_active\":true,\"meta\":{\"ui_version\":2,\"utm_campaign\":\"profile_views\"},"
                + "\"display_criteria\":{\"page\":\"my_profile\",\"frequency\":0,\"event_count_threshold\":3},\"ui\":{\"card\":["
                + page("Profile views", "See who looked at your profile", link) + "]}}", Map.class));

        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9730000303");
        assertTrue(waitUntil(() -> AlnotraDatabase.getInstance(app).getBaseFeedDao().getFeedById("card-i58l") != null));
        tap(CandidateJourney2Test.accountTab(this, home).stateView.getRoot());
        CandidateProfileActivity profile = next(CandidateProfileActivity.class);
        app.carousel.CarouselFragment carousel = StartJourney2Test.fragment(this, profile, app.carousel.CarouselFragment.class);
        app.databinding.CarouselBinding card = androidx.databinding.DataBindingUtil.getBinding(carousel.requireView());
        assertTrue(waitUntil(() -> card.nextButton.isShown()));
        assertEquals("Who viewed me", card.nextButton.getText().toString());
        tap(card.nextButton);
        next(com.talririo.ui.activities.profile.ProfileStatsActivity.class);
        assertTrue(waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("CarouselCardDialog") == null));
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

    /** A promo card whose one action sits in the secondary slot: its button closes the card and the tap is recorded. */
    @Test
    public void promoCardSecondaryActionClosesIt() {
        String text = "{\"key\":\"en\",\"value\":\"%s\"}";
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").set(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                "{\"_id\":\"card-i58s\",\"card_type\":\"simple_card\",\"is_active\":true,\"meta\":{\"ui_version\":2,\"utm_campaign\":\"profile_tips\"},"
                + "\"display_criteria\":{\"page\":\"my_profile\",\"frequency\":0,\"event_count_threshold\":3},"
                + "\"ui\":{\"card\":{\"title\":{\"text\":[" + String.format(text, "Add your skills") + "],\"style\":{\"text_color\":\"#222222\",\"font_size\":16}},"
                + "\"buttons\":[{\"action\":{\"text\":[" + String.format(text, "Later") + "],\"action_type\":\"DISMISS\",\"action_priority\":\"secondary\",\"index\":1}}]}}}", Map.class));

        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9730000304");
        assertTrue(waitUntil(() -> AlnotraDatabase.getInstance(app).getBaseFeedDao().getFeedById("card-i58s") != null));
        CandidateJourney2Test.accountTab(this, home).stateView.getRoot().performClick();
        CandidateProfileActivity profile = next(CandidateProfileActivity.class);

        DialogFragment[] shown = new DialogFragment[1];
        assertTrue(waitUntil(() -> (shown[0] = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("InfoCardDialog")) != null
                && shown[0].getDialog() != null && CandidateJourneyTest.shows(shown[0].getDialog().getWindow().getDecorView(), "Add your skills")));
        app.databinding.JobCardActionsBinding cardView = androidx.databinding.DataBindingUtil.getBinding(shown[0].getView());
        assertTrue(waitUntil(() -> cardView.secondaryButton.isShown()));
        assertEquals("Later", cardView.secondaryButton.getText().toString());
        cardView.secondaryButton.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("inAppCardUsers").stream().anyMatch(r -> r.toString().contains("card-i58s") && r.get("action_taken").getAsBoolean())));
        assertTrue(waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("InfoCardDialog") == null));
    }

    /** A promo card shown and closed with its button stays counted as shown once (its showings count towards its cap). */
    @Test
    public void promoCardClosedAfterShowingStaysCounted() {
        String text = "{\"key\":\"en\",\"value\":\"%s\"}";
        FirebaseFirestore.getInstance().collection(CARDS).document("profile-tips").set(new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(
                "{\"_id\":\"card-i86\",\"card_type\":\"simple_card\",\"is_active\":true,\"meta\":{\"ui_version\":2,\"utm_campaign\":\"profile_tips\"},"
                + "\"display_criteria\":{\"page\":\"my_profile\",\"frequency\":0,\"event_count_threshold\":3},"
                + "\"ui\":{\"card\":{\"title\":{\"text\":[" + String.format(text, "Add your skills") + "],\"style\":{\"text_color\":\"#222222\",\"font_size\":16}},"
                + "\"buttons\":[{\"action\":{\"text\":[" + String.format(text, "Got it") + "],\"action_type\":\"DISMISS\",\"action_priority\":\"primary\",\"index\":0}}]}}}", Map.class));

        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9730000305");
        assertTrue(waitUntil(() -> AlnotraDatabase.getInstance(app).getBaseFeedDao().getFeedById("card-i86") != null));
        CandidateJourney2Test.accountTab(this, home).stateView.getRoot().performClick();
        CandidateProfileActivity profile = next(CandidateProfileActivity.class);
        DialogFragment[] shown = new DialogFragment[1];
        assertTrue(waitUntil(() -> (shown[0] = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("InfoCardDialog")) != null
                && shown[0].getDialog() != null && CandidateJourneyTest.shows(shown[0].getDialog().getWindow().getDecorView(), "Add your skills")));
        app.databinding.JobCardActionsBinding cardView = androidx.databinding.DataBindingUtil.getBinding(shown[0].getView());
        cardView.primaryButton.performClick();
        assertTrue(waitUntil(() -> profile.getSupportFragmentManager().findFragmentByTag("InfoCardDialog") == null));
        // read on the screen's card store thread, after the card's own writes
        inappmessage.InAppMessageEntity[] stored = new inappmessage.InAppMessageEntity[1];
        ((com.talririo.data.repository.InAppCardRepository) org.robolectric.util.ReflectionHelpers.getField(profile, "inAppCardRepository"))
                .requestCardsTo("card-i86", m -> stored[0] = m);
        assertTrue(waitUntil(() -> stored[0] != null));
        assertEquals(1, stored[0].getTotalEvents());
    }
}
