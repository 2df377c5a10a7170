package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.data.prefs.UserPreference;
import com.talririo.ui.activities.common.PollDetailsActivity;
import com.talririo.ui.activities.home.HomeActivity;
import com.talririo.ui.activities.login.ProfileLoadingActivity;

import org.junit.Test;

/** The feature poll on the employer home: the poll card, its details screen and the vote. */
public class PollJourneyTest extends Journey {

    /** The poll's record for its user in the backend, or an empty one. */
    JsonObject record(String pollId) {
        return backend.store.rows("pollUsers").stream().filter(r -> pollId.equals(r.get("poll_id").getAsString())).findFirst().orElse(new JsonObject());
    }

    /** A returning owner with a poll put to them (the poll's JSON, its user_ids left to add) logs in and reaches home; the poll's id. */
    String pollForOwner(String mobile, String poll) {
        String owner = backend.store.returningOwner(mobile, "Meera Owner", "Meera Stores").get("id").getAsString();
        JsonObject p = JsonParser.parseString(poll).getAsJsonObject();
        p.add("user_ids", JsonParser.parseString("[\"" + owner + "\"]"));
        String id = backend.store.addPoll(p).get("id").getAsString();
        logInFromStart(mobile);
        next(ProfileLoadingActivity.class);
        return id;
    }

    /** A poll put to a returning owner shows as the home's poll card -> its details screen -> "Yes": the vote is
     * stored, the success dialog shows, the poll is no longer put to the owner, and closing the dialog leaves the screen. */
    @Test
    public void ownerAnswersTheHomePollFromItsDetails() {
        String poll = pollForOwner("9876547701", "{\"poll_key\":\"staff_app\",\"screen_key\":\"android-home\","
                + "\"poll_summary\":{\"title\":{\"text\":\"Would your staff use an app?\"},"
                + "\"features\":{\"list_features\":[{\"title\":{\"text\":\"Payslips on their phone\"}}]},"
                + "\"action\":{\"action_type\":\"SIMPLE_BUTTON\",\"SIMPLE_BUTTON\":[{\"title\":\"Not now\",\"api_data\":{\"action\":\"NO\"}},"
                + "{\"title\":\"Yes\",\"api_data\":{\"action\":\"YES\"}}]}},\"poll_details\":{\"header\":{\"title\":{\"text\":\"The staff app\"}},"
                + "\"features\":{\"list_features\":[{\"title\":{\"text\":\"Payslips\"},\"sub_title\":{\"text\":\"Monthly\"}}]}}}");
        HomeActivity home = next(HomeActivity.class);
        app.carousel.InlinePollFragment card = StartJourney2Test.fragment(this, home, app.carousel.InlinePollFragment.class);
        app.databinding.ProgressListBinding4 b = DataBindingUtil.getBinding(card.requireView());
        assertTrue(waitUntil(() -> "Would your staff use an app?".equals(b.labelThree.getText().toString())));
        assertEquals("Payslips on their phone", ((android.widget.TextView) b.listContainer.getChildAt(0).findViewById(com.talririo.R.id.text_view_heading)).getText().toString());
        assertTrue(waitUntil(() -> record(poll).has("views")));
        assertEquals("Know more", b.labelOne.getText().toString()); // the link to the details has its word
        assertTrue(!b.progressBar.isShown()); // nothing is being sent yet
        b.labelOne.performClick();
        PollDetailsActivity details = next(PollDetailsActivity.class);
        app.databinding.ProgressListBinding d = binding(details, app.databinding.ProgressListBinding.class);
        assertEquals("The staff app", d.footerText.getText().toString());
        assertTrue(waitUntil(() -> record(poll).get("views").getAsInt() == 2 && "POLL_DETAILS".equals(record(poll).get("view_type").getAsString())));
        assertEquals("Yes", d.secondaryButton.getText().toString());
        assertTrue(!d.progressBar.isShown()); // not over the buttons before a vote
        d.secondaryButton.performClick();
        assertTrue(waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("SuccessAnimDialog") != null));
        assertEquals("YES", record(poll).get("action").getAsString());
        assertEquals(0, StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/users/user_poll/show_poll_screen/",
                UserPreference.getUserSmeToken(), null).getAsJsonArray().size());
        DataBindingUtil.<app.databinding.ActionCardBinding2>getBinding(details.getSupportFragmentManager()
                .findFragmentByTag("SuccessAnimDialog").requireView()).actionButton.performClick(); // the dialog closed: the screen goes back
        assertTrue(waitUntil(details::isFinishing));
    }

    /** The owner answered the home poll on another device, then taps "Yes" on its card here: the server refuses the
     * second vote and the card goes away, not left with its buttons hidden under a spinner. */
    @Test
    public void refusedVoteOnTheHomeCardHidesTheCard() {
        String poll = pollForOwner("9876547703", "{\"poll_key\":\"staff_app\",\"screen_key\":\"android-home\","
                + "\"poll_summary\":{\"title\":{\"text\":\"Would your staff use an app?\"},\"features\":{\"list_features\":[]},"
                + "\"action\":{\"action_type\":\"SIMPLE_BUTTON\",\"SIMPLE_BUTTON\":[{\"title\":\"Not now\",\"api_data\":{\"action\":\"NO\"}},"
                + "{\"title\":\"Yes\",\"api_data\":{\"action\":\"YES\"}}]}}}");
        HomeActivity home = next(HomeActivity.class);
        app.carousel.InlinePollFragment card = StartJourney2Test.fragment(this, home, app.carousel.InlinePollFragment.class);
        app.databinding.ProgressListBinding4 b = DataBindingUtil.getBinding(card.requireView());
        assertTrue(waitUntil(() -> "Would your staff use an app?".equals(b.labelThree.getText().toString())));
        StaffSelfServiceJourneyTest.call(this, "PUT", "/api/v1/users/user_poll/" + poll + "/poll_action_update/",
                UserPreference.getUserSmeToken(), "{\"action\":\"NO\"}"); // answered on another device
        assertEquals("Yes", b.secondButton.getText().toString());
        b.secondButton.performClick();
        assertTrue(waitUntil(() -> b.cardView.getVisibility() == android.view.View.GONE));
        assertEquals("NO", record(poll).get("action").getAsString());
    }

    /** The popup poll (screen key android-popup) sends only a chosen option: submit with none -> the app's prompt;
     * an option chosen -> the vote is stored and the popup closes. */
    @Test
    public void popupPollSendsOnlyAChosenOption() {
        String poll = pollForOwner("9876547702", "{\"poll_key\":\"pay_day\",\"screen_key\":\"android-popup\",\"poll_summary\":{"
                + "\"title\":{\"text\":\"When do you pay salaries?\"},\"features\":{\"list_features\":[]},\"action\":{\"action_type\":\"SINGLE_SELECT_POLL\","
                + "\"SINGLE_SELECT_POLL\":[{\"title\":\"1st\",\"api_data\":{\"action\":\"DAY_1\"}},{\"title\":\"7th\",\"api_data\":{\"action\":\"DAY_7\"}}]}}}");
        HomeActivity home = next(HomeActivity.class);
        app.ui.dialogs.PollPopUpDialog popup = StartJourney2Test.fragment(this, home, app.ui.dialogs.PollPopUpDialog.class);
        app.databinding.InlinePollBinding p = DataBindingUtil.getBinding(popup.requireView());
        assertTrue(waitUntil(() -> p.recyclerViewSecond.getAdapter().getItemCount() == 2));
        assertEquals("When do you pay salaries?", p.textViewFive.getText().toString());
        assertEquals("Submit", p.buttonThird.getText().toString());
        assertTrue(!p.progressBar.isShown()); // nothing sent yet
        p.buttonThird.performClick(); // submit, nothing chosen
        assertEquals("Please choose your option..!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((app.databinding.VernacularOptionBinding) Packages3JourneyTest.row(p.recyclerViewSecond, 0)).optionButton.performClick();
        p.buttonThird.performClick();
        assertTrue(waitUntil(() -> record(poll).has("action") && !popup.isAdded()));
        assertEquals("DAY_1", record(poll).get("action").getAsString());
    }
}
