package anr;

import android.util.Pair;

import java.util.Arrays;

/**
 * Snapshots of the process's threads.
 */
public final class AnrEnvUtils {
    private AnrEnvUtils() {
    }

    /**
     * All live threads of the process, with their count.
     */
    public static Pair<Thread[], Integer> getThreadList() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count;
        while ((count = root.enumerate(threads, true)) == threads.length) {
            threads = new Thread[threads.length * 2];
        }
        return new Pair<>(Arrays.copyOf(threads, count), count);
    }
}
