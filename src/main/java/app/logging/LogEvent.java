package app.logging;

/**
 * An event handed to Logger.log and kept by its LogSink.
 */
public interface LogEvent {
}
