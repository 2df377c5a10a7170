package com.talririo.enums

/**
 * Gender keys as stored by UserPreference.setGender; gender is the stored key.
 */
enum class GenderEnum(val gender: String) {
    MALE("MALE"), FEMALE("FEMALE"), OTHER("OTHER")
}
