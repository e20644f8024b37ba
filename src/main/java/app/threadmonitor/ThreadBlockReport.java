package app.threadmonitor;

import ag.c_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

/**
 * 阻塞线程的报告信息
 */
public final class ThreadBlockReport {

    /**
     * 线程ID
     */
    @c_2("id")
    public final long id;

    /**
     * 线程状态
     */
    @c_2("state")
    @NotNull
    public final Thread.State state;

    /**
     * 线程名称
     */
    @c_2("name")
    @NotNull
    public final String name;

    /**
     * 线程堆栈
     */
    @c_2("stack")
    @NotNull
    public final String stack;

    /**
     * 次数
     */
    @c_2("count")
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
                // id and count are compared as primitives; state, name and stack go through
                // l0_2.g.
                return this.id == threadBlockReport.id && l0_2.g(this.state, threadBlockReport.state) && l0_2.g(this.name, threadBlockReport.name) && l0_2.g(this.stack, threadBlockReport.stack) && this.count == threadBlockReport.count;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The long id is folded to an int by XOR of its high and low halves: id 4294967297
        // (0x100000001) folds to 0. Fields are then mixed with 31 in the order id, state, name,
        // stack, count.
        int result = (((int) (id ^ (id >>> 32))) * 31) + (this.state != null ? this.state.hashCode() : 0);
        String name = this.name;
        int hashCode = (result * 31) + (name != null ? name.hashCode() : 0);
        String stack = this.stack;
        long count = this.count;
        // count is folded the same way, so counts that differ only in ways that cancel in the XOR
        // share a hash.
        return (((hashCode * 31) + (stack != null ? stack.hashCode() : 0)) * 31) + ((int) ((count >>> 32) ^ count));
    }

    @Override
    @NotNull
    public String toString() {
        return "ThreadBlockReport(id=" + this.id + ", state=" + this.state + ", name=" + this.name + ", stack=" + this.stack + ", count=" + this.count + ")";
    }
}
