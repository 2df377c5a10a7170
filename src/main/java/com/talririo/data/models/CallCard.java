/*
 * Holds four strings about a call tied to a job: the job id, job title, source and call log. Each
 * has a plain getter and setter with no checks, so any of them may be null.
 */
package com.talririo.data.models;

public class CallCard {
    private String jobId;
    private String jobTitle;
    private String source;
    private String callLog;

    public String getCallLog() {
        return callLog;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getSource() {
        return source;
    }

    public void setCallLog(String callLog) {
        this.callLog = callLog;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
