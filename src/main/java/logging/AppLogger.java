/*
 * Gates level-specific log calls behind one enabled flag and forwards each accepted message to a
 * LogSink. getInstance hands out one shared logger, and the public constructor lets callers supply
 * their own sink. Nothing is logged until setEnabled(true) is called, and the formatted variants
 * skip formatting entirely while disabled.
 */
package logging;

import app.logging.LogSink;

import java.util.Locale;

public class AppLogger {
  /**
   * volatile so the double-checked lock in getInstance publishes a fully constructed logger to
   * other threads.
   */
  private static volatile AppLogger instance;
  private final LogSink logSink;

  /**
   * Off by default, so every logging method is a no-op until setEnabled(true).
   */
  private boolean enabled = false;

  public static AppLogger getInstance() {
    if (instance == null) {
      synchronized (AppLogger.class) {
        if (instance == null) {
          instance = new AppLogger();
        }
      }
    }
    return instance;
  }

  private AppLogger() {
    this(null);
  }

  public AppLogger(LogSink logSink) {
    this.logSink = logSink == null ? LogSink.getDefault() : logSink;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void verbose(String log) {
    if (enabled) {
      logSink.verbose(log);
    }
  }

  public void verboseFormatted(String format, Object... args) {
    if (enabled) {
      // Locale.ENGLISH keeps numbers formatted the same whatever the device locale.
      String log = String.format(Locale.ENGLISH, format, args);
      logSink.verbose(log);
    }
  }

  public void debug(String log) {
    if (enabled) {
      logSink.debug(log);
    }
  }

  public void debugFormatted(String format, Object... args) {
    if (enabled) {
      String log = String.format(Locale.ENGLISH, format, args);
      logSink.debug(log);
    }
  }

  public void info(String log) {
    if (enabled) {
      logSink.info(log);
    }
  }

  public void infoFormatted(String format, Object... args) {
    if (enabled) {
      String log = String.format(Locale.ENGLISH, format, args);
      logSink.info(log);
    }
  }

  public void error(String log) {
    if (enabled) {
      logSink.error(log);
    }
  }

  public void errorFormatted(String format, Object... args) {
    if (enabled) {
      String log = String.format(Locale.ENGLISH, format, args);
      logSink.error(log);
    }
  }
}
