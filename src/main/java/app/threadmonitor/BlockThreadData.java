package app.threadmonitor;

import ag.c_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.l0_2;

/**
 * 阻塞状态的线程数据
 */
public final class BlockThreadData {

    /**
     * 检测方式
     */
    @c_2("leakType")
    @NotNull
    public final String leakType;

    /**
     * 线程报告信息
     */
    @c_2("threads")
    @NotNull
    public final List<ThreadBlockReport> threads;

    public BlockThreadData(@NotNull String leakType, @NotNull List<ThreadBlockReport> threads) {
        this.leakType = leakType;
        this.threads = threads;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same instance is equal at once; any other type, null included, is not equal.
        if (this != other) {
            if (other instanceof BlockThreadData) {
                BlockThreadData that = (BlockThreadData) other;
                // Equal only when both leakType and threads match under l0_2.g.
                return l0_2.g(this.leakType, that.leakType) && l0_2.g(this.threads, that.threads);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String obj = this.leakType;
        // @NotNull is not checked in the constructor, so the null checks keep hashCode from
        // throwing.
        int hashCode = obj != null ? obj.hashCode() : 0;
        List<ThreadBlockReport> list = this.threads;
        // Mixed as 31 * leakType hash + threads hash.
        return (hashCode * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "BlockThreadData(leakType=" + this.leakType + ", threads=" + this.threads + ")";
    }
}
