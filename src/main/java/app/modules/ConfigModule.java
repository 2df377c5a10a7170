package app.modules;

import dagger.internal.Factory;
import time.Clock;

/**
 * Factory for the Clock, read from the AppModule it was created with.
 */
public final class ConfigModule implements Factory<Clock> {
    private final AppModule module;

    private ConfigModule(AppModule module) {
        this.module = module;
    }

    @Override
    public Clock get() {
        return module.provideClock();
    }

    public static ConfigModule create(AppModule module) {
        return new ConfigModule(module);
    }
}
