/*
 * Names the two referral transaction amount types, which getValue returns as strings matching the
 * constant names.
 */
package com.talririo.enums;

public enum ReferralTransactionAmountTypeEnum {
    SLA("SLA"), CASHBACK("CASHBACK");

    private String type;

    ReferralTransactionAmountTypeEnum(String code) {
        this.type = code;
    }

    public String getValue() {
        return type;
    }
}
