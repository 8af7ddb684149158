/*
 * Runs background work on one lazily created, process-wide pool whose core and maximum size are
 * both twice the processor count. Extra tasks wait in an unbounded queue, so the pool never grows
 * past its core size. Its threads come from PriorityThreadFactory, which lowers their priority.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static AppExecutor instance = null;
    public final ThreadPoolExecutor executor;

    public AppExecutor() {
        PriorityThreadFactory threadFactory = new PriorityThreadFactory(10);
        executor = new ThreadPoolExecutor(cpuCount * 2, cpuCount * 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        new ThreadPoolExecutor(cpuCount * 2, cpuCount * 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        if (instance == null) {
            synchronized (AppExecutor.class) {
                instance = new AppExecutor();
            }
        }
        instance.executor.execute(runnable);
    }
}
