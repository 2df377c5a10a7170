/*
 * Holds the job fields that Gson reads from a job JSON object, plus three helpers that turn the
 * raw lists into display forms. The fields are protected, so subclasses can reach them directly.
 * getDisplayDescription flattens the description entries into one string.
 * getSpecializationPojoList maps specialization key-value entries to Specialization objects, and
 * mapJobDescriptionToValueModelList wraps each description entry in a GenericKeyValueModel. When
 * their source list is absent, the helpers return an empty string or null, and none of them change
 * the stored fields.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.models.GenericKeyValueModel;

import java.util.ArrayList;
import java.util.List;

public class BaseJobDataResponse {

    /**
     * Gson fills this from "logo", or from "company_logo_url" when the object uses that name
     * instead.
     */
    @Expose
    @SerializedName(value = "logo", alternate = {"company_logo_url"})
    protected String companyLogo;

    @Expose
    @SerializedName("company_name")
    protected String companyName;
    @Expose
    @SerializedName("title")
    protected String jobTitle;
    @Expose
    @SerializedName("id")
    protected String jobId;

    @Expose
    @SerializedName("role")
    protected GenericKeyValueResponse jobRole;
    @Expose
    @SerializedName("employer_id")
    protected String employerId;

    @Expose
    @SerializedName("company_id")
    protected String companyId;

    @Expose
    @SerializedName("type_of_position")
    protected String employmentType;
    @Expose
    @SerializedName("category")
    protected GenericKeyValueResponse category;

    @Expose
    @SerializedName("description")
    protected List<GenericKeyValueResponse> jobDescription;

    @Expose
    @SerializedName("skills")
    protected List<Skill> skills;

    @Expose
    @SerializedName("specialization")
    protected List<GenericKeyValueResponse> specializationList;

    @Expose
    @SerializedName("compensation")
    protected JobCompensationResponse jobCompensation;

    /**
     * Unlike the protected fields above, this field and the bot details are private, so subclasses
     * use their getters and setters.
     */
    @Expose
    @SerializedName("job_posted_from")
    private String jobPostedFrom;

    @Expose
    @SerializedName("bot_details")
    private BotDetailsResponse botDetailsResponse;

    /**
     * Builds the description in a fixed order: the NON_EDITABLE text, then the EDITABLE text, then
     * any other entry's value. Each match replaces the earlier one of its kind rather than adding
     * to it. With entries [NON_EDITABLE "A", EDITABLE "B", EDITABLE "C", other "D"], the result is
     * "A\nC\nD". Only the first two parts get a trailing newline.
     */
    public String getDisplayDescription() {
        String editableString = "";
        String nonEditableString = "";
        String restDesc = "";
        // A missing description list gives an empty string, not null.
        if(jobDescription == null) {
            return "";
        }
        for(GenericKeyValueResponse response : jobDescription) {
            // The value type is matched as an exact, case-sensitive string, and a type matching
            // neither constant falls to the last branch.
            if(response.getValueType().equals("NON_EDITABLE")) {
                nonEditableString = response.getValue() + "\n";
            }
            else if(response.getValueType().equals("EDITABLE")) {
                editableString = response.getValue() + "\n";
            }
            else {
                restDesc = response.getValue();
            }
        }
        return nonEditableString + editableString + restDesc;
    }

    /**
     * Returns null, not an empty list, when no specialization list was received. Otherwise it
     * returns a new list with one Specialization per entry, built from key then value, in the same
     * order.
     */
    public List<Specialization> getSpecializationPojoList() {
        if(specializationList == null) {
            return null;
        }
        List<Specialization> pojoList = new ArrayList<>();
        for(GenericKeyValueResponse genericKeyValueResponse : specializationList) {
            pojoList.add(new Specialization(genericKeyValueResponse.getKey(),
                    genericKeyValueResponse.getValue()));
        }
        return pojoList;
    }

    /**
     * Reads through getJobDescription, so a subclass that overrides that getter changes what is
     * mapped. A null source gives null; otherwise there is one GenericKeyValueModel per entry, in
     * the same order.
     */
    public List<GenericKeyValueModel> mapJobDescriptionToValueModelList() {
        if(getJobDescription() == null) {
            return null;
        }
        List<GenericKeyValueModel> modelList = new ArrayList<>();
        for(GenericKeyValueResponse response : getJobDescription()) {
            modelList.add(new GenericKeyValueModel(response));
        }
        return modelList;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getJobId() {
        return jobId;
    }

    public GenericKeyValueResponse getJobRole() {
        return jobRole;
    }

    public String getEmployerId() {
        return employerId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getEmploymentType() {
        return employmentType;
    }

    public GenericKeyValueResponse getCategory() {
        return category;
    }

    public List<GenericKeyValueResponse> getJobDescription() {
        return jobDescription;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public List<GenericKeyValueResponse> getSpecializationList() {
        return specializationList;
    }

    public JobCompensationResponse getJobCompensation() {
        return jobCompensation;
    }

    public String getJobPostedFrom() {
        return jobPostedFrom;
    }

    public BotDetailsResponse getBotDetailsResponse() {
        return botDetailsResponse;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobRole(GenericKeyValueResponse jobRole) {
        this.jobRole = jobRole;
    }

    public void setEmployerId(String employerId) {
        this.employerId = employerId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setEmploymentType(String employmentType) {
        this.employmentType = employmentType;
    }

    public void setCategory(GenericKeyValueResponse category) {
        this.category = category;
    }

    public void setJobDescription(List<GenericKeyValueResponse> jobDescription) {
        this.jobDescription = jobDescription;
    }

    public void setSkills(List<Skill> skills) {
        this.skills = skills;
    }

    public void setSpecializationList(List<GenericKeyValueResponse> specializationList) {
        this.specializationList = specializationList;
    }

    public void setJobCompensation(JobCompensationResponse jobCompensation) {
        this.jobCompensation = jobCompensation;
    }

    public void setJobPostedFrom(String jobPostedFrom) {
        this.jobPostedFrom = jobPostedFrom;
    }

    public void setBotDetailsResponse(BotDetailsResponse botDetailsResponse) {
        this.botDetailsResponse = botDetailsResponse;
    }
}
