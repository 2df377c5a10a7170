package com.talririo.journeys;

import static com.talririo.journeys.CandidateJourney2Test.row;
import static com.talririo.journeys.CandidateJourneyTest.listOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talririo.ui.activities.home.HomeActivity;

import org.junit.Test;

/** Report a job, and a job's chat from the Chat tab. */
public class Candidate4JourneyTest extends Journey {

    String postJob(String title) {
        com.google.gson.JsonObject job = com.google.gson.JsonParser.parseString("{\"address\":{\"city\":\"Mumbai\",\"locality\":\"Andheri\","
                + "\"geoCoordinate\":{\"lat\":19.12,\"lng\":72.85}}}").getAsJsonObject();
        job.addProperty("title", title);
        return backend.store.addJob("employer-4", CandidateJourneyTest.posted(job)).get("id").getAsString();
    }

    /** From the Chat tab: after applying, the chat list shows the job's chat; the candidate opens it and writes. */
    @Test
    public void chatWithRecruiterFromChatTab() {
        String jobId = postJob("Van driver");
        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9800000401");
        CandidateJourneyTest.card(this, home, "Van driver").linearLayout1.performClick();
        assertTrue(waitUntil(() -> backend.store.rows("applications").stream().anyMatch(a -> jobId.equals(a.get("job_id").getAsString()))));
        String chatId = backend.store.rows("applications").stream().filter(a -> jobId.equals(a.get("job_id").getAsString())).findFirst().get().get("chat_id").getAsString();
        java.util.List<Object> stored = new java.util.ArrayList<>(); // what the chat store (Firestore stand-in) holds
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("app_chats/" + chatId + "/messages")
                .addSnapshotListener((snap, e) -> snap.getDocumentChanges().forEach(c -> stored.add(c.getDocument().get("text"))));
        first(home, com.google.android.material.bottomnavigation.BottomNavigationView.class).setSelectedItemId(com.talririo.R.id.chat);
        RecyclerView[] chats = new RecyclerView[1];
        assertTrue(waitUntil(() -> (chats[0] = listOf(home.getWindow().getDecorView(), app.adapter.ChatListAdapter.class)) != null
                && row(chats[0], "Van driver") != null));
        ((app.databinding.ProfileSummaryBinding) androidx.databinding.DataBindingUtil.findBinding(row(chats[0], "Van driver"))).layoutActions.performClick();
        Intent started;
        while (!(started = nextIntent()).getComponent().getClassName().endsWith("ChatMessagingActivity")) { }
        Activity chat = open(started);
        app.databinding.MainScreenBinding2 cb = binding(chat, app.databinding.MainScreenBinding2.class);
        cb.inputText.setText("When can I start?");
        cb.iconFourteenth.performClick();
        assertTrue(waitUntil(() -> stored.contains("When can I start?")));
    }

    /** Job details' menu -> Report -> a reason; without a description nothing is sent; with one the report is filed. */
    @Test
    public void reportAJob() {
        String jobId = postJob("Data entry from home");
        HomeActivity home = CandidateJourneyTest.loginAsCandidate(this, "9800000402");
        CandidateJourneyTest.card(this, home, "Data entry from home").rootLayout.performClick();
        Activity details = next(com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity.class);
        org.robolectric.Shadows.shadowOf(details).clickMenuItem(3);
        androidx.fragment.app.FragmentActivity report = next(com.talririo.ui.activities.job.report.ReportJobActivity.class);
        app.databinding.InputFormBinding form = binding(report, app.databinding.ToolbarBinding3.class).toolbarInclude;
        assertTrue(waitUntil(() -> Boolean.TRUE.equals(org.robolectric.util.ReflectionHelpers.getField(report, "hasReasons")))); // GET /api/enums/report
        form.reasonText.performClick();
        android.widget.RadioGroup reasons = first(PackagesLearningJourneyTest.fragment(report.getSupportFragmentManager(), app.sheets.ReasonPickerDialog.class).getView(), android.widget.RadioGroup.class);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            if ("Asked for money".contentEquals(((android.widget.RadioButton) reasons.getChildAt(i)).getText())) reasons.getChildAt(i).performClick();
        }
        assertTrue(waitUntil(() -> "Asked for money".contentEquals(form.reasonText.getText())));
        form.submitButton.performClick(); // no description yet: refused on the screen
        idle();
        assertTrue(backend.store.jobReports().isEmpty() && !report.isFinishing());
        form.descriptionInput.setText("Wants a registration fee first");
        form.submitButton.performClick();
        assertTrue(waitUntil(() -> report.isFinishing()));
        assertTrue(backend.store.jobReports().stream().anyMatch(r -> jobId.equals(r.get("job_id").getAsString())
                && "Asked for money".equals(r.get("reason").getAsString())));
    }
}
