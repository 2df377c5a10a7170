/*
 * Builds a notification entry from a Firestore map. It adds an address and a date-time to the
 * fields set through NotificationCard: title, description, icon, action flag, deep link, style and
 * actions.
 */
package com.talririo.data.db.firestoremodels;

import com.google.firebase.Timestamp;
import com.talririo.data.network.request.AddressRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NotificationItem extends NotificationCard {
    private AddressRequest address;
    private Timestamp dateTime;

    public static NotificationItem fromMap2(Map<String, Object> map) {

        // A null map yields null instead of an empty item.
        if (map == null) return null;

        NotificationItem item = new NotificationItem();
        item.setTitle((String) map.get("title"));
        item.setDescription((String) map.get("description"));
        item.setIcon((String) map.get("icon"));
        item.setHasAction((Boolean) map.get("has_action"));
        item.setDeepLink((String) map.get("deep_link"));
        item.setDateTime((Timestamp) map.get("datetime"));

        Map<String, Object> styleMap = (Map<String, Object>) map.get("style");
        // The address is read from the "address" key through AddressRequest.getObjectFromMap, as
        // in ChatMessage.populateLocal.
        Map<String, Object> addressMap = (Map<String, Object>) map.get("address");

        item.setStyle(CardStyle.fromMap(styleMap));
        item.setAddress(AddressRequest.getObjectFromMap(addressMap));

        // Actions are read only when has_action is true, and the "action" list must then be
        // present. Each entry becomes a CardAction in stored order. Otherwise actions are left
        // unset.
        if (item.isHasAction()) {
            List<Map<String, Object>> actionMaps = (List<Map<String, Object>>) map.get("action");
            List<CardAction> actions = new ArrayList<>();
            for (Map<String, Object> action : actionMaps) {
                actions.add(CardAction.fromMap(action));
            }
            item.setActions(actions);
        }

        return item;
    }

    public AddressRequest getAddress() {
        return address;
    }

    public Timestamp getDateTime() {
        return dateTime;
    }

    public void setAddress(AddressRequest address) {
        this.address = address;
    }

    public void setDateTime(Timestamp dateTime) {
        this.dateTime = dateTime;
    }
}
