/*
 * Lists whether overtime is based on gross pay, basic pay or set manually.
 */
package com.talririo.enums

enum class OvertimeMethodEnum {
    GROSS, BASIC, MANUAL
}
