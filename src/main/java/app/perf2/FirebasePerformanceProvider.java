/*
 * Builds Repository instances for dependency injection by pulling one value from each of seven
 * providers and passing them, in order, to the Repository constructor. get() reads every provider
 * afresh and calls newFirebasePerformance, which only forwards its arguments, so each call yields
 * a new Repository. create is a static shortcut for the constructor. Nothing is cached or checked
 * here, so whatever a provider returns, null included, goes straight through.
 */
package app.perf2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import javax.inject.Provider;
import installations.InstallationsId;
import time.Clock;

public final class FirebasePerformanceProvider implements Provider<Repository> {

  private final Provider<com.google.firebase.FirebaseApp> firebaseAppProvider;

  /**
   * Has the same type, Provider<Clock>, as clockProvider, so the two are told apart only by
   * argument position; swapping them in the constructor or in create still compiles.
   */
  private final Provider<Clock> configResolverProvider;

  private final Provider<InstallationsId> installationsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider;

  private final Provider<GaugeManager> gaugeManagerProvider;

  public FirebasePerformanceProvider(
      Provider<com.google.firebase.FirebaseApp> firebaseAppProvider,
      Provider<Clock> configResolverProvider,
      Provider<InstallationsId> installationsProvider,
      Provider<Clock> clockProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
      Provider<GaugeManager> gaugeManagerProvider) {
    this.firebaseAppProvider = firebaseAppProvider;
    this.configResolverProvider = configResolverProvider;
    this.installationsProvider = installationsProvider;
    this.clockProvider = clockProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.perfConfigProvider = perfConfigProvider;
    this.gaugeManagerProvider = gaugeManagerProvider;
  }

  @Override
  public Repository get() {
    // Provider values are requested in field order, firebaseAppProvider first and
    // gaugeManagerProvider last, and each lands in the matching Repository constructor slot.
    return newFirebasePerformance(
        firebaseAppProvider.get(),
        configResolverProvider.get(),
        installationsProvider.get(),
        clockProvider.get(),
        remoteConfigManagerProvider.get(),
        perfConfigProvider.get(),
        gaugeManagerProvider.get());
  }

  public static FirebasePerformanceProvider create(
      Provider<com.google.firebase.FirebaseApp> firebaseAppProvider,
      Provider<Clock> configResolverProvider,
      Provider<InstallationsId> installationsProvider,
      Provider<Clock> clockProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<com.google.firebase.perf.config.ConfigResolver> perfConfigProvider,
      Provider<GaugeManager> gaugeManagerProvider) {
    return new FirebasePerformanceProvider(
        firebaseAppProvider,
        configResolverProvider,
        installationsProvider,
        clockProvider,
        remoteConfigManagerProvider,
        perfConfigProvider,
        gaugeManagerProvider);
  }

  /**
   * Argument order must mirror the Repository constructor; configResolver and frcSdkClock are both
   * Clock, so a swap between them is not caught by the type system.
   */
  public static Repository newFirebasePerformance(
      com.google.firebase.FirebaseApp firebaseApp,
      Clock configResolver,
      InstallationsId feInstallationsId,
      Clock frcSdkClock,
      RemoteConfigManager remoteConfigManager,
      com.google.firebase.perf.config.ConfigResolver perfConfig,
      GaugeManager gaugeManager) {
    return new Repository(
        firebaseApp,
        configResolver,
        feInstallationsId,
        frcSdkClock,
        remoteConfigManager,
        perfConfig,
        gaugeManager);
  }
}
