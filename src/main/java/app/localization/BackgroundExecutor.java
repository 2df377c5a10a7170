/*
 * Provides one shared thread pool for background work, built once in the static initializer. Each
 * worker is a BackgroundThread with a numbered name that lowers its own priority before running
 * its task. Tasks wait in a deque bounded at 2048, and the pool grows past its core size only once
 * that queue is full.
 */
package app.localization;

import android.os.Process;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundExecutor {

    /**
     * The priority is set inside run, so it applies to the worker thread itself and not to the
     * thread that builds it.
     */
    static class BackgroundThread extends Thread {
        public BackgroundThread(Runnable runnable, String name) {
            super(runnable, name);
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            super.run();
        }
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the pool keeps 6 core threads and allows up to 13.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 2;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 3 + 1;
    private static final BlockingQueue workQueue = new LinkedBlockingDeque(2048);
    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // One counter serves every thread this factory makes, so names run "# 1", "# 2" and so on.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public Thread newThread(Runnable runnable) {
            return new BackgroundThread(runnable, "Background Task # " + threadNumber.getAndIncrement());
        }
    };
    public static final ThreadPoolExecutor executor;

    static {
        // Threads above the core count end after 60 idle seconds.
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                60L,
                TimeUnit.SECONDS,
                workQueue,
                threadFactory);
    }
}
