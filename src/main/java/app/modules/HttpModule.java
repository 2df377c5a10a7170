package app.modules;

import dagger.internal.Factory;
import com.google.firebase.perf.config.RemoteConfigManager;

/**
 * Factory for the RemoteConfigManager, read from the AppModule it was created with.
 */
public final class HttpModule implements Factory<RemoteConfigManager> {
    private final AppModule module;

    private HttpModule(AppModule module) {
        this.module = module;
    }

    @Override
    public RemoteConfigManager get() {
        return module.provideRemoteConfigManager();
    }

    public static HttpModule create(AppModule module) {
        return new HttpModule(module);
    }
}
