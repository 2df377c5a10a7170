/*
 * Bundles the result of one network request: the parsed BaseResponse, a Throwable, and strings for
 * the request type, the request category and the item id. Each field is set only through its own
 * setter. Nothing here requires a response or a throwable to be present, or stops both from being
 * set.
 */
package com.talririo.data.models;

import com.talririo.data.network.response.BaseResponse;

public class ApiResponse {

    private BaseResponse mBaseResponse;
    private String mRequestType;
    private String itemID;
    private Throwable mThrowable;
    private String mRequestCategory;

    public BaseResponse getBaseResponse() {
        return mBaseResponse;
    }

    public String getItemID() {
        return itemID;
    }

    public String getRequestCategory() {
        return mRequestCategory;
    }

    public String getRequestType() {
        return mRequestType;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setBaseResponse(BaseResponse baseResponse) {
        mBaseResponse = baseResponse;
    }

    public void setItemID(String itemId) {
        itemID = itemId;
    }

    public void setRequestCategory(String requestCategory) {
        mRequestCategory = requestCategory;
    }

    public void setRequestType(String requestType) {
        mRequestType = requestType;
    }

    public void setThrowable(Throwable throwable) {
        mThrowable = throwable;
    }
}
