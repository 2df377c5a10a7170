package app.logging;

import android.util.Log;

public interface LogSink {
    /**
     * When called through Logger, the event has already been checked to be non-null.
     */
    void write(LogEvent event);

    /** Line logging used by logging.AppLogger; goes to logcat under the tag "AppLogger". */
    default void verbose(String log) { Log.v("AppLogger", log); }

    default void debug(String log) { Log.d("AppLogger", log); }

    default void info(String log) { Log.i("AppLogger", log); }

    default void error(String log) { Log.e("AppLogger", log); }

    /** The sink AppLogger falls back to: line methods to logcat, events to Logger's list. */
    static LogSink getDefault() { return new ListLogSink(); }
}
