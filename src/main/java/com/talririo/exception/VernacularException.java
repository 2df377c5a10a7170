package com.talririo.exception;

/**
 * Recorded as a non-fatal when a vernacular text has no entry for the requested key.
 */
public class VernacularException extends Exception {

    public VernacularException(String message) {
        super(message);
    }
}
