package app.logging;

public interface LogSink {
    /**
     * When called through Logger, the event has already been checked to be non-null.
     */
    void write(LogEvent event);
}
