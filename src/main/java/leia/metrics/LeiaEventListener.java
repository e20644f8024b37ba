/*
 * Collects per-call OkHttp timings and request details into one LeiaRequestMetrics and passes it
 * to an optional LeiaLogger when the call finishes. Each phase callback stamps
 * SystemClock.elapsedRealtime() into a start or end field, so subtracting a pair gives a duration:
 * dnsStartMs 1000 and dnsEndMs 1045 mean 45 ms of DNS. The headers callbacks remember the request
 * actually written, and callEnd or callFailed copy its id, retry count and URL before reporting.
 * The canceled flag, set through LeiaEventCallback, moves the report: a canceled call is reported
 * from onRetryAttempt instead of callEnd, and callFailed reports in both cases.
 */
package leia.metrics;

import android.os.SystemClock;

import com.kwai.middleware.leia.response.LeiaRequestException;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class LeiaEventListener extends EventListener implements LeiaEventCallback {
    /**
     * Set only by markCanceled and never cleared, so once it is true the callEnd report is
     * suppressed for the rest of this listener's life.
     */
    public boolean canceled;
    @Nullable
    public final LeiaLogger logger;
    @NotNull
    public final LeiaRequestMetrics metrics;

    @Override // leia.metrics.LeiaEventCallback
    public void markCanceled() {
        this.canceled = true;
    }

    public LeiaEventListener(@Nullable LeiaLogger leiaLogger) {
        this.logger = leiaLogger;
        this.metrics = new LeiaRequestMetrics();
    }

    @Override // leia.metrics.LeiaEventCallback
    public void onRetryAttempt(int retryAttempt) {
        LeiaRequestMetrics leiaRequestMetrics = this.metrics;
        leiaRequestMetrics.retryAttempt = retryAttempt;
        if (this.canceled) {
            LeiaLogger leiaLogger = this.logger;
            if (leiaLogger != null) {
                leiaLogger.onMetrics(leiaRequestMetrics);
            }
        }
    }

    @Override // okhttp3.EventListener
    public void callEnd(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        super.callEnd(call);
        Request it = call.request();
        if (this.metrics.getRequest() != null) {
            it = this.metrics.getRequest();
        }
        if (it != null) {
            this.metrics.requestId = it.header("X-REQUESTID");
            this.metrics.retryCount = it.url().queryParameter("retryCount");
            LeiaRequestMetrics leiaRequestMetrics = this.metrics;
            String httpUrl = it.url().toString();
            Intrinsics.checkExpressionValueIsNotNull(httpUrl, "it.url().toString()");
            leiaRequestMetrics.url = httpUrl;
        }
        if (!this.canceled) {
            LeiaLogger leiaLogger = this.logger;
            if (leiaLogger != null) {
                leiaLogger.onMetrics(this.metrics);
            }
        }
    }

    @Override // okhttp3.EventListener
    public void callFailed(@NotNull Call call, @NotNull IOException ioe) {
        Throwable cause = ioe;
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(ioe, "ioe");
        super.callFailed(call, ioe);
        Request it = call.request();
        if (this.metrics.getRequest() != null) {
            it = this.metrics.getRequest();
        }
        // the first LeiaRequestException in the cause chain carries the request that was sent
        while (cause != null) {
            if (!(cause instanceof LeiaRequestException)) {
                cause = cause.getCause();
                continue;
            }
            Request failedRequest = ((LeiaRequestException) cause).getRequest();
            if (failedRequest != null) {
                it = failedRequest;
            }
            break;
        }
        if (it != null) {
            this.metrics.requestId = it.header("X-REQUESTID");
            this.metrics.retryCount = it.url().queryParameter("retryCount");
            LeiaRequestMetrics leiaRequestMetrics = this.metrics;
            String httpUrl = it.url().toString();
            Intrinsics.checkExpressionValueIsNotNull(httpUrl, "it.url().toString()");
            leiaRequestMetrics.url = httpUrl;
        }
        LeiaLogger leiaLogger = this.logger;
        if (leiaLogger != null) {
            leiaLogger.onMetrics(this.metrics);
        }
    }

    @Override // okhttp3.EventListener
    public void callStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.callStartMs = SystemClock.elapsedRealtime();
        super.callStart(call);
    }

    @Override // okhttp3.EventListener
    public void connectEnd(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        this.metrics.connectEndMs = SystemClock.elapsedRealtime();
    }

    @Override // okhttp3.EventListener
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException ioe) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        Intrinsics.checkParameterIsNotNull(ioe, "ioe");
        this.metrics.connectHost = inetSocketAddress.getHostString();
        this.metrics.connectEndMs = SystemClock.elapsedRealtime();
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override // okhttp3.EventListener
    public void connectStart(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, "inetSocketAddress");
        Intrinsics.checkParameterIsNotNull(proxy, "proxy");
        this.metrics.connectStartMs = SystemClock.elapsedRealtime();
        super.connectStart(call, inetSocketAddress, proxy);
    }

    @Override // okhttp3.EventListener
    public void connectionAcquired(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(connection, "connection");
        try {
            LeiaRequestMetrics leiaRequestMetrics = this.metrics;
            InetSocketAddress inetSocket = connection.route().socketAddress();
            Intrinsics.checkExpressionValueIsNotNull(inetSocket, "connection.route().socketAddress()");
            leiaRequestMetrics.ipv6 = inetSocket.getAddress() instanceof Inet6Address;
        } catch (Exception e) {
            LeiaLogger leiaLogger = this.logger;
            if (leiaLogger != null) {
                leiaLogger.log("Leia event listener connection acquired error", e);
            }
        }
        super.connectionAcquired(call, connection);
    }

    @Override // okhttp3.EventListener
    public void connectionReleased(@NotNull Call call, @NotNull Connection connection) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(connection, "connection");
        super.connectionReleased(call, connection);
    }

    @Override // okhttp3.EventListener
    public void dnsEnd(@NotNull Call call, @NotNull String domainName, @NotNull List<InetAddress> inetAddressList) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(domainName, "domainName");
        Intrinsics.checkParameterIsNotNull(inetAddressList, "inetAddressList");
        super.dnsEnd(call, domainName, inetAddressList);
        this.metrics.dnsEndMs = SystemClock.elapsedRealtime();
    }

    @Override // okhttp3.EventListener
    public void dnsStart(@NotNull Call call, @NotNull String domainName) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(domainName, "domainName");
        this.metrics.dnsStartMs = SystemClock.elapsedRealtime();
        super.dnsStart(call, domainName);
    }

    @Override // okhttp3.EventListener
    public void requestBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.requestHeadersEndMs = SystemClock.elapsedRealtime();
        this.metrics.requestBodyBytes = byteCount;
        super.requestBodyEnd(call, byteCount);
    }

    @Override // okhttp3.EventListener
    public void requestBodyStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        super.requestBodyStart(call);
    }

    @Override // okhttp3.EventListener
    public void requestHeadersEnd(@NotNull Call call, @NotNull Request request) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(request, "request");
        this.metrics.setRequest(request);
        this.metrics.requestHeadersEndMs = SystemClock.elapsedRealtime();
        super.requestHeadersEnd(call, request);
    }

    @Override // okhttp3.EventListener
    public void requestHeadersStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.requestHeadersStartMs = SystemClock.elapsedRealtime();
        super.requestHeadersStart(call);
    }

    @Override // okhttp3.EventListener
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.responseBodyEndMs = SystemClock.elapsedRealtime();
        this.metrics.responseBodyBytes = byteCount;
        super.responseBodyEnd(call, byteCount);
    }

    @Override // okhttp3.EventListener
    public void responseBodyStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.responseBodyStartMs = SystemClock.elapsedRealtime();
        super.responseBodyStart(call);
    }

    @Override // okhttp3.EventListener
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        this.metrics.responseCode = response.code();
        this.metrics.setRequest(response.request());
        super.responseHeadersEnd(call, response);
    }

    @Override // okhttp3.EventListener
    public void responseHeadersStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        super.responseHeadersStart(call);
    }

    @Override // okhttp3.EventListener
    public void secureConnectEnd(@NotNull Call call, @Nullable Handshake handshake) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        super.secureConnectEnd(call, handshake);
        this.metrics.secureConnectEndMs = SystemClock.elapsedRealtime();
    }

    @Override // okhttp3.EventListener
    public void secureConnectStart(@NotNull Call call) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        this.metrics.secureConnectStartMs = SystemClock.elapsedRealtime();
        super.secureConnectStart(call);
    }
}
