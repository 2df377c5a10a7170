/*
 * Builds a promotional card from a Firestore document. Top-level fields give its identity,
 * audience, card type and active flag. Display criteria and meta are parsed only when present, and
 * timestamps only when stored as Timestamp. The "ui" map then holds either a list of card contents
 * for a carousel or a single card, chosen by card_type. A missing "ui" map is reported to
 * Crashlytics and leaves both card and cards null.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.Map;

public class PromoCard {
    private String id;
    /**
     * The Firestore document's own id, separate from the "_id" field stored inside it.
     */
    private String documentId;
    private String audience;
    private Boolean active;
    private CardContent2 card;
    /**
     * Holds CardContent2 objects, filled only when cardType is "carousel_card"; card is filled for
     * any other type.
     */
    private ArrayList cards;
    private DisplayCriteria displayCriteria;
    private CardMeta meta;
    private String cardType;
    private Timestamp createdAt;
    private Timestamp updatedAt;

    public PromoCard(DocumentSnapshot document) {
        setDocumentId(document.getId());
        setId((String) document.get("_id"));
        setAudience((String) document.get("audience"));
        setCardType((String) document.get("card_type"));
        setActive((Boolean) document.get("is_active"));

        if (document.contains("display_criteria"))
            setDisplayCriteria(new DisplayCriteria((Map<String, Object>) document.get("display_criteria")));

        if (document.contains("meta"))
            setMeta(new CardMeta((Map<String, Object>) document.get("meta")));

        // The instanceof check means a stored value of another type leaves the field null instead
        // of failing the cast.
        if (document.get("created_at") instanceof Timestamp) {
            setCreatedAt((Timestamp) document.get("created_at"));
        }

        if (document.get("updated_at") instanceof Timestamp) {
            setUpdatedAt((Timestamp) document.get("updated_at"));
        }

        Map<String, Object> uiMap = (Map<String, Object>) document.get("ui");
        if (uiMap == null) {
            // The Throwable is recorded, not thrown, so construction still completes with the
            // fields read above.
            Throwable error = new Throwable("ui object null");
            FirebaseCrashlytics.getInstance().recordException(error);
            return;
        }

        // For "carousel_card", ui.card must be a list of maps. For any other card type, null
        // included, it must be a single map.
        if ("carousel_card".equals(getCardType()))
            setCards((ArrayList) uiMap.get("card"));
        else
            setCard(new CardContent2((Map<String, Object>) uiMap.get("card")));
    }

    public void setCards(ArrayList<Map<String, Object>> cards) {
        // Builds a fresh list with one CardContent2 per map, in stored order.
        this.cards = new ArrayList<>();
        for (Map<String, Object> card : cards) {
            this.cards.add(new CardContent2(card));
        }
    }

    public Boolean getActive() {
        return active;
    }

    public String getId() {
        return id;
    }

    public String getCardType() {
        return cardType;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public String getDocumentId() {
        return documentId;
    }

    public CardContent2 getCard() {
        return card;
    }

    public ArrayList getCards() {
        return cards;
    }

    public DisplayCriteria getDisplayCriteria() {
        return displayCriteria;
    }

    public CardMeta getMeta() {
        return meta;
    }

    public Timestamp getUpdatedAt() {
        return updatedAt;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreatedAt(Timestamp createdAt) {
        this.createdAt = createdAt;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setCard(CardContent2 card) {
        this.card = card;
    }

    public void setDisplayCriteria(DisplayCriteria displayCriteria) {
        this.displayCriteria = displayCriteria;
    }

    public void setMeta(CardMeta meta) {
        this.meta = meta;
    }

    public void setUpdatedAt(Timestamp updatedAt) {
        this.updatedAt = updatedAt;
    }
}
