/*
 * Value holder for the download and execute state of one task version, stamped with a creation
 * time in milliseconds. Companion.create, or the static create that forwards to it, starts both
 * states at NONE and stamps the current time. The two state fields stay public and mutable, while
 * the other three are final. equals, hashCode and toString cover all five fields.
 */
package app.eve2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.statistics.DownloadState;
import com.kwai.sdk.eve.internal.statistics.ExecuteState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackStatsInfo {
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers' form of Companion.create. */
    @NotNull
    public static PackStatsInfo create(@NotNull String taskId, @NotNull String version) {
        return Companion.create(taskId, version);
    }
    @NotNull
    public DownloadState downloadState;
    @NotNull
    public ExecuteState executeState;
    @NotNull
    public final String taskId;
    public final long timestamp;
    @NotNull
    public final String version;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Passes mask 16 so the constructor takes System.currentTimeMillis() instead of the 0L
         * given; without that bit, the timestamp would stay 0.
         */
        @NotNull
        public final PackStatsInfo create(@NotNull String taskId, @NotNull String version) {
            Object apply = PatchProxy.applyTwoRefs(taskId, version, this, Companion.class, "1");
            if (apply != PatchProxyResult.class) {
                return (PackStatsInfo) apply;
            }
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            Intrinsics.checkNotNullParameter(version, "version");
            return new PackStatsInfo(taskId, version, DownloadState.NONE, ExecuteState.NONE, 0L, 16, null);
        }
    }

    /**
     * A mask without bit 0x10 keeps the given timestamp, so mask 0 with 1000L stores 1000; the
     * marker argument is never read.
     */
    public PackStatsInfo(String taskId, String version, DownloadState downloadState, ExecuteState executeState, long timestamp, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x10 of the mask means no timestamp was given, so the current time is used
        long resolvedTimestamp = (defaultsMask & 0x10) != 0 ? System.currentTimeMillis() : timestamp;
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        Intrinsics.checkNotNullParameter(executeState, "executeState");
        this.taskId = taskId;
        this.version = version;
        this.downloadState = downloadState;
        this.executeState = executeState;
        this.timestamp = resolvedTimestamp;
    }

    /**
     * Returns the current state, which any holder can reassign through the public field.
     */
    @NotNull
    public final DownloadState getDownloadState() {
        return this.downloadState;
    }

    @NotNull
    public final ExecuteState getExecuteState() {
        return this.executeState;
    }

    /**
     * Combines the fields as ((((task*31+version)*31+download)*31+execute)*31)+folded timestamp,
     * so reassigning a state field changes the hash; don't change an instance while it is a key in
     * a hash-based collection.
     */
    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, PackStatsInfo.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String taskId = this.taskId;
        int i = 0;
        int hashCode = (taskId != null ? taskId.hashCode() : 0) * 31;
        String version = this.version;
        int hashCode2 = (hashCode + (version != null ? version.hashCode() : 0)) * 31;
        DownloadState downloadState = this.downloadState;
        int hashCode3 = (hashCode2 + (downloadState != null ? downloadState.hashCode() : 0)) * 31;
        ExecuteState executeState = this.executeState;
        if (executeState != null) {
            i = executeState.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        long timestamp = this.timestamp;
        // Folds the 64-bit time into 32 bits by XOR-ing its high half into the low half:
        // 0x100000002 gives 0x100000003, whose low 32 bits are 3.
        return i2 + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PackStatsInfo.class, "4");
        return apply != PatchProxyResult.class ? (String) apply : "PackStatsInfo(taskId=" + this.taskId + ", version=" + this.version + ", downloadState=" + this.downloadState + ", executeState=" + this.executeState + ", timestamp=" + this.timestamp + ")";
    }

    /**
     * Two infos with the same task, version and states still differ when their timestamps differ,
     * as with two create calls made in different milliseconds.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        Object apply = PatchProxy.applyOneRefs(other, this, PackStatsInfo.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (this == other) {
            return true;
        } else {
            if (other instanceof PackStatsInfo) {
                PackStatsInfo packStatsInfo = (PackStatsInfo) other;
                return Intrinsics.areEqual(this.taskId, packStatsInfo.taskId) && Intrinsics.areEqual(this.version, packStatsInfo.version) && Intrinsics.areEqual(this.downloadState, packStatsInfo.downloadState) && Intrinsics.areEqual(this.executeState, packStatsInfo.executeState) && this.timestamp == packStatsInfo.timestamp;
            }
            return false;
        }
    }
}
