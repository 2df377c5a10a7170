/*
 * Lists the poll action kinds: a plain button, single-select or multi-select.
 */
package com.talririo.enums

enum class PollActionTypes(value: String) {
    SIMPLE_BUTTON("SIMPLE_BUTTON"),
    SINGLE_SELECT_POLL("SINGLE_SELECT_POLL"),
    MULTI_SELECT_POLL("MULTI_SELECT_POLL")
}
