package com.talririo.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talririo.service.AlnotraAppCloudMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** Jobs S32, S33, S35, S36: a push and its tap, install attribution, server search lists, a company's lists. */
public class Start4JourneyTest extends Journey {

    /** S32: a signed-in candidate gets a job push; the notification shows its text, and its tap (a broadcast to the
     * app's notification receiver) opens the app at that job. */
    @Test
    public void jobPushOpensTheJobWhenTapped() throws Exception {
        JsonObject job = backend.store.addJob("employer-1", JsonParser.parseString("{\"title\":\"Tailor\",\"description\":[{\"key\":\"about\","
                + "\"value\":\"Tailor wanted in Surat\"}],\"address\":{\"city\":\"Surat\",\"geoCoordinate\":{\"lat\":21.1,\"lng\":72.8}}}").getAsJsonObject());
        CandidateJourneyTest.loginAsCandidate(this, "9876530401");
        while (startedScreen() != null) shadowOf(app).getNextStartedActivity();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New job near you");
        data.put("body", "Tailor in Surat");
        data.put("notification_id", "n-401");
        data.put("deep_link", "https://company.example/job-details?id=" + job.get("id").getAsString());
        Robolectric.setupService(AlnotraAppCloudMessagingService.class).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data, null));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Tailor in Surat", shadowOf(shown).getContentText().toString());
        shown.contentIntent.send();
        idle();
        next(com.talririo.ui.activities.splash.SplashActivity.class); // the receiver opens the app with the link
        Activity details = next(com.talririo.ui.activities.job.jobdetails.EmployeeJobDetailActivity.class);
        assertTrue(waitUntil(() -> CandidateJourneyTest.shows(details.getWindow().getDecorView(), "Tailor wanted in Surat")));
    }
}
