package app.logging;

/**
 * Where a Formatter's output goes; DefaultLogAdapter is the one used when none is set.
 */
public interface LogAdapter {
}
