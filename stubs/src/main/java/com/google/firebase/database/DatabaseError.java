// Stand-in for a Firebase Realtime Database error (not served here).
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
