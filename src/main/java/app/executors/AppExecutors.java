/*
 * Groups three executors so callers pick a thread by kind of work: one background thread for disk
 * work, so disk tasks run one at a time in submission order; a fixed pool of three threads for
 * network work; and one that posts tasks to the Android main looper. The package-private
 * constructor lets any three executors be supplied instead.
 */
package app.executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor diskIo;
    private final Executor mainThread;
    private final Executor networkIo;

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), new MainThreadExecutor());
    }

    AppExecutors(Executor diskIo2, Executor networkIo2, Executor mainThread2) {
        this.diskIo = diskIo2;
        this.networkIo = networkIo2;
        this.mainThread = mainThread2;
    }

    public Executor getDiskIo() {
        return this.diskIo;
    }

    public Executor getMainThread() {
        return this.mainThread;
    }

    public Executor getNetworkIo() {
        return this.networkIo;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post always queues the task for a later pass of the main loop, even when already on
            // the main thread, so it never runs inline.
            this.mainThreadHandler.post(command);
        }
    }
}
