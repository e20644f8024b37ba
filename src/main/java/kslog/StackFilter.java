package kslog;

import android.util.Log;

import com.kwai.component.logging.controller.KsLogConfig;

import app.log12.Interceptor2;
import app.log12.InterceptorChain;
import app.log12.LogRecord;

import logging6.CallStackLogInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a record, runs the call-stack interceptor and the config's interceptors (head, then tail) over it, and prints it when enabled.
 */
public class StackFilter {

    public static void logEvent(KsLogConfig config, String[] tags, String desc, Throwable throwable,
            HashMap<String, String> params, HashMap<String, String> extendParams) {
        LogRecord.Builder builder = new LogRecord.Builder();
        builder.tags = tags == null ? new ArrayList<>() : Arrays.asList(tags);
        builder.desc = desc;
        builder.throwable = throwable;
        builder.params = params;
        builder.extendParams = extendParams;
        builder.isEnabled = config.enabled;
        builder.timestamp = System.currentTimeMillis();
        builder.threadName = Thread.currentThread().getName();
        builder.hasStack = throwable != null;
        LogRecord record = new LogRecord(builder);

        List<Interceptor2> interceptors = new ArrayList<>();
        // the log's own first step: time, call stack and thread of the record
        interceptors.add(new CallStackLogInterceptor());
        HashMap<KsLogConfig.InsertEvent, List<Interceptor2>> map = config.getInterceptors();
        if (map != null) {
            if (map.get(KsLogConfig.InsertEvent.HEAD) != null) {
                interceptors.addAll(map.get(KsLogConfig.InsertEvent.HEAD));
            }
            if (map.get(KsLogConfig.InsertEvent.TAIL) != null) {
                interceptors.addAll(map.get(KsLogConfig.InsertEvent.TAIL));
            }
        }
        new InterceptorChain(interceptors, 0, record).proceed(record);

        if (record.enabled) {
            String text = record.getDesc() + (record.getParams() == null ? "" : " " + record.getParams());
            Log.println(record.logLevel, record.prefix + ":" + record.getModule() + ":" + record.mTarget, text);
        }
    }

    public static void log(KsLogConfig config, String[] tags, String desc, Throwable throwable,
            HashMap<String, String> params, HashMap<String, String> extendParams) {
        logEvent(config, tags, desc, throwable, params, extendParams);
    }

    public static void logMessage(KsLogConfig config, String[] tags, String desc, Throwable throwable,
            HashMap<String, String> params, HashMap<String, String> extendParams) {
        logEvent(config, tags, desc, throwable, params, extendParams);
    }
}
