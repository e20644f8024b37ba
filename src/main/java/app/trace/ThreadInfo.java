/*
 * Describes a thread either through a live Thread reference or through a fixed id and name.
 */
package app.trace;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadInfo {
    @Nullable
    public Thread thread;
    @NotNull
    public String name;
    public int id;

    @NotNull
    public final String getName() {
        // When a Thread is held, its current name wins, so a rename made after construction is
        // reflected. The stored name is returned only for the id-and-name form.
        if (this.thread != null) {
            Thread currentThread = this.thread;
            Intrinsics.checkNotNull(currentThread);
            String threadName = currentThread.getName();
            Intrinsics.checkNotNullExpressionValue(threadName, "mThread!!.name");
            return threadName;
        }
        return this.name;
    }

    public ThreadInfo(int id, @NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = "unknow";
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id at 0 and name at its placeholder. getName never returns that placeholder, because
     * the thread is always set in this form.
     */
    public ThreadInfo(@NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.name = "unknow";
        this.thread = thread;
    }
}
