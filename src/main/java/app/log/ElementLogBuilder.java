/*
 * Fields are public and mostly set directly; the two constructors reset every default and differ
 * only in whether the numeric action or the string action2 is given. send() uses elementName and
 * elementType and also carries value, status, direction and message. report() uses name and type
 * with a LogRequestBuilder built from a PageLogContext. Both build an AreaPackage only for a
 * non-empty areaName and enforce a usable action only in debug builds.
 */
package app.log;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.gifshow.activity.PageNavigator;

import androidx.annotation.NonNull;
import logging.ElementEventBuilder;
import appcontext.AppContextHolder;
import taskevent.LogRequestBuilder;
import util.text2.StringUtils;

/**
 * Collects the fields of one element event. send() packs them into element and area packages and
 * hands them to EventLogger; report() sends them as one element event through a LogRequestBuilder.
 */
public final class ElementLogBuilder {
    public String areaName;
    public String areaParams;
    public String elementName;
    public int elementType;
    public int action;
    public String action2;
    public double value;
    public int status;
    public int index;
    public String params;
    public int logType;
    public int direction;
    public String message;
    public CommonParams commonParams;
    public ClientContent.ContentPackage contentPackage;
    public ClientContentWrapper.ContentWrapper contentWrapper;
    public FeedLogCtx feedLogCtx;
    public String name;
    public int type;


    /**
     * Sets action last, so the earlier reset to 0 is overwritten; action2 becomes an empty string,
     * which send() and report() treat as unset.
     */
    public ElementLogBuilder(int action) {
        if (PatchProxy.applyVoidInt(ElementLogBuilder.class, "1", this, action)) {
            return;
        }
        this.elementName = "";
        this.elementType = 0;
        this.action = 0;
        this.value = 0.0D;
        this.status = 0;
        this.index = 0;
        this.logType = 1;
        this.direction = 0;
        this.message = "";
        this.contentPackage = null;
        this.contentWrapper = null;
        this.name = "";
        this.type = 0;
        this.action2 = "";
        this.action = action;
    }

    /**
     * Leaves action at 0, so the event is identified by action2 alone.
     */
    public ElementLogBuilder(@NonNull String action2) {
        if (PatchProxy.applyVoidOneRefs(action2, this, ElementLogBuilder.class, "2")) {
            return;
        }
        this.elementName = "";
        this.elementType = 0;
        this.action = 0;
        this.value = 0.0D;
        this.status = 0;
        this.index = 0;
        this.logType = 1;
        this.direction = 0;
        this.message = "";
        this.contentPackage = null;
        this.contentWrapper = null;
        this.name = "";
        this.type = 0;
        this.action2 = action2;
    }

    public static ElementLogBuilder create(String action2) {
        Object _klwSnapshot = PatchProxy.applyOneRefs(action2, null, ElementLogBuilder.class, "5");
        if (_klwSnapshot != PatchProxyResult.class) {
            return (ElementLogBuilder) _klwSnapshot;
        }
        return new ElementLogBuilder(action2);
    }


    /**
     * Returns this for chaining; null params are sent as an empty string by both send() and
     * report().
     */
    public ElementLogBuilder setParams(String params) {
        this.params = params;
        return this;
    }


    public void send(PageNavigator page) {
        if (PatchProxy.applyVoidOneRefs(page, this, ElementLogBuilder.class, "3")) {
            return;
        }
        // The check fires only when both are unset: action is 0 and action2 is null or empty.
        // Debug builds throw, while release builds still log the event with neither.
        if (action == 0 && StringUtils.isEmpty(action2)) {
            if (AppContextHolder.isDebug) {
                throw new IllegalArgumentException("action 或者 action2必须有一个有效");
            }
        }
        ClientEvent.ElementPackage ep = new ClientEvent.ElementPackage();
        ep.name = StringUtils.emptyIfNull(elementName);
        ep.action = action;
        ep.type = elementType;
        ep.value = value;
        ep.status = status;
        ep.index = index;
        ep.params = StringUtils.emptyIfNull(params);
        ep.action2 = StringUtils.emptyIfNull(action2);

        // Without an areaName the area package stays null and is passed as null to the builder;
        // areaParams alone is ignored.
        ClientEvent.AreaPackage ap = null;
        if (!StringUtils.isEmpty(areaName)) {
            ap = new ClientEvent.AreaPackage();
            ap.name = areaName;
            ap.params = StringUtils.emptyIfNull(areaParams);
        }

        EventLogger.logEvent(new ElementEventBuilder().setLogPage(page)
                .setType(logType)
                .setDirection(direction)
                .setMessage(message)
                .setElementPackage(ep)
                .setAreaPackage(ap)
                .setContentPackage(contentPackage)
                .setContentWrapper(contentWrapper)
                .setCommonParams(commonParams)
                .setFeedLogCtx(feedLogCtx));
    }

    public void report(PageLogContext ctx) {
        if (PatchProxy.applyVoidOneRefs(ctx, this, ElementLogBuilder.class, "3")) {
            return;
        }
        // Throws only when neither action is set and the debug flag is on; otherwise the element
        // is reported.
        if (this.action == 0 && StringUtils.isEmpty(this.action2) && AppContextHolder.debug) {
            throw new IllegalArgumentException("action \u6216\u8005 action2\u5fc5\u987b\u6709\u4e00\u4e2a\u6709\u6548");
        }
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.name = StringUtils.nullToEmpty(this.name);
        element.index = this.index;
        element.type = this.type;
        element.action = this.action;
        element.action2 = this.action2;
        element.params = StringUtils.nullToEmpty(this.params);
        ClientEvent.AreaPackage area = null;
        if (!StringUtils.isEmpty(this.areaName)) {
            area = new ClientEvent.AreaPackage();
            area.name = this.areaName;
            String areaParams = StringUtils.nullToEmpty(this.areaParams);
            area.params = areaParams;
        }
        // Unlike send(), this path sets no direction or message and passes the PageLogContext as
        // the log page; the finished builder goes to EventLogger.reportElement.
        LogRequestBuilder builder = new LogRequestBuilder().setLogPage(ctx).setType(this.logType).setElementPackage(element).setAreaPackage(area).setContentPackage(this.contentPackage).setContentWrapper(this.contentWrapper).setCommonParams(this.commonParams).setFeedLogCtx(this.feedLogCtx);
        EventLogger.reportElement(builder);
    }

    /**
     * Puts the given action string into action2 and the area into areaName; all other fields keep
     * the constructor defaults.
     */
    @Deprecated
    public static ElementLogBuilder createLegacy(String area, String action) {
        ElementLogBuilder builder = new ElementLogBuilder(action);
        builder.areaName = area;
        return builder;
    }

    /**
     * Sends through send() with a null page.
     */
    @Deprecated
    public void report() {
        send(null);
    }
}
