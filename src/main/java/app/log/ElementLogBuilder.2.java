package app.log;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;

import logdata.LogRequestBuilder;
import appcontext.AppContextHolder;
import androidx.annotation.NonNull;
import util.text2.StringUtils;

/**
 * Collects element fields and sends one element event per report call. Fields left unset stay at
 * their defaults: 0 for numbers, null for objects.
 */
public final class ElementLogBuilder {
    public String areaName;
    public String areaParams;
    public int index;
    public String name;
    public String params;
    public int action;
    public String action2;
    public int type;
    public ClientContentWrapper.ContentWrapper contentWrapper;
    public ClientContent.ContentPackage contentPackage;
    public FeedLogCtx feedLogCtx;
    public CommonParams commonParams;
    public int logType;

    public ElementLogBuilder(int action) {
        if (PatchProxy.applyVoidInt(ElementLogBuilder.class, "1", this, action)) {
            return;
        }
        // Defaults are written first and the argument last, so action ends up as passed. logType
        // defaults to 3.
        this.name = "";
        this.action = 0;
        this.type = 0;
        this.action2 = "";
        this.contentWrapper = null;
        this.contentPackage = null;
        this.logType = 3;
        this.action = action;
    }

    public ElementLogBuilder(@NonNull String action2) {
        if (PatchProxy.applyVoidOneRefs(action2, this, ElementLogBuilder.class, "2")) {
            return;
        }
        this.name = "";
        this.action = 0;
        this.type = 0;
        this.action2 = "";
        this.contentWrapper = null;
        this.contentPackage = null;
        this.logType = 3;
        this.action2 = action2;
    }

    public static ElementLogBuilder create(String action2) {
        Object result = PatchProxy.applyOneRefs(action2, null, ElementLogBuilder.class, "5");
        if (result != PatchProxyResult.class) {
            return (ElementLogBuilder) result;
        }
        return new ElementLogBuilder(action2);
    }

    public void report(PageLogContext ctx) {
        if (PatchProxy.applyVoidOneRefs(ctx, this, ElementLogBuilder.class, "3")) {
            return;
        }
        // Debug builds throw when neither action nor action2 is set. Other builds send the event
        // anyway.
        if (this.action == 0 && StringUtils.isEmpty(this.action2) && AppContextHolder.debug) {
            throw new IllegalArgumentException("action \u6216\u8005 action2\u5fc5\u987b\u6709\u4e00\u4e2a\u6709\u6548");
        }
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        // A null name or params is sent as "".
        element.name = StringUtils.nullToEmpty(this.name);
        element.index = this.index;
        element.type = this.type;
        element.action = this.action;
        element.action2 = this.action2;
        element.params = StringUtils.nullToEmpty(this.params);
        ClientEvent.AreaPackage area = null;
        // The area package is built only when areaName is non-empty; otherwise null is passed as
        // the area.
        if (!StringUtils.isEmpty(this.areaName)) {
            area = new ClientEvent.AreaPackage();
            area.name = this.areaName;
            String areaParams = StringUtils.nullToEmpty(this.areaParams);
            area.params = areaParams;
        }
        LogRequestBuilder builder = new LogRequestBuilder().setLogPage(ctx).setType(this.logType).setElementPackage(element).setAreaPackage(area).setContentPackage(this.contentPackage).setContentWrapper(this.contentWrapper).setCommonParams(this.commonParams).setFeedLogCtx(this.feedLogCtx);
        EventLogger.reportElement(builder);
    }

    /**
     * Returns this for chaining; the other fields are assigned directly.
     */
    public ElementLogBuilder setParams(String value) {
        this.params = value;
        return this;
    }
}
