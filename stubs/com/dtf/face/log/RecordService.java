// Stand-in for the DTF face-verification SDK's event recorder com.dtf.face.log.RecordService: keeps events in memory and logs them.
package com.dtf.face.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class RecordService {
    public static boolean NEED_FILE_LOG;

    private static final RecordService INSTANCE = new RecordService();

    public final List<String> events = new ArrayList<>();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public void initLogEnv() {
        events.clear();
    }

    public synchronized void recordEvent(int level, String name, String... keyValues) {
        StringBuilder builder = new StringBuilder(name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        events.add(builder.toString());
        Log.println(level >= 4 ? Log.ERROR : Log.INFO, "RecordService", builder.toString());
    }

    public void recordException(Throwable throwable) {
        recordEvent(4, "exception", "msg", getStackTraceString(throwable));
    }

    public synchronized void flush(boolean sync) {
        events.clear();
    }
}
