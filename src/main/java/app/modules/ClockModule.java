package app.modules;

import dagger.internal.Factory;
import time.Clock;

/**
 * Factory for the config resolver's Clock, read from the AppModule it was created with.
 */
public final class ClockModule implements Factory<Clock> {
    private final AppModule module;

    private ClockModule(AppModule module) {
        this.module = module;
    }

    @Override
    public Clock get() {
        return module.provideConfigClock();
    }

    public static ClockModule create(AppModule module) {
        return new ClockModule(module);
    }
}
