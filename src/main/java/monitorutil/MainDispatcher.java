package monitorutil;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

/**
 * Runs blocks on the main thread. The *$default forms take a mask whose bit 1 leaves the delay
 * unset (0).
 */
public final class MainDispatcher {
    @NotNull
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainDispatcher() {
    }

    public static void postDelayed(long delayMs, @NotNull Function0<?> block) {
        handler.postDelayed(block::invoke, delayMs);
    }

    public static void postDelayed(long delayMs, @NotNull Function0<?> block, int mask, Object marker) {
        postDelayed((mask & 1) != 0 ? 0L : delayMs, block);
    }

    public static void postDelayed$default(long delayMs, @NotNull Function0<?> block, int mask, Object marker) {
        postDelayed(delayMs, block, mask, marker);
    }

    /** Posts a preparing step (e.g. a screenshot for a log) ahead of the blocks posted after it. */
    public static void prepare(@NotNull Runnable step) {
        handler.post(step);
    }

    public static void post(@NotNull Function0<?> block) {
        postDelayed(0L, block);
    }

    public static void post(long delayMs, @NotNull Function0<?> block, int mask, Object marker) {
        postDelayed(delayMs, block, mask, marker);
    }

    public static void dispatch$default(long delayMs, @NotNull Function0<?> block, int mask, Object marker) {
        postDelayed(delayMs, block, mask, marker);
    }

    /** Runs the block at once when already on the main thread with no delay, else posts it. */
    private static void runOnMain(long delayMs, @NotNull Function0<?> block) {
        if (delayMs == 0L && Looper.myLooper() == Looper.getMainLooper()) {
            block.invoke();
        } else {
            postDelayed(delayMs, block);
        }
    }

    public static void runOnMain$default(long delayMs, @NotNull Function0<?> block, int mask, Object marker) {
        runOnMain((mask & 1) != 0 ? 0L : delayMs, block);
    }
}
