package app.logging;

/** Default implementation of the {@link LogAdapter} interface. */
public class DefaultLogAdapter implements LogAdapter {}
