/*
 * Holds constant name and version strings plus a default-enabled flag of false.
 */
package app.perf2;

public abstract class PerfInfo {

  public static final String version = "20.0.3";

  public static final String perfName = "FIREPERF";

  public static final Boolean defaultEnabled = Boolean.FALSE;
}
