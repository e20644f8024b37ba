/*
 * Logs an error under LocalLifeLiveLogBiz.LIVE_ROOM in two forms. The first is a bracketed text
 * line sent to the shared Logger with tag KSSyvoRa. The second is a JSON record with the error
 * text and stack trace, reported as a LOCAL_LIFE_ERROR_LOG custom event. Nearly every step first
 * offers its work to a PatchProxy hook. When a hook reports the step handled, or returns something
 * other than PatchProxyResult.class, the built-in code for that step is skipped or its value is
 * replaced.
 */
package app.syvora.log;

import com.kuaishou.locallife.log.biz.LocalLifeLiveLogBiz;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import customlog.CustomEventLogger;

import locallifelog.SyvoRaJsonBuilder;
import locallifelog.SyvoRaLogConfig;
import locallifelog.SyvoRaLogUtil;

import logbiz.LogBizType;

import logging.Logger;

import logging.LogManager;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import throwables.ThrowableUtils;

import util.text2.StringUtils;

public class SyvoRaLogger {
    public static void logError(String tag, String msg, Map<String, Object> params, Throwable throwable) {
        String message = msg;
        // If this first hook handles the call, neither the text line nor the event is written.
        if (PatchProxy.applyVoidFourRefs(tag, msg, null, throwable,
                null, SyvoRaLogger.class, "6")) {
            return;
        }
        LogBizType logBiz = LocalLifeLiveLogBiz.LIVE_ROOM;
        // The body runs only when hook 15 and hook 16 are each unsupported or report the call not
        // handled; either one alone can skip all logging below.
        if ((!PatchProxy.isSupport(SyvoRaLogConfig.class)
                || !PatchProxy.applyVoid(new Object[]{logBiz, tag, msg, null, throwable}, null,
                SyvoRaLogConfig.class, "15"))
                && (!PatchProxy.isSupport(SyvoRaLogConfig.class)
                || !PatchProxy.applyVoid(new Object[]{"KSSyvoRa", logBiz, tag, msg, null, throwable}, null,
                SyvoRaLogConfig.class, "16"))) {
            Logger logger = LogManager.Holder.LOGGER;
            // Hook 17 may supply the whole text line; otherwise the line is built below.
            Object result = PatchProxy.applyFourRefs(logBiz, tag, msg, null, null, SyvoRaLogConfig.class, "17");
            String logMessage;
            if (result != PatchProxyResult.class) {
                logMessage = (String) result;
            } else {
                // For tag pay and msg timeout this builds [logBiz:L][tag:pay][msg:timeout], where
                // L is logBiz.getLogBiz(). An empty tag drops the tag segment, and a null msg
                // appears as the text null.
                StringBuilder builder = new StringBuilder();
                builder.append("[logBiz:");
                builder.append(logBiz.getLogBiz());
                builder.append("]");
                if (!StringUtils.isEmpty(tag)) {
                    builder.append("[tag:");
                    builder.append(tag);
                    builder.append("]");
                }
                builder.append("[msg:");
                builder.append(msg);
                builder.append("]");
                PatchProxy.applyVoidTwoRefs(builder, null, null, SyvoRaLogConfig.class, "18");
                logMessage = builder.toString();
            }
            // The text line is written before the JSON record is built, so it is already logged if
            // a later step throws.
            logger.error("KSSyvoRa", logMessage, throwable);
            SyvoRaJsonBuilder jsonBuilder = SyvoRaJsonBuilder.LOCAL_LIFE_JSON_BUILDER;
            Objects.requireNonNull(jsonBuilder);
            if (!PatchProxy.isSupport(SyvoRaJsonBuilder.class)
                    || !PatchProxy.applyVoid(new Object[]{"KSSyvoRa", logBiz, tag, msg, null, throwable},
                    jsonBuilder, SyvoRaJsonBuilder.class, "4")) {
                Intrinsics.checkNotNullParameter(logBiz, "biz");
                // The empty-msg substitute applies to the JSON record only; the text line above
                // keeps the original msg.
                if (StringUtils.isEmpty(msg)) {
                    message = throwable.toString();
                }
                Map errorParams = new HashMap<>(4);
                // throwable is dereferenced here whatever msg holds, so on this path a null
                // throwable throws NullPointerException after the text line has already been
                // logged.
                errorParams.put("errorInfo", throwable.toString());
                errorParams.put("errorStack", ThrowableUtils.getStackTrace(throwable));
                Object jsonResult;
                JSONObject json;
                if (PatchProxy.isSupport(SyvoRaJsonBuilder.class)
                        && (jsonResult = PatchProxy.apply(new Object[]{"KSSyvoRa", logBiz, tag, message,
                        errorParams}, jsonBuilder, SyvoRaJsonBuilder.class, "2")) != PatchProxyResult.class) {
                    json = (JSONObject) jsonResult;
                } else {
                    json = new JSONObject();
                    // The puts run in order inside one try, so an exception at any put also skips
                    // every put after it.
                    try {
                        json.put("business", "SyvoRa");
                        json.put("module", "KSSyvoRa");
                        json.put("logBiz", logBiz.getLogBiz());
                        // JSONObject.put with a null value removes the key, so a null tag leaves
                        // no tag field rather than a JSON null.
                        json.put("tag", tag);
                        json.put("msg", message);
                        json.put("params", jsonBuilder.toJsonParams(errorParams));
                    } catch (Exception e) {
                        // a failed field is left out of the log
                    }
                }
                String jsonString = json.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "json.toString()");
                // The event is sent only when neither the SyvoRaJsonBuilder hook nor the
                // SyvoRaLogUtil hook reports the string handled; if the first hook handles it, the
                // second is not consulted.
                if (!PatchProxy.applyVoidOneRefs(jsonString, jsonBuilder, SyvoRaJsonBuilder.class, "1")
                        && !PatchProxy.applyVoidTwoRefs("LOCAL_LIFE_ERROR_LOG", jsonString, null,
                        SyvoRaLogUtil.class, "1")) {
                    CustomEventLogger.logCustomEvent("LOCAL_LIFE_ERROR_LOG", jsonString, 17);
                }
            }
        }
    }
}
