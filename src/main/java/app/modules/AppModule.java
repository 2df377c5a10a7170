package app.modules;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import installations.InstallationsId;
import time.Clock;

/**
 * Supplies the seven values the performance Repository is built from. The app is given; the rest
 * are made fresh on each call, as the factories that read them expect.
 */
public final class AppModule {
    private final FirebaseApp firebaseApp;

    public AppModule(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }

    public FirebaseApp provideFirebaseApp() {
        return firebaseApp;
    }

    public Clock provideConfigClock() {
        return new Clock();
    }

    public InstallationsId provideInstallationsId() {
        return new InstallationsId();
    }

    public Clock provideClock() {
        return new Clock();
    }

    public RemoteConfigManager provideRemoteConfigManager() {
        return new RemoteConfigManager();
    }

    public ConfigResolver provideConfigResolver() {
        return new ConfigResolver();
    }

    public GaugeManager provideGaugeManager() {
        return new GaugeManager();
    }
}
