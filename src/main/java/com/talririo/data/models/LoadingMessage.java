/*
 * Carries a message text and a loading flag; the flag starts false and the message null until set.
 */
package com.talririo.data.models;

public class LoadingMessage {

    private String mMessage;
    private boolean mIsLoading;

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
    }
}
