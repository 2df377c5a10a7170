package com.talririo.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answered quiz question: the question and the option picked.
 */
public class QuestionAnswer {
    @SerializedName("question_id")
    @Expose
    private String questionId;
    @SerializedName("select_option_id")
    @Expose
    private String selectOptionId;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setSelectOptionId(String selectOptionId) {
        this.selectOptionId = selectOptionId;
    }
}
