/*
 * Holds a single show flag, boxed so that it is null when the key is missing.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class BookStaffUi {

    @SerializedName("show")
    Boolean show;

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
