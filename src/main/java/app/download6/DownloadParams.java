/*
 * Immutable value describing one download: source URL, destination directory, file name, retry
 * count and a preload flag. The constructor checks the three strings for null, and equals,
 * hashCode and toString are all derived from the five fields. As a result, two params holding the
 * same values compare equal and hash alike, so they can serve as map or set keys. Each of those
 * three methods first defers to PatchProxy and returns its answer when that answer is not the
 * PatchProxyResult sentinel.
 */
package app.download6;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;

public final class DownloadParams {

    @NotNull
    public final String downloadUrl;
    @NotNull
    public final String destinationDir;
    @NotNull
    public final String destinationFileName;
    public final int retryTimes;
    public final boolean isPreload;

    /**
     * Each string is passed to NullChecks with its parameter name before any field is assigned.
     * retryTimes has no range check.
     */
    public DownloadParams(@NotNull String downloadUrl, @NotNull String destinationDir, @NotNull String destinationFileName, int retryTimes, boolean isPreload) {
        NullChecks.checkNotNullParameter(downloadUrl, "downloadUrl");
        NullChecks.checkNotNullParameter(destinationDir, "destinationDir");
        NullChecks.checkNotNullParameter(destinationFileName, "destinationFileName");
        this.downloadUrl = downloadUrl;
        this.destinationDir = destinationDir;
        this.destinationFileName = destinationFileName;
        this.retryTimes = retryTimes;
        this.isPreload = isPreload;
    }

    @Override
    @NotNull
    public String toString() {
        Object patchedResult = PatchProxy.apply(this, DownloadParams.class, "4");
        if (patchedResult != PatchProxyResult.class) {
            return (String) patchedResult;
        }

        return "KrnDownloadParams(downloadUrl=" + this.downloadUrl + ", destinationDir=" + this.destinationDir + ", destinationFileName=" + this.destinationFileName + ", retryTimes=" + this.retryTimes + ", isPreload=" + this.isPreload + ")";
    }

    @Override
    public int hashCode() {
        Object patchedResult = PatchProxy.apply(this, DownloadParams.class, "5");
        if (patchedResult != PatchProxyResult.class) {
            return ((Number) patchedResult).intValue();
        }

        // Folds the three strings and retryTimes with the usual multiplier of 31, then adds 1 or 0
        // for isPreload. For example, with all strings hashing to 0, retryTimes 2 and isPreload
        // true, the result is 2 × 31 + 1 = 63.
        int result = (((((this.downloadUrl != null ? this.downloadUrl.hashCode() : 0) * 31) + (this.destinationDir != null ? this.destinationDir.hashCode() : 0)) * 31 + (this.destinationFileName != null ? this.destinationFileName.hashCode() : 0)) * 31 + this.retryTimes) * 31;
        int preloadHash = this.isPreload ? 1 : 0;
        return result + preloadHash;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        Object patchedResult = PatchProxy.applyOneRefs(other, this, DownloadParams.class, "6");
        if (patchedResult != PatchProxyResult.class) {
            return (Boolean) patchedResult;
        }

        // The same reference is equal at once. Otherwise all five fields must match, with the
        // strings compared through NullChecks.areEqual.
        if (this != other) {
            if (other instanceof DownloadParams) {
                DownloadParams otherParams = (DownloadParams) other;
                if (NullChecks.areEqual(this.downloadUrl, otherParams.downloadUrl) && NullChecks.areEqual(this.destinationDir, otherParams.destinationDir) && NullChecks.areEqual(this.destinationFileName, otherParams.destinationFileName) && this.retryTimes == otherParams.retryTimes && this.isPreload == otherParams.isPreload) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
