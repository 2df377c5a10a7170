/*
 * Three snackbar tones, positive, negative and neutral, with no attached color values.
 */
package com.talririo.enums;

public enum SnackbarColorEnum {

    POSITIVE,
    NEGATIVE,
    NEUTRAL;

}
