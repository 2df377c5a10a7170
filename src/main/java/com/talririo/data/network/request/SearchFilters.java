/*
 * Job search criteria that Gson sends as JSON and that Android components pass to each other as a
 * Parcelable. The filter can be filled through chained setters, through the field-by-field
 * constructor, or through addJobPreferenceToFilter, which derives category and specialization keys
 * from PreferredJobResponse entries. The two transient value lists are set separately and are read
 * only by the analytics builders. Those builders turn each present filter into an entry of a
 * Bundle or a HashMap, together with a FILTER_APPLIED flag. writeToParcel and the Parcel
 * constructor must write and read the same fields in the same order.
 */
package com.talririo.data.network.request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.PreferredJobResponse;

import app.localization.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchFilters implements Parcelable {

    /**
     * Required by Parcelable. It rebuilds an instance through the protected Parcel constructor, so
     * it depends on that constructor's field order.
     */
    public static final Creator<SearchFilters> CREATOR = new Creator<SearchFilters>() {
        @Override
        public SearchFilters createFromParcel(Parcel in) {
            return new SearchFilters(in);
        }

        @Override
        public SearchFilters[] newArray(int size) {
            return new SearchFilters[size];
        }
    };

    @SerializedName("categories")
    @Expose
    private List<String> categories;

    @SerializedName("specializations")
    @Expose
    private List<String> specializations;

    /**
     * The Integer and Double fields are boxed so an absent bound can stay null; Gson's default
     * settings omit nulls from the JSON. The analytics builders treat null as unset, and for
     * experience, salary and latitude they treat zero as unset too.
     */
    @SerializedName("min_experience")
    @Expose
    private Integer minExperience;

    @SerializedName("max_experience")
    @Expose
    private Integer maxExperience;

    @SerializedName("language")
    @Expose
    private List<String> languages;

    /**
     * city and jobType are single strings while most other criteria are lists; the analytics treat
     * an empty string the same as null.
     */
    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("qualification")
    @Expose
    private List<String> qualifications;

    /**
     * This is a list even though the field-by-field constructor accepts a single gender string,
     * which it wraps in a one-element list.
     */
    @SerializedName("gender")
    @Expose
    private List<String> gender;

    @SerializedName("min_salary")
    @Expose
    private Integer minSalary;

    @SerializedName("max_salary")
    @Expose
    private Integer maxSalary;

    @SerializedName("job_type")
    @Expose
    private String jobType;

    @SerializedName("covid")
    @Expose
    private List<String> covid;

    @SerializedName("lat")
    @Expose
    private Double latitude;

    @SerializedName("lon")
    @Expose
    private Double longitude;

    @SerializedName("search_radius")
    @Expose
    private Integer searchRadius;

    /**
     * These lists are transient, so Gson skips them by default and writeToParcel never writes
     * them. After a Parcel round trip they are null, and the analytics then leave out the category
     * and specialization entries.
     */
    private transient List<String> categoryValueList;
    private transient List<String> specializationValueList;



    public SearchFilters() {
    }

    /**
     * Replaces categories and specializations using the given jobs. A null list returns early and
     * keeps the current filters, while an empty list sets both to empty lists.
     */
    public void addJobPreferenceToFilter(List<PreferredJobResponse> jobPreferenceArrayList) {
        if (jobPreferenceArrayList == null) {
            return;
        }
        List<String> categoryList = new ArrayList<>();
        // Categories keep their input order and any duplicates, but specializations pass through a
        // HashSet to drop repeats. For example, jobs with specialization keys [a, b] and [b, c]
        // give the three keys a, b and c, in hash order rather than input order.
        Set<String> specializationList = new HashSet<>();
        // Each job needs a non-null category and a non-null specialization list, because both are
        // dereferenced without a check.
        for (PreferredJobResponse job : jobPreferenceArrayList) {
            categoryList.add(job.getCategory().getKey());
            for (GenericKeyValueResponse specialization : job.getSpecializationList()) {
                specializationList.add(specialization.getKey());
            }
        }
        // The HashSet is copied into a new ArrayList because the field and its setter take a List.
        List<String> specializations = new ArrayList<>();
        specializations.addAll(specializationList);

        setCategories(categoryList);
        setSpecializations(specializations);
    }


    /**
     * Builds an analytics Bundle. ACTION is added only when non-empty, and FILTER_APPLIED starts
     * as false and is set to true by any filter found. Each present filter adds one entry, with
     * lists joined by StringUtils.joinWithComma.
     */
    public Bundle getAnalyticsBundle(String action) {
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(action)) {
            params.putString("ACTION", action);
        }
        params.putBoolean("FILTER_APPLIED", false);
        // The category and specialization entries read the transient value lists, not the
        // serialized categories and specializations, so they appear only if those lists were set.
        if (getCategoryValueList() != null && getCategoryValueList().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("CATEGORY_FILTER", StringUtils.joinWithComma(getCategoryValueList()));
        }
        if (getSpecializationValueList() != null && getSpecializationValueList().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("SPECIALIZATION_FILTER", StringUtils.joinWithComma(getSpecializationValueList()));
        }
        if (getLanguages() != null && getLanguages().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("LANGUAGE_FILTER", StringUtils.joinWithComma(getLanguages()));
        }
        if (!TextUtils.isEmpty(getCity())) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("CITY_FILTER", getCity());
        }
        // A zero maximum counts as no experience filter. When the maximum is set, minExperience
        // must be non-null because putInt unboxes it. The same holds for longitude after a
        // non-zero latitude and for minSalary after a non-zero maximum salary.
        if (getMaxExperience() != null && getMaxExperience() != 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putInt("MAX_EXPERIENCE_FILTER", getMaxExperience());
            params.putInt("MIN_EXPERIENCE_FILTER", getMinExperience());
        }
        // Unlike the numeric checks around it, any non-null radius counts as applied, including
        // zero.
        if (getSearchRadius() != null) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putInt("SEARCH_RADIUS_FILTER", getSearchRadius());
        }
        if (getGender() != null && getGender().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("GENDER_FILTER", StringUtils.joinWithComma(getGender()));
        }
        // A latitude of exactly 0.0 counts as no location, and longitude is reported only together
        // with a non-zero latitude, never by itself.
        if (getLatitude() != null && getLatitude() != 0.0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putDouble("LATITUDE_FILTER", getLatitude());
            params.putDouble("LONGITUDE_FILTER", getLongitude());
        }
        if (getQualifications() != null && getQualifications().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("QUALIFICATION_FILTER", StringUtils.joinWithComma(getQualifications()));
        }
        if (getMaxSalary() != null && getMaxSalary() != 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putInt("MAX_SALARY_FILTER", getMaxSalary());
            params.putInt("MIN_SALARY_FILTER", getMinSalary());
        }

        // Job type is logged under JOB_TYPE, without the _FILTER suffix that the other keys carry.
        if (!TextUtils.isEmpty(getJobType())) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("JOB_TYPE", getJobType());
        }
        if (getCovid() != null && getCovid().size() > 0) {
            params.putBoolean("FILTER_APPLIED", true);
            params.putString("COVID_FILTER", StringUtils.joinWithComma(getCovid()));
        }
        return params;

    }

    /**
     * Uses the same checks and keys as getAnalyticsBundle, but puts the values into a HashMap. The
     * category, specialization, language and qualification lists also add the entries that
     * StringUtils.toIndexedMap returns under their filter key, while gender and covid add only the
     * joined string.
     */
    public HashMap<String, Object> getAnalyticsMap(String action) {
        HashMap<String, Object> map = new HashMap();
        if (!TextUtils.isEmpty(action)) {
            map.put("ACTION", action);
        }
        map.put("FILTER_APPLIED", false);
        if (getCategoryValueList() != null && getCategoryValueList().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("CATEGORY_FILTER", StringUtils.joinWithComma(getCategoryValueList()));
            map.putAll(StringUtils.toIndexedMap("CATEGORY_FILTER",
                    getCategoryValueList()));
        }
        if (getSpecializationValueList() != null && getSpecializationValueList().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("SPECIALIZATION_FILTER", StringUtils.joinWithComma(getSpecializationValueList()));
            map.putAll(StringUtils.toIndexedMap("SPECIALIZATION_FILTER",
                    getSpecializationValueList()));
        }
        if (getLanguages() != null && getLanguages().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("LANGUAGE_FILTER", StringUtils.joinWithComma(getLanguages()));
            map.putAll(StringUtils.toIndexedMap("LANGUAGE_FILTER",
                    getLanguages()));
        }
        if (!TextUtils.isEmpty(getCity())) {
            map.put("FILTER_APPLIED", true);
            map.put("CITY_FILTER", getCity());
        }
        if (getMaxExperience() != null && getMaxExperience() != 0) {
            map.put("FILTER_APPLIED", true);
            map.put("MAX_EXPERIENCE_FILTER", getMaxExperience());
            // HashMap accepts null values, so here a null minExperience is stored as a null value
            // instead of being unboxed as putInt needs in the Bundle version. The same applies to
            // longitude and minSalary below.
            map.put("MIN_EXPERIENCE_FILTER", getMinExperience());
        }
        if (getSearchRadius() != null) {
            map.put("FILTER_APPLIED", true);
            map.put("SEARCH_RADIUS_FILTER", getSearchRadius());
        }
        if (getGender() != null && getGender().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("GENDER_FILTER", StringUtils.joinWithComma(getGender()));

        }
        if (getLatitude() != null && getLatitude() != 0.0) {
            map.put("FILTER_APPLIED", true);
            map.put("LATITUDE_FILTER", getLatitude());
            map.put("LONGITUDE_FILTER", getLongitude());
        }
        if (getQualifications() != null && getQualifications().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("QUALIFICATION_FILTER", StringUtils.joinWithComma(getQualifications()));
            map.putAll(StringUtils.toIndexedMap("QUALIFICATION_FILTER",
                    getQualifications()));
        }
        if (getMaxSalary() != null && getMaxSalary() != 0) {
            map.put("FILTER_APPLIED", true);
            map.put("MAX_SALARY_FILTER", getMaxSalary());
            map.put("MIN_SALARY_FILTER", getMinSalary());
        }

        if (!TextUtils.isEmpty(getJobType())) {
            map.put("FILTER_APPLIED", true);
            map.put("JOB_TYPE", getJobType());
        }
        if (getCovid() != null && getCovid().size() > 0) {
            map.put("FILTER_APPLIED", true);
            map.put("COVID_FILTER", StringUtils.joinWithComma(getCovid()));

        }
        return map;

    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value. writeValue keeps null for the boxed numbers, and writeStringList writes a null list
     * so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(categories);
        dest.writeStringList(specializations);
        dest.writeString(city);
        dest.writeValue(maxExperience);
        dest.writeValue(minExperience);
        dest.writeStringList(qualifications);
        dest.writeStringList(gender);
        dest.writeValue(minSalary);
        dest.writeValue(maxSalary);
        dest.writeString(jobType);
        dest.writeValue(latitude);
        dest.writeValue(longitude);
        dest.writeValue(searchRadius);
        dest.writeStringList(languages);
        dest.writeStringList(covid);
    }

    /**
     * Field-by-field constructor: gender and covid arrive as single strings and, when non-null,
     * become one-element lists, so gender x becomes [x]. languages is not a parameter and stays
     * null. maxExperience comes before minExperience here, but minSalary comes before maxSalary.
     */
    public SearchFilters(List<String> categories, List<String> specializations, String city, Integer maxExperience, Integer minExperience, List<String> qualifications, String gender, Integer minSalary, Integer maxSalary, String jobType, Double latitude, Double longitude, Integer searchRadius, String covid) {
        this.categories = categories;
        this.specializations = specializations;
        this.city = city;
        this.maxExperience = maxExperience;
        this.minExperience = minExperience;
        this.qualifications = qualifications;
        if (gender != null) {
            this.gender = new ArrayList<>();
            this.gender.add(gender);
        }
        this.minSalary = minSalary;
        this.maxSalary = maxSalary;
        this.jobType = jobType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.searchRadius = searchRadius;
        if (covid != null) {
            this.covid = new ArrayList<>();
            this.covid.add(covid);
        }
    }

    /**
     * Reads in exactly the order that writeToParcel writes, casting each readValue result back to
     * Integer or Double; values written as null come back as null.
     */
    protected SearchFilters(Parcel in) {
        categories = in.createStringArrayList();
        specializations = in.createStringArrayList();
        city = in.readString();
        maxExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        minExperience = (Integer) in.readValue(Integer.class.getClassLoader());
        qualifications = in.createStringArrayList();
        gender = in.createStringArrayList();
        minSalary = (Integer) in.readValue(Integer.class.getClassLoader());
        maxSalary = (Integer) in.readValue(Integer.class.getClassLoader());
        jobType = in.readString();
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        searchRadius = (Integer) in.readValue(Integer.class.getClassLoader());
        languages = in.createStringArrayList();
        covid = in.createStringArrayList();
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The getters return the stored lists themselves, so a caller that changes a returned list
     * changes this filter.
     */
    public List<String> getCategories() {
        return categories;
    }

    /**
     * This list is separate from categories. addJobPreferenceToFilter fills categories with keys,
     * while this list is filled only through setCategoryValueList and is what the analytics
     * report. Nothing here keeps the two in step.
     */
    public List<String> getCategoryValueList() {
        return categoryValueList;
    }

    public String getCity() {
        return city;
    }

    public List<String> getCovid() {
        return covid;
    }

    public List<String> getGender() {
        return gender;
    }

    public String getJobType() {
        return jobType;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMaxExperience() {
        return maxExperience;
    }

    public Integer getMaxSalary() {
        return maxSalary;
    }

    public Integer getMinExperience() {
        return minExperience;
    }

    public Integer getMinSalary() {
        return minSalary;
    }

    public List<String> getQualifications() {
        return qualifications;
    }

    public Integer getSearchRadius() {
        return searchRadius;
    }

    public List<String> getSpecializationValueList() {
        return specializationValueList;
    }

    public List<String> getSpecializations() {
        return specializations;
    }

    /**
     * Most setters return this so that calls can be chained; setLanguages and the two value-list
     * setters return void and so end a chain.
     */
    public SearchFilters setCategories(List<String> categories) {
        this.categories = categories;
        return this;
    }

    public void setCategoryValueList(List<String> categoryValueList) {
        this.categoryValueList = categoryValueList;
    }

    public SearchFilters setCity(String city) {
        this.city = city;
        return this;
    }

    public SearchFilters setCovid(List<String> covid) {
        this.covid = covid;
        return this;
    }

    public SearchFilters setGender(List<String> gender) {
        this.gender = gender;
        return this;
    }

    public SearchFilters setJobType(String jobType) {
        this.jobType = jobType;
        return this;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public SearchFilters setLatitude(Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public SearchFilters setLongitude(Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public SearchFilters setMaxExperience(Integer maxExperience) {
        this.maxExperience = maxExperience;
        return this;
    }

    public SearchFilters setMaxSalary(Integer maxSalary) {
        this.maxSalary = maxSalary;
        return this;
    }

    public SearchFilters setMinExperience(Integer minExperience) {
        this.minExperience = minExperience;
        return this;
    }

    public SearchFilters setMinSalary(Integer minSalary) {
        this.minSalary = minSalary;
        return this;
    }

    public SearchFilters setQualifications(List<String> qualifications) {
        this.qualifications = qualifications;
        return this;
    }

    public SearchFilters setSearchRadius(Integer searchRadius) {
        this.searchRadius = searchRadius;
        return this;
    }

    public void setSpecializationValueList(List<String> specializationValueList) {
        this.specializationValueList = specializationValueList;
    }

    public SearchFilters setSpecializations(List<String> specializations) {
        this.specializations = specializations;
        return this;
    }

    /**
     * Includes only some fields: specializations, languages and the transient value lists do not
     * appear.
     */
    @Override
    public String toString() {
        return "SearchFilters{" +
                "categories=" + categories +
                ", city='" + city + '\'' +
                ", maxExperience=" + maxExperience +
                ", minExperience=" + minExperience +
                ", qualifications=" + qualifications +
                ", gender='" + gender + '\'' +
                ", minSalary=" + minSalary +
                ", maxSalary=" + maxSalary +
                ", jobType='" + jobType + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", searchRadius=" + searchRadius +
                ", covid='" + covid + '\'' +
                '}';
    }
}
