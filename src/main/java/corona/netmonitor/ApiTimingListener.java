/*
 * Times and reports HTTP calls whose URL contains one of three path fragments, with one listener
 * per call. callStart decides whether the call is monitored and records a start clock. As the call
 * progresses, responseHeadersEnd, responseBodyEnd and onRequestFinished store the status code,
 * sizes, end time and extra info. callEnd then sends a success report, while callFailed and
 * connectFailed send failure reports through reportFailure. Reports read whatever earlier
 * callbacks stored, with zero or null where a callback never ran, and every method but nullToEmpty
 * first offers the call to PatchProxy and returns early if it handles it.
 */
package corona.netmonitor;

import talvenix.chrome.net.NetworkException;
import talvenix.chrome.net.RequestFinishedInfo;

import android.os.SystemClock;

import com.kwai.feature.api.corona.monitor.CoronaMonitorUtils;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.RetrofitException;
import com.velbeno.utility.NetworkUtilsCached;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import netevent.BaseEventListener;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.text2.StringUtils;

import android.text.TextUtils;

/**
 * Holds per-call state in instance fields, so one instance serves one call; the factory builds a
 * new one for each Call.
 */
public final class ApiTimingListener extends BaseEventListener {
    /**
     * Clock value in elapsedRealtime milliseconds at which the response ended; set by
     * responseBodyEnd and possibly overwritten by onRequestFinished, and it stays 0 if neither
     * runs.
     */
    public long endTime;
    /**
     * Extra text handed to onRequestFinished; reported as an empty string while null.
     */
    @Nullable
    public String extraInfo;
    /**
     * elapsedRealtime taken in callStart, set only for monitored calls; apiDuration is endTime
     * minus this value.
     */
    public long startTime;
    /**
     * Status code from the response headers; stays 0 if headers never arrived.
     */
    public int httpCode;
    /**
     * Body byte count given to responseBodyEnd; reported only on success.
     */
    public long responseSize;
    /**
     * Received byte count from request metrics, kept apart from responseSize; both go into the
     * success report.
     */
    public long receivedSize;
    /**
     * Boxed flag compared with Objects.equals, so a null left when the constructor returns early
     * counts as not monitored, the same as FALSE.
     */
    @Nullable
    public Boolean monitored;

    public ApiTimingListener() {
        if (PatchProxy.applyVoid(this, ApiTimingListener.class, "1")) {
            return;
        }
        this.monitored = Boolean.FALSE;
    }

    @Override // netevent.BaseEventListener
    public void callStart(@NotNull Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, ApiTimingListener.class, "3")) {
            return;
        }
        super.callStart(call);
        HttpUrl httpUrl = call.request().url();
        // Only corona, serial and lightks endpoints are monitored.
        String httpUrl2 = httpUrl.toString();
        if (!StringUtils.contains$default(httpUrl2, "corona/", false, 2, (Object) null)) {
            if (!StringUtils.contains$default(httpUrl.toString(), "serial/", false, 2, (Object) null)) {
                if (!StringUtils.contains$default(httpUrl.toString(), "lightks/", false, 2, (Object) null)) {
                    return;
                }
            }
        }
        this.monitored = Boolean.TRUE;
        // elapsedRealtime is monotonic and unaffected by wall-clock changes, so the later
        // subtraction stays meaningful.
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override // netevent.BaseEventListener
    public void callEnd(@NotNull Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, ApiTimingListener.class, "7")) {
            return;
        }
        super.callEnd(call);
        // Reports only for monitored calls, and a second PatchProxy check can still suppress the
        // whole report.
        if (Objects.equals(this.monitored, Boolean.TRUE) && !PatchProxy.applyVoidOneRefs(call, this, ApiTimingListener.class, "9")) {
            // LinkedHashMap keeps the report's keys in insertion order.
            Map hashMap = new LinkedHashMap();
            Request request = call.request();
            String str = this.extraInfo;
            String relatedType = "";
            hashMap.put("extraInfo", str == null ? "" : str);
            HttpUrl url;
            URL javaUrl;
            String path = (request == null || (url = request.url()) == null || (javaUrl = url.url()) == null) ? null : javaUrl.getPath();
            hashMap.put("httpUrl", path == null ? "" : path);
            HttpUrl url2;
            String retryTimes;
            hashMap.put("retryTimes", (request == null || (url2 = request.url()) == null || (retryTimes = url2.queryParameter("retryTimes")) == null) ? "" : retryTimes);
            hashMap.put("responseSize", String.valueOf(this.responseSize));
            hashMap.put("httpCode", String.valueOf(this.httpCode));
            hashMap.put("receivedSize", String.valueOf(this.receivedSize));
            String networkType = NetworkUtilsCached.getActiveNetworkTypeName();
            hashMap.put("netType", networkType);
            hashMap.put("wifiConnected", String.valueOf(NetworkUtilsCached.isWifiConnected()));
            // With startTime 50000 and endTime 50350 this reports 350.
            hashMap.put("apiDuration", String.valueOf(this.endTime - this.startTime));
            if (!PatchProxy.applyVoidTwoRefs(request, hashMap, this, ApiTimingListener.class, "10")) {
                try {
                    // Any exception in this block, including one from a null request, is caught
                    // and printed, so the report is still sent, just without a type key.
                    if (Objects.equals(request.url().url().getPath(), "/rest/n/corona/feed/tv/related")) {
                        RequestBody body = request.body();
                        boolean hasTubeId = false;
                        if (body instanceof FormBody) {
                            int size = ((FormBody) body).size();
                            // Scans every form field, and with duplicates the last relatedType and
                            // the last tubeId decide. An empty relatedType is reported as 0, while
                            // an absent one stays an empty string.
                            for (int i = 0; i < size; i++) {
                                String name = ((FormBody) body).name(i);
                                if (Objects.equals(name, "relatedType")) {
                                    relatedType = ((FormBody) body).value(i);
                                    if (relatedType.length() == 0) {
                                        relatedType = "0";
                                    }
                                }
                                if (Objects.equals(name, "tubeId")) {
                                    hasTubeId = !TextUtils.isEmpty(((FormBody) body).value(i));
                                }
                            }
                        }
                        // The related type is only reported when no tube id was sent.
                        if (!hasTubeId) {
                            hashMap.put("type", relatedType);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            CoronaMonitorUtils.Companion monitor = CoronaMonitorUtils.Companion;
            HttpUrl url3;
            URL javaUrl3;
            String path2 = (request == null || (url3 = request.url()) == null || (javaUrl3 = url3.url()) == null) ? null : javaUrl3.getPath();
            // Success report under httpApiMonitor, keyed by the same path as httpUrl or by an
            // empty string.
            CoronaMonitorUtils.Companion.report$default(monitor, "httpApiMonitor", nullToEmpty(path2), null, "success", null, hashMap, false, 64, null);
        }
    }

    @Override // netevent.BaseEventListener
    public void callFailed(@NotNull Call call, @NotNull IOException iOException) {
        if (PatchProxy.applyVoidTwoRefs(call, iOException, this, ApiTimingListener.class, "8")) {
            return;
        }
        super.callFailed(call, iOException);
        // Unmonitored calls end here with no report; callFailed and connectFailed each send their
        // own failure report.
        if (Objects.equals(this.monitored, Boolean.TRUE)) {
            reportFailure(call, iOException);
        }
    }

    @Override // netevent.BaseEventListener
    public void responseBodyEnd(@NotNull Call call, long byteCount) {
        if (PatchProxy.applyVoidObjectLong(ApiTimingListener.class, "6", this, call, byteCount)) {
            return;
        }
        super.responseBodyEnd(call, byteCount);
        // Marks the end once the body is fully read; onRequestFinished may replace this value.
        this.endTime = SystemClock.elapsedRealtime();
        this.responseSize = byteCount;
    }

    @Override // netevent.BaseEventListener
    public void responseHeadersEnd(@NotNull Call call, @NotNull Response response) {
        if (PatchProxy.applyVoidTwoRefs(call, response, this, ApiTimingListener.class, "5")) {
            return;
        }
        super.responseHeadersEnd(call, response);
        // Stored for both the success and the failure report.
        this.httpCode = response.code();
    }

    /**
     * Builds a failure report shaped like callEnd's but without sizes or duration, and sends it
     * with status failed.
     */
    public final void reportFailure(Call call, IOException iOException) {
        if (PatchProxy.applyVoidTwoRefs(call, iOException, this, ApiTimingListener.class, "11")) {
            return;
        }
        Map hashMap = new LinkedHashMap();
        Request request = call.request();
        // A RetrofitException carries its own request, which replaces the call's request for the
        // path and retryTimes.
        if (iOException instanceof RetrofitException) {
            request = ((RetrofitException) iOException).mRequest;
        }
        String str = this.extraInfo;
        hashMap.put("extraInfo", str == null ? "" : str);
        HttpUrl url;
        URL javaUrl;
        String path = (request == null || (url = request.url()) == null || (javaUrl = url.url()) == null) ? null : javaUrl.getPath();
        hashMap.put("httpUrl", path == null ? "" : path);
        HttpUrl url2;
        String retryTimes;
        hashMap.put("retryTimes", (request == null || (url2 = request.url()) == null || (retryTimes = url2.queryParameter("retryTimes")) == null) ? "" : retryTimes);
        hashMap.put("httpCode", String.valueOf(this.httpCode));
        RetrofitException retrofitException = iOException instanceof RetrofitException ? (RetrofitException) iOException : null;
        // The two native error codes are added only when the RetrofitException's cause is a
        // NetworkException; otherwise both keys are absent.
        if (retrofitException != null) {
            Exception cause = retrofitException.mCause;
            NetworkException networkException = cause instanceof NetworkException ? (NetworkException) cause : null;
            if (networkException != null) {
                hashMap.put("httpErrCode", String.valueOf(networkException.getErrorCode()));
                hashMap.put("cronetErrCode", String.valueOf(networkException.getCronetInternalErrorCode()));
            }
        }
        String networkType = NetworkUtilsCached.getActiveNetworkTypeName();
        hashMap.put("netType", networkType);
        hashMap.put("wifiConnected", String.valueOf(NetworkUtilsCached.isWifiConnected()));
        CoronaMonitorUtils.Companion monitor = CoronaMonitorUtils.Companion;
        HttpUrl url3;
        URL javaUrl3;
        String path2 = (request == null || (url3 = request.url()) == null || (javaUrl3 = url3.url()) == null) ? null : javaUrl3.getPath();
        CoronaMonitorUtils.Companion.report$default(monitor, "httpApiMonitor", nullToEmpty(path2), null, "failed", null, hashMap, false, 64, null);
    }

    @Override // netevent.BaseEventListener
    public void onRequestFinished(@Nullable Call call, @Nullable RequestFinishedInfo.Metrics metrics, @Nullable String extraInfo) {
        if (PatchProxy.applyVoidThreeRefs(call, metrics, extraInfo, this, ApiTimingListener.class, "2")) {
            return;
        }
        Date requestStart;
        long time = (metrics == null || (requestStart = metrics.getRequestStart()) == null) ? 0L : requestStart.getTime();
        // Without metrics, or with a request start that is not positive, nothing is stored, so
        // extraInfo, endTime and receivedSize keep their earlier values.
        if (time <= 0) {
            return;
        }
        this.extraInfo = extraInfo;
        Date requestEnd;
        // Example: requestStart 1000 and requestEnd 1350 with startTime 50000 give endTime 50350,
        // a 350 ms duration on the elapsedRealtime scale; startTime is 0 if callStart did not mark
        // the call.
        if (metrics != null && (requestEnd = metrics.getRequestEnd()) != null) {
            // End time is derived from the request's own duration.
            this.endTime = (requestEnd.getTime() - time) + this.startTime;
        }
        Long receivedBytes;
        if (metrics != null && (receivedBytes = metrics.getReceivedByteCount()) != null) {
            this.receivedSize = receivedBytes.longValue();
        }
    }

    @Override // netevent.BaseEventListener
    public void connectFailed(@NotNull Call call, @NotNull InetSocketAddress inetSocketAddress, @NotNull Proxy proxy, @Nullable Protocol protocol, @NotNull IOException iOException) {
        // isSupport is checked before the argument array is built for the patch lookup.
        if (PatchProxy.isSupport(ApiTimingListener.class) && PatchProxy.applyVoid(new Object[]{call, inetSocketAddress, proxy, protocol, iOException}, this, ApiTimingListener.class, "4")) {
            return;
        }
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        if (Objects.equals(this.monitored, Boolean.TRUE)) {
            reportFailure(call, iOException);
        }
    }

    public final String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
