package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Jobs R5-R16 (third file): applicant states, job edits, candidate unlocks, chat, profile, billing and company pages. */
public class Recruiter3JourneyTest extends Journey {
    private final List<String> modules = new ArrayList<>();

    /** A remote-config module in the app's content store (Firestore), as the content module publishes it. */
    void content(String module, String json) {
        modules.add(module);
        FirebaseFirestore.getInstance().collection("app_content/v2/en").document(module).set(Collections.singletonMap("key", json));
    }

    @After
    public void dropContent() {
        for (String m : modules) FirebaseFirestore.getInstance().collection("app_content/v2/en").document(m).delete();
    }

    /** The candidate's application as the backend holds it. */
    JsonObject application(String candidateMobile) {
        String id = backend.store.userByMobile(candidateMobile).get("id").getAsString();
        return backend.store.rows("applications").stream().filter(a -> id.equals(a.get("candidate_id").getAsString())).findFirst().get();
    }

    /** R6: the ATS row's "Reject" quick action -> the remote-config warning -> OK -> the application is rejected. */
    @Test
    public void rejectAnApplicantAfterTheWarning() {
        content("rec_chat_list_job_application_state_action_mapping",
                "[{\"state\":\"APPLIED\",\"actions\":[{\"action\":\"STATE\",\"label\":\"Reject\",\"meta\":{\"intermediate_state\":\"REJECT\"}}]}]");
        content("rec_reject_application_warning_dialog", "[{\"language_key\":\"en\",\"title\":\"Reject Ravi?\",\"message\":\"He will be told\"}]");
        assertTrue(waitUntil(() -> new com.talririo.data.repository.VernacularRepo()
                .getLocalizedValue("rec_reject_application_warning_dialog", "en").contains("Reject Ravi?")));
        RecyclerView ats = RecruiterAtsJourneyTest.applicants(this, "9822300101", "9800000101", "Ravi Kumar");
        app.databinding.ProfileSummaryBinding row = androidx.databinding.DataBindingUtil.getBinding(ats.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Reject", row.textViewName.getText().toString());
        row.layoutHeader.performClick();
        idle();
        androidx.fragment.app.FragmentActivity screen = (androidx.fragment.app.FragmentActivity) ats.getContext();
        app.ui.dialogs.GenericDialog warning = PackagesLearningJourneyTest.fragment(screen.getSupportFragmentManager(), app.ui.dialogs.GenericDialog.class);
        app.databinding.DialogMessageBinding2 dialog = androidx.databinding.DataBindingUtil.getBinding(warning.getView());
        assertEquals("Reject Ravi?", dialog.secondaryText.getText().toString());
        assertEquals("APPLIED", application("9800000101").get("state").getAsString()); // nothing changes before OK
        dialog.subtitleText.performClick();
        assertTrue(waitUntil(() -> "REJECTED".equals(application("9800000101").get("state").getAsString())));
    }
}
