/*
 * Abstract base for one download that keeps the DownloadRequest it was created from. Subclasses
 * report percent, speed, error code, byte counts, url and state, and accept priority changes.
 */
package download;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadTask2 {
    @NotNull
    public final DownloadRequest request;

    /**
     * Throws when request is null.
     */
    public DownloadTask2(@NotNull DownloadRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }

    public abstract int getPercent();

    public abstract long getSpeed();

    public abstract int getErrorCode();

    public abstract long getTotalBytes();

    public abstract long getDownloadedBytes();

    @NotNull
    public abstract String getUrl();

    public abstract int getState();

    public abstract void setPriority(int priority);
}
