package com.velbeno.gifshow.log;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.velbeno.gifshow.log.model.CommonParams;

import java.util.List;
import java.util.Map;

import app.log.LogPageCache;
import app.log.LogSession;
import app.log.PageLogContext;
import app.logevent.LogEventBuilder;
import app.logitem.LogItemB;
import eventlog.LogListener;
import logcallback.LogQueryCallback;
import logging.ExpConfigManager;
import logmodel.LogEventItem;
import logmodel.LogRecordItem;
import logmodel.LogTaskItem;

/**
 * The app's event log service (ServiceLocator id 1261527171), served by NoOpLogger. The default
 * methods are the names EventLogUtils and callers use for the overloads NoOpLogger names.
 */
public interface LogManager {
    interface Callback {
    }

    void onPageEnter(Activity activity);

    void log(LogItemB logItem);

    void logExceptionQuiet(ClientEvent.ExceptionEvent exceptionEvent);

    boolean isEnabled() throws RemoteException;

    String getCurrentPageName();

    List<LogPageCache> getPageCaches();

    LogSession getCurrentSession();

    LogPageCache getCurrentPageCache();

    List<String> getPageKeys();

    String getLastPageName();

    void detach(Object obj);

    void setPageState(String page, boolean first, boolean second);

    void setAppForeground(boolean foreground);

    void attachContext(Context context);

    void logExceptionParams(ClientEvent.ExceptionEvent exceptionEvent, boolean flag, CommonParams commonParams);

    void logLaunchNamed(String name, ClientEvent.LaunchEvent launchEvent);

    void logShowInPageContent(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    void enterPage(Activity activity, PageLogContext pageLogContext, String page);

    void onEvent(int code, String message);

    void logExceptionNamed(String name, ClientEvent.ExceptionEvent exceptionEvent);

    LogSession getPreviousSession();

    void logShowContent(ClientEvent.ShowEvent showEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    String queryExtra(String key, String defaultValue);

    String queryValue(String key, String defaultValue);

    void logCodedMessage(int code, String message);

    void setEnabled(boolean enabled);

    void unregister(Object obj);

    void logStatFlag(ClientStat.StatPackage statPackage, boolean flag);

    String getSessionId();

    String getPreviousPageName();

    void logShow(ClientEvent.ShowEvent showEvent);

    void logShowInPageFull(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    void onPageLeave(Activity activity);

    void startWithContext(Context context);

    void logEventItem(LogEventItem logEventItem);

    /**
     * Logs an event built with LogEventBuilder. A logger that keeps nothing ignores it.
     */
    default void logEvent(LogEventBuilder event) {
    }

    /**
     * Logs a task event built with LogItemB on a page; without a page it is logged as log() does.
     */
    default void logEvent(String page, LogItemB logItem, PageLogContext pageLogContext) {
        log(logItem);
    }

    void logShowInPageWithView(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view);

    void onDismiss();

    void onShow();

    void logNamedFlag(String name, boolean flag);

    void logLaunch(ClientEvent.LaunchEvent launchEvent);

    void onFlush();

    void clearLogs();

    void pause();

    void logShare(ClientEvent.ShareEvent shareEvent);

    void logException(ClientEvent.ExceptionEvent exceptionEvent);

    void logIndex(int index);

    void logNamedParams(String name, String value, CommonParams commonParams);

    void logRecord(LogRecordItem logRecordItem);

    void logFirstLaunch(ClientEvent.FirstLaunchEvent firstLaunchEvent, CommonParams commonParams);

    void logShowFlag(ClientEvent.ShowEvent showEvent, boolean flag);

    void logShareNamedContent(String name, ClientEvent.ShareEvent shareEvent, ClientContentWrapper.ContentWrapper contentWrapper);

    void bind(Object first, Object second);

    void logOdot(ClientEvent.ODOTEvent odotEvent);

    void logShareNamed(String name, ClientEvent.ShareEvent shareEvent);

    void attach(Object obj);

    void logClickInPageWithView(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view);

    void logKeyValue(String key, String value);

    void logShowInPageFlag(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag);

    void logShareContent(ClientEvent.ShareEvent shareEvent, ClientContentWrapper.ContentWrapper contentWrapper);

    void logStatInPageFlag(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext, boolean flag);

    void logStatInPage(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext);

    void logStat(ClientStat.StatPackage statPackage);

    void logEventPackage(String name, ClientEvent.EventPackage eventPackage);

    List<Map<String, Object>> getLogMaps(String name, int count);

    List<Object> getLogsAt(int count);

    List<Map<String, JsonElement>> getLogValues(long timestamp, int count);

    List<java.util.Map.Entry<String, JsonElement>> getPageParams(Activity activity, PageLogContext pageLogContext, @NonNull String key);

    LogSession getSessionForPage(Activity activity, PageLogContext pageLogContext);

    LogSession getSession();

    void logNamedValueParams(String name, String value, int count, CommonParams commonParams);

    void logShowFull(ClientEvent.ShowEvent showEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    void logClickFlag(ClientEvent.ClickEvent clickEvent, boolean flag);

    void logClickInPageContent(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    void logClickContent(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper);

    void resume();

    void queryNamedLogs(String name, List<Object> list, LogQueryCallback logQueryCallback);

    void addReportEvent(int type, ClientLog.ReportEvent reportEvent);

    void resetSession();

    void logFirstLaunchNamed(String name, ClientEvent.FirstLaunchEvent firstLaunchEvent, CommonParams commonParams);

    void logFixAppNamed(String name, ClientEvent.FixAppEvent fixAppEvent);

    void addLogTask(LogTaskItem logTaskItem);

    void logClickInPageFlag(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag);

    void logEventPackageInPage(String page, String name, ClientEvent.EventPackage eventPackage, PageLogContext pageLogContext);

    void logClickFull(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    void setSource(String source);

    void addNamedLogListener(String name, LogListener logListener);

    void logClickInPage(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext);

    void removeNamedLogListener(String name, LogListener logListener);

    void logFixApp(ClientEvent.FixAppEvent fixAppEvent);

    void removeLogListener(LogListener logListener);

    void queryLogs(String name, LogQueryCallback logQueryCallback);

    void removeExpConfigManager(ExpConfigManager expConfigManager);

    void addExpConfigManager(ExpConfigManager expConfigManager);

    void logEventItemInPage(String page, LogEventItem logEventItem, PageLogContext pageLogContext);

    void logClickWithView(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view);

    void setCurrentPage(String page);

    void logCustomEvent(String key, String value);

    void logOdotNamed(String name, ClientEvent.ODOTEvent odotEvent);

    com.google.common.collect.ImmutableList<java.util.Map.Entry<String, JsonElement>> getGlobalParams();

    void removePageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key);

    boolean hasPageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key);

    void setPageParams(Activity activity, PageLogContext pageLogContext, com.google.common.collect.ImmutableList<java.util.Map.Entry<String, JsonElement>> params);

    void putPageParams(Activity activity, PageLogContext pageLogContext, List<java.util.Map.Entry<String, JsonElement>> list);

    void setPageTags(Activity activity, PageLogContext pageLogContext, com.google.common.collect.ImmutableList<String> tags);

    void addPageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key);

    void addNamedLogs(String name, List<Object> list);

    void addLogs(List<Object> list);

    void update(Object obj);

    void addLogListener(LogListener logListener);

    void logExceptionWithTag(String tag, ClientEvent.ExceptionEvent exceptionEvent);

    void logLegacyEvent(String first, String second, String third);

    void startUpload();

    void logStatInPageFull(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext, boolean flag, CommonParams commonParams);

    void logExceptionNamedFull(String name, ClientEvent.ExceptionEvent exceptionEvent, boolean flag, CommonParams commonParams);

    void logClickInPageFull(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams);

    void logShowInPage(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext);

    void register(Object obj);

    void logRecordInPage(String page, @NonNull LogRecordItem logRecordItem, PageLogContext pageLogContext);

    void logNamedValue(String name, String value, int count);

    void logClick(ClientEvent.ClickEvent clickEvent);

    void setCallback(LogManager.Callback callback);

    String getPageInfo();

    String getPageParam(String key, String subKey);

    String getCommonLogContext();

    List getKeyInfoList();

    void checkCurrentPage();

    void setCurrentUrlPackage(ClientEvent.UrlPackage urlPackage);

    default String getCurrentPage() {
        return getCurrentPageName();
    }

    default void logStatPackage(ClientStat.StatPackage statPackage) {
        logStat(statPackage);
    }

    default void logStatPackage(ClientStat.StatPackage statPackage, boolean realTime) {
        logStatFlag(statPackage, realTime);
    }

    default void logPageStatPackage(String page, ClientStat.StatPackage statPackage, PageLogContext context, boolean active) {
        logStatInPageFlag(page, statPackage, context, active);
    }

    default void logPageStatPackageExtra(String page, ClientStat.StatPackage statPackage, PageLogContext context, boolean active, CommonParams params) {
        logStatInPageFull(page, statPackage, context, active, params);
    }

    default void logClickEvent(ClientEvent.ClickEvent event) {
        logClick(event);
    }

    default void logClickEvent(ClientEvent.ClickEvent event, boolean active) {
        logClickFlag(event, active);
    }

    default void logClickEvent(String eventId, ClientEvent.ClickEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        logClickInPageWithView(eventId, event, context, active, content, params, view);
    }

    default void logClickEventExtra(ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content) {
        logClickContent(event, active, content);
    }

    default void logClickEventWithContent(ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logClickFull(event, active, content, params);
    }

    default void logClickEventWithParams(ClientEvent.ClickEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        logClickWithView(event, active, content, params, view);
    }

    default void logPageClickEvent(String page, ClientEvent.ClickEvent event, PageLogContext context, boolean active) {
        logClickInPageFlag(page, event, context, active);
    }

    default void logPageClickEventExtra(String page, ClientEvent.ClickEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content) {
        logClickInPageContent(page, event, context, active, content);
    }

    default void logPageClickEventWithContent(String page, ClientEvent.ClickEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logClickInPageFull(page, event, context, active, content, params);
    }

    default void logPageClickEventWithParams(String page, ClientEvent.ClickEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        logClickInPageWithView(page, event, context, active, content, params, view);
    }

    default void logShowEvent(ClientEvent.ShowEvent event) {
        logShow(event);
    }

    default void logShowEvent(ClientEvent.ShowEvent event, boolean active) {
        logShowFlag(event, active);
    }

    default void logShowEvent(String eventId, ClientEvent.ShowEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        logShowInPageWithView(eventId, event, context, active, content, params, view);
    }

    default void logShowEventExtra(ClientEvent.ShowEvent event, boolean active, ClientContentWrapper.ContentWrapper content) {
        logShowContent(event, active, content);
    }

    default void logShowEventWithContent(ClientEvent.ShowEvent event, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logShowFull(event, active, content, params);
    }

    default void logPageShowEvent(String page, ClientEvent.ShowEvent event, PageLogContext context, boolean active) {
        logShowInPageFlag(page, event, context, active);
    }

    default void logPageShowEventExtra(String page, ClientEvent.ShowEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content) {
        logShowInPageContent(page, event, context, active, content);
    }

    default void logPageShowEventWithContent(String page, ClientEvent.ShowEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params) {
        logShowInPageFull(page, event, context, active, content, params);
    }

    default void logPageShowEventWithParams(String page, ClientEvent.ShowEvent event, PageLogContext context, boolean active, ClientContentWrapper.ContentWrapper content, CommonParams params, View view) {
        logShowInPageWithView(page, event, context, active, content, params, view);
    }

    default void logExceptionEvent(String name, ClientEvent.ExceptionEvent event) {
        logExceptionNamed(name, event);
    }

    default void logExceptionEventExtra(ClientEvent.ExceptionEvent event, boolean quiet, CommonParams params) {
        logExceptionParams(event, quiet, params);
    }

    default void logExceptionEventWithParams(String name, ClientEvent.ExceptionEvent event, boolean quiet, CommonParams params) {
        logExceptionNamedFull(name, event, quiet, params);
    }

    default void logShareEvent(ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper content) {
        logShareContent(event, content);
    }

    default void logShareEventWithContent(String name, ClientEvent.ShareEvent event, ClientContentWrapper.ContentWrapper content) {
        logShareNamedContent(name, event, content);
    }

    default void logFixAppEvent(String name, ClientEvent.FixAppEvent event) {
        logFixAppNamed(name, event);
    }

    default void logLaunchEvent(String name, ClientEvent.LaunchEvent event) {
        logLaunchNamed(name, event);
    }

    default void logOdotEvent(String name, ClientEvent.ODOTEvent event) {
        logOdotNamed(name, event);
    }

    default void logFirstLaunchEvent(String name, ClientEvent.FirstLaunchEvent event, CommonParams params) {
        logFirstLaunchNamed(name, event, params);
    }

    default void logItemEvent(String page, LogEventItem item, PageLogContext context) {
        logEventItemInPage(page, item, context);
    }

    default void logRecordEvent(String page, LogRecordItem record, PageLogContext context) {
        logRecordInPage(page, record, context);
    }

    default void logEventPackage(String page, String name, ClientEvent.EventPackage event, PageLogContext context) {
        logEventPackageInPage(page, name, event, context);
    }

    default void logAction(int index, String message) {
        logCodedMessage(index, message);
    }

    default void logFlagEvent(String name, boolean flag, boolean second) {
        setPageState(name, flag, second);
    }

    default void logCustomEvent(String eventName, String key, String value) {
        logLegacyEvent(eventName, key, value);
    }

    default void logCustomEvent(String key, String value, int count) {
        logNamedValue(key, value, count);
    }

    default void logCustomEventWithParams(String eventName, String name, int index, CommonParams params) {
        logNamedValueParams(eventName, name, index, params);
    }
}
