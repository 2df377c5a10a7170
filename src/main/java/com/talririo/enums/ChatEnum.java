/*
 * Gives chat message types, message direction, ATS statuses and delivery states string codes, and
 * toString returns that code. The codes are not unique: OUTBOUND and BOUND_RECRUITER share "out",
 * and INBOUND and BOUND_CANDIDATE share "in". Looking a constant up by its code is therefore
 * ambiguous.
 */
package com.talririo.enums;

public enum ChatEnum {
    TEXT_MESSAGE("text"),
    CARD_MESSAGE("card"),
    MEDIA_MESSAGE("media"),
    LOCATION_MESSAGE("location"),
    INBOUND("in"),
    OUTBOUND("out"),
    ATS_CARD("ats_card"),
    INTERVIEW_CARD("interview_card"),
    PERSON_CARD("person_card"),
    GENERIC_CARD("generic_card"),
    GENERIC("generic"),
    INFO_CARD("info_card"),
    INITIAL_ATS_STATUS ("INITIAL"),
    CREATED_ATS_STATUS ("CREATED"),
    HIRE_ATS_STATUS ("HIRE"),
    REJECT_ATS_STATUS ("REJECT"),
    INTERVIEW_SCHEDULED_ATS_STATUS ("INTERVIEW_SCHEDULED"),
    ACCEPT_ATS_STATUS ("ACCEPT"),
    APPLIED_ATS_STATUS ("APPLIED"),
    INTEREST_SENT_ATS_STATUS ("INTEREST_SENT"),
    MATCHED_ATS_STATUS ("MATCHED"),
    INTERVIEW_SCHEDULE_ATS_STATUS ("INTERVIEW_SCHEDULE"),
    HIRED_ATS_STATUS ("HIRED"),
    REJECTED_ATS_STATUS ("REJECTED"),
    /**
     * Delivery statuses mix numeric strings, such as "-1" for sending and "2" for read, with words
     * such as "failed".
     */
    STATUS_SENT("0"),
    STATUS_SENDING("-1"),
    STATUS_MEDIA_UPLOADING("media_uploading"),
    STATUS_DELIVERED("1"),
    STATUS_READ("2"),
    STATUS_FAILED("failed"),
    BOUND_RECRUITER("out"),
    BOUND_CANDIDATE("in");

    private String code;

    ChatEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return getCode();
    }
}
