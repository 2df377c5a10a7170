package app.modules;

import dagger.internal.Factory;
import com.google.firebase.perf.config.ConfigResolver;

/**
 * Factory for the ConfigResolver, read from the AppModule it was created with.
 */
public final class DatabaseModule implements Factory<ConfigResolver> {
    private final AppModule module;

    private DatabaseModule(AppModule module) {
        this.module = module;
    }

    @Override
    public ConfigResolver get() {
        return module.provideConfigResolver();
    }

    public static DatabaseModule create(AppModule module) {
        return new DatabaseModule(module);
    }
}
