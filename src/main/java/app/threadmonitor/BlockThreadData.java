/*
 * Immutable JSON-mapped record that pairs a detection-type string with a list of per-thread
 * ThreadBlockReport entries. Gson uses the keys leakType and threads, and value equality covers
 * both fields.
 */
package app.threadmonitor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 阻塞状态的线程数据
 */
public final class BlockThreadData {

    /**
     * 检测方式
     */
    @SerializedName("leakType")
    @NotNull
    public final String leakType;

    /**
     * 线程报告信息
     */
    @SerializedName("threads")
    @NotNull
    public final List<ThreadBlockReport> threads;

    public BlockThreadData(@NotNull String leakType, @NotNull List<ThreadBlockReport> threads) {
        this.leakType = leakType;
        this.threads = threads;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BlockThreadData) {
                BlockThreadData that = (BlockThreadData) other;
                // areEqual is null-safe and the list comparison uses List.equals, so two holders
                // match when their reports are equal element by element in the same order.
                return Intrinsics.areEqual(this.leakType, that.leakType) && Intrinsics.areEqual(this.threads, that.threads);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String obj = this.leakType;
        int hashCode = obj != null ? obj.hashCode() : 0;
        List<ThreadBlockReport> list = this.threads;
        // For example, a leakType hash of 7 and a list hash of 3 give 7*31+3 = 220. A null field
        // counts as 0.
        return (hashCode * 31) + (list != null ? list.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "BlockThreadData(leakType=" + this.leakType + ", threads=" + this.threads + ")";
    }
}
