/*
 * A read-only Gson target for the share_content_job array of vernacular key/value entries. It
 * stays null if the key is absent.
 */
package com.talririo.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareContent {

    @SerializedName("share_content_job")
    private List<VernacularKeyValueContent> jobShareContentList;

    public List<VernacularKeyValueContent> getJobShareContentList() {
        return jobShareContentList;
    }

}
