/*
 * Carries the id of the job to bookmark; its setter returns the request so creation and setting
 * fit in one expression.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookmarkJobRequest {

	@Expose
	@SerializedName("job_id")
	private String jobId;

	public String getJobId() {
		return jobId;
	}

	/**
	 * Returns this, so new BookmarkJobRequest().setJobId(id) yields a ready request.
	 */
	public BookmarkJobRequest setJobId(String jobId) {
		this.jobId = jobId;
		return this;
	}
}
