package app.logging;

/**
 * Turns a LogEvent into printable text; PrettyFormatter is the one the app builds.
 */
public interface Formatter {
}
