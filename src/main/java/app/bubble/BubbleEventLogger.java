/*
 * Static hooks marked with @BubbleEvent for attach, detach, show and dismiss-reason events. Their
 * bodies only reject a null bubble and record nothing.
 */
package app.bubble;

import markers.BubbleEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.pop.Bubble;

import kotlin.jvm.internal.Intrinsics;

public final class BubbleEventLogger {

    @BubbleEvent
    public static void logAttach(@NotNull final BubbleStateListener listener, final Bubble pop) {
        Intrinsics.checkNotNullParameter(pop, "pop");
    }

    @BubbleEvent
    public static void logDetach(@NotNull final BubbleStateListener listener, final Bubble pop) {
        Intrinsics.checkNotNullParameter(pop, "pop");
    }

    @BubbleEvent
    public static void logShow(@Nullable final BubbleStateListener listener, final Bubble pop) {}

    @BubbleEvent
    public static void logDismissReason(@NotNull final BubbleStateListener listener, final Bubble pop, final int reason) {
        Intrinsics.checkNotNullParameter(pop, "pop");
    }

}
