/*
 * Immutable per-thread entry in a blocked-thread report, holding the id, Thread.State, name, stack
 * text and a count. Gson serializes it under the keys id, state, name, stack and count. Equality
 * and hashing cover all five fields, so two entries that differ only in count are distinct.
 */
package app.threadmonitor;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 阻塞线程的报告信息
 */
public final class ThreadBlockReport {

    /**
     * 线程ID
     */
    @SerializedName("id")
    public final long id;

    /**
     * 线程状态
     */
    @SerializedName("state")
    @NotNull
    public final Thread.State state;

    /**
     * 线程名称
     */
    @SerializedName("name")
    @NotNull
    public final String name;

    /**
     * 线程堆栈
     */
    @SerializedName("stack")
    @NotNull
    public final String stack;

    /**
     * 次数
     */
    @SerializedName("count")
    public final long count;

    public ThreadBlockReport(long id, @NotNull Thread.State state, @NotNull String name, @NotNull String stack, long count) {
        this.id = id;
        this.state = state;
        this.name = name;
        this.stack = stack;
        this.count = count;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ThreadBlockReport) {
                ThreadBlockReport threadBlockReport = (ThreadBlockReport) other;
                // The long fields are compared with ==, and the object fields null-safely through
                // areEqual. State is an enum, so reference equality and value equality coincide.
                return this.id == threadBlockReport.id && Intrinsics.areEqual(this.state, threadBlockReport.state) && Intrinsics.areEqual(this.name, threadBlockReport.name) && Intrinsics.areEqual(this.stack, threadBlockReport.stack) && this.count == threadBlockReport.count;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // (int)(id ^ (id >>> 32)) folds 64 bits into 32, the same as Long.hashCode. For example,
        // id 1 gives 1, and the running result then becomes 1*31 plus the state's hash.
        int result = (((int) (id ^ (id >>> 32))) * 31) + (this.state != null ? this.state.hashCode() : 0);
        String name = this.name;
        int hashCode = (result * 31) + (name != null ? name.hashCode() : 0);
        String stack = this.stack;
        long count = this.count;
        // count is folded the same way, since XOR is commutative. Each field is added after
        // multiplying the running result by 31, so the field order affects the hash.
        return (((hashCode * 31) + (stack != null ? stack.hashCode() : 0)) * 31) + ((int) ((count >>> 32) ^ count));
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadBlockReport(id=" + this.id + ", state=" + this.state + ", name=" + this.name + ", stack=" + this.stack + ", count=" + this.count + ")";
    }
}
