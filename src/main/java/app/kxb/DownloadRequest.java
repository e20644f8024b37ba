/*
 * Value holder for one bundle download request: id, candidate URLs, target file, retry count,
 * priority and extra text, handed to Downloader.download. The second constructor fills three of
 * these from mask bits and forwards to the first, and toString renders the request for logs.
 */
package app.kxb;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.kwai.kxb.update.model.DownloadPriority;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest {

    @NotNull
    public final String bundleId;

    @NotNull
    public final List<String> downloadUrls;

    @NotNull
    public final File destinationFile;

    /**
     * 重试次数
     */
    public final int retryTimes;

    @NotNull
    public final DownloadPriority downloadPriority;
    @NotNull
    public final String extraInfo;

    public DownloadRequest(
            @NotNull String bundleId,
            @NotNull List<String> downloadUrls,
            @NotNull File destinationFile,
            int retryTimes,
            @NotNull DownloadPriority downloadPriority,
            @NotNull String extraInfo
    ) {
        // A null in any non-null parameter throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(downloadUrls, "downloadUrls");
        Intrinsics.checkNotNullParameter(destinationFile, "destinationFile");
        Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");

        this.bundleId = bundleId;
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // up in this request.
        this.downloadUrls = downloadUrls;
        this.destinationFile = destinationFile;
        // Stored unchecked: zero or negative counts pass through unchanged.
        this.retryTimes = retryTimes;
        this.downloadPriority = downloadPriority;
        this.extraInfo = extraInfo;
    }

    // Default-arguments constructor: mask bits 8, 0x10 and 0x20 select the defaults
    // for retryTimes, downloadPriority and extraInfo.
    public DownloadRequest(
            String bundleId,
            List downloadUrls,
            File destinationFile,
            int retryTimes,
            DownloadPriority downloadPriority,
            String extraInfo,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Example: a defaultsMask of 0x18 with retryTimes 0 gives retryTimes 3 and
        // DownloadPriority.High while keeping the passed extraInfo; a mask of 0 keeps all three
        // arguments. bundleId, downloadUrls and destinationFile have no default bits.
        this(bundleId, downloadUrls, destinationFile,
                (defaultsMask & 8) != 0 ? 3 : retryTimes,
                (defaultsMask & 0x10) != 0 ? DownloadPriority.High : downloadPriority,
                (defaultsMask & 0x20) != 0 ? "" : extraInfo);
    }

    @NotNull
    public final File getDestinationFile() {
        return this.destinationFile;
    }

    /**
     * Returns a string representation of the object.
     */
    @Override
    @NotNull
    public String toString() {
        Object result = PatchProxy.apply(this, DownloadRequest.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // extraInfo is left out, and the downloadUrl label prints the whole URL list.
        return "DownloadRequest:[bundleId=" + this.bundleId + ", downloadUrl=" + this.downloadUrls + ", destinationFile=" + this.destinationFile + ", retryTimes=" + this.retryTimes + ", downloadPriority=" + this.downloadPriority + "]";
    }
}
