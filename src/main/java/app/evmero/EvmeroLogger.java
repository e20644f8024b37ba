/*
 * Static facade that turns page, action, item, stat, task, key-value and error reports into event
 * objects and hands each one to the shared EvmeroClient.get() instance, attaching a PageTag
 * wherever the client takes one. Most methods first offer the call to PatchProxy and stop when it
 * handles it, and many then reject nulls through Kotlin Intrinsics checks. Error paths depend on
 * AppContextHolder.isDebug: debug builds rethrow, and other builds turn the exception into a
 * logged event. The $default helpers stand in for default arguments, with a mask bit choosing
 * which parameter is replaced by its default.
 */
package app.evmero;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.evmero.EvmeroClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kanaslog.ActionEvent;
import kanaslog.CommonParams2;
import kanaslog.CustomStatEvent;
import kanaslog.InteractiveArea;
import kanaslog.PageInfo;
import kanaslog.TaskEvent;
import stat.PageTag;
import stat.StatEventBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;

import com.google.gson.JsonObject;

import util.JsonUtils;

/**
 * Keeps no state; every logging method is static, and INSTANCE exists only as a singleton
 * reference.
 */
public final class EvmeroLogger {
    @NotNull
    public static final EvmeroLogger INSTANCE = new EvmeroLogger();

    @JvmStatic
    public static final void logPageEvent(@NotNull PageInfo page) {
        // A true result means PatchProxy handled the call, so nothing is logged here.
        if (PatchProxy.applyVoidOneRefs(page, (Object) null, EvmeroLogger.class, "3")) {
            return;
        }
        // Throws if page is null, before the client is reached.
        Intrinsics.checkNotNullParameter(page, "page");
        // In debug builds the failure is rethrown. Otherwise it is recorded as a custom event
        // under "LLEvmero" and swallowed.
        try {
            EvmeroClient.get().setCurrentPage(page);
        } catch (Exception e) {
            if (AppContextHolder.isDebug) {
                // Rethrowing e without a throws clause compiles because the try body throws no
                // checked exception, so e is known to be unchecked.
                throw e;
            }
            EvmeroClient.get().addCustomEvent("LLEvmero", e.toString());
        }
    }

    @JvmStatic
    @NotNull
    public static final PageInfo buildPage(@NotNull String pageName, @Nullable Bundle bundle) {
        // Any value other than PatchProxyResult.class is returned as the PageInfo in place of
        // building one.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(pageName, bundle, (Object) null, EvmeroLogger.class, "17");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PageInfo) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        // bundle may be null and is passed as is to params.
        PageInfo page = PageInfo.builder().name(pageName).params(bundle).build();
        Intrinsics.checkNotNullExpressionValue(page, "builder().name(pageName).params(bundle).build()");
        return page;
    }

    @JvmStatic
    @NotNull
    public static final PageTag buildActivityPage(@NotNull Activity activity, @NotNull String pageName) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(activity, pageName, (Object) null, EvmeroLogger.class, "19");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PageTag) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        // The PageInfo here carries only the name, with no params, and is paired with the
        // activity.
        PageTag pageTag = PageTag.builder().build(activity, PageInfo.builder().name(pageName).build());
        Intrinsics.checkNotNullExpressionValue(pageTag, "builder().build(activity…).name(pageName).build())");
        return pageTag;
    }

    @JvmStatic
    @JvmOverloads
    public static final void logEvent(@NotNull String key, @NotNull String value, @Nullable String ext) {
        if (PatchProxy.applyVoidThreeRefs(key, value, ext, (Object) null, EvmeroLogger.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // ext ends up as the serviceName of the common params, not as their ext field.
        EvmeroClient.get().addCustomStatEvent(CustomStatEvent.builder().key(key).value(value).commonParams(CommonParams2.builder().serviceName(ext).build()).build());
    }

    @JvmStatic
    public static final void logAction(@NotNull String action, @NotNull PageTag pageTag, @Nullable String params) {
        if (PatchProxy.applyVoidThreeRefs(action, pageTag, params, (Object) null, EvmeroLogger.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(pageTag, "pageTag");
        EvmeroClient evmero = EvmeroClient.get();
        // A second proxy check, under its own key, can supply the ActionEvent; otherwise the event
        // is built from action and params below.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(action, params, (Object) null, EvmeroLogger.class, "21");
        ActionEvent event;
        if (applyTwoRefs != PatchProxyResult.class) {
            event = (ActionEvent) applyTwoRefs;
        } else {
            event = ActionEvent.builder().action(action).params(params).build();
            Intrinsics.checkNotNullExpressionValue(event, "builder().action(action).params(params).build()");
        }
        // The event is recorded against the given pageTag.
        evmero.addActionEvent(event, pageTag);
    }

    @JvmStatic
    public static final void logItemEvent(int actionType, @Nullable String area, @Nullable String ext, @Nullable String serviceName) {
        // isSupport is checked first, so the four-argument proxy call runs only when it returns
        // true. No null checks follow: area, ext and serviceName may all be null.
        if (PatchProxy.isSupport(EvmeroLogger.class) && PatchProxy.applyVoidFourRefs(actionType, area, ext, serviceName, (Object) null, EvmeroLogger.class, "14")) {
            return;
        }
        // Unlike logEvent, both ext and serviceName go into the common params.
        EvmeroClient.get().addInteractiveEvent(InteractiveArea.builder().commonParams(CommonParams2.builder().ext(ext).serviceName(serviceName).build()).area(area).actionType(actionType).build());
    }

    @JvmStatic
    public static final void logStatEvent(@NotNull String action, @NotNull PageTag pageTag, @NotNull String perfType, @Nullable String perfTag, float costTime, @Nullable String result, @Nullable String perfRefer, @Nullable String info, @Nullable String content, @Nullable String serviceName) {
        int statType;
        // costTime is boxed to Float so it fits the Object array the proxy takes.
        if (PatchProxy.isSupport(EvmeroLogger.class) && PatchProxy.applyVoid(new Object[]{action, pageTag, perfType, perfTag, Float.valueOf(costTime), result, perfRefer, info, content, serviceName}, (Object) null, EvmeroLogger.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(pageTag, "pageTag");
        Intrinsics.checkNotNullParameter(perfType, "perfType");
        // Switches on the string hash, and each case confirms the match with equals.
        // STAY_LENGTH_STAT_EVENT maps to 2, BACKGROUND_TASK_EVENT to 3, UNKNOWN_TYPE to 0, and
        // USER_OPERATION, any failed equals and any other string all map to 1.
        switch (perfType.hashCode()) {
            case -1342297246:
                if (perfType.equals("STAY_LENGTH_STAT_EVENT")) {
                    statType = 2;
                    break;
                }
                statType = 1;
                break;
            case -944389677:
                if (perfType.equals("USER_OPERATION")) {
                    statType = 1;
                    break;
                }
                statType = 1;
                break;
            case 1027576367:
                if (perfType.equals("UNKNOWN_TYPE")) {
                    statType = 0;
                    break;
                }
                statType = 1;
                break;
            case 1812217585:
                if (perfType.equals("BACKGROUND_TASK_EVENT")) {
                    statType = 3;
                    break;
                }
                statType = 1;
                break;
            default:
                statType = 1;
                break;
        }
        // eventType and status are fixed at 7 and 1, as in the JSON overload; costTime, content
        // and serviceName go into the common params, and the remaining fields go on the event
        // itself.
        StatEventBuilder event = StatEventBuilder.builder().action(action).eventType(7).statType(statType).status(1).perfTag(perfTag).result(result).perfRefer(perfRefer).info(info).commonParams(CommonParams2.builder().serviceName(serviceName).content(content).costTime(costTime).build()).build();
        EvmeroClient.get().addStatEvent(event, pageTag);
    }

    /** A task event of a page. */
    @JvmStatic
    public static final void logTaskEvent(@NotNull String action, @NotNull PageTag pageTag, @Nullable String type, @Nullable String params, float ratio, @Nullable String eventId, @Nullable String sessionId, @Nullable String contentPackage, @Nullable String h5ExtraAttr, @Nullable String subBiz) {
        // Has no proxy or null checks; each argument is copied one to one onto a new TaskEvent,
        // and pageTag is passed separately.
        TaskEvent event = new TaskEvent();
        event.action = action;
        event.type = type;
        event.params = params;
        event.ratio = ratio;
        event.eventId = eventId;
        event.sessionId = sessionId;
        event.contentPackage = contentPackage;
        event.h5ExtraAttr = h5ExtraAttr;
        event.subBiz = subBiz;
        EvmeroClient.get().addTaskEvent(event, pageTag);
    }

    /**
     * A stat event given as JSON (action, perfType, perfTag, costTime, result, perfRefer, info,
     * content, serviceName) by a page of the named container; no activity page goes with it.
     */
    @JvmStatic
    public static final void logStatEvent(@NotNull JsonObject data, @NotNull String container) {
        // A missing perfType defaults to USER_OPERATION, which maps to statType 1.
        String perfType = JsonUtils.getString(data, "perfType", "USER_OPERATION");
        // Same mapping as the other overload: for example, BACKGROUND_TASK_EVENT gives 3, and an
        // unrecognised string gives 1.
        int statType = "STAY_LENGTH_STAT_EVENT".equals(perfType) ? 2 : "BACKGROUND_TASK_EVENT".equals(perfType) ? 3 : "UNKNOWN_TYPE".equals(perfType) ? 0 : 1;
        // Missing keys fall back to "" or 0.0; content is read as a JSON string, and container is
        // stored as ext.
        CommonParams2 commonParams = CommonParams2.builder().serviceName(JsonUtils.getString(data, "serviceName", "")).content(JsonUtils.getJsonString(data, "content", ""))
                .costTime((float) JsonUtils.getDouble(data, "costTime", 0.0)).ext(container).build();
        // Passed to addStatEvent without a PageTag, unlike the other overload.
        EvmeroClient.get().addStatEvent(StatEventBuilder.builder().action(JsonUtils.getString(data, "action", "")).eventType(7).statType(statType).status(1)
                .perfTag(JsonUtils.getString(data, "perfTag", "")).result(JsonUtils.getString(data, "result", "")).perfRefer(JsonUtils.getString(data, "perfRefer", ""))
                .info(JsonUtils.getJsonString(data, "info", "")).commonParams(commonParams).build());
    }

    @JvmStatic
    @JvmOverloads
    public static final void logKeyValue(@NotNull String key, @NotNull String value) {
        // A true result means PatchProxy handled the call.
        if (PatchProxy.applyVoidTwoRefs(key, value, (Object) null, EvmeroLogger.class, "25")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Mask bit 4 replaces the null ext with "", so this calls logEvent(key, value, "") and the
        // event's serviceName becomes "".
        logEventDefaults$default(key, value, (String) null, 4, (Object) null);
    }

    /**
     * Serializes the JSON with toString and goes through the String overload, including its proxy
     * and null checks.
     */
    public static final void logKeyValue(@NotNull String key, @NotNull com.google.gson.JsonObject value) {
        logKeyValue(key, value.toString());
    }

    @JvmStatic
    public static final void logCustomEvent(@NotNull String key, @Nullable String value) {
        // Has no proxy or null checks and calls the same client method as log below.
        EvmeroClient.get().addCustomEvent(key, value);
    }

    @JvmStatic
    public static final void log(@NotNull String tag, @Nullable String message) {
        // Same path as logCustomEvent, with tag used as the key.
        EvmeroClient.get().addCustomEvent(tag, message);
    }

    @JvmStatic
    @JvmOverloads
    public static final void logError(@NotNull Exception e) {
        // A true result means PatchProxy handled the call.
        if (PatchProxy.applyVoidOneRefs(e, (Object) null, EvmeroLogger.class, "23")) {
            return;
        }
        Intrinsics.checkNotNullParameter(e, "e");
        // Mask bit 2 makes the helper replace tag with "LLEvmero_caught_exception".
        logErrorDefaults$default(e, (String) null, 2, (Object) null);
    }

    /**
     * Bit 4 of mask selects the default "" for ext; any other mask leaves ext as passed.
     */
    public static void logEventDefaults$default(String key, String value, String ext, int mask, Object handler) {
        if ((mask & 4) != 0) {
            ext = "";
        }
        logEvent(key, value, ext);
    }

    /**
     * Bit 2 of mask selects the default tag; the proxy check under key "1" comes after that
     * substitution, so it sees the final tag.
     */
    public static void logErrorDefaults$default(Exception e, String tag, int mask, Object handler) {
        if ((mask & 2) != 0) {
            tag = "LLEvmero_caught_exception";
        }
        if (!PatchProxy.applyVoidTwoRefs(e, tag, (Object) null, EvmeroLogger.class, "1")) {
            Intrinsics.checkNotNullParameter(e, "e");
            if (AppContextHolder.isDebug) {
                // sneakyThrow never returns, because it throws e itself; the outer throw only
                // tells the compiler that this path ends here.
                throw sneakyThrow(e);
            }
            // In non-debug builds, the key is the tag (or the default tag if null), the value is
            // e.toString(), and ext becomes "" through mask bit 4.
            logEventDefaults$default(tag != null ? tag : "LLEvmero_caught_exception", e.toString(), (String) null, 4, (Object) null);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail, and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
