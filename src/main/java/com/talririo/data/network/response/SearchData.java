/*
 * A single search or suggestion entry built by Gson from several response shapes, or from a Skill.
 * It can be passed between Android components as a Parcelable, and it can produce a SkillRequest
 * or an analytics Bundle. When branchCode is set, getDisplayValue switches to branch text built
 * from value and branchAddress. equals and hashCode compare entries only by key and value. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.talririo.data.network.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.request.SkillRequest;

public class SearchData implements Parcelable {

    /**
     * Filled from JSON "key", or from "id" when the payload uses that name instead.
     */
    @Expose
    @SerializedName(value = "key", alternate = {"id"})
    private String key;

    /**
     * Filled from JSON "value", or from "name" in payloads that use that name.
     */
    @Expose
    @SerializedName(value = "value", alternate = {"name"})
    private String value;

    /**
     * Also accepts "effective_from_date", so one field holds either kind of text depending on the
     * payload.
     */
    @Expose
    @SerializedName(value = "display_value", alternate = {"effective_from_date"})
    private String displayValue;

    @Expose
    @SerializedName("display_role")
    private String displayRole;

    @Expose
    @SerializedName("category_key")
    private String categoryKey;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("specialization_key")
    private String specializationKey;

    @Expose
    @SerializedName("specialization")
    private String specialization;

    @Expose
    @SerializedName("reset")
    private boolean isReset;

    @Expose
    @SerializedName("skill_type")
    private String type;

    @Expose
    @SerializedName("priority")
    private Integer priority;

    @Expose
    @SerializedName("branch_code")
    private String branchCode;

    @Expose
    @SerializedName("company_id")
    private String companyId;

    @Expose
    @SerializedName("address_json")
    private Address branchAddress;

    public SearchData() {
    }

    /**
     * A null skill leaves every field unset instead of throwing, so list conversions can pass null
     * elements through. Only key, value, skill type and priority are copied; all other fields stay
     * null or false.
     */
    public SearchData(Skill skill) {
        if (skill == null) {
            return;
        }
        setKey(skill.getKey());
        setValue(skill.getValue());
        setType(skill.getSkillType());
        setPriority(skill.getPriority());
    }

    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };

    public Address getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(Address branchAddress) {
        this.branchAddress = branchAddress;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryKey() {
        return categoryKey;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getDisplayRole() {
        return displayRole;
    }

    public void setDisplayRole(String displayRole) {
        this.displayRole = displayRole;
    }

    /**
     * A non-null branchCode makes this ignore displayValue entirely. For example, value "Main
     * Office" with a city of "Pune" yields "Main Office, Pune".
     */
    public String getDisplayValue() {
        if (branchCode != null) {
            return getFormattedBranchText();
        }
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getSpecialization() {
        return specialization;
    }

    public void setSpecialization(String specialization) {
        this.specialization = specialization;
    }

    public String getSpecializationKey() {
        return specializationKey;
    }

    public void setSpecializationKey(String specializationKey) {
        this.specializationKey = specializationKey;
    }

    public String getType() {
        return type;
    }

    public void setType(String skillType) {
        this.type = skillType;
    }

    /**
     * Matches only the exact upper-case strings "ROLE" and "SPECIALIZATION"; "role" or a null type
     * gives false.
     */
    public boolean isCoreSkill() {
        if (type == null) {
            return false;
        }
        return type.equals("ROLE") || type.equals("SPECIALIZATION");
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isReset() {
        return isReset;
    }

    public void setReset(boolean reset) {
        isReset = reset;
    }

    /**
     * Falls back to value alone when there is no address, so the result is null only when value is
     * null.
     */
    public String getFormattedBranchText() {
        return branchAddress != null ? value + ", " + branchAddress.getCity() : value;
    }

    /**
     * Returns an empty string rather than null when there is no address, e.g. "Baner, Pune" for
     * that locality and city.
     */
    public String getFormattedBranchAddress() {
        return branchAddress != null ? branchAddress.getLocality() + ", " + branchAddress.getCity() : "";
    }

    @Override
    public String toString() {
        return "SearchData{"
                + "key='" + key + '\''
                + ", value='" + value + '\''
                + ", display_value='" + displayValue + '\''
                + ", display_role='" + displayRole + '\''
                + ", category_key='" + categoryKey + '\''
                + ", category='" + category + '\''
                + ", specialization_key='" + specializationKey + '\''
                + ", specialization='" + specialization + '\''
                + ", reset='" + isReset + '\''
                + '}';
    }

    /**
     * Maps type, key and value straight onto a new SkillRequest; the other fields do not go into
     * the request.
     */
    public SkillRequest getSkillRequest() {
        SkillRequest skillRequest = new SkillRequest();
        skillRequest.setSkillType(getType());
        skillRequest.setSkillKey(getKey());
        skillRequest.setSkillValue(getValue());
        return skillRequest;
    }

    /**
     * The bundle holds only the value, under the "VALUE" key.
     */
    public Bundle getAnalyticsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("VALUE", getValue());
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type falls back to Object.equals, which returns false because the types
        // differ.
        if (!(obj instanceof SearchData)) {
            return super.equals(obj);
        }

        // Two cases count as equal: both entries have null key and null value, or both have a
        // non-null key and value that match. For example, {key "k1", value "Java"} equals another
        // {key "k1", value "Java"}, while an entry with a key but a null value matches nothing.
        if (key == null && value == null
                ? (((SearchData) obj).getKey() == null && ((SearchData) obj).getValue() == null)
                : !(key == null || ((SearchData) obj).getKey() == null || value == null || ((SearchData) obj).getValue() == null) && key.equals(((SearchData) obj).getKey()) && value.equals(((SearchData) obj).getValue())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (key == null) {
            // Entries with neither key nor value are all equal, so they share one hash. With only
            // a value, the hash falls back to identity.
            return value == null ? 0 : super.hashCode();
        }
        // Concatenation means {key "ab", value "c"} and {key "a", value "bc"} share a hash, which
        // is allowed since only equality needs matching hashes.
        return ((key + value).hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reads must match writeToParcel's order field for field. isReset travels as one byte, and
     * any non-zero byte reads as true.
     */
    protected SearchData(Parcel in) {
        key = in.readString();
        value = in.readString();
        displayValue = in.readString();
        displayRole = in.readString();
        categoryKey = in.readString();
        category = in.readString();
        specializationKey = in.readString();
        specialization = in.readString();
        isReset = in.readByte() != 0;
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(displayValue);
        dest.writeString(displayRole);
        dest.writeString(categoryKey);
        dest.writeString(category);
        dest.writeString(specializationKey);
        dest.writeString(specialization);
        // Parcel has no boolean writer in this form, so the flag is written as a byte, 1 or 0.
        dest.writeByte((byte) (isReset ? 1 : 0));
        dest.writeString(type);
    }
}
