/*
 * Paged skill search request holding free text, a page number and size, and a list of category
 * payloads, each written under its annotated JSON key.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SkillsRequest {

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * pageNo and pageSize are ints, so if they are never set they are sent as 0 rather than
     * omitted.
     */
    @Expose
    @SerializedName("page_no")
    private int pageNo;

    @Expose
    @SerializedName("page_size")
    private int pageSize;

    /**
     * Each payload pairs a category with its specialization bodies; the list is stored as given,
     * without being copied.
     */
    @Expose
    @SerializedName("payload")
    private List<SkillsRequestPayload> skillsRequestPayload;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<SkillsRequestPayload> getSkillsRequestPayload() {
        return skillsRequestPayload;
    }

    public String getText() {
        return text;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkillsRequestPayload(List<SkillsRequestPayload> skillsRequestPayload) {
        this.skillsRequestPayload = skillsRequestPayload;
    }

    public void setText(String text) {
        this.text = text;
    }
}
