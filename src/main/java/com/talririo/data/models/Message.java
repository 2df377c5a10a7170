/*
 * Bundles message text with a SnackbarColorEnum and a UI type string; each accessor reads or
 * writes one field, and all three start null.
 */
package com.talririo.data.models;

import com.talririo.enums.SnackbarColorEnum;

public class Message {
    private String mMessage;
    private SnackbarColorEnum mSnackbarColorEnum;
    /**
     * The UI type is a free-form string that nothing here checks against a set of values.
     */
    private String mUIType;

    public String getMessage() {
        return mMessage;
    }

    public SnackbarColorEnum getSnackbarColorEnum() {
        return mSnackbarColorEnum;
    }

    public String getUiType() {
        return mUIType;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setSnackbarColorEnum(SnackbarColorEnum snackbarColorEnum) {
        mSnackbarColorEnum = snackbarColorEnum;
    }

    public void setUiType(String uiType) {
        mUIType = uiType;
    }


}
