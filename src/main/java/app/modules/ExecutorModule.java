package app.modules;

import dagger.internal.Factory;
import com.google.firebase.perf.session.gauges.GaugeManager;

/**
 * Factory for the GaugeManager, read from the AppModule it was created with.
 */
public final class ExecutorModule implements Factory<GaugeManager> {
    private final AppModule module;

    private ExecutorModule(AppModule module) {
        this.module = module;
    }

    @Override
    public GaugeManager get() {
        return module.provideGaugeManager();
    }

    public static ExecutorModule create(AppModule module) {
        return new ExecutorModule(module);
    }
}
