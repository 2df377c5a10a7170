/*
 * Lists the stages a company's verification can be in.
 */
package com.talririo.enums

enum class CompanyVerificationStatus {
    UNVERIFIED, PENDING, VERIFIED, FAILED
}
