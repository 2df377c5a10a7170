/*
 * Lists the states of a staff member's selfie face verification.
 */
package com.talririo.enums

enum class StaffSelfieVerificationEnum {
    UNDER_VERIFICATION, REJECTED, VERIFIED, NO_FACE_ADDED
}
