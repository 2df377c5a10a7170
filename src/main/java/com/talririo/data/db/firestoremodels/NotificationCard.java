/*
 * Parses a notification card from a raw map: title, description, icon, deep link, a CardStyle from
 * the nested style map and, when has_action is true, a list of CardAction built from the action
 * list.
 */
package com.talririo.data.db.firestoremodels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationCard {
    String title;
    CardStyle style;

    String description;

    String icon;

    String deepLink;

    boolean hasAction;

    List actions;

    /**
     * Returns null for a null map. has_action is unboxed into a boolean, so it must be present;
     * when it is false, actions stays null rather than becoming an empty list.
     */
    public static NotificationCard fromMap(Map map) {
        if (map == null) {
            return null;
        }

        NotificationCard card = new NotificationCard();

        card.setTitle((String) map.get("title"));
        card.setDescription((String) map.get("description"));
        card.setIcon((String) map.get("icon"));
        card.setHasAction((Boolean) map.get("has_action"));
        card.setDeepLink((String) map.get("deep_link"));
        card.setStyle(CardStyle.fromMap((Map) map.get("style")));

        if (card.isHasAction()) {
            List<CardAction> cardActions = new ArrayList<>();
            // Reads the singular key "action", which must hold a list whenever has_action is true,
            // because the loop throws NullPointerException on null. Entries go through
            // CardAction.fromMap in order, so a null entry adds a null to the list.
            List<Map> actions = (List<Map>) map.get("action");

            for (Map item : actions) {
                CardAction cardAction = CardAction.fromMap(item);
                cardActions.add(cardAction);
            }

            card.setActions(cardActions);
        }


        return card;
    }

    public List getActions() {
        return actions;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public CardStyle getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasAction() {
        return hasAction;
    }

    public void setActions(List actions) {
        this.actions = actions;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasAction(boolean hasAction) {
        this.hasAction = hasAction;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStyle(CardStyle style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
