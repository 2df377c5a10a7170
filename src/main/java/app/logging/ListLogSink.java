/*
 * Keeps every written event in an in-memory list; write is synchronized and rejects null before
 * adding.
 */
package app.logging;

import java.util.ArrayList;
import java.util.List;

class ListLogSink implements LogSink {
    private final ThreadLocal threadLocal;
    private final List events;

    public ListLogSink() {
        this.threadLocal = new ThreadLocal();
        this.events = new ArrayList();
    }

    @Override
    public synchronized void write(LogEvent event) {
        events.add(NullChecks.checkNotNull(event));
    }
}
