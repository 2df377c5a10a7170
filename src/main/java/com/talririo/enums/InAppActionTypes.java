/*
 * Lists in-app action types with their wire strings. VIDEO maps to "PLAY_VIDEO", not to its own
 * name.
 */
package com.talririo.enums;

public enum InAppActionTypes {

    VIEW_DEEP_LINK("VIEW_DEEP_LINK"), API("API"), VIDEO("PLAY_VIDEO");

    private String actionType;

    InAppActionTypes(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
