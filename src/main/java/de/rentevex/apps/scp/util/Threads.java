/*
 * Builds thread factories whose threads drop their own priority to background before running the
 * task. Each thread is named with the prefix plus a running number, so the first thread for prefix
 * "io" is "io-1".
 */
package de.rentevex.apps.scp.util;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread helpers.
 */
public final class Threads {

    /** Makes numbered background-priority threads named after the given prefix. */
    public static ThreadFactory getBackgroundThreadFactory(final String prefix) {
        return new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(final Runnable runnable) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // setThreadPriority acts on the calling thread, so it must run inside the
                        // new thread rather than in newThread.
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                        runnable.run();
                    }
                }, prefix + "-" + count.incrementAndGet());
            }
        };
    }

    private Threads() {
        // No instances.
    }
}
