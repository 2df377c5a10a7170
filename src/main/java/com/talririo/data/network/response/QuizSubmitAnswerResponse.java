/*
 * Carries the result of a submitted quiz (answer counts, marks, pass flag, percentage and two
 * display strings) filled from JSON. It also holds a quiz id and title that have no JSON
 * annotations and are set through the only two setters. It implements Parcelable, so writeToParcel
 * writes all ten fields and the Parcel constructor reads them back in that same order.
 */
package com.talririo.data.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizSubmitAnswerResponse implements Parcelable {

    private String quizId;

    private String quizTitle;

    /**
     * The counts and marks are primitive ints, so a missing key reads as 0, which cannot be told
     * apart from a real zero; passed likewise defaults to false.
     */
    @SerializedName("correct_answered")
    @Expose
    private int correctAnswerCount;

    @SerializedName("questions_answered")
    @Expose
    private int questionAnsweredCount;

    @SerializedName("marks")
    @Expose
    private int score;

    @SerializedName("total_marks")
    @Expose
    private int totalScore;

    @SerializedName("passed")
    @Expose
    private boolean isPass;

    @SerializedName("percentage")
    @Expose
    private int percentage;

    @SerializedName("display_above")
    @Expose
    private String title;

    @SerializedName("display_below")
    @Expose
    private String message;

    /**
     * Reads must follow writeToParcel field for field; if, for example, score and totalScore were
     * swapped in only one place, each would silently take the other's value.
     */
    protected QuizSubmitAnswerResponse(Parcel in) {
        quizId = in.readString();
        quizTitle = in.readString();
        correctAnswerCount = in.readInt();
        questionAnsweredCount = in.readInt();
        score = in.readInt();
        totalScore = in.readInt();
        // The flag travels as one byte, written as 1 or 0; any nonzero byte reads back as true.
        isPass = in.readByte() != 0;
        percentage = in.readInt();
        title = in.readString();
        message = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild objects: createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<QuizSubmitAnswerResponse> CREATOR = new Creator<QuizSubmitAnswerResponse>() {
        @Override
        public QuizSubmitAnswerResponse createFromParcel(Parcel in) {
            return new QuizSubmitAnswerResponse(in);
        }

        @Override
        public QuizSubmitAnswerResponse[] newArray(int size) {
            return new QuizSubmitAnswerResponse[size];
        }
    };

    public int getCorrectAnswerCount() {
        return correctAnswerCount;
    }

    public String getMessage() {
        return message;
    }

    public int getPercentage() {
        return percentage;
    }

    public int getQuestionAnsweredCount() {
        return questionAnsweredCount;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setQuizTitle(String quizTitle) {
        this.quizTitle = quizTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here defines the format the constructor reads; a new field must be added
        // at the same position in both places.
        parcel.writeString(quizId);
        parcel.writeString(quizTitle);
        parcel.writeInt(correctAnswerCount);
        parcel.writeInt(questionAnsweredCount);
        parcel.writeInt(score);
        parcel.writeInt(totalScore);
        parcel.writeByte((byte) (isPass ? 1 : 0));
        parcel.writeInt(percentage);
        parcel.writeString(title);
        parcel.writeString(message);
    }
}
