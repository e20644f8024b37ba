/*
 * Immutable value describing a task by id, version, md5 string and lifecycle, with Gson
 * SerializedName keys matching the field names. The constructor rejects nulls through Kotlin
 * Intrinsics checks, and equals, hashCode and toString compare, hash and print all four fields.
 * Each of those three methods first asks PatchProxy for a replacement result and returns it
 * whenever that object is not PatchProxyResult.class.
 */
package app.task2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.task.EveTaskLifecycle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskInfo {

    @SerializedName("taskId")
    @NotNull
    public final String taskId;

    @SerializedName("version")
    @NotNull
    public final String version;

    @SerializedName("md5")
    @NotNull
    public final String md5;

    @SerializedName("lifecycle")
    @NotNull
    public final EveTaskLifecycle lifecycle;

    public TaskInfo(
            @NotNull String taskId,
            @NotNull String version,
            @NotNull String md5,
            @NotNull EveTaskLifecycle lifecycle
    ) {
        // Each check throws, naming the parameter, when its argument is null, so a constructed
        // instance starts with all four fields set.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.taskId = taskId;
        this.version = version;
        this.md5 = md5;
        this.lifecycle = lifecycle;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        Object patched = PatchProxy.applyOneRefs(other, this, TaskInfo.class, "5");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        // Identity returns true at once; otherwise all four fields must match through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this != other) {
            if (other instanceof TaskInfo) {
                TaskInfo that = (TaskInfo) other;
                if (Intrinsics.areEqual(this.taskId, that.taskId) && Intrinsics.areEqual(this.version, that.version)
                        && Intrinsics.areEqual(this.md5, that.md5) && Intrinsics.areEqual(this.lifecycle, that.lifecycle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patched = PatchProxy.apply(this, TaskInfo.class, "4");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }
        // Folds the fields with multiplier 31 in the order taskId, version, md5, lifecycle, with a
        // null field counting as 0; e.g. hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31,810, and
        // larger values wrap on int overflow. The null guards matter because Gson can create
        // instances without running the constructor.
        int result = (this.taskId != null ? this.taskId.hashCode() : 0) * 31;
        result = (result + (this.version != null ? this.version.hashCode() : 0)) * 31;
        result = (result + (this.md5 != null ? this.md5.hashCode() : 0)) * 31;
        return result + (this.lifecycle != null ? this.lifecycle.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object patched = PatchProxy.apply(this, TaskInfo.class, "3");
        if (patched != PatchProxyResult.class) {
            return (String) patched;
        }
        return "TaskInfo(taskId=" + this.taskId + ", version=" + this.version + ", md5=" + this.md5
                + ", lifecycle=" + this.lifecycle + ")";
    }
}
