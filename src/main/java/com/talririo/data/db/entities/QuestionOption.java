/*
 * Models one answer option of a quiz question, mapped from JSON and passed between components as a
 * Parcelable. Question reads each option's type to decide the grid layout and its isCorrect flag
 * to build the correct-index list. isSelected is local state that never comes from JSON, yet it is
 * written to and read from the parcel.
 */
package com.talririo.data.db.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionOption implements Parcelable {

    @Expose
    @SerializedName("option_id")
    private String id;

    /**
     * Gson fills this from option_text, or from option_image as the alternate key. It therefore
     * holds text or an image reference, depending on the type. If both keys appear, the last one
     * read wins.
     */
    @Expose
    @SerializedName(value = "option_text", alternate = "option_image")
    private String value;

    @Expose
    @SerializedName("option_type")
    private String type;

    @Expose
    @SerializedName("is_correct")
    private boolean isCorrect;

    private boolean isSelected;



    public static final String OPTION_TYPE_IMAGE = "IMAGE";
    public static final String OPTION_TYPE_TEXT = "TEXT";

    /**
     * Must read in the same order writeToParcel writes: id, type, value, isCorrect, isSelected.
     * Each boolean travels as one byte, and any nonzero byte reads as true.
     */
    protected QuestionOption(Parcel in) {
        id = in.readString();
        type = in.readString();
        value = in.readString();
        isCorrect = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    public static final Creator<QuestionOption> CREATOR = new Creator<QuestionOption>() {
        @Override
        public QuestionOption createFromParcel(Parcel in) {
            return new QuestionOption(in);
        }

        @Override
        public QuestionOption[] newArray(int size) {
            return new QuestionOption[size];
        }
    };

    public String getId() {
        return id;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getValue() {
        // Returns "" in place of null or empty, so callers can use the value without a null check.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public String getType() {
        return type;
    }


    public void setIsCorrect(boolean isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeByte((byte) (isCorrect ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
