/*
 * Wraps one quiz id, sent under quiz_definition_id; it is set only by the constructor and has no
 * setter.
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizQuestionListRequest {

    @SerializedName("quiz_definition_id")
    @Expose
    private String quizId;

    public QuizQuestionListRequest(String quizId) {
        this.quizId = quizId;
    }

    public String getQuizId() {
        return quizId;
    }
}
