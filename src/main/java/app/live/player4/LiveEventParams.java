package app.live.player4;

import app.log.EventLogger;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;

/**
 * A mutable holder for one live event's fields, with chainable setters.
 */
public class LiveEventParams {
    public String pageId;
    public String bizTag;
    public String eventName;
    public long sliceStartTime;
    public long sliceEndTime;
    public String extraInfo;
    public String extraTag;
    public transient ClientEvent.UrlPackage urlPackage;
    public int retryCount;
    public int sliceIndex;
    public int pageIndex;
    public int sliceType;
    public String extraData;
    public boolean active;
    public boolean enabled;
    public int sourceCode;

    public LiveEventParams() {
        if (PatchProxy.applyVoid(this, LiveEventParams.class, "1")) {
            return;
        }
        // sourceCode starts at 0 until setSourceCode is called.
        sourceCode = 0;
    }

    public void reportUrlPackage() {
        if (PatchProxy.applyVoid(this, LiveEventParams.class, "5")) {
            return;
        }
        // urlPackage is transient, so Java serialization does not carry it.
        EventLogger.report(urlPackage);
    }

    public final String nonEmptyOrBlank(String value) {
        Object result = PatchProxy.applyOneRefs(value, this, LiveEventParams.class, "4");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }

        // Blank input comes back as an empty string. Any other value is returned unchanged.
        if (StringUtils.isBlank(value)) {
            return "";
        }

        return value;
    }

    public LiveEventParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public LiveEventParams setActive(boolean active) {
        this.active = active;
        return this;
    }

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
}
