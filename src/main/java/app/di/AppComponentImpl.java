/*
 * Wires a single Repository for the app. The builder requires an AppModule, initialize turns it
 * into seven module providers, and FirebasePerformanceProvider combines them into the repository
 * provider. DoubleCheck wraps that provider, so the Repository is created on the first
 * getRepository call and the same instance is returned on every later call.
 */
package app.di;

import app.modules.AppModule;
import app.modules.ClockModule;
import app.modules.ConfigModule;
import app.modules.ContextModule;
import app.modules.DatabaseModule;
import app.modules.ExecutorModule;
import app.modules.HttpModule;
import app.modules.PrefsModule;

import app.perf2.FirebasePerformanceProvider;
import app.perf2.Repository;

public final class AppComponentImpl implements AppComponent {
    private javax.inject.Provider contextProvider;
    private javax.inject.Provider clockProvider;
    private javax.inject.Provider prefsProvider;
    private javax.inject.Provider configProvider;
    private javax.inject.Provider httpProvider;
    private javax.inject.Provider databaseProvider;
    private javax.inject.Provider executorProvider;
    private javax.inject.Provider repositoryProvider;

    private void initialize(AppModule appModule) {
        contextProvider = ContextModule.create(appModule);
        clockProvider = ClockModule.create(appModule);
        prefsProvider = PrefsModule.create(appModule);
        configProvider = ConfigModule.create(appModule);
        httpProvider = HttpModule.create(appModule);
        databaseProvider = DatabaseModule.create(appModule);
        executorProvider = ExecutorModule.create(appModule);
        // DoubleCheck memoizes under a lock, so concurrent first calls still build only one
        // instance.
        repositoryProvider = dagger.internal.DoubleCheck.provider(FirebasePerformanceProvider.create(contextProvider, clockProvider,
                prefsProvider, configProvider, httpProvider, databaseProvider, executorProvider));
    }

    private AppComponentImpl(AppModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Repository getRepository() {
        return (Repository) repositoryProvider.get();
    }

    public static final class Builder {
        private AppModule module;

        public AppComponent build() {
            // Throws IllegalStateException when setModule was never called.
            dagger.internal.Preconditions.checkBuilderRequirement(module, AppModule.class);
            return new AppComponentImpl(module);
        }

        private Builder() {
        }

        public Builder setModule(AppModule appModule) {
            // Rejects a null module here, when it is set, rather than at build time.
            module = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
