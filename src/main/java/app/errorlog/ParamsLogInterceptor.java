/*
 * Finishes the JSON record that ErrorLogInterceptor leaves open. When the event has a non-empty
 * params map, it appends a params object; it always appends the closing brace and stores the
 * result as the event's record.
 */
package app.errorlog;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import app.data.gson.GsonConfig;

import logchain.LogChainInterceptor;

import logging.LogEvent;

import org.jetbrains.annotations.NotNull;

public final class ParamsLogInterceptor implements LogChainInterceptor {
    @Override
    @NotNull
    public LogEvent intercept(@NotNull LogChainInterceptor.LogChain chain) {
        Object apply = PatchProxy.applyOneRefs(chain, this, ParamsLogInterceptor.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LogEvent) apply;
        }
        Intrinsics.checkNotNullParameter(chain, "chain");
        LogEvent event = chain.getEvent();
        StringBuilder logLine = new StringBuilder(event.getLogRecord());
        Map<String, Object> params = event.getParams();
        // PatchProxy can supply the finished string. Otherwise the map is checked here, so
        // logParams is never given a null or empty map.
        Object apply2 = PatchProxy.applyTwoRefs(logLine, params, this, ParamsLogInterceptor.class, "2");
        String json;
        if (apply2 != PatchProxyResult.class) {
            json = (String) apply2;
        } else {
            if (params != null && !params.isEmpty()) {
                logParams(logLine, params);
            }
            json = logLine.append("}").toString();
            Intrinsics.checkNotNullExpressionValue(json, "sb.toString()");
        }
        event.setLogRecord(json);
        return event;
    }

    private StringBuilder logParams(StringBuilder sb, Map<String, Object> map) {
        // Keys and values both pass through String.valueOf before JSON encoding, so every value
        // becomes a string. Example: count=3 and id=null give ,"params":{"count":"3","id":"null"}.
        // Entries follow the map's iteration order, with a comma before every entry after the
        // first.
        sb.append(",").append("\"params\":").append("{");
        int i = 0;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (i > 0) {
                sb.append(",");
            }
            sb.append(GsonConfig.GSON.toJson(String.valueOf(key))).append(":").append(GsonConfig.GSON.toJson(String.valueOf(value)));
            i++;
        }
        sb.append("}");
        return sb;
    }
}
