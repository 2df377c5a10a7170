package com.talririo.exception;

/**
 * Recorded as a non-fatal when a localized text is missing for a key.
 */
public class VernacularException extends Exception {

    public VernacularException(String message) {
        super(message);
    }
}
