/*
 * Collects the measurements of one resource load in public fields, set directly or through chained
 * setters, and converts them with build() into a ClientStat.CdnResourceLoadStatEvent. build()
 * fills gaps on the way. A missing host is taken from the url, and null strings become empty.
 * Per-host success and failure counts are read from FileManagerDelegateImpl, and an error is
 * turned into extraMessage when none was given.
 */
package app.log;

import android.util.Log;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import cdn.FileManagerDelegateImpl;
import appcontext.AppContextHolder;
import util.NetworkUtils2;
import util.text2.StringUtils;

public class CdnLoadRecord {
    public String requestId;
    // 资源类型 参见 ClientStat.CdnResourceLoadStatEvent
    public int resourceType;
    // 加载来源
    public int loadSource;
    // 速率
    public float ratio;
    // 排队时长
    public long queueCost;
    // 加载大小
    public long downloadedSize;
    // 预期大小
    public long expectedSize;
    // 总大小
    public long totalFileSize;
    public String url;
    public String host;
    public String ip;
    // 是否最后一个 url
    public boolean lastUrl;
    // 加载状态
    public int loadStatus;
    // 网络传输时长
    public long networkCost;
    // 总时长
    public long totalCost;
    public long dnsCost;
    // 连接耗时
    public long connectCost;
    public long handshakeCost;
    public long requestCost;
    public long waitingResponseCost;
    public String photoId;
    public String extraMessage;
    // 异常对象
    public Throwable error;
    // 下载类型
    public int downloadType;
    // 视频时长
    public int videoDuration;
    public int rank;
    // 摘要信息
    public String summary;
    public int retryTimes;
    public ClientContent.MusicDetailPackage musicDetailPackage;
    public ClientEvent.UrlPackage urlPackage;

    /**
     * Defaults loadSource to 1 and ratio to 1.0; every other field starts at Java's zero or null.
     * When PatchProxy.applyVoid reports the call as handled, the constructor returns before these
     * defaults are set.
     */
    public CdnLoadRecord() {
        if (PatchProxy.applyVoid(this, CdnLoadRecord.class, "1")) {
            return;
        }
        loadSource = 1;
        ratio = 1.0f;
    }

    /**
     * Returns a new event on each call and leaves the record unchanged, so it can be built again
     * after further setters. If PatchProxy.apply returns anything other than the
     * PatchProxyResult.class sentinel, that value is returned instead.
     */
    public ClientStat.CdnResourceLoadStatEvent build() {
        Object apply = PatchProxy.apply(this, CdnLoadRecord.class, "3");
        if (apply != PatchProxyResult.class) {
            return (ClientStat.CdnResourceLoadStatEvent) apply;
        }

        // A negative resourceType throws only in debug builds; in release builds it is copied
        // unchanged into the event.
        if (resourceType < 0) {
            if (AppContextHolder.isDebug) {
                throw new IllegalArgumentException("resource type error");
            }
        }
        String host = this.host;
        // Only a null host triggers the fallback; an empty string set via setHost is kept as is.
        // If host is unset and url is non-empty, the host comes from NetworkUtils2.getHost(url).
        // If url is also null or empty, the host stays null and the event gets an empty host.
        if (host == null) {
            host = StringUtils.isEmpty(url) ? null : NetworkUtils2.getHost(url);
        }
        ClientStat.CdnResourceLoadStatEvent event = new ClientStat.CdnResourceLoadStatEvent();
        event.resourceType = resourceType;
        event.loadSource = loadSource;
        event.ratio = ratio;
        event.queueCost = queueCost;
        event.downloadedSize = downloadedSize;
        event.expectedSize = expectedSize;
        event.totalFileSize = totalFileSize;
        event.url = StringUtils.emptyIfNull(url);
        event.host = StringUtils.emptyIfNull(host);
        event.ip = StringUtils.emptyIfNull(ip);
        event.lastUrl = lastUrl;
        // The counters are looked up with the resolved local host, not this.host, so a host
        // derived from the url also gets its counts; the lookup runs even when that host is null.
        event.cdnFailCount = FileManagerDelegateImpl.getFailCount(host);
        event.cdnSuccessCount = FileManagerDelegateImpl.getSuccessCount(host);
        event.loadStatus = loadStatus;
        event.networkCost = networkCost;
        event.totalCost = totalCost;
        event.dnsCost = dnsCost;
        event.connectCost = connectCost;
        event.requestCost = requestCost;
        event.waitingResponseCost = waitingResponseCost;
        event.photoId = StringUtils.emptyIfNull(photoId);
        // Precedence for extraMessage: an explicit message wins, otherwise the error's stack
        // trace, otherwise, if the trace is empty, the error's own message. With neither a message
        // nor an error, the event keeps its default value.
        if (!StringUtils.isEmpty(extraMessage)) {
            event.extraMessage = extraMessage;
        } else if (error != null) {
            event.extraMessage = Log.getStackTraceString(error);
            if (StringUtils.isEmpty(event.extraMessage)) {
                event.extraMessage = StringUtils.emptyIfNull(error.getMessage());
            }
        }
        event.downloadType = downloadType;
        event.videoDuration = videoDuration;
        event.rank = rank;
        event.requestId = StringUtils.emptyIfNull(requestId);
        event.retryTimes = retryTimes;
        event.musicDetailPackage = musicDetailPackage;
        event.urlPackage = urlPackage;
        event.summary = StringUtils.emptyIfNull(summary);
        new StringBuilder().append("event: ").append(event);
        return event;
    }

    /**
     * Each setter stores one value and returns this so calls can be chained before build(); fields
     * without a setter, such as photoId or error, are assigned directly.
     */
    public CdnLoadRecord setResourceType(int type) {
        resourceType = type;
        return this;
    }

    public CdnLoadRecord setLoadSource(int loadSource) {
        this.loadSource = loadSource;
        return this;
    }

    public CdnLoadRecord setRatio(float ratio) {
        this.ratio = ratio;
        return this;
    }

    public CdnLoadRecord setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
        return this;
    }

    public CdnLoadRecord setExpectedSize(long expectedSize) {
        this.expectedSize = expectedSize;
        return this;
    }

    public CdnLoadRecord setTotalFileSize(long totalFileSize) {
        this.totalFileSize = totalFileSize;
        return this;
    }

    public CdnLoadRecord setUrl(String url) {
        this.url = url;
        return this;
    }

    public CdnLoadRecord setHost(String host) {
        this.host = host;
        return this;
    }

    public CdnLoadRecord setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public CdnLoadRecord setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        return this;
    }

    public CdnLoadRecord setNetworkCost(long networkCost) {
        this.networkCost = networkCost;
        return this;
    }

    public CdnLoadRecord setTotalCost(long totalCost) {
        this.totalCost = totalCost;
        return this;
    }

    public CdnLoadRecord setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
        return this;
    }

    public CdnLoadRecord setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }
}
