/*
 * Holds one in-app promo card's display settings as plain fields copied from a PromoCard record,
 * with every date stored as epoch milliseconds. The two-argument constructor builds a new entity
 * and falls back to defaults wherever parts of the card are missing. updateValues refreshes an
 * existing entity the same way but keeps its message id, document id and card type.
 * updateInnAppCardData copies a similar set of fields with no null checks. Shown state, last-shown
 * time, start date, total events and priority are never read from the card and change only through
 * their setters.
 */
package inappmessage;

import com.talririo.data.db.firestoremodels.PromoCard;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class InAppMessageEntity {

    private String messageId;
    private String documentId;
    private String cardType;
    private long createdAt;
    private long updatedAt;
    private long lastShownTimeStamp;
    private boolean isShown;

    private boolean isActive;
    private String triggerEventName;
    private String pageName;
    private int frequency;
    private long startDate;
    private long expiryDate;

    private long totalEvents;
    private long eventCountThreshold;

    private String campaignName;
    private String documentPath;
    private long priority;



    /**
     * Leaves every string null and every number and flag at zero or false until setters or
     * updateInnAppCardData fill them.
     */
    public InAppMessageEntity() {
    }

    /**
     * A card without display criteria, meta or either timestamp throws NullPointerException here;
     * eventCountThreshold and documentPath keep their previous values.
     */
    public void updateInnAppCardData(PromoCard promoCard) {
        setMessageId(promoCard.getId());
        setDocumentId(promoCard.getDocumentId());
        setCardType(promoCard.getCardType());
        // toDate().getTime() turns the card's timestamp into milliseconds since the epoch, the
        // unit all date fields here use.
        setCreatedAt(promoCard.getCreatedAt().toDate().getTime());
        setUpdatedAt(promoCard.getUpdatedAt().toDate().getTime());
        setActive(promoCard.getActive());
        setPageName(promoCard.getDisplayCriteria().getPage());
        setTriggerEventName(promoCard.getDisplayCriteria().getTriggerEvent()); // Use event name as trigger
        setFrequency(promoCard.getDisplayCriteria().getFrequency());
        setExpiryDate(promoCard.getDisplayCriteria().getExpiryDate().toDate().getTime());
        setCampaignName(promoCard.getMeta().getUtmCampaign());
    }

    /**
     * A null card leaves the entity unchanged. When displayCriteria is null, each display field
     * falls back: page "home", no trigger event, and frequency and threshold 0.
     */
    public void updateValues(PromoCard promoCard) {
        if (promoCard == null) return;
        setActive(promoCard.getActive());
        setPageName(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getPage() : "home");
        setTriggerEventName(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getTriggerEvent() : null);
        setFrequency(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getFrequency() : 0);
        setEventCountThreshold(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getEventCountThreshold() : 0);
        // Without an expiry on the card, the expiry is set relative to this call: 20*60 minutes is
        // 1,200 minutes, so a refresh at noon expires at 08:00 the next day.
        setExpiryDate(promoCard.getDisplayCriteria()!=null && promoCard.getDisplayCriteria().getExpiryDate()!=null
                ? promoCard.getDisplayCriteria().getExpiryDate().toDate().getTime() : (new Date().getTime()+ TimeUnit.MINUTES.toMillis(20*60)));
        // The campaign name is overwritten only when meta is present, so an earlier value survives
        // a card without meta.
        if (promoCard.getMeta()!=null)setCampaignName(promoCard.getMeta().getUtmCampaign());
        // A missing created or updated timestamp becomes the current time, so these fields are
        // non-zero after every update.
        setCreatedAt((promoCard.getCreatedAt()!=null ? promoCard.getCreatedAt().toDate() : new Date()).getTime());
        setUpdatedAt((promoCard.getUpdatedAt()!=null ? promoCard.getUpdatedAt().toDate() : new Date()).getTime());
        setDocumentPath(documentPath);

    }

    /**
     * If either argument is null, the constructor returns early and leaves the same all-default
     * state as the no-arg constructor, including a null documentPath.
     */
    public InAppMessageEntity(PromoCard promoCard, String documentPath) {
        if (promoCard == null || documentPath == null) return;
        setMessageId(promoCard.getId());
        setDocumentId(promoCard.getDocumentId());
        setCardType(promoCard.getCardType());
        setActive(promoCard.getActive());

        setPageName(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getPage() : "home");
        setTriggerEventName(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getTriggerEvent() : null);
        setFrequency(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getFrequency() : 0);
        setEventCountThreshold(promoCard.getDisplayCriteria()!=null ? promoCard.getDisplayCriteria().getEventCountThreshold() : 0);

        // The fallback expiry here is 6*60 = 360 days after construction, against 20 hours in
        // updateValues. Which path fills an entity decides how long a card without an expiry stays
        // valid.
        setExpiryDate(promoCard.getDisplayCriteria()!=null && promoCard.getDisplayCriteria().getExpiryDate()!=null
                ? promoCard.getDisplayCriteria().getExpiryDate().toDate().getTime() : (new Date().getTime()+ TimeUnit.DAYS.toMillis(6*60)));
        if (promoCard.getMeta()!=null)setCampaignName(promoCard.getMeta().getUtmCampaign());
        setCreatedAt((promoCard.getCreatedAt()!=null ? promoCard.getCreatedAt().toDate() : new Date()).getTime());
        setUpdatedAt((promoCard.getUpdatedAt()!=null ? promoCard.getUpdatedAt().toDate() : new Date()).getTime());
        setDocumentPath(documentPath);
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getCardType() {
        return cardType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public long getEventCountThreshold() {
        return eventCountThreshold;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public int getFrequency() {
        return frequency;
    }

    public long getLastShownTimeStamp() {
        return lastShownTimeStamp;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPageName() {
        return pageName;
    }

    public long getPriority() {
        return priority;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getTotalEvents() {
        return totalEvents;
    }

    public String getTriggerEventName() {
        return triggerEventName;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
    }

    public void setEventCountThreshold(long eventCountThreshold) {
        this.eventCountThreshold = eventCountThreshold;
    }

    public void setExpiryDate(long expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * No method in this class sets lastShownTimeStamp or isShown except their own setters;
     * refreshing from a card leaves both untouched.
     */
    public void setLastShownTimeStamp(long lastShownTimeStamp) {
        this.lastShownTimeStamp = lastShownTimeStamp;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * Only this setter sets totalEvents, whereas the constructor and updateValues read
     * eventCountThreshold from the card.
     */
    public void setTotalEvents(long totalEvents) {
        this.totalEvents = totalEvents;
    }

    public void setTriggerEventName(String triggerEventName) {
        this.triggerEventName = triggerEventName;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Lists every field for logging, and priority is printed between single quotes although it is
     * a number.
     */
    @Override
    public String toString() {
        return "InnAppMessageEntity{" +
                "messageId='" + messageId + '\'' +
                ", documentId='" + documentId + '\'' +
                ", cardType='" + cardType + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", lastShownTimeStamp=" + lastShownTimeStamp +
                ", isShown=" + isShown +
                ", isActive=" + isActive +
                ", triggerEventName='" + triggerEventName + '\'' +
                ", pageName='" + pageName + '\'' +
                ", frequency=" + frequency +
                ", startDate=" + startDate +
                ", expiryDate=" + expiryDate +
                ", totalEvents=" + totalEvents +
                ", eventCountThreshold=" + eventCountThreshold +
                ", campaignName='" + campaignName + '\'' +
                ", documentPath='" + documentPath + '\'' +
                ", priority='" + priority + '\'' +
                '}';
    }
}
