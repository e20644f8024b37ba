package leia.metrics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LeiaRequestMetrics {
    /**
     * Time fields hold SystemClock.elapsedRealtime() readings. Only differences are meaningful,
     * e.g. dnsStartMs 1200 and dnsEndMs 1250 give 50 ms.
     */
    @qn3.e_2
    public long callStartMs;
    @qn3.e_2
    public long connectEndMs;
    @Nullable
    @qn3.e_2
    public String connectHost;
    @qn3.e_2
    public long connectStartMs;
    @qn3.e_2
    public long dnsEndMs;
    @qn3.e_2
    public long dnsStartMs;
    @Nullable
    @qn3.e_2
    public String errorMessage;
    @qn3.e_2
    public boolean ipv6;
    /**
     * Marked transient, so standard serialization skips the request while the other fields are
     * kept.
     */
    @Nullable
    public transient Request request;
    @qn3.e_2
    public long requestBodyBytes;
    @qn3.e_2
    public long requestHeadersEndMs;
    @qn3.e_2
    public long requestHeadersStartMs;
    @Nullable
    @qn3.e_2
    public String requestId;
    @qn3.e_2
    public long responseBodyBytes;
    @qn3.e_2
    public long responseBodyEndMs;
    @qn3.e_2
    public long responseBodyStartMs;
    @qn3.e_2
    public int responseCode;
    @qn3.e_2
    public int retryAttempt;
    @Nullable
    @qn3.e_2
    public String retryCount;
    @qn3.e_2
    public long secureConnectEndMs;
    @qn3.e_2
    public long secureConnectStartMs;
    @NotNull
    @qn3.e_2
    public String url = "";

    @Nullable
    public final Request getRequest() {
        return this.request;
    }

    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
