/*
 * Per-call record filled by LeiaEventListener: elapsedRealtime timestamps for each phase, byte
 * counts, status code, request id, retry data, URL and an IPv6 flag. A timestamp left at 0 means
 * that phase was not observed.
 */
package leia.metrics;

import kotlin.jvm.JvmField;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LeiaRequestMetrics {
    @JvmField
    public long callStartMs;
    @JvmField
    public long connectEndMs;
    @Nullable
    @JvmField
    public String connectHost;
    @JvmField
    public long connectStartMs;
    @JvmField
    public long dnsEndMs;
    @JvmField
    public long dnsStartMs;
    @Nullable
    @JvmField
    public String errorMessage;
    @JvmField
    public boolean ipv6;
    /**
     * transient keeps the OkHttp Request out of Java serialization and, by default, out of Gson
     * output, so only the plain fields are serialized.
     */
    @Nullable
    public transient Request request;
    @JvmField
    public long requestBodyBytes;
    @JvmField
    public long requestHeadersEndMs;
    @JvmField
    public long requestHeadersStartMs;
    @Nullable
    @JvmField
    public String requestId;
    @JvmField
    public long responseBodyBytes;
    @JvmField
    public long responseBodyEndMs;
    @JvmField
    public long responseBodyStartMs;
    @JvmField
    public int responseCode;
    @JvmField
    public int retryAttempt;
    @Nullable
    @JvmField
    public String retryCount;
    @JvmField
    public long secureConnectEndMs;
    @JvmField
    public long secureConnectStartMs;
    @Nullable
    @JvmField
    public String tag;
    @NotNull
    @JvmField
    public String url = "";

    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
