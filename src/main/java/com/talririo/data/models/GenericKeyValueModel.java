/*
 * Generic key/value item for selectable lists, converted to and from several network request and
 * response types. Its constructors take a Parcel, raw strings or a response object, and each
 * copies whichever of key, value, type, priority and url that source has. Each getX request method
 * builds a fresh network object from the current fields. Parcelling goes through writeToParcel and
 * CREATOR, which must keep the same field order: key, value, priority, url.
 */
package com.talririo.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.talririo.data.network.request.CategoryRequest;
import com.talririo.data.network.request.Description;
import com.talririo.data.network.request.GenericKeyValueRequest;
import com.talririo.data.network.request.JobRoleRequest;
import com.talririo.data.network.request.SkillRequest;
import com.talririo.data.network.request.SpecializationRequest;
import com.talririo.data.network.response.Category;
import com.talririo.data.network.response.GenericDescriptionModel;
import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.Specialization;

import app.callbacks.SelectableItem2;

public class GenericKeyValueModel implements SelectableItem2 {

    /**
     * key and value default to empty strings, so the no-arg constructor and the constructors that
     * return early on null input still give non-null key and value. type, priority and url default
     * to null.
     */
    String value = "";
    String key = "";
    String type;
    Integer priority;
    String url;

    public GenericKeyValueModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: key, value, priority, url. type is not
     * parcelled and comes back null, and a priority written as 0 from null returns as 0, not null.
     */
    public GenericKeyValueModel(Parcel in) {
        key = in.readString();
        value = in.readString();
        priority = in.readInt();
        url = in.readString();
    }

    public GenericKeyValueModel(String key, String value) {
        this.value = value;
        this.key = key;
    }

    public GenericKeyValueModel(String key, String value, String type, Integer priority, String url) {
        this.value = value;
        this.key = key;
        this.type = type;
        this.priority = priority;
        this.url = url;
    }

    /**
     * Copies the description's value, and its value type into type, while key stays empty. A null
     * argument keeps the defaults.
     */
    public GenericKeyValueModel(GenericDescriptionModel genericDescriptionModel) {
        if (genericDescriptionModel == null)
            return;
        this.value = genericDescriptionModel.getValue();
        this.type = genericDescriptionModel.getValueType();
    }

    /**
     * A null response gives empty key and value through the setters. Otherwise value, key,
     * priority and value type are copied, and url stays null.
     */
    public GenericKeyValueModel(GenericKeyValueResponse genericKeyValueResponse) {
        if (genericKeyValueResponse == null) {
            setKey("");
            setValue("");
            return;
        }
        setValue(genericKeyValueResponse.getValue());
        setKey(genericKeyValueResponse.getKey());
        setPriority(genericKeyValueResponse.getPriority());
        setType(genericKeyValueResponse.getValueType());
    }

    /**
     * Maps the specialization's key, value and priority. Null input keeps the empty-string
     * defaults, and type and url stay null.
     */
    public GenericKeyValueModel(Specialization specializations) {
        if (specializations == null)
            return;
        this.key = specializations.getSpecializationKey();
        this.value = specializations.getSpecializationValue();
        this.priority = specializations.getPriority();
    }

    /**
     * Rebuilds instances through the Parcel constructor. Android looks up a static field named
     * CREATOR when unparcelling, so it must keep this name.
     */
    public static Parcelable.Creator<GenericKeyValueModel> CREATOR = new Parcelable.Creator<GenericKeyValueModel>() {
        @Override
        public GenericKeyValueModel createFromParcel(Parcel in) {
            return new GenericKeyValueModel(in);
        }

        @Override
        public GenericKeyValueModel[] newArray(int size) {
            return new GenericKeyValueModel[size];
        }
    };

    @Deprecated
    public Category getCategory() {
        // Copies key, value and url. Priority and type are not carried over.
        Category category = new Category();
        category.setKey(getKey());
        category.setValue(getValue());
        category.setUrl(getUrl());
        return category;
    }

    @Deprecated
    public CategoryRequest getCategoryRequest() {
        CategoryRequest request = new CategoryRequest();
        request.setKey(getKey());
        request.setValue(getValue());
        return request;
    }

    /**
     * The key is sent as the description's value type, not as a key, so for this request the key
     * must hold the type name.
     */
    public Description getDescriptionRequest() {
        Description description = new Description();
        description.setValue(getValue());
        description.setValueType(getKey());
        return description;
    }

    /**
     * Copies key, value and priority, but not type or url, so a round trip through the response
     * constructor loses url.
     */
    public GenericKeyValueResponse getGenericKeyValueResponse() {
        GenericKeyValueResponse genericKeyValueResponse = new GenericKeyValueResponse();
        genericKeyValueResponse.setKey(getKey());
        genericKeyValueResponse.setValue(getValue());
        genericKeyValueResponse.setPriority(getPriority());
        return genericKeyValueResponse;
    }

    /**
     * Copies key, value and type. Priority and url are dropped.
     */
    public GenericKeyValueRequest getRequest() {
        GenericKeyValueRequest request = new GenericKeyValueRequest();
        request.setKey(getKey());
        request.setValue(getValue());
        request.setType(getType());
        return request;
    }

    @Deprecated
    public JobRoleRequest getRoleRequest() {
        // The value is sent as the role name alongside the key.
        JobRoleRequest request = new JobRoleRequest();
        request.setKey(getKey());
        request.setRole(getValue());
        return request;
    }

    /**
     * Selection UIs show the value, and getSelectableKey identifies each item by its key, so two
     * items with equal keys count as the same selection.
     */
    @Override
    public String getDisplayValue() {
        return getValue();
    }

    public String getKey() {
        return key;
    }

    public Integer getPriority() {
        return priority;
    }

    @Override
    public String getSelectableKey() {
        return getKey();
    }

    /**
     * type becomes the skill type, so a model built without a type sends a null skill type.
     */
    public SkillRequest getSkillRequest() {
        SkillRequest request = new SkillRequest();
        request.setSkillType(getType());
        request.setSkillKey(getKey());
        request.setSkillValue(getValue());
        return request;
    }

    @Deprecated
    public Specialization getSpecialization() {
        Specialization specialization = new Specialization();
        specialization.setSpecializationKey(getKey());
        specialization.setSpecializationValue(getValue());
        return specialization;
    }

    @Deprecated
    public SpecializationRequest getSpecializationRequest() {
        SpecializationRequest request = new SpecializationRequest();
        request.setSpecializationKey(getKey());
        request.setSpecializationValue(getValue());
        return request;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
        // A Parcel cannot hold a null int, so a null priority is written as 0 and reads back as 0.
        dest.writeInt(priority != null ? priority : 0);
        dest.writeString(url);
    }
}
