/*
 * Reads the rules for showing a promo card from a Firestore map: target page, trigger event,
 * expiry date, display frequency and event count threshold.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;

import java.util.Map;

public class DisplayCriteria {
    private String page;
    private String triggerEvent;
    private Timestamp expiryDate;
    private int frequency;
    private int eventCountThreshold;

    public DisplayCriteria(Map<String, Object> map) {
        setPage((String) map.get("page"));
        setTriggerEvent((String) map.get("trigger_event"));
        setExpiryDate((Timestamp) map.get("expiry_date"));
        // frequency and event_count_threshold must be present as whole numbers. Firestore returns
        // them as Long, and a missing one makes intValue throw NullPointerException. The page,
        // trigger event and expiry date may be absent and then stay null.
        setFrequency(((Long) map.get("frequency")).intValue());
        setEventCountThreshold(((Long) map.get("event_count_threshold")).intValue());
    }

    public Timestamp getExpiryDate() {
        return expiryDate;
    }

    public int getEventCountThreshold() {
        return eventCountThreshold;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getPage() {
        return page;
    }

    public String getTriggerEvent() {
        return triggerEvent;
    }

    public void setExpiryDate(Timestamp expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setEventCountThreshold(int eventCountThreshold) {
        this.eventCountThreshold = eventCountThreshold;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setTriggerEvent(String triggerEvent) {
        this.triggerEvent = triggerEvent;
    }
}
