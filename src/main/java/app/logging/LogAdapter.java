package app.logging;

/** A LogAdapter handed to Logger; the callers name it only as a type. */
public interface LogAdapter {
}
