/*
 * Describes job benefits as a set of boolean flags, each paired where relevant with a free-text
 * details string. The class declares no accessors, so its private fields can only be filled or
 * read through reflection, such as Gson's.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Benefits {

	@Expose
	@SerializedName("pf")
	private boolean pf;

	@Expose
	@SerializedName("incentive")
	private boolean incentive;

	@Expose
	@SerializedName("mobile_reimbursements")
	private boolean mobile_reimbursements;

	@Expose
	@SerializedName("travel_reimbursements")
	private boolean travel_reimbursements;

	@Expose
	@SerializedName("other_reimbursements")
	private boolean other_reimbursements;

	/**
	 * The detail strings are explicitly null and the flags default to false until set
	 * reflectively.
	 */
	@Expose
	@SerializedName("incentive_description")
	private String incentive_description = null;
	
	@Expose
	@SerializedName("mobile_reimbursements_details")
	private String mobile_reimbursements_details = null;

	@Expose
	@SerializedName("travel_reimbursements_details")
	private String travel_reimbursements_details = null;

	@Expose
	@SerializedName("other_reimbursements_details")
	private String other_reimbursements_details = null;

}
