package app.modules;

import dagger.internal.Factory;
import installations.InstallationsId;

/**
 * Factory for the installation id, read from the AppModule it was created with.
 */
public final class PrefsModule implements Factory<InstallationsId> {
    private final AppModule module;

    private PrefsModule(AppModule module) {
        this.module = module;
    }

    @Override
    public InstallationsId get() {
        return module.provideInstallationsId();
    }

    public static PrefsModule create(AppModule module) {
        return new PrefsModule(module);
    }
}
