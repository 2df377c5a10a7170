package com.talririo.exception;

/**
 * Recorded as a non-fatal when a session token cannot be decoded.
 */
public class JwtException extends Exception {

    public JwtException(String message) {
        super(message);
    }
}
