/*
 * Each thread it creates wraps its body in PriorityRunnable, so every pool thread lowers its own
 * priority when it starts.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public PriorityThreadFactory(int priority) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        return new Thread(new PriorityRunnable(this, runnable));
    }
}
