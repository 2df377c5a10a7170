package app.modules;

import dagger.internal.Factory;
import com.google.firebase.FirebaseApp;

/**
 * Factory for the FirebaseApp, read from the AppModule it was created with.
 */
public final class ContextModule implements Factory<FirebaseApp> {
    private final AppModule module;

    private ContextModule(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseApp get() {
        return module.provideFirebaseApp();
    }

    public static ContextModule create(AppModule module) {
        return new ContextModule(module);
    }
}
