/*
 * Carries the chosen answers as QuestionAnswer entities under the key answers, storing the
 * caller's list as passed.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.QuestionAnswer;

import java.util.List;

public class QuizSubmitAnswerRequest {

    @SerializedName("answers")
    @Expose
    private List<QuestionAnswer> selectAnswerList;

    public void setSelectAnswerList(List<QuestionAnswer> selectAnswerList) {
        this.selectAnswerList = selectAnswerList;
    }

}
