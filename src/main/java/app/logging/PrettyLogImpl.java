/*
 * Each instance builds its own PrettyFormatter from the Builder defaults alone.
 */
package app.logging;

public class PrettyLogImpl implements LogEvent {
    private final Formatter formatter =
            PrettyFormatter.builder()
                    .build();
}
