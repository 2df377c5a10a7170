package com.talririo.data.network.response;

import com.google.gson.annotations.SerializedName;

public class CallUsUi {

    @SerializedName("show")
    Boolean show;

    public Boolean getShow() {
        return show;
    }
}
