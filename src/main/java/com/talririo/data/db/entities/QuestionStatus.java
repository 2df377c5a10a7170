/*
 * Records one question's progress: a fixed question number plus three flags for whether it is the
 * current question, whether it is answered, and whether it is answered correctly. The flags are
 * independent, and callers keep them consistent.
 */
package com.talririo.data.db.entities;

public class QuestionStatus {

    /**
     * Set only by the constructor and has no setter, so it never changes after creation.
     */
    private  int questionNumber;
    private boolean isCurrentQuestion, isAnswered, isAnsweredCorrect;

    public QuestionStatus(int questionNumber, boolean isCurrentQuestion, boolean isAnswered, boolean isAnsweredCorrect) {
        this.questionNumber = questionNumber;
        this.isCurrentQuestion = isCurrentQuestion;
        this.isAnswered = isAnswered;
        this.isAnsweredCorrect = isAnsweredCorrect;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    public boolean isAnsweredCorrect() {
        return isAnsweredCorrect;
    }

    public boolean isCurrentQuestion() {
        return isCurrentQuestion;
    }

    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public void setAnsweredCorrect(boolean answeredCorrect) {
        isAnsweredCorrect = answeredCorrect;
    }

    public void setCurrentQuestion(boolean currentQuestion) {
        isCurrentQuestion = currentQuestion;
    }
}
