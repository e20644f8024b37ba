/*
 * Collects timings and response details for one request into a NetworkRequestInfo from three
 * feeds: OkHttp EventListener callbacks, the timing result passed to onResult, and Hodor metrics.
 * Most callbacks store a start stamp that the matching end callback subtracts, so the costs assume
 * each start arrives before its end. Only the first of the dns, connect or request-header starts
 * sets the queue cost, guarded by queueTimeRecorded. With collect-all-metrics on, each Hodor
 * metric instead becomes a new entry appended to the shared allRequestInfos under lock, and the
 * submit time stays on the listener.
 */
package image.network;

import talvenix.chrome.net.n;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.ResponseNetworkInfo;
import com.kwai.video.hodor.okhttp.HodorMetricsListener;
import com.velbeno.image.network.NetworkRequestInfo;

import androidx.annotation.NonNull;
import net.elrodex.RequestCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import config.ImageConfig;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkMetricsListener extends EventListener implements RequestCallback,
        HodorMetricsListener, SubmitListener {
    /**
     * Single record that the callbacks fill in place; they write to it without taking lock.
     */
    @NonNull
    public NetworkRequestInfo requestInfo;
    /**
     * Monitor held while appending to allRequestInfos; listeners given the same list and lock
     * append one at a time.
     */
    public Object lock;

    /**
     * 为获取Queue时间而产生的状态变量。
     */
    public boolean queueTimeRecorded;
    /**
     * Kept by reference, not copied, so the constructor's caller sees every entry appended here.
     */
    public List<NetworkRequestInfo> allRequestInfos;
    // 请求提交的时间
    public long submitTimeMillis;

    /**
     * Elapsed milliseconds since boot, the same clock that the callbacks calling SystemClock
     * directly use, so differences mixing the two stay consistent.
     */
    public static long now() {
        Object result = PatchProxy.apply(null, NetworkMetricsListener.class, "14");
        if (result != PatchProxyResult.class) {
            return ((Number) result).longValue();
        }
        return SystemClock.elapsedRealtime();
    }

    public NetworkMetricsListener(@NonNull NetworkRequestInfo requestInfo,
                                  @NonNull List<NetworkRequestInfo> allRequestInfos,
                                  @NonNull Object lock) {
        if (PatchProxy.applyVoidThreeRefs(requestInfo, allRequestInfos, lock, this,
                NetworkMetricsListener.class, "1")) {
            return;
        }
        this.requestInfo = requestInfo;
        this.allRequestInfos = allRequestInfos;
        this.lock = lock;
    }

    @Override
    public void markSubmitted() {
        if (PatchProxy.applyVoid(this, NetworkMetricsListener.class, "20")) {
            return;
        }
        if (ImageConfig.isCollectAllMetricsEnabled()) {
            submitTimeMillis = SystemClock.elapsedRealtime();
        } else {
            requestInfo.mRequestSubmitTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onHodorMetrics(Call call, ResponseNetworkInfo[] infos) {
        if (PatchProxy.applyVoidTwoRefs(call, infos, this, NetworkMetricsListener.class, "19")) {
            return;
        }
        // Collect-all mode appends one converted entry per info, e.g. three infos add three
        // entries; otherwise only the last info, infos[2] in that case, is copied into
        // requestInfo, and an empty array does nothing.
        if (ImageConfig.isCollectAllMetricsEnabled()) {
            synchronized (lock) {
                for (ResponseNetworkInfo info : infos) {
                    allRequestInfos.add(toRequestInfo(info));
                }
            }
        } else if (infos.length > 0) {
            onHodorMetrics(call, infos[infos.length - 1]);
        }
    }

    @Override
    public void callStart(Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "2")) {
            return;
        }
        requestInfo.mUrl = call.request().url().url().toString();
        requestInfo.mCallStart = now();
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        if (PatchProxy.applyVoidTwoRefs(call, domainName, this, NetworkMetricsListener.class,
                "3")) {
            return;
        }
        requestInfo.mDnsStart = now();
        // recordQueueCost acts only on the first start event, e.g. a call start of 1000 and a dns
        // start of 1012 give a queue cost of 12, which later connect or header starts leave alone.
        recordQueueCost(now());
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        if (PatchProxy.applyVoidThreeRefs(call, domainName, inetAddressList, this,
                NetworkMetricsListener.class, "4")) {
            return;
        }
        requestInfo.mDnsCost = now() - requestInfo.mDnsStart;
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        if (PatchProxy.applyVoidThreeRefs(call, inetSocketAddress, proxy, this,
                NetworkMetricsListener.class, "5")) {
            return;
        }
        requestInfo.mConnectStart = SystemClock.elapsedRealtime();
        // The remote IP is read here and read again at connect end, so a connect that never ends
        // still leaves the attempted address.
        requestInfo.mRemoteIp = inetSocketAddress.getAddress().getHostAddress();
        recordQueueCost(now());
    }

    @Override
    public void connectEnd(Call call,
                           InetSocketAddress inetSocketAddress,
                           Proxy proxy,
                           Protocol protocol) {
        if (PatchProxy.applyVoidFourRefs(call, inetSocketAddress, proxy, protocol, this,
                NetworkMetricsListener.class, "6")) {
            return;
        }
        requestInfo.mRemoteIp = inetSocketAddress.getAddress().getHostAddress();
        requestInfo.mConnectCost = SystemClock.elapsedRealtime() - requestInfo.mConnectStart;
    }

    @Override
    public void requestHeadersStart(Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "7")) {
            return;
        }
        requestInfo.mRequestStart = SystemClock.elapsedRealtime();
        // When no dns or connect events fire for the call, this start is the first and sets the
        // queue cost.
        recordQueueCost(now());
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        if (PatchProxy.applyVoidTwoRefs(call, request, this, NetworkMetricsListener.class,
                "8")) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        requestInfo.mRequestCost = now - requestInfo.mRequestStart;
        requestInfo.mRequestEnd = now;
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        if (PatchProxy.applyVoidObjectLong(NetworkMetricsListener.class, "9", this, call,
                byteCount)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Both header end and body end set the request end; when a body is sent its end comes
        // later and overwrites, so the request cost then covers headers and body.
        requestInfo.mRequestCost = now - requestInfo.mRequestStart;
        requestInfo.mRequestEnd = now;
    }

    @Override
    public void responseHeadersStart(Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "10")) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        requestInfo.mResponseStart = now;
        // Waiting cost runs from request end to response headers start, e.g. a request end of 1050
        // and a response start of 1130 give 80.
        requestInfo.mWaitingResponseCost = now - requestInfo.mRequestEnd;
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        if (PatchProxy.applyVoidObjectLong(NetworkMetricsListener.class, "11", this, call,
                byteCount)) {
            return;
        }
        requestInfo.mReceivedSize = byteCount;
        // Replaces the header-only response cost set in responseHeadersEnd with one covering
        // headers and body.
        requestInfo.mResponseCost = now() - requestInfo.mResponseStart;
        requestInfo.mResponseEnd = now();
    }

    @Override
    public void callEnd(Call call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "12")) {
            return;
        }
        final long t = now();
        requestInfo.mCallEnd = t;
        // Release cost, from response end to call end, is set only when a response end above 0 was
        // recorded.
        if (requestInfo.mResponseEnd > 0) {
            this.requestInfo.mReleaseCost = t - requestInfo.mResponseEnd;
        }
        // Network cost spans the whole call, e.g. a call start of 1000 and an end of 1240 give
        // 240.
        requestInfo.mNetworkCost = t - requestInfo.mCallStart;
        requestInfo.mStatus = FetchStatus.statusName(FetchStatus.SUCCESS);
    }

    @Override
    public void callFailed(Call call, IOException ioException) {
        if (PatchProxy.applyVoidTwoRefs(call, ioException, this, NetworkMetricsListener.class,
                "13")) {
            return;
        }
        // Same end bookkeeping as callEnd, but the status is error and the exception's message,
        // which may be null, is kept.
        final long t = now();
        requestInfo.mCallEnd = t;
        if (requestInfo.mResponseEnd > 0) {
            this.requestInfo.mReleaseCost = t - requestInfo.mResponseEnd;
        }
        requestInfo.mNetworkCost = t - requestInfo.mCallStart;
        requestInfo.mStatus = FetchStatus.statusName(FetchStatus.ERROR);
        requestInfo.mErrorMessage = ioException.getMessage();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        if (PatchProxy.applyVoidTwoRefs(call, response, this, NetworkMetricsListener.class,
                "15")) {
            return;
        }
        requestInfo.mHttpCode = response.code();
        requestInfo.mResponseCost = SystemClock.elapsedRealtime() - requestInfo.mResponseStart;
        requestInfo.mProtocol = response.protocol().toString();
        requestInfo.mRequestId = response.header("X-Ks-Request-ID", "unknown");
        final String contentType = response.header("Content-Type");
        // Type and subtype are set only when the header is present and MediaType.parse accepts it;
        // a malformed value leaves both fields as they were.
        if (contentType != null) {
            MediaType type = MediaType.parse(contentType);
            if (type != null) {
                this.requestInfo.mContentType = type.type();
                this.requestInfo.mContentSubType = type.subtype();
            }
        }
    }

    /**
     * Overwrites the callback timings with stamps from the timing result, and does nothing when
     * timings.i() is null. Start stamps keep the result's own time base, while the queue cost is
     * rebased onto mCallStart: with mCallStart 5000, callStart 200 and a dns stamp of 215,
     * recordQueueCost gets 5015 and the queue cost is 15.
     */
    @Override
    public void onResult(Call call, n.b_2 timings, String type) {
        if (PatchProxy.applyVoidThreeRefs(call, timings, type, this,
                NetworkMetricsListener.class, "16")) {
            return;
        }
        if (timings.i() == null) {
            return;
        }
        final long callStart = timings.i().getTime();
        // Cleared so the first start stamp below sets the queue cost again, even when an OkHttp
        // callback set it first.
        this.queueTimeRecorded = false;
        if (timings.d() != null) {
            long dnsStart = timings.d().getTime();
            this.requestInfo.mDnsStart = dnsStart;
            recordQueueCost(this.requestInfo.mCallStart + dnsStart - callStart);
        }
        if (timings.c() != null) {
            requestInfo.mDnsCost = timings.c().getTime() - requestInfo.mDnsStart;
        }
        if (timings.b() != null) {
            long connectStart = timings.b().getTime();
            this.requestInfo.mConnectStart = connectStart;
            recordQueueCost(this.requestInfo.mCallStart + connectStart - callStart);
        }
        if (timings.a() != null) {
            requestInfo.mConnectCost = timings.a().getTime() - requestInfo.mConnectStart;
        }
        if (timings.l() != null) {
            long reqStart = timings.l().getTime();
            this.requestInfo.mRequestStart = reqStart;
            recordQueueCost(this.requestInfo.mCallStart + reqStart - callStart);
        }
        if (timings.k() != null) {
            this.requestInfo.mRequestEnd = timings.k().getTime();
            requestInfo.mRequestCost = requestInfo.mRequestEnd - requestInfo.mRequestStart;
        }
        if (timings.j() != null) {
            this.requestInfo.mResponseStart = timings.j().getTime();
            requestInfo.mWaitingResponseCost = requestInfo.mResponseStart - requestInfo.mRequestEnd;
        }
        // Response cost also needs a response start above 0, taken from the stamp above or from
        // responseHeadersStart.
        if (timings.h() != null && requestInfo.mResponseStart > 0) {
            requestInfo.mResponseCost = timings.h().getTime() - requestInfo.mResponseStart;
        }
        if (timings.g() != null) {
            this.requestInfo.mReceivedSize = timings.g();
        }
        // The remote IP is taken from the "remote_ip" key of the JSON in type only when none was
        // recorded; a parse error or a missing key prints the stack trace and leaves the IP unset.
        if (requestInfo.mRemoteIp == null || requestInfo.mRemoteIp.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(type);
                requestInfo.mRemoteIp = jsonObject.getString("remote_ip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies one Hodor metric over requestInfo, replacing values from the callbacks; unlike
     * toRequestInfo it sets neither network cost nor submit time, and a null metric changes
     * nothing.
     */
    @Override
    public void onHodorMetrics(Call call, ResponseNetworkInfo metrics) {
        if (PatchProxy.applyVoidTwoRefs(call, metrics, this, NetworkMetricsListener.class,
                "17")) {
            return;
        }
        if (metrics == null) {
            return;
        }
        requestInfo.mDnsCost = metrics.dns_cost;
        requestInfo.mErrorMessage = metrics.error_msg;
        requestInfo.mErrorCode = metrics.error_code;
        requestInfo.mUrl = metrics.url;
        requestInfo.mHttpCode = metrics.response_code;
        requestInfo.mConnectCost = metrics.connect_cost;
        requestInfo.mProtocol = metrics.protocol;
        requestInfo.mRemoteIp = metrics.remote_addr;
        requestInfo.mWaitingResponseCost = metrics.waiting_cost;
        requestInfo.mResponseCost = metrics.response_cost;
        requestInfo.mReceivedSize = metrics.receive_bytes;
        requestInfo.mIpRetryCount = metrics.conn_retry_count;

        final MediaType type = MediaType.parse(metrics.content_type);
        if (type != null) {
            this.requestInfo.mContentType = type.type();
            this.requestInfo.mContentSubType = type.subtype();
        }
    }

    /**
     * 将由Http相关抽象转换为组件可使用的Http数据抽象。
     */
    public final NetworkRequestInfo toRequestInfo(ResponseNetworkInfo metrics) {
        Object result = PatchProxy.applyOneRefs(metrics, this, NetworkMetricsListener.class, "18");
        if (result != PatchProxyResult.class) {
            return (NetworkRequestInfo) result;
        }
        // A null metric still yields a fresh record with no metric values copied, so each array
        // entry adds exactly one item to allRequestInfos.
        final NetworkRequestInfo r = new NetworkRequestInfo();
        if (metrics == null) {
            return r;
        }
        r.mDnsCost = metrics.dns_cost;
        r.mErrorMessage = metrics.error_msg;
        r.mErrorCode = metrics.error_code;
        r.mUrl = metrics.url;
        r.mHttpCode = metrics.response_code;
        r.mConnectCost = metrics.connect_cost;
        r.mProtocol = metrics.protocol;
        r.mRemoteIp = metrics.remote_addr;
        r.mWaitingResponseCost = metrics.waiting_cost;
        r.mResponseCost = metrics.response_cost;
        r.mReceivedSize = metrics.receive_bytes;
        // Network cost here comes from total_cost; the single-metric path leaves it to callEnd or
        // callFailed.
        r.mNetworkCost = metrics.total_cost;
        r.mIpRetryCount = metrics.conn_retry_count;
        r.mRequestSubmitTime = submitTimeMillis;
        MediaType type = MediaType.parse(metrics.content_type);
        if (type != null) {
            r.mContentType = type.type();
            r.mContentSubType = type.subtype();
        }
        return r;
    }

    /**
     * First call wins: mQueueCost is set to the argument minus mCallStart only while
     * queueTimeRecorded is false, and the flag then blocks later calls until onResult clears it.
     */
    public final void recordQueueCost(long timeNs) {
        if (!this.queueTimeRecorded) {
            this.queueTimeRecorded = true;
            requestInfo.mQueueCost = timeNs - requestInfo.mCallStart;
        }
    }
}
