package app.logging;

/** A Formatter handed to Logger; the callers name it only as a type. */
public interface Formatter {
}
