/*
 * Read-only holder for a quiz's questions and the user_quiz_id sent with them; with no setters or
 * initial list, a missing questions key leaves getQuestionList returning null.
 */
package com.talririo.data.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talririo.data.db.entities.Question;

import java.util.List;

public class QuizQuestionListResponse {

    @SerializedName("questions")
    @Expose
    private List<Question> questionList;

    @SerializedName("user_quiz_id")
    @Expose
    private String userQuizId;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public String getUserQuizId() {
        return userQuizId;
    }
}
