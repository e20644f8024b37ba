// Stands in for the Kanas log SDK's core: keeps the page names and the reported events on its own thread, and uploads nothing.
package com.kwai.kanas;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.protobuf.log.nano.ClientLog;

import java.util.ArrayList;
import java.util.List;

public class DisplayOptions {
    private static final String TAG = "KanasCore";
    private static final DisplayOptions INSTANCE = new DisplayOptions();
    public final Handler handler;
    public final CoreLogger logger = new CoreLogger();
    private final List<Object> pendingLogs = new ArrayList<>();
    private Context context;
    private String currentPageName;
    private String referPageName;

    private DisplayOptions() {
        HandlerThread thread = new HandlerThread("kanas-core");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static DisplayOptions getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void onPageChanged(String pageName) {
        if (pageName != null && !pageName.equals(currentPageName)) {
            referPageName = currentPageName;
            currentPageName = pageName;
        }
    }

    public synchronized String getCurrentPageName() {
        return currentPageName;
    }

    public synchronized String getReferPageName() {
        return referPageName;
    }

    public void reportEvent(ClientLog.ReportEvent event, int processCode) {
        addEvent(event);
    }

    public synchronized void addEvent(ClientLog.ReportEvent event) {
        if (event != null) {
            pendingLogs.add(event);
        }
    }

    public synchronized void sendStatPackage(ClientStat.StatPackage statPackage) {
        if (statPackage != null) {
            pendingLogs.add(statPackage);
        }
    }

    public synchronized void reportString(String json) {
        if (json != null) {
            pendingLogs.add(json);
        }
    }

    public synchronized void flush() {
        Log.i(TAG, "flush " + pendingLogs.size() + " logs");
        pendingLogs.clear();
    }

    public static class CoreLogger {
        public void logException(Throwable e) {
            Log.e(TAG, "kanas error", e);
        }
    }
}
