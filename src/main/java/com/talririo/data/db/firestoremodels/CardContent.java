/*
 * Turns a raw card map into a CardContent in one of two shapes: fromMap fills the card type,
 * fallback text and a NotificationCard parsed from the meta entry, while fromMapTitleBody fills
 * the card type, title and body lists, thumbnail and style. Neither factory sets the other's
 * fields, so the getters for the other shape return null. mapItems turns each map in a list into a
 * KeyValue.
 */
package com.talririo.data.db.firestoremodels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardContent {
    String cardType;
    String fallbackText;
    private List title;
    private List body;
    NotificationCard notificationCard;
    CardStyle style;

    private String thumbnailImage;

    /**
     * Returns null for a null map; otherwise card_type must be present, because equals is called
     * on it directly and a null type throws NullPointerException.
     */
    public static CardContent fromMap(Map map) {
        if (map == null) {
            return null;
        }

        CardContent content = new CardContent();

        content.setCardType((String) map.get("card_type"));
        content.setFallbackText((String) map.get("fallback_text"));


        // The match is exact and case-sensitive; any other type, including an empty string, goes
        // to NotificationCard.fromMap.
        if (content.getCardType().equals("interview_card")) {
            // An interview card's meta also holds its date, time and address. Both branches read the
            // same "meta" key.
            content.setNotificationCard(NotificationItem.fromMap2((Map) map.get("meta")));
        } else {
            content.setNotificationCard(NotificationCard.fromMap((Map) map.get("meta")));
        }
        return content;
    }

    public static CardContent fromMapTitleBody(Map map) {
        if (map == null) {
            return null;
        }

        CardContent content = new CardContent();

        content.setCardType((String) map.get("card_type"));

        // title, body and thumbnail_image are copied only when their keys exist, so an absent key
        // leaves the field null. Style is always passed on, and CardStyle.fromMap returns null
        // when it is missing.
        if (map.containsKey("title")) {
            content.setTitle(content.mapItems((List) map.get("title")));
        }
        if (map.containsKey("body")) {
            content.setBody(content.mapItems((List) map.get("body")));
        }
        if (map.containsKey("thumbnail_image")) {
            content.setThumbnailImage((String) map.get("thumbnail_image"));
        }
        content.setStyle(CardStyle.fromMap((Map) map.get("style")));

        return content;
    }

    /**
     * Wraps each element in a KeyValue in list order, and an empty list gives an empty result;
     * every element must be a HashMap or the loop throws ClassCastException.
     */
    public List mapItems(List items) {
        List<KeyValue> categories = new ArrayList<>();
        for (HashMap hashMap : (List<HashMap>) items) {
            KeyValue category = new KeyValue(hashMap);
            categories.add(category);
        }
        return categories;
    }

    public String getCardType() {
        return cardType;
    }

    public List getBody() {
        return body;
    }

    public List getTitle() {
        return title;
    }

    public NotificationCard getNotificationCard() {
        return notificationCard;
    }

    public CardStyle getStyle() {
        return style;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setFallbackText(String fallbackText) {
        this.fallbackText = fallbackText;
    }

    public void setBody(List body) {
        this.body = body;
    }

    public void setTitle(List title) {
        this.title = title;
    }

    public void setNotificationCard(NotificationCard notificationCard) {
        this.notificationCard = notificationCard;
    }

    public void setStyle(CardStyle style) {
        this.style = style;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }
}
