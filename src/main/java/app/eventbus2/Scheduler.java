/*
 * Runs blocks of work on the thread that getThread exposes. schedule takes a delay and an optional
 * callback for the block's result, scheduleNow takes no delay, and stop and isIdle control and
 * report its state.
 */
package app.eventbus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Scheduler {

    void stop();
    boolean isIdle();

    @NotNull
    Thread getThread();

    <R> void schedule(@NotNull Function0<? extends R> block, @Nullable Function1<? super R, Unit> callback, long delay);
    <R> void scheduleNow(@NotNull Function0<? extends R> newRunnable);
}
