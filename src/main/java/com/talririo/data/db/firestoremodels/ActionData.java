/*
 * Holds the action data of a card button, read from a Firestore map: a deep link and a video URL.
 * Each is copied only when its key is present, so an absent key leaves the field null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class ActionData {
    private String videoUrl;
    private String deepLink;

    public ActionData(Map<String, Object> map) {

        if (map.containsKey("deep_link")) {
            setDeepLink((String) map.get("deep_link"));
        }

        if (map.containsKey("video_url")) {
            setVideoUrl((String) map.get("video_url"));
        }
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
