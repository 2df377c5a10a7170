/*
 * Sends each non-null event to one ListLogSink shared by all callers.
 */
package app.logging;

public abstract class Logger {
    private static LogSink sink = new ListLogSink();

    public static void log(LogEvent event) {
        sink.write((LogEvent) NullChecks.checkNotNull(event));
    }
}
