/*
 * Models one quiz question mapped from JSON through Gson annotations and passed between Android
 * components as a Parcelable, and records which options the user picked. generateCorrectOptionList
 * scans the options once to record the indices of correct options and whether any option is an
 * image, which sets the grid flag. getQuizOptionList runs that scan lazily while no correct index
 * is recorded. Selections are kept as option indices: they are compared with the correct indices
 * for scoring and turned into option ids for submission. Only id, type, format, meta and options
 * cross a parcel, so the indices and the grid flag start empty or false after unparceling.
 */
package com.talririo.data.db.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Question implements Parcelable {

    @Expose
    @SerializedName("question_id")
    private String id;
    /**
     * Set only by generateCorrectOptionList, and stays false until that scan has run.
     */
    private boolean isOptionInGrid;

    @Expose
    @SerializedName("meta")
    private QuestionMeta meta;

    @Expose
    @SerializedName("options")
    private List<QuestionOption> optionList;

    /**
     * Indices into optionList whose option is marked correct. It is filled by
     * generateCorrectOptionList, which getQuizOptionList calls only while this list is empty.
     */
    private List<Integer> correctOptionList = new ArrayList<>();

    @Expose
    @SerializedName("question_type")
    private String type;

    @Expose
    @SerializedName("question_format")
    private String format;

    /**
     * Indices into optionList chosen by the user, in the order they were added. It is not written
     * to the parcel.
     */
    private List<Integer> selectedOptionList = new ArrayList<>();

    private static final String QUESTION_TYPE_MULTIPLE_SELECT_MCQ = "MULTIPLE_SELECT_MCQ";

    public static final String QUESTION_FORMAT_IMAGE = "IMAGE";
    public static final String QUESTION_FORMAT_TEXT = "TEXT";


    /**
     * Reads the values in the same order writeToParcel writes them: id, type, format, meta,
     * options. Change both together, or values land in the wrong fields.
     */
    protected Question(Parcel in) {
        id = in.readString();
        type = in.readString();
        format = in.readString();
        meta = in.readParcelable(QuestionMeta.class.getClassLoader());
        optionList = in.createTypedArrayList(QuestionOption.CREATOR);
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Example: options [TEXT correct, IMAGE, TEXT correct] give correctOptionList [0, 2] and
     * isOptionInGrid true. A null or empty option list leaves the correct list untouched and the
     * grid flag false. Indices are appended to whatever the list already holds.
     */
    public void generateCorrectOptionList() {
        isOptionInGrid = false;
        if (optionList != null && !optionList.isEmpty()) {
            for (int i = 0; i < optionList.size(); i++) {
                if(optionList.get(i).getType().equals(QuestionOption.OPTION_TYPE_IMAGE)){
                    isOptionInGrid = true;
                }
                if (optionList.get(i).isCorrect()) {
                    correctOptionList.add(i);
                }
            }
        }
    }

    /**
     * Never returns null: it puts a new empty list in place if the field is null.
     */
    public List<Integer> getCorrectOptionList() {
        if (correctOptionList == null) {
            correctOptionList = new ArrayList<>();
        }
        return correctOptionList;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public QuestionMeta getMeta() {
        return meta;
    }

    public String getType() {
        return type;
    }

    /**
     * True when the selected indices are exactly the correct indices.
     */
    public boolean isAnsweredCorrect() {
        // Compares the two lists as sets in both directions, so order and repeats are ignored:
        // selected [2, 0] matches correct [0, 2]. Two empty lists also count as correct. This does
        // not trigger the option scan, so the correct list is only filled if getQuizOptionList or
        // generateCorrectOptionList ran earlier.
        return getCorrectOptionList().containsAll(getSelectedOptionList()) && getSelectedOptionList().containsAll(getCorrectOptionList());
    }

    /**
     * Returns "" when there is no meta. QuestionMeta itself also returns "" for a null or empty
     * image.
     */
    public String getQuestionImage() {
        if (getMeta() == null) {
            return "";
        }
        return getMeta().getQuestionImage();
    }

    public String getQuestionText() {
        if (getMeta() == null || getMeta().getQuestionText() == null) {
            return "";
        }
        return getMeta().getQuestionText();
    }

    /**
     * Scans only while no correct index is recorded, so a question with no correct option rescans
     * on every call. Returns null when the options were absent.
     */
    public List<QuestionOption> getQuizOptionList() {
        if (getCorrectOptionList() == null || getCorrectOptionList().isEmpty()) {
            generateCorrectOptionList();
        }
        return optionList;
    }

    /**
     * Joins the ids of the selected options with commas and skips negative indices. Example:
     * selected [2, 0] over options with ids a, b, c yields "c,a". Each lookup goes through
     * getQuizOptionList, so an index past the end of the option list throws.
     */
    public String getSelectOptionId() {
        List<Integer> selectedOptionList = getSelectedOptionList();
        StringBuilder selectedId = new StringBuilder();
        for (int i = 0; i < selectedOptionList.size(); i++) {
            if (selectedOptionList.get(i) > -1) {
                if (selectedId.length() > 0) {
                    selectedId.append(",");
                }
                selectedId.append(getQuizOptionList().get(selectedOptionList.get(i)).getId());
            }
        }
        return selectedId.toString();
    }

    public List<Integer> getSelectedOptionList() {
        if (selectedOptionList == null) {
            selectedOptionList = new ArrayList<>();
        }
        return selectedOptionList;
    }

    /**
     * Matches question_type against "MULTIPLE_SELECT_MCQ" exactly, including case.
     */
    public boolean isMultiSelect() {
        return getType().equals(QUESTION_TYPE_MULTIPLE_SELECT_MCQ);
    }

    public boolean isOptionInGrid() {
        return isOptionInGrid;
    }

    public void removeSelectedOption(int position) {
        if (getSelectedOptionList().contains(position)) {
            // Integer.valueOf makes this call List.remove(Object), which removes the value,
            // instead of remove(int), which would remove by position. Only the first matching
            // entry is removed.
            getSelectedOptionList().remove(Integer.valueOf(position));
        }
    }

    public void addSelectedOption(int position) {
        // Appends with no duplicate check. isAnsweredCorrect ignores repeats, but
        // getSelectOptionId would list the same id twice.
        getSelectedOptionList().add(position);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. Selections, correct indices and the grid flag
        // are not written.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(format);
        dest.writeParcelable(meta, flags);
        dest.writeTypedList(optionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds the question text, the media URL and the give_partial flag from the JSON meta object.
     * It is parcelled in that field order, with the boolean sent as one byte.
     */
    public static class QuestionMeta implements Parcelable{
        @Expose
        @SerializedName("question_text")
        private String questionText;

        @Expose
        @SerializedName("media_url")
        private String questionImage;

        @Expose
        @SerializedName("give_partial")
        private boolean isGivePartial;

        protected QuestionMeta(Parcel in) {
            questionText = in.readString();
            questionImage = in.readString();
            isGivePartial = in.readByte() != 0;
        }

        public static final Creator<QuestionMeta> CREATOR = new Creator<QuestionMeta>() {
            @Override
            public QuestionMeta createFromParcel(Parcel in) {
                return new QuestionMeta(in);
            }

            @Override
            public QuestionMeta[] newArray(int size) {
                return new QuestionMeta[size];
            }
        };

        public String getQuestionImage() {
            // Turns a null or empty URL into "", so callers never receive null.
            if (TextUtils.isEmpty(questionImage)) {
                return "";
            }
            return questionImage;
        }

        public String getQuestionText() {
            if (TextUtils.isEmpty(questionText)) {
                return "";
            }
            return questionText;
        }

        public boolean isGivePartial() {
            return isGivePartial;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(questionText);
            dest.writeString(questionImage);
            dest.writeByte((byte) (isGivePartial ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
