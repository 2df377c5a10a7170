package app.di;

import app.perf2.Repository;

/**
 * The dependency graph AppComponentImpl builds: it hands out the performance Repository.
 */
public interface AppComponent {
    Repository getRepository();
}
