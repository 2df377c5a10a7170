package app.perf2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import installations.InstallationsId;
import time.Clock;

/**
 * The performance-monitoring instance FirebasePerformanceProvider builds: holds what it is built with.
 */
public final class Repository {

  private final FirebaseApp firebaseApp;
  private final Clock configResolver;
  private final InstallationsId installationsId;
  private final Clock clock;
  private final RemoteConfigManager remoteConfigManager;
  private final ConfigResolver perfConfig;
  private final GaugeManager gaugeManager;

  public Repository(FirebaseApp firebaseApp, Clock configResolver, InstallationsId installationsId, Clock clock,
      RemoteConfigManager remoteConfigManager, ConfigResolver perfConfig, GaugeManager gaugeManager) {
    this.firebaseApp = firebaseApp;
    this.configResolver = configResolver;
    this.installationsId = installationsId;
    this.clock = clock;
    this.remoteConfigManager = remoteConfigManager;
    this.perfConfig = perfConfig;
    this.gaugeManager = gaugeManager;
  }

}
