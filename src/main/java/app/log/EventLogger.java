package app.log;

import android.util.Log;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import java.util.Arrays;

import pagelog.LogPageNode;
import java.util.UUID;

public final class EventLogger {
    private static final String TAG = "EventLogger";
    private static final String SESSION_ID = UUID.randomUUID().toString();
    private static ClientEvent.UrlPackage currentUrlPackage;
    private static ClientEvent.UrlPackage referUrlPackage;
    private static ClientEvent.UrlPackage lastUrlPackage;
    private static LogPageNode currentPageNode;
    public static float sampleRate = 1.0f;
    /** The share of LiveStatistics.addRetryCount custom events that are logged; none until set. */
    public static float retryLogRatio = 1.0f;

    private static final Instance INSTANCE = new Instance();

    private EventLogger() {
    }

    public static Instance get() {
        return INSTANCE;
    }

    /** The logger as an object, for callers that take it by get(). */
    public static final class Instance {
        public void warn(String tag, String message) {
            Log.w(TAG, tag + ": " + message);
        }

        public void logEvent(String key, String value) {
            EventLogger.logEvent(key, value);
        }
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static ClientEvent.UrlPackage getCurrentUrlPackage() {
        return currentUrlPackage;
    }

    public static ClientEvent.UrlPackage getUrlPackage() {
        return currentUrlPackage;
    }

    public static ClientEvent.UrlPackage getReferUrlPackage() {
        return referUrlPackage;
    }

    /** The current page's node in the page chain; none until a page logs one. */
    public static LogPageNode getCurrentPageNode() {
        return currentPageNode;
    }

    public static ClientEvent.UrlPackage getLastUrlPackage() {
        return lastUrlPackage;
    }

    private static void record(String kind, Object... args) {
        Log.i(TAG, kind + " " + Arrays.deepToString(args));
    }

    public static void enterPage(Object a0) {
        record("enterPage", a0);
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page2 = a0 == null ? "" : a0.getClass().getSimpleName();
        referUrlPackage = currentUrlPackage;
        currentUrlPackage = urlPackage;
    }

    public static void exitPage() {
        record("exitPage");
        lastUrlPackage = currentUrlPackage;
        currentUrlPackage = referUrlPackage;
    }

    public static void fillUrlPackage(Object a0) {
        record("fillUrlPackage", a0);
        if (a0 instanceof ClientEvent.UrlPackage && currentUrlPackage != null) {
            ClientEvent.UrlPackage target = (ClientEvent.UrlPackage) a0;
            target.page = currentUrlPackage.page;
            target.page2 = currentUrlPackage.page2;
            target.category = currentUrlPackage.category;
        }
    }

    public static void log(Object a0, Object a1) {
        record("log", a0, a1);
    }

    public static void log(Object a0, Object a1, Object a2) {
        record("log", a0, a1, a2);
    }

    public static void logClick(Object a0) {
        record("logClick", a0);
    }

    public static void logClick(Object a0, Object a1) {
        record("logClick", a0, a1);
    }

    public static void logClick(Object a0, Object a1, Object a2) {
        record("logClick", a0, a1, a2);
    }

    public static void logClick(Object a0, Object a1, Object a2, Object a3, Object a4) {
        record("logClick", a0, a1, a2, a3, a4);
    }

    public static void logClick(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logClick", a0, a1, a2, a3, a4, a5);
    }

    public static void logClickEvent(Object a0) {
        record("logClickEvent", a0);
    }

    public static void logClickEvent(Object a0, Object a1) {
        record("logClickEvent", a0, a1);
    }

    public static void logClickEvent(Object a0, Object a1, Object a2) {
        record("logClickEvent", a0, a1, a2);
    }

    public static void logClickEvent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logClickEvent", a0, a1, a2, a3, a4, a5);
    }

    public static void logClickEventWithId(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logClickEventWithId", a0, a1, a2, a3, a4, a5);
    }

    public static void logCustomEvent(Object a0, Object a1) {
        record("logCustomEvent", a0, a1);
    }

    public static void logCustomEvent(Object a0, Object a1, Object a2) {
        record("logCustomEvent", a0, a1, a2);
    }

    public static void logCustomEvent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logCustomEvent", a0, a1, a2, a3, a4, a5);
    }

    public static void logCustomStatEvent(Object a0, Object a1, Object a2) {
        record("logCustomStatEvent", a0, a1, a2);
    }

    public static void logElement(Object a0) {
        record("logElement", a0);
    }

    public static void logElement(Object a0, Object a1, Object a2) {
        record("logElement", a0, a1, a2);
    }

    public static void logElementClick(Object a0, Object a1, Object a2) {
        record("logElementClick", a0, a1, a2);
    }

    public static void logElementEvent(Object a0) {
        record("logElementEvent", a0);
    }

    public static void logElementEvent(Object a0, Object a1, Object a2) {
        record("logElementEvent", a0, a1, a2);
    }

    public static void logElementEvent(Object a0, Object a1, Object a2, Object a3) {
        record("logElementEvent", a0, a1, a2, a3);
    }

    public static void logElementEvent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logElementEvent", a0, a1, a2, a3, a4, a5);
    }

    public static void logElementEventWithId(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logElementEventWithId", a0, a1, a2, a3, a4, a5);
    }

    public static void logElementResult(Object a0, Object a1, Object a2) {
        record("logElementResult", a0, a1, a2);
    }

    public static void logError(Object a0, Object a1) {
        record("logError", a0, a1);
    }

    public static void logEvent(Object a0) {
        record("logEvent", a0);
    }

    public static void logEvent(Object a0, Object a1) {
        record("logEvent", a0, a1);
    }

    public static void logEvent(Object a0, Object a1, Object a2) {
        record("logEvent", a0, a1, a2);
    }

    public static void logEvent(Object a0, Object a1, Object a2, Object a3) {
        record("logEvent", a0, a1, a2, a3);
    }

    public static void logEvent(Object a0, Object a1, Object a2, Object a3, Object a4) {
        record("logEvent", a0, a1, a2, a3, a4);
    }

    public static void reportElement(Object a0) {
        record("reportElement", a0);
    }

    public static void logEventWithValue(Object a0, Object a1, Object a2) {
        record("logEventWithValue", a0, a1, a2);
    }

    public static void logExceptionEvent(Object a0) {
        record("logExceptionEvent", a0);
    }

    public static void logFailure(Object a0, Object a1, Object a2) {
        record("logFailure", a0, a1, a2);
    }

    public static void logItem(Object a0) {
        record("logItem", a0);
    }

    public static void logItemEvent(Object a0) {
        record("logItemEvent", a0);
    }

    public static void logPageShow(Object a0) {
        record("logPageShow", a0);
    }

    public static void logRequest(Object a0) {
        record("logRequest", a0);
    }

    public static void logShow(Object a0) {
        record("logShow", a0);
    }

    public static void logShow(Object a0, Object a1, Object a2) {
        record("logShow", a0, a1, a2);
    }

    public static void logShow(Object a0, Object a1, Object a2, Object a3) {
        record("logShow", a0, a1, a2, a3);
    }

    public static void logShowEvent(Object a0, Object a1) {
        record("logShowEvent", a0, a1);
    }

    public static void logShowEvent(Object a0, Object a1, Object a2) {
        record("logShowEvent", a0, a1, a2);
    }

    public static void logShowEvent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        record("logShowEvent", a0, a1, a2, a3, a4, a5);
    }

    public static void logStat(Object a0) {
        record("logStat", a0);
    }

    public static void logStatEvent(Object a0) {
        record("logStatEvent", a0);
    }

    public static void logStatPackage(Object a0) {
        record("logStatPackage", a0);
    }

    public static void logStatPackage(Object a0, Object a1, Object a2) {
        record("logStatPackage", a0, a1, a2);
    }

    public static void logStatPackageWithOptions(Object a0, Object a1, Object a2, Object a3, Object a4) {
        record("logStatPackageWithOptions", a0, a1, a2, a3, a4);
    }

    public static void logTask(Object a0) {
        record("logTask", a0);
    }

    public static void logTaskEvent(Object a0) {
        record("logTaskEvent", a0);
    }

    public static void logTaskEvent(Object a0, Object a1, Object a2) {
        record("logTaskEvent", a0, a1, a2);
    }

    public static void logTaskEventForPage(Object a0, Object a1, Object a2) {
        record("logTaskEventForPage", a0, a1, a2);
    }

    public static void logTaskEventWithId(Object a0, Object a1, Object a2) {
        record("logTaskEventWithId", a0, a1, a2);
    }

    public static void recordKeyValue(Object a0, Object a1) {
        record("recordKeyValue", a0, a1);
    }

    public static void report(Object a0) {
        record("report", a0);
    }

    public static void report(Object a0, Object a1) {
        record("report", a0, a1);
    }

    public static void report(Object a0, Object a1, Object a2) {
        record("report", a0, a1, a2);
    }

    public static void saveAccountInfo(Object a0, Object a1) {
        record("saveAccountInfo", a0, a1);
    }

    public static void setPageShowType(Object a0) {
        record("setPageShowType", a0);
    }

    public static void v(Object a0, Object a1) {
        record("v", a0, a1);
    }
}
