/*
 * Mutable description of one download, filled in field by field or through chained setters before
 * it is handed to DownloadController.startDownload. Each setter checks its argument with Kotlin's
 * Intrinsics, which throws when the argument is null, then stores it and returns the same request.
 */
package download;

import java.io.Serializable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下载请求对象，供 DownloadController 使用
 */
public class DownloadRequest {
    /**
     * url, directory, fileName and tempName start as empty strings, so they are never null even
     * before a setter runs.
     */
    @NotNull
    public String url = "";
    @NotNull
    public String directory = "";
    @NotNull
    public String fileName = "";
    @NotNull
    public String tempName = "";
    /**
     * Defaults are three retries, priority -1 and a concurrency of one.
     */
    public int retryCount = 3;
    public int priority = -1;
    public int concurrency = 1;
    public boolean wifiOnly;
    public boolean allowMobile;
    public boolean silent;
    public boolean enabled;
    public boolean paused;
    @NotNull
    public String scope;
    @NotNull
    public String policy;
    @Nullable
    public String type;
    @Nullable
    public String format;
    @Nullable
    public String alias;
    @Nullable
    public String fileType;
    @Nullable
    public Map<String, Serializable> extras;
    @Nullable
    public Map<String, String> headers;

    /**
     * scope and policy are set here rather than at their declarations, and both start as
     * "default".
     */
    public DownloadRequest() {
        super();
        this.scope = "default";
        this.policy = "default";
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getDirectory() {
        return this.directory;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @NotNull
    public final String getTempName() {
        return this.tempName;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * Despite its parameter name, this writes policy; type is set only by setType.
     */
    @NotNull
    public final DownloadRequest setPolicy(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.policy = type;
        return this;
    }

    @NotNull
    public final DownloadRequest setType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        return this;
    }

    @NotNull
    public final DownloadRequest setFormat(@NotNull String ft) {
        Intrinsics.checkNotNullParameter(ft, "ft");
        this.format = ft;
        return this;
    }

    @NotNull
    public final DownloadRequest setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        return this;
    }

    /**
     * Sets directory and fileName together and leaves tempName unchanged.
     */
    @NotNull
    public final DownloadRequest setTarget(@NotNull String dir, @NotNull String filename) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.directory = dir;
        this.fileName = filename;
        return this;
    }
}
