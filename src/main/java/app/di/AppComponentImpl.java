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

/**
 * Dependency graph built from a single AppModule and obtained only through Builder.
 */
public final class AppComponentImpl implements AppComponent {
    private sj.a_2 contextProvider;
    private sj.a_2 clockProvider;
    private sj.a_2 prefsProvider;
    private sj.a_2 configProvider;
    private sj.a_2 httpProvider;
    private sj.a_2 databaseProvider;
    private sj.a_2 executorProvider;
    private sj.a_2 repositoryProvider;

    /**
     * The module providers are created first because the repository provider is composed from all
     * seven of them.
     */
    private void initialize(AppModule appModule) {
        contextProvider = ContextModule.create(appModule);
        clockProvider = ClockModule.create(appModule);
        prefsProvider = PrefsModule.create(appModule);
        configProvider = ConfigModule.create(appModule);
        httpProvider = HttpModule.create(appModule);
        databaseProvider = DatabaseModule.create(appModule);
        executorProvider = ExecutorModule.create(appModule);
        // Every getRepository call goes through this one provider.
        repositoryProvider = ii.a_2.a(FirebasePerformanceProvider.create(contextProvider, clockProvider,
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
        // The cast is needed because the provider field is untyped.
        return (Repository) repositoryProvider.get();
    }

    public static final class Builder {
        private AppModule module;

        /**
         * Passes the stored module unchanged to the constructor.
         */
        public AppComponent build() {
            ii.b_2.a(module, AppModule.class);
            return new AppComponentImpl(module);
        }

        private Builder() {
        }

        /**
         * Returns this so calls can be chained.
         */
        public Builder setModule(AppModule appModule) {
            module = (AppModule) ii.b_2.b(appModule);
            return this;
        }
    }
}
