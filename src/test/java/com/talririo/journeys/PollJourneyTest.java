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

/** Job P9, the feature poll on the employer home: the poll card, its details screen and the vote. */
public class PollJourneyTest extends Journey {

    /** The poll's record for its user in the backend, or an empty one. */
    JsonObject record(String pollId) {
        return backend.store.rows("pollUsers").stream().filter(r -> pollId.equals(r.get("poll_id").getAsString())).findFirst().orElse(new JsonObject());
    }

    /** P9: a poll put to a returning owner shows as the home's poll card -> its details screen -> "Yes": the vote is
     * stored, the success dialog shows, and the poll is no longer put to the owner. */
    @Test
    public void ownerAnswersTheHomePollFromItsDetails() {
        String mobile = "9876547701";
        String owner = backend.store.returningOwner(mobile, "Meera Owner", "Meera Stores").get("id").getAsString();
        String poll = backend.store.addPoll(JsonParser.parseString("{\"poll_key\":\"staff_app\",\"screen_key\":\"android-home\","
                + "\"user_ids\":[\"" + owner + "\"],\"poll_summary\":{\"title\":{\"text\":\"Would your staff use an app?\"},"
                + "\"features\":{\"list_features\":[{\"title\":{\"text\":\"Payslips on their phone\"}}]},"
                + "\"action\":{\"action_type\":\"SIMPLE_BUTTON\",\"SIMPLE_BUTTON\":[{\"title\":\"Not now\",\"api_data\":{\"action\":\"NO\"}},"
                + "{\"title\":\"Yes\",\"api_data\":{\"action\":\"YES\"}}]}},\"poll_details\":{\"header\":{\"title\":{\"text\":\"The staff app\"}},"
                + "\"features\":{\"list_features\":[{\"title\":{\"text\":\"Payslips\"},\"sub_title\":{\"text\":\"Monthly\"}}]}}}").getAsJsonObject())
                .get("id").getAsString();
        logInFromStart(mobile);
        next(ProfileLoadingActivity.class);
        HomeActivity home = next(HomeActivity.class);
        app.carousel.InlinePollFragment card = StartJourney2Test.fragment(this, home, app.carousel.InlinePollFragment.class);
        app.databinding.ProgressListBinding4 b = DataBindingUtil.getBinding(card.requireView());
        assertTrue(waitUntil(() -> "Would your staff use an app?".equals(b.labelThree.getText().toString())));
        assertEquals("Payslips on their phone", ((android.widget.TextView) b.listContainer.getChildAt(0).findViewById(com.talririo.R.id.text_view_heading)).getText().toString());
        assertTrue(waitUntil(() -> record(poll).has("views")));
        b.labelOne.performClick();
        PollDetailsActivity details = next(PollDetailsActivity.class);
        app.databinding.ProgressListBinding d = binding(details, app.databinding.ProgressListBinding.class);
        assertEquals("The staff app", d.footerText.getText().toString());
        assertTrue(waitUntil(() -> record(poll).get("views").getAsInt() == 2 && "POLL_DETAILS".equals(record(poll).get("view_type").getAsString())));
        assertEquals("Yes", d.secondaryButton.getText().toString());
        d.secondaryButton.performClick();
        assertTrue(waitUntil(() -> details.getSupportFragmentManager().findFragmentByTag("SuccessAnimDialog") != null));
        assertEquals("YES", record(poll).get("action").getAsString());
        assertEquals(0, StaffSelfServiceJourneyTest.callData(this, "GET", "/api/v1/users/user_poll/show_poll_screen/",
                UserPreference.getUserSmeToken(), null).getAsJsonArray().size());
    }
}
