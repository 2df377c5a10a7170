// Stand-in for a Firebase Cloud Messaging message (not served here): a data map and an optional
// notification part.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.emptyMap() : new HashMap<>(data);
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;
        private final Uri link;

        public Notification(String title, String body) {
            this(title, body, null, null);
        }

        public Notification(String title, String body, Uri imageUrl, Uri link) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }

        public Uri getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
