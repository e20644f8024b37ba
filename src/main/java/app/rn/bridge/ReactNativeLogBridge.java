/*
 * Turns logging messages from React Native into EvmeroLogger and EventLogger calls; messages
 * arrive either as a JSON string through dispatchEvent or as direct method calls. dispatchEvent
 * parses the string, gets the type from ConfigDefaults.rhino and takes the "data" object as
 * payload. It then routes to an add* method, setEntryTag, setCurrentPage or the page router, or
 * builds real-show and click feeds itself. buildPage and buildPageInfo2 turn a JSON page
 * description into PageInfo and PageTag, adding the current user's name and id to the params. The
 * logging methods other than dispatchEvent catch exceptions, directly or inside the posted
 * runnable, and pass them to EvmeroLogger.logError.
 */
package app.rn.bridge;

import android.app.Activity;
import android.os.Bundle;

import app.log.EventLogger;

import com.kuaishou.log.realshow.nano.ClickLogs;
import com.kuaishou.log.realshow.nano.RealShowLogs;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.velvara.AppEnvironment;

import app.constants2.ConfigDefaults;
import app.constants2.FeedEventLogger;

import app.data.gson.GsonConfig;

import app.renbetor.RenbeTor;
import app.renbetor.WebContext;

import app.evmero.EvmeroLogger;

import appcontext.AppContextHolder;

import feedlog.FeedLogHelper;

import util.JsonUtils;

import java.util.Map;

import stid.StidContainerHelper;

import kanaslog.PageInfo;
import stat.PageTag;

import toast.ToastUtils;

import util.FloatUtils;
import util.text2.StringUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Receives logging calls from React Native and forwards them to EvmeroLogger and EventLogger. This
 * instance passes "REACT_NATIVE" to the base class, and setEntryTag and addStatEvent pass it as
 * their tag.
 */
public final class ReactNativeLogBridge extends RenbeTor implements WebContext {
    /**
     * The debug mode comes from the app environment's debug flag.
     */
    public ReactNativeLogBridge() {
        this(AppEnvironment.getInstance().isDebug());
    }

    @Override
    public void setCurrentPage(JsonObject jsonObject) {
        // As in every method here, a PatchProxy hook may take the call first. When it reports
        // true, the body is skipped.
        if (PatchProxy.applyVoidOneRefs(jsonObject, this, ReactNativeLogBridge.class, "1")) {
            return;
        }
        try {
            // A "params" value that is not a JSON object makes buildPage throw, and that lands in
            // the catch below.
            EvmeroLogger.logPageEvent(buildPage(jsonObject));
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }

    public ReactNativeLogBridge(boolean debugMode) {
        super(debugMode, "REACT_NATIVE");
    }

    @Override
    public void addElementShowEvent(Activity activity, JsonObject actionParams) {
        if (PatchProxy.applyVoidTwoRefs(activity, actionParams, this, ReactNativeLogBridge.class, "2")) {
            return;
        }
        // Only the post happens here. Reading the JSON and logging happen when the
        // ReactNativeActionRunnable runs, and that runnable catches its own errors.
        FloatUtils.post(new ReactNativeActionRunnable(actionParams, activity));
    }

    public static PageInfo buildPage(JsonObject jsonObject) {
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonObject, null, ReactNativeLogBridge.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PageInfo) applyOneRefs;
        }
        // Null input, which is also what buildPageInfo2 passes when "urlPage" is absent, shows a
        // toast only in debug builds or in test builds inside a test environment. It yields page
        // "KRN" with no params and no user fields.
        if (jsonObject == null) {
            if (SystemUtil.isDebugBuild() || (AppContextHolder.isTestEnv() && SystemUtil.isTestBuild())) {
                ToastUtils.show(2131821824, "\u6d4b\u8bd5\u73af\u5883\u624d\u6709\u7684Toast\uff1aRN \u57cb\u70b9\u57cb\u6709\u643a\u5e26 URL_PAGE \uff01\uff01\uff01");
            }
            return PageInfo.builder().page("KRN").build();
        }
        PageInfo.Builder pageBuilder = PageInfo.builder();
        Object applyPage = PatchProxy.applyOneRefs(jsonObject, null, ReactNativeLogBridge.class, "9");
        // The page name comes from the "page" member, or "" when that is absent, unless hook "9"
        // supplies it.
        PageInfo.Builder pageInfoBuilder = pageBuilder.page(applyPage != PatchProxyResult.class ? (String) applyPage : JsonUtils.getString(jsonObject, "page", ""));
        Object applyParams = PatchProxy.applyOneRefs(jsonObject, null, ReactNativeLogBridge.class, "10");
        Bundle bundle;
        if (applyParams != PatchProxyResult.class) {
            bundle = (Bundle) applyParams;
        } else {
            // Hook "10" can supply the whole Bundle. Otherwise the bundle starts with the current
            // user's name and id, and a "params" key named user_name or user_id overwrites them
            // because it is put later.
            bundle = new Bundle();
            bundle.putString("user_name", QCurrentUser.me().getName());
            bundle.putString("user_id", QCurrentUser.me().getId());
            for (Map.Entry<String, JsonElement> entry : JsonUtils.getElement(jsonObject, "params").getAsJsonObject().entrySet()) {
                // Empty keys and null values are skipped. Object values, and arrays other than one
                // plain value, are stored as JSON text.
                // Other values are kept only when their string form is non-empty. Example:
                // {"a":{"b":1},"c":"","d":"x"} gives a='{"b":1}' and d="x", and c is dropped.
                if (!StringUtils.isEmpty(entry.getKey()) && entry.getValue() != null && !entry.getValue().isJsonNull()) {
                    // A one-element array holding a primitive is unwrapped by getAsString. For
                    // example, {"e":["x"],"f":[1,2]} gives e="x" and f='[1,2]', while [""] is
                    // dropped as empty.
                    if (entry.getValue().isJsonObject() || (entry.getValue().isJsonArray() && (entry.getValue().getAsJsonArray().size() != 1 || !entry.getValue().getAsJsonArray().get(0).isJsonPrimitive()))) {
                        bundle.putString(entry.getKey(), GsonConfig.GSON.toJson(entry.getValue()));
                    } else if (!StringUtils.isEmpty(entry.getValue().getAsString())) {
                        bundle.putString(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        return pageInfoBuilder.params(bundle).build();
    }

    public static PageTag buildPageInfo2(Activity activity, JsonObject jsonObject) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, jsonObject, null, ReactNativeLogBridge.class, "3");
        // Only the "urlPage" member describes the page. A null jsonObject, or one without that
        // member, gives null to buildPage, so the page falls back to "KRN".
        return applyTwoRefs != PatchProxyResult.class ? (PageTag) applyTwoRefs : PageTag.builder().create(activity, buildPage(jsonObject != null ? jsonObject.getAsJsonObject("urlPage") : null));
    }

    @Override
    public void addCustomEvent(JsonObject customParams) {
        if (PatchProxy.applyVoidOneRefs(customParams, this, ReactNativeLogBridge.class, "7")) {
            return;
        }
        // Both entry points log the same way; this one just forwards.
        addCustomStatEvent(customParams);
    }

    @Override
    public void addCustomStatEvent(JsonObject customParams) {
        if (PatchProxy.applyVoidOneRefs(customParams, this, ReactNativeLogBridge.class, "6")) {
            return;
        }
        try {
            // A missing "key" or "value" becomes "" rather than an error.
            EvmeroLogger.logKeyValue(JsonUtils.getString(customParams, "key", ""), JsonUtils.getJsonString(customParams, "value", ""));
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }

    @Override
    public void addExceptionEvent(JsonObject jsonObject) {
        if (PatchProxy.applyVoidOneRefs(jsonObject, this, ReactNativeLogBridge.class, "8")) {
            return;
        }
        try {
            // Missing fields default to type 0 and empty strings.
            EvmeroLogger.logItemEvent(JsonUtils.getInt(jsonObject, "type", 0), JsonUtils.getString(jsonObject, "message", ""), JsonUtils.getString(jsonObject, "serviceName", ""), JsonUtils.getString(jsonObject, "subBiz", ""));
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }

    @Override
    public void addTaskEvent(Activity activity, JsonObject jsonObject) {
        if (PatchProxy.applyVoidTwoRefs(activity, jsonObject, this, ReactNativeLogBridge.class, "5")) {
            return;
        }
        try {
            String eventId = JsonUtils.getString(jsonObject, "eventId", "");
            String action = JsonUtils.getString(jsonObject, "action", "");
            String type = JsonUtils.getString(jsonObject, "type", "");
            String contentPackage = JsonUtils.getJsonString(jsonObject, "contentPackage", "");
            String sessionId = JsonUtils.getString(jsonObject, "sessionId", "");
            String params = JsonUtils.getJsonString(jsonObject, "params", "");
            // "ratio" defaults to 1.0 and is narrowed to float.
            float ratio = (float) JsonUtils.getDouble(jsonObject, "ratio", 1.0);
            // With a null activity the event is dropped silently.
            if (activity != null) {
                EvmeroLogger.logTaskEvent(action == null ? "" : action, buildPageInfo2(activity, jsonObject), type, params, ratio, eventId, sessionId, contentPackage, JsonUtils.getString(jsonObject, "h5ExtraAttr", ""), JsonUtils.getString(jsonObject, "subBiz", ""));
            }
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }

    @Override
    public boolean dispatchEvent(Activity activity, String json, boolean fromRn) {
        Object applyObjectObjectBoolean = PatchProxy.applyObjectObjectBoolean(ReactNativeLogBridge.class, "11", this, activity, json, fromRn);
        if (applyObjectObjectBoolean != PatchProxyResult.class) {
            return ((Boolean) applyObjectObjectBoolean).booleanValue();
        }
        // Parsing is not guarded. Malformed JSON, a non-object top level or a non-object "data"
        // throws out of this method, as does an unknown type below.
        JsonObject data = JsonUtils.JSON_PARSER.parse(json).getAsJsonObject();
        String type = ConfigDefaults.rhino(data);
        JsonObject payload = JsonUtils.getElement(data, "data").getAsJsonObject();
        // Every recognized type returns true, even when its own checks drop the event. So true
        // means the type was known, not that anything was logged.
        switch (type) {
            case "addRealShow":
                if (PatchProxy.applyVoidOneRefs(payload, null, FeedEventLogger.class, "1")) {
                    return true;
                }
                // A real-show event needs both a "feed" object and a non-empty "llsid"; otherwise
                // it is dropped.
                JsonObject feedJo = FeedLogHelper.getObject(payload, "feed");
                String llsid = FeedLogHelper.getString(payload, "llsid");
                if (feedJo == null || StringUtils.isEmpty(llsid)) {
                    return true;
                }
                RealShowLogs.RealShowFeed realShowFeed = ConfigDefaults.buildRealShowFeed(feedJo);
                if (realShowFeed == null) {
                    return true;
                }
                JsonObject feedLogCtx = FeedLogHelper.getObject(feedJo, "feedLogCtx");
                // The stid container and stExParams come from the feed's own "feedLogCtx". A
                // missing stExParams is stored as "".
                realShowFeed.interStidContainer = StidContainerHelper.parse(FeedLogHelper.getString(feedLogCtx, "stidContainer"));
                realShowFeed.interStExParams = StringUtils.nullToEmpty(FeedLogHelper.getString(feedLogCtx, "stExParams"));
                EventLogger.logShow(realShowFeed, llsid, FeedLogHelper.getBoolean(payload, "recoDegrade"));
                return true;
            case "setEntryTag":
                setEntryTag(activity, payload, "REACT_NATIVE");
                return true;
            case "setCurrentPage":
                // Page changes sent with fromRn true are not logged here, only reported as
                // handled.
                if (fromRn) {
                    return true;
                }
                setCurrentPage(payload);
                return true;
            case "addExceptionEvent":
                addExceptionEvent(payload);
                return true;
            case "closeCoPage":
                // Closing a co-page goes to the page router, not to a logger.
                AppEnvironment.getInstance().getPageRouter().closeCoPage(payload);
                return true;
            case "addElementShowEvent":
                addElementShowEvent(activity, payload);
                return true;
            case "addCustomProtoEvent":
                addCustomProtoEvent(payload);
                return true;
            case "addCustomStatEvent":
                addCustomStatEvent(payload);
                return true;
            case "addTaskEvent":
                addTaskEvent(activity, payload);
                return true;
            case "addStatEvent":
                addStatEvent(activity, payload);
                return true;
            case "addClick2":
                if (PatchProxy.applyVoidOneRefs(payload, null, FeedEventLogger.class, "2")) {
                    return true;
                }
                JsonObject feedJo2 = FeedLogHelper.getObject(payload, "feed");
                // Unlike addRealShow, a click needs only the "feed" object; no llsid is read.
                if (feedJo2 == null) {
                    return true;
                }
                ClickLogs.ClickFeed clickFeed = ConfigDefaults.buildClickFeed(feedJo2);
                if (clickFeed == null) {
                    return true;
                }
                JsonObject feedLogCtx2 = FeedLogHelper.getObject(feedJo2, "feedLogCtx");
                clickFeed.interStidContainer = StidContainerHelper.parse(FeedLogHelper.getString(feedLogCtx2, "stidContainer"));
                clickFeed.interStExParams = StringUtils.nullToEmpty(FeedLogHelper.getString(feedLogCtx2, "stExParams"));
                EventLogger.logClick(clickFeed, FeedLogHelper.getBoolean(payload, "recoDegrade"));
                return true;
            case "addCustomEvent":
                addCustomEvent(payload);
                return true;
            default:
                // Callers must send one of the types above; any other string ends in this
                // exception.
                throw new IllegalArgumentException("type don't exist mapping");
        }
    }

    public void addStatEvent(Activity activity, JsonObject jsonObject) {
        if (PatchProxy.applyVoidTwoRefs(activity, jsonObject, this, ReactNativeLogBridge.class, "12")) {
            return;
        }
        try {
            // The whole object is logged under the "REACT_NATIVE" tag, unlike the other methods,
            // which pick fields out first.
            EvmeroLogger.logStatEvent(jsonObject, "REACT_NATIVE");
        } catch (Exception e) {
            EvmeroLogger.logError(e);
        }
    }
}
