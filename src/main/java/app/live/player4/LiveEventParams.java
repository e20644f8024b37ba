/*
 * Holds the parameters of one live event log entry as public fields, filled mostly through setters
 * that return this so calls can be chained. Only reportUrlPackage sends anything: it passes the
 * stored urlPackage to EventLogger.report, so that field must be assigned first.
 */
package app.live.player4;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;

public class LiveEventParams {
    public String pageId;
    public String bizTag;
    public String eventName;
    public long sliceStartTime;
    public long sliceEndTime;
    public String extraInfo;
    public String extraTag;
    /**
     * Marked transient, so Java serialization and Gson's default settings skip it; the package
     * lives only in memory until reportUrlPackage sends it.
     */
    public transient ClientEvent.UrlPackage urlPackage;
    public int retryCount;
    public int sliceIndex;
    public int pageIndex;
    public int sliceType;
    public String extraData;
    public boolean active;
    public boolean enabled;
    public int sourceCode;
    public String sessionId;
    public String serverExpTag;
    public int sourceTypeNew;
    public int showIndexPlusOne;
    public boolean myFollow;
    public boolean friend;
    public int liveOperationType;
    public String sourceUrl;
    public String anchorUserId;
    public String liveStreamId;
    public int backgroundActionType;
    public long backgroundLogTime;
    public int lockScreenActionType;
    public long lockScreenLogTime;
    public int screenStatus;
    public ClientContentWrapper.ContentWrapper contentWrapper;

    public LiveEventParams() {
        if (PatchProxy.applyVoid(this, LiveEventParams.class, "1")) {
            return;
        }
        sourceCode = 0;
    }

    /**
     * urlPackage has no setter in this class, so callers assign the public field before this call;
     * whatever it holds at call time is what gets reported.
     */
    public void reportUrlPackage() {
        if (PatchProxy.applyVoid(this, LiveEventParams.class, "5")) {
            return;
        }
        EventLogger.report(urlPackage);
    }

    /**
     * Normalizes text for logging: a blank value such as "   " becomes "", and any other string is
     * returned unchanged. When PatchProxy returns something other than PatchProxyResult.class,
     * that value is returned instead.
     */
    public final String nonEmptyOrBlank(String value) {
        Object result = PatchProxy.applyOneRefs(value, this, LiveEventParams.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        if (StringUtils.isBlank(value)) {
            return "";
        }

        return value;
    }

    /**
     * The setters below store the value as given, with no checks, and return this so several can
     * be chained in one expression.
     */
    public LiveEventParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LiveEventParams setActive(boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Unlike the other setters this one returns void, so it cannot sit in the middle of a setter
     * chain.
     */
    public void setSourceCode(int sourceCode) {
        this.sourceCode = sourceCode;
    }

    public LiveEventParams setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public LiveEventParams setBizTag(String bizTag) {
        this.bizTag = bizTag;
        return this;
    }

    public LiveEventParams setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public LiveEventParams setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public LiveEventParams setSourceTypeNew(int sourceTypeNew) {
        this.sourceTypeNew = sourceTypeNew;
        return this;
    }

    public LiveEventParams setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
        return this;
    }

    public LiveEventParams setServerExpTag(String serverExpTag) {
        this.serverExpTag = serverExpTag;
        return this;
    }

    public LiveEventParams setMyFollow(boolean myFollow) {
        this.myFollow = myFollow;
        return this;
    }

    public LiveEventParams setFriend(boolean friend) {
        this.friend = friend;
        return this;
    }
}
