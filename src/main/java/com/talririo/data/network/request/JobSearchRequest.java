/*
 * Describes one page of a job search: paging, sort order, filters, a text query, a mode, a type
 * and an optional job id to leave out. Instances come either from the setters after the no-arg
 * constructor, or from the nested Builder, whose build passes its values to the six-argument
 * constructor and then sets excludeJob. The no-arg path keeps the "ANDROID" source default, while
 * the builder path replaces it with whatever the builder holds.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobSearchRequest implements Serializable {

    @Expose
    @SerializedName("job_id_tobe_removed")
    private String excludeJob;

    @Expose
    @SerializedName("mode")
    private String mode;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * This default survives only the no-arg constructor. The six-argument constructor assigns
     * source, so a Builder that never calls setRequestSource yields a null source.
     */
    @Expose
    @SerializedName("source")
    private String source = "ANDROID";

    /**
     * pageSize has no setter, so after construction it can only be set through the constructor or
     * the Builder.
     */
    @Expose
    @SerializedName("page_size")
    private Integer pageSize;

    @Expose
    @SerializedName("page_no")
    private Integer pageNo;

    @Expose
    @SerializedName("sort_by")
    private String sortBy;

    @Expose
    @SerializedName("filter")
    private SearchFilters filters;

    /**
     * Sent under "text". It has no getter or setter, so only the constructor and Builder.setQuery
     * reach it.
     */
    @Expose
    @SerializedName("text")
    private GenericKeyValueRequest text;

    public JobSearchRequest() {
    }

    public JobSearchRequest(Integer pageSize, Integer pageNo, String sortBy, String source,
                            SearchFilters filters, GenericKeyValueRequest text) {
        this.pageSize = pageSize;
        this.pageNo = pageNo;
        this.sortBy = sortBy;
        this.source = source;
        this.filters = filters;
        this.text = text;
    }

    public String getExcludeJob() {
        return excludeJob;
    }

    public SearchFilters getFilters() {
        return filters;
    }

    public String getMode() {
        return mode;
    }

    public Integer getPageNo() {
        return pageNo;
    }
    public Integer getPageSize() {
        return pageSize;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setExcludeJob(String excludeJob) {
        this.excludeJob = excludeJob;
    }

    public void setFilters(SearchFilters filters) {
        this.filters = filters;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves out excludeJob, mode and type, and prints text through GenericKeyValueRequest's own
     * toString.
     */
    @Override
    public String toString() {
        return "JobSearchRequest{pageSize=" + pageSize + ", pageNo=" + pageNo + ", sortBy='" + sortBy + '\'' +
                ", source='" + source + '\'' + ", text='" + text + "', filters=" + filters + '}';
    }

    /**
     * The builder doesn't cover mode or type; set those on the built request.
     */
    public static class Builder {

        private Integer pageSize;
        private Integer pageNo;
        private String sortBy;
        private String source;
        private String excludeJob;
        private SearchFilters filters;
        private GenericKeyValueRequest query;

        /**
         * excludeJob is not a constructor parameter, hence the separate setter call after
         * construction.
         */
        public JobSearchRequest build() {
            JobSearchRequest request = new JobSearchRequest(pageSize, pageNo, sortBy, source, filters, query);
            request.setExcludeJob(excludeJob);
            return request;
        }

        public Builder setExcludeJobId(String jobId){
            excludeJob = jobId;
            return this;
        }

        public Builder setFilters(SearchFilters filters) {
            this.filters = filters;
            return this;
        }

        public Builder setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public Builder setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setQuery(GenericKeyValueRequest query) {
            this.query = query;
            return this;
        }

        public Builder setRequestSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setSortBy(String sortBy) {
            this.sortBy = sortBy;
            return this;
        }
    }
}
