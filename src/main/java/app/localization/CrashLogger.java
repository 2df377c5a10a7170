/*
 * Static logging facade that installs a PrettyLogImpl with Logger when the class loads, and sends
 * messages and exceptions to Firebase Crashlytics when the caller passes isEnabled true.
 */
package app.localization;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.logging.Logger;
import app.logging.PrettyLogImpl;

// The plain logging methods are no-ops; only the Crashlytics variants report anything.
public abstract class CrashLogger {
  static {
    // Runs once, on the first use of any CrashLogger method.
    Logger.log(new PrettyLogImpl());
  }

  public static void logVerbose(String message) {
  }

  public static void logVerboseTagged(String tag, String message) {
  }

  public static void logInfo(String msg) {
  }

  public static void logInfoTagged(String tag, String msg) {
  }

  /**
   * The tag is joined with no separator, so tag "CallManager >> " and message "idle" send
   * "CallManager >> idle".
   */
  public static void logCrashlyticsMessage(String tag, String message, boolean isEnabled) {
    if (isEnabled) {
      String msg = tag + message;
      FirebaseCrashlytics.getInstance().log(msg);
    }
  }

  public static void logError(String msg, Throwable t) {
  }

  /**
   * A null throwable, or isEnabled false, records nothing.
   */
  public static void recordException(String tag, Throwable t, boolean isEnabled) {
    if (t == null) {
      return;
    }
    if (isEnabled) {
      FirebaseCrashlytics.getInstance().recordException(t);
    }
  }

  public static void logWarning(String msg) {
  }
}
