package app.logging;

/** A LogEvent handed to Logger; the callers name it only as a type. */
public interface LogEvent {
}
