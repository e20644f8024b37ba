/*
 * Mutable record of a task's type, time, count, flag and priority. All five are public fields;
 * there are getters for time and priority and a setter for priority.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSpec {

    @NotNull
    public String type;

    public final long getTime() {
        return this.time;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }
    public long time;
    public int count;
    public boolean flag;
    public int priority;

    /**
     * Example: mask 0x18 resets both flag and priority, and mask 0x8 resets only flag; time and
     * count are always stored as passed.
     */
    public TaskSpec(String type, long time, int count, boolean flag, int priority, int mask, DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(type, "type");
        // bits 0x8 and 0x10 of mask select the defaults for flag and priority
        if ((mask & 0x8) != 0) {
            flag = false;
        }
        if ((mask & 0x10) != 0) {
            priority = 0;
        }
        this.type = type;
        this.time = time;
        this.count = count;
        this.flag = flag;
        this.priority = priority;
    }

}
