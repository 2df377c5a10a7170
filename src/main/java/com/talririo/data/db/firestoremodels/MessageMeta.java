/*
 * Holds the version number from a message's meta map; the map must not be null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.Map;

public class MessageMeta {
    private Long version;

    public MessageMeta(Map<String, Object> map) {
        setVersion((Long) map.get("version"));
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
