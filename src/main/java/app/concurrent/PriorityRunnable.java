/*
 * Once running on its thread, it first sets the Linux nice value to 10, a lower priority than the
 * default 0, and then runs the wrapped task. A failure to set the priority is ignored, so the task
 * still runs.
 */
package app.concurrent;

public final class PriorityRunnable implements Runnable {
    public final PriorityThreadFactory threadFactory;
    public final Runnable runnable;

    public PriorityRunnable(PriorityThreadFactory priorityThreadFactory, Runnable runnable) {
        this.threadFactory = priorityThreadFactory;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            android.os.Process.setThreadPriority(10);
        } catch (Throwable e) {
        }
        this.runnable.run();
    }
}
