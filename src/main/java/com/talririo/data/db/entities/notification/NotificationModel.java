/*
 * Holds everything known about one received notification: its text, links and channel, up to three
 * NotificationAction slots, read and conversion flags, UTM fields and the time it arrived. Each
 * accessor reads or writes exactly one field, so no value is worked out from another and nothing
 * is checked. toString prints only the id, notificationId, userId and receivedTimestamp, which
 * keeps log lines short but leaves the other fields out.
 */
package com.talririo.data.db.entities.notification;

public class NotificationModel {
    /**
     * An int record id kept apart from the string notificationId; it stays 0 until setId is
     * called.
     */
    private int id;

    private String notificationId;

    private String title;

    private String description;

    private String conversionEvent;

    private String channel;

    private String analyticsTag;

    private String clickAction;

    private String deepLink;

    private String userId;

    private String sessionTimeFrame;

    private String source;

    private String bannerLink;

    /**
     * Three fixed action slots rather than a list; any of them may be null, so callers must check
     * each slot on its own.
     */
    private NotificationAction action1;
    private NotificationAction action2;
    private NotificationAction action3;

    /**
     * Changes only through setHasActions and is never worked out from action1 to action3, so it
     * can disagree with them unless the caller keeps both in step.
     */
    private boolean hasActions;

    /**
     * converted and read start false and change only through their setters.
     */
    private boolean converted;

    private boolean read;

    private String utmSource;

    private String utmMedium;

    private String utmCampaign;

    private String badgeImageLink;

    /**
     * Defaults to false like the other flags; nothing in this class sets it from other fields.
     */
    private boolean showFallback;

    /**
     * A raw long with no unit enforced here; it defaults to 0, so an unset model prints
     * receivedTimestamp='0' from toString.
     */
    private long receivedTimestamp;

    /**
     * Package-private, unlike the other fields, and kept as a plain String rather than the
     * NotificationMeta object that NotificationAction uses, so code in the same package can read
     * or write it without the accessors.
     */
    String notificationMeta;

    public NotificationAction getAction1() {
        return action1;
    }

    public NotificationAction getAction2() {
        return action2;
    }

    public NotificationAction getAction3() {
        return action3;
    }

    public String getAnalyticsTag() {
        return analyticsTag;
    }

    public String getBadgeImageLink() {
        return badgeImageLink;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getChannel() {
        return channel;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getConversionEvent() {
        return conversionEvent;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationMeta() {
        return notificationMeta;
    }

    public long getReceivedTimestamp() {
        return receivedTimestamp;
    }

    public String getSessionTimeFrame() {
        return sessionTimeFrame;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public boolean isConverted() {
        return converted;
    }

    /**
     * Returns the stored flag as is, without looking at the action slots.
     */
    public boolean isHasActions() {
        return hasActions;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isShowFallback() {
        return showFallback;
    }

    public void setAction1(NotificationAction action1) {
        this.action1 = action1;
    }

    public void setAction2(NotificationAction action2) {
        this.action2 = action2;
    }

    public void setAction3(NotificationAction action3) {
        this.action3 = action3;
    }

    public void setAnalyticsTag(String analyticsTag) {
        this.analyticsTag = analyticsTag;
    }

    public void setBadgeImageLink(String badgeImageLink) {
        this.badgeImageLink = badgeImageLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setConversionEvent(String conversionEvent) {
        this.conversionEvent = conversionEvent;
    }

    public void setConverted(boolean converted) {
        this.converted = converted;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasActions(boolean hasActions) {
        this.hasActions = hasActions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationMeta(String notificationMeta) {
        this.notificationMeta = notificationMeta;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceivedTimestamp(long receivedTimestamp) {
        this.receivedTimestamp = receivedTimestamp;
    }

    public void setSessionTimeFrame(String sessionTimeFrame) {
        this.sessionTimeFrame = sessionTimeFrame;
    }

    public void setShowFallback(boolean showFallback) {
        this.showFallback = showFallback;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    /**
     * Wraps receivedTimestamp in quotes although it is a number; with id 7, notificationId n1,
     * userId u1 and receivedTimestamp 1000 the result is NotificationModel{id=7,
     * notificationId='n1', userId='u1', receivedTimestamp='1000'}.
     */
    @Override
    public String toString() {
        return "NotificationModel{" +
                "id=" + id +
                ", notificationId='" + notificationId + '\'' +
                ", userId='" + userId + '\'' +
                ", receivedTimestamp='" + receivedTimestamp + '\'' +
                '}';
    }
}
