/*
 * Provides a LogManager that keeps no state: lifecycle, registration, listener and page-parameter
 * calls return without effect, and queries return empty strings, zero, false, null or fresh empty
 * collections. Many of the logging calls still forward to static helpers in EventLogUtils together
 * with this instance, so their effect is decided there. Several getters first ask PatchProxy for a
 * replacement result and fall back to the built-in default only when it answers with the
 * PatchProxyResult.class sentinel. The static defaultParams delegate supplies matching blank
 * device and app values, except getRobustInfo, which assembles a JSON summary of the patch
 * environment.
 */
package com.velbeno.gifshow.log;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;
import appenv.AppEnvConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

import eventlog.LogListener;
import logcallback.LogQueryCallback;

import app.log.EventLogUtils;
import logging.ExpConfigManager;
import logging.ImageDelegate;
import logging.ImageDelegateDefaults;
import app.log.LogPageCache;
import app.log.LogSession;
import app.log.PageLogContext;

import logmodel.LogEventItem;
import logmodel.LogExtraParams;
import logmodel.LogRecordItem;
import logmodel.LogTaskItem;

import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.robust.Robust;
import com.kwai.robust2.patchmanager.PatchManagerHolder;
import com.velbeno.gifshow.log.model.CommonParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.text2.StringUtils;
import app.logitem.LogItemB;

public class NoOpLogger implements LogManager {
    /**
     * Single shared ImageDelegate of blank values: most string getters return an empty string,
     * numeric ones 0 and boolean ones false, a few flags are left to ImageDelegateDefaults, and
     * the object-returning getters consult PatchProxy before building a fresh empty value.
     */
    public static ImageDelegate defaultParams = new ImageDelegate() {
        // Caches the id read from Robust in getRobustInfo; because defaultParams is static, one
        // cached value serves every caller of this delegate.
        public String robustId;

        {
            // Instance initializer: when applyVoid reports true the assignment is skipped and
            // robustId keeps the Java default of null until getRobustInfo sets it.
            if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                robustId = "";
            }
        }

        @Override
        public Long getLaunchTime() {
            // Hook pattern used throughout: any result other than the PatchProxyResult.class
            // sentinel is cast and returned as is, otherwise the boxed zero below is used.
            Object apply = PatchProxy.apply(this, getClass(), "7");
            return apply != PatchProxyResult.class ? (Long) apply : Long.valueOf(0L);
        }

        @Override
        public String getCountryCode() {
            return "";
        }

        @Override
        public String getModel() {
            return "";
        }

        @Override
        public String getAbi() {
            return "";
        }

        @Override
        public int getScreenHeight() {
            return 0;
        }

        @Override
        public boolean isLogEnabled() {
            // Left to ImageDelegateDefaults with this delegate as argument, so the answer comes
            // from there rather than being fixed here like the neighbouring getters.
            return ImageDelegateDefaults.isLogEnabled(this);
        }

        @Override
        public boolean isTestEnv() {
            return false;
        }

        @Override
        public boolean shouldFilter(ClientLog.ReportEvent reportEvent) {
            // The filtering decision for each report event is likewise taken by
            // ImageDelegateDefaults.
            return ImageDelegateDefaults.shouldFilter(this, reportEvent);
        }

        @Override
        public boolean isUploadEnabled() {
            return ImageDelegateDefaults.isUploadEnabled(this);
        }

        @Override
        public boolean isDebugMode() {
            return ImageDelegateDefaults.isDebugMode(this);
        }

        @Override
        public boolean isPrivacyAccepted() {
            return ImageDelegateDefaults.isPrivacyAccepted(this);
        }

        @Override
        public String getEventTag(ClientLog.ReportEvent reportEvent) {
            return "";
        }

        @Override
        public boolean isRealtimeEnabled() {
            return false;
        }

        @Override
        public Map<String, String> getCustomParams() {
            Object apply = PatchProxy.apply(this, getClass(), "3");
            // Falls back to a new empty HashMap per call, so a caller that fills the map changes
            // nothing seen by later calls.
            return apply != PatchProxyResult.class ? (Map) apply : new HashMap();
        }

        @Override
        public String getManufacturer() {
            return "";
        }

        @Override
        public String getReleaseChannel() {
            return "";
        }

        @Override
        public boolean isFirstLaunch() {
            return false;
        }

        @Override
        public List<String> getTagList() {
            Object apply = PatchProxy.apply(this, getClass(), "8");
            // Same fallback as getCustomParams: a fresh empty list each call when the hook returns
            // the sentinel.
            return apply != PatchProxyResult.class ? (List) apply : new ArrayList();
        }

        @Override
        public int getVersionCode() {
            return 0;
        }

        @Override
        public String getAppName() {
            return "";
        }

        @Override
        public String getOsName() {
            return "";
        }

        @Override
        public String getChannel() {
            return "";
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public String getGlobalId() {
            return "";
        }

        @Override
        public Long getUserId() {
            Object apply = PatchProxy.apply(this, getClass(), "6");
            // Like getLaunchTime, the fallback user id is a boxed zero.
            return apply != PatchProxyResult.class ? (Long) apply : Long.valueOf(0L);
        }

        @Override
        public int getPlatform() {
            return 0;
        }

        @Override
        public String getStyleType() {
            return "";
        }

        @Override
        public LogExtraParams getExtraParams() {
            Object apply = PatchProxy.apply(this, getClass(), "5");
            // A new LogExtraParams is built for every call that reaches the fallback; no instance
            // is reused.
            return apply != PatchProxyResult.class ? (LogExtraParams) apply : new LogExtraParams();
        }

        @Override
        public int getProductId() {
            return 0;
        }

        @Override
        public String getBuildId() {
            return "";
        }

        @Override
        public int getNetworkType() {
            return 0;
        }

        @Override
        public String getVersionName() {
            return "";
        }

        @Override
        public String getOsVersion() {
            return "";
        }

        @Override
        public String getLanguage() {
            return "";
        }

        @Override
        public String getSdkVersion() {
            return "";
        }

        @Override
        public String getLocale() {
            return "";
        }

        @Override
        public String getPackageName() {
            return "";
        }

        @Override
        public int getBuildType() {
            return 0;
        }

        @Override
        public int getScreenWidth() {
            return 0;
        }

        @Override
        public String getRobustInfo() {
            // Builds a JSON string with three members: the robust id, the environment key and
            // value from AppEnvConfig, and an array of loaded patch names; a hook result
            // short-circuits all of it.
            Object apply = PatchProxy.apply(this, getClass(), "4");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            JsonObject jsonObject = new JsonObject();
            String robustIdKey = AppContextHolder.ROBUST_ID_KEY;
            // the robust id is fetched lazily and cached
            Object cachedId = PatchProxy.apply(this, getClass(), "2");
            String currentRobustId;
            // A hook value for the id is used directly and leaves the robustId cache untouched.
            if (cachedId != PatchProxyResult.class) {
                currentRobustId = (String) cachedId;
            } else {
                // The id is requested from Robust only while the cache is empty, so after one
                // successful non-empty read later calls skip the lookup.
                if (StringUtils.isEmpty(this.robustId)) {
                    try {
                        // Any exception is swallowed so the summary is still produced; the cache
                        // keeps its earlier value and the next call tries again.
                        this.robustId = Robust.get().getRobustId(AppContextHolder.getAppContext());
                    } catch (Exception e) {
                        // the id stays empty
                    }
                }
                currentRobustId = this.robustId;
            }
            jsonObject.addProperty(robustIdKey, currentRobustId);
            jsonObject.addProperty(AppEnvConfig.ENV_KEY, AppEnvConfig.ENV_VALUE);
            JsonArray configArray = new JsonArray();
            // Patch names are appended in the order getLoadedPatches yields them; with no patches
            // loaded the array is empty but still written.
            for (String patch : PatchManagerHolder.getInstance().getLoadedPatches()) {
                configArray.add(patch);
            }
            jsonObject.add(AppEnvConfig.PATCH_LIST_KEY, configArray);
            // Worked example: with id r1 and patches p1, p2 loaded, the result is one JSON object
            // whose robust id member is r1, whose env member holds AppEnvConfig.ENV_VALUE and
            // whose patch list member is the array [p1, p2].
            return jsonObject.toString();
        }
    };

    /**
     * Lifecycle hooks such as this one do nothing, so no page tracking state is built and the page
     * getters below keep returning their defaults or hook results.
     */
    @Override
    public void onPageEnter(Activity activity) {
    }

    @Override
    public void log(LogItemB logItem) {
    }

    @Override
    public void logExceptionQuiet(ClientEvent.ExceptionEvent exceptionEvent) {
        // Forwards to EventLogUtils with this instance as the manager; nothing is recorded in this
        // class, so the outcome rests with that helper.
        EventLogUtils.logExceptionQuiet(this, exceptionEvent);
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        // Reports logging as disabled; the RemoteException in the signature is never thrown here.
        return false;
    }

    @Override
    public String getCurrentPageName() {
        return "";
    }

    @Override
    public List<LogPageCache> getPageCaches() {
        Object apply = PatchProxy.apply(this, NoOpLogger.class, "1");
        // Hook result if any, else a new empty list each call.
        return apply != PatchProxyResult.class ? (List) apply : new ArrayList();
    }

    @Override
    public LogSession getCurrentSession() {
        // Returns null rather than an empty session, so callers must check for null before reading
        // session fields.
        return null;
    }

    @Override
    public LogPageCache getCurrentPageCache() {
        Object apply = PatchProxy.apply(this, NoOpLogger.class, "2");
        // The fallback is a new LogPageCache constructed with -1 on each call, so two calls never
        // return the same object and identity checks between them fail.
        return apply != PatchProxyResult.class ? (LogPageCache) apply : new LogPageCache(-1);
    }

    @Override
    public List<String> getPageKeys() {
        Object apply = PatchProxy.apply(this, NoOpLogger.class, "3");
        // Page keys fall back to a fresh empty list when the hook returns the sentinel.
        return apply != PatchProxyResult.class ? (List) apply : new ArrayList();
    }

    @Override
    public String getLastPageName() {
        return "";
    }

    @Override
    public void detach(Object obj) {
    }

    /**
     * Page state, foreground flag and context are discarded; no later call can observe them.
     */
    @Override
    public void setPageState(String page, boolean first, boolean second) {
    }

    @Override
    public void setAppForeground(boolean foreground) {
    }

    @Override
    public void attachContext(Context context) {
    }

    @Override
    public void logExceptionParams(ClientEvent.ExceptionEvent exceptionEvent, boolean flag, CommonParams commonParams) {
        // Parameter-carrying exception logs forward the flag and CommonParams unchanged to
        // EventLogUtils.
        EventLogUtils.logExceptionParams(this, exceptionEvent, flag, commonParams);
    }

    /**
     * Named launch events are dropped here, while plain logLaunch further down forwards to
     * EventLogUtils.
     */
    @Override
    public void logLaunchNamed(String name, ClientEvent.LaunchEvent launchEvent) {
    }

    @Override
    public void logShowInPageContent(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper) {
        // Content show logs keep page, context, flag and content wrapper in the same order when
        // handed to EventLogUtils.
        EventLogUtils.logShowInPageContent(this, page, showEvent, pageLogContext, flag, contentWrapper);
    }

    @Override
    public void enterPage(Activity activity, PageLogContext pageLogContext, String page) {
    }

    @Override
    public void onEvent(int code, String message) {
    }

    @Override
    public void logExceptionNamed(String name, ClientEvent.ExceptionEvent exceptionEvent) {
        EventLogUtils.logExceptionNamed(this, name, exceptionEvent);
    }

    @Override
    public LogSession getPreviousSession() {
        return null;
    }

    @Override
    public void logShowContent(ClientEvent.ShowEvent showEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper) {
        EventLogUtils.logShowContent(this, showEvent, flag, contentWrapper);
    }

    @Override
    public String queryExtra(String key, String defaultValue) {
        // Ignores defaultValue and returns an empty string, so a caller relying on getting its
        // default back receives an empty string instead.
        return "";
    }

    @Override
    public String queryValue(String key, String defaultValue) {
        // Same as queryExtra: the supplied default is not returned.
        return "";
    }

    @Override
    public void logCodedMessage(int code, String message) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void unregister(Object obj) {
    }

    @Override
    public void logStatFlag(ClientStat.StatPackage statPackage, boolean flag) {
        // Stat packages with a flag are forwarded to EventLogUtils.logStatFlag together with this
        // logger.
        EventLogUtils.logStatFlag(this, statPackage, flag);
    }

    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public String getPreviousPageName() {
        return "";
    }

    @Override
    public void logShow(ClientEvent.ShowEvent showEvent) {
        EventLogUtils.logShow(this, showEvent);
    }

    @Override
    public void logShowInPageFull(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams) {
        // The full in-page show variant also passes CommonParams through unchanged.
        EventLogUtils.logShowInPageFull(this, page, showEvent, pageLogContext, flag, contentWrapper, commonParams);
    }

    @Override
    public void onPageLeave(Activity activity) {
    }

    @Override
    public void startWithContext(Context context) {
    }

    @Override
    public void logEventItem(LogEventItem logEventItem) {
        // Forwards to EventLogUtils.logItem, whose name differs from this method's.
        EventLogUtils.logItem(this, logEventItem);
    }

    /**
     * The view and all other arguments are discarded; the lint suppression only silences the
     * NewApi check for this declaration.
     */
    @Override
    @SuppressLint("NewApi")
    public void logShowInPageWithView(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void logNamedFlag(String name, boolean flag) {
        EventLogUtils.logNamedFlag(this, name, flag);
    }

    @Override
    public void logLaunch(ClientEvent.LaunchEvent launchEvent) {
        EventLogUtils.logLaunch(this, launchEvent);
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void clearLogs() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void logShare(ClientEvent.ShareEvent shareEvent) {
        EventLogUtils.logShare(this, shareEvent);
    }

    @Override
    public void logException(ClientEvent.ExceptionEvent exceptionEvent) {
        // Plain, quiet, named and parameter exception logs all forward to EventLogUtils, while
        // logExceptionWithTag and logExceptionNamedFull do nothing.
        EventLogUtils.logException(this, exceptionEvent);
    }

    @Override
    public void logIndex(int index) {
        // The index is passed straight to EventLogUtils.logIndex with no range check here.
        EventLogUtils.logIndex(this, index);
    }

    @Override
    public void logNamedParams(String name, String value, CommonParams commonParams) {
        EventLogUtils.logNamedParams(this, name, value, commonParams);
    }

    @Override
    public void logRecord(LogRecordItem logRecordItem) {
        EventLogUtils.logRecord(this, logRecordItem);
    }

    @Override
    public void logFirstLaunch(ClientEvent.FirstLaunchEvent firstLaunchEvent, CommonParams commonParams) {
        EventLogUtils.logFirstLaunch(this, firstLaunchEvent, commonParams);
    }

    @Override
    public void logShowFlag(ClientEvent.ShowEvent showEvent, boolean flag) {
        EventLogUtils.logShowFlag(this, showEvent, flag);
    }

    /**
     * Named share with content does nothing, whereas logShareNamed and logShareContent forward.
     */
    @Override
    public void logShareNamedContent(String name, ClientEvent.ShareEvent shareEvent, ClientContentWrapper.ContentWrapper contentWrapper) {
    }

    @Override
    public void bind(Object first, Object second) {
    }

    @Override
    public void logOdot(ClientEvent.ODOTEvent odotEvent) {
        // ODOT events forward, whereas the named logOdotNamed variant further down does nothing.
        EventLogUtils.logOdot(this, odotEvent);
    }

    @Override
    public void logShareNamed(String name, ClientEvent.ShareEvent shareEvent) {
        EventLogUtils.logShareNamed(this, name, shareEvent);
    }

    @Override
    public void attach(Object obj) {
    }

    @Override
    @SuppressLint("NewApi")
    public void logClickInPageWithView(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view) {
    }

    @Override
    public void logKeyValue(String key, String value) {
    }

    @Override
    public void logShowInPageFlag(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext, boolean flag) {
        EventLogUtils.logShowInPageFlag(this, page, showEvent, pageLogContext, flag);
    }

    @Override
    public void logShareContent(ClientEvent.ShareEvent shareEvent, ClientContentWrapper.ContentWrapper contentWrapper) {
        EventLogUtils.logShareContent(this, shareEvent, contentWrapper);
    }

    @Override
    public void logStatInPageFlag(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext, boolean flag) {
        EventLogUtils.logStatInPageFlag(this, page, statPackage, pageLogContext, flag);
    }

    @Override
    public void logStatInPage(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext) {
        EventLogUtils.logStatInPage(this, page, statPackage, pageLogContext);
    }

    @Override
    public void logStat(ClientStat.StatPackage statPackage) {
        EventLogUtils.logStat(this, statPackage);
    }

    @Override
    public void logEventPackage(String name, ClientEvent.EventPackage eventPackage) {
        EventLogUtils.logEventPackage(this, name, eventPackage);
    }

    @Override
    public List<Map<String, Object>> getLogMaps(String name, int count) {
        // Hook variant for a String and an int argument; on the sentinel a new empty list is
        // returned.
        Object applyObjectInt = PatchProxy.applyObjectInt(NoOpLogger.class, "8", this, name, count);
        return applyObjectInt != PatchProxyResult.class ? (List) applyObjectInt : new ArrayList();
    }

    @Override
    public List<Object> getLogsAt(int count) {
        Object applyInt = PatchProxy.applyInt(NoOpLogger.class, "7", this, count);
        return applyInt != PatchProxyResult.class ? (List) applyInt : new ArrayList();
    }

    @Override
    public List<Map<String, JsonElement>> getLogValues(long timestamp, int count) {
        if (PatchProxy.isSupport(NoOpLogger.class)) {
            // The hook is called only when isSupport reports support for this class; otherwise, or
            // when it yields the sentinel, a new empty list is returned.
            Object apply = PatchProxy.applyTwoRefs(timestamp, count, this, NoOpLogger.class, "9");
            if (apply != PatchProxyResult.class) {
                return (List) apply;
            }
        }
        return new ArrayList();
    }

    @Override
    public List<java.util.Map.Entry<String, JsonElement>> getPageParams(Activity activity, PageLogContext pageLogContext, @NonNull String key) {
        // Returns null, not an empty list, for page parameters.
        return null;
    }

    @Override
    public LogSession getSessionForPage(Activity activity, PageLogContext pageLogContext) {
        // No session exists for any page, so null is returned for every activity and context.
        return null;
    }

    @Override
    public LogSession getSession() {
        return null;
    }

    @Override
    public void logNamedValueParams(String name, String value, int count, CommonParams commonParams) {
    }

    @Override
    public void logShowFull(ClientEvent.ShowEvent showEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams) {
        EventLogUtils.logShowFull(this, showEvent, flag, contentWrapper, commonParams);
    }

    @Override
    public void logClickFlag(ClientEvent.ClickEvent clickEvent, boolean flag) {
        EventLogUtils.logClickFlag(this, clickEvent, flag);
    }

    @Override
    public void logClickInPageContent(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper) {
        EventLogUtils.logClickInPageContent(this, page, clickEvent, pageLogContext, flag, contentWrapper);
    }

    @Override
    public void logClickContent(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper) {
        EventLogUtils.logClickContent(this, clickEvent, flag, contentWrapper);
    }

    @Override
    public void resume() {
    }

    /**
     * The callback is never invoked, so code waiting on it will not be resumed by this logger.
     */
    @Override
    public void queryNamedLogs(String name, List<Object> list, LogQueryCallback logQueryCallback) {
    }

    /**
     * Report events are discarded along with their type.
     */
    @Override
    public void addReportEvent(int type, ClientLog.ReportEvent reportEvent) {
    }

    @Override
    public void resetSession() {
    }

    @Override
    public void logFirstLaunchNamed(String name, ClientEvent.FirstLaunchEvent firstLaunchEvent, CommonParams commonParams) {
    }

    @Override
    public void logFixAppNamed(String name, ClientEvent.FixAppEvent fixAppEvent) {
    }

    @Override
    public void addLogTask(LogTaskItem logTaskItem) {
    }

    @Override
    public void logClickInPageFlag(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag) {
        // Click logs follow the same forwarding as show logs, with in-page variants passing page
        // and context first.
        EventLogUtils.logClickInPageFlag(this, page, clickEvent, pageLogContext, flag);
    }

    @Override
    public void logEventPackageInPage(String page, String name, ClientEvent.EventPackage eventPackage, PageLogContext pageLogContext) {
    }

    @Override
    public void logClickFull(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams) {
        EventLogUtils.logClickFull(this, clickEvent, flag, contentWrapper, commonParams);
    }

    @Override
    public void setSource(String source) {
    }

    /**
     * Listeners are not kept, so they are never invoked by this logger and the matching remove
     * calls have nothing to remove.
     */
    @Override
    public void addNamedLogListener(String name, LogListener logListener) {
    }

    @Override
    public void logClickInPage(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext) {
        EventLogUtils.logClickInPage(this, page, clickEvent, pageLogContext);
    }

    @Override
    public void removeNamedLogListener(String name, LogListener logListener) {
    }

    @Override
    public void logFixApp(ClientEvent.FixAppEvent fixAppEvent) {
        // Forwards to EventLogUtils.logFixAppEvent; the named variant logFixAppNamed above does
        // nothing.
        EventLogUtils.logFixAppEvent(this, fixAppEvent);
    }

    @Override
    public void removeLogListener(LogListener logListener) {
    }

    @Override
    public void queryLogs(String name, LogQueryCallback logQueryCallback) {
    }

    @Override
    public void removeExpConfigManager(ExpConfigManager expConfigManager) {
    }

    @Override
    public void addExpConfigManager(ExpConfigManager expConfigManager) {
    }

    @Override
    public void logEventItemInPage(String page, LogEventItem logEventItem, PageLogContext pageLogContext) {
    }

    @Override
    public void logClickWithView(ClientEvent.ClickEvent clickEvent, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams, View view) {
        // Unlike the in-page click with view, this variant forwards the view to EventLogUtils.
        EventLogUtils.logClickWithView(this, clickEvent, flag, contentWrapper, commonParams, view);
    }

    @Override
    public void setCurrentPage(String page) {
    }

    @Override
    public void logCustomEvent(String key, String value) {
        // Custom key/value events reach EventLogUtils.logPair, while logKeyValue with the same
        // parameter types does nothing.
        EventLogUtils.logPair(this, key, value);
    }

    @Override
    public void logOdotNamed(String name, ClientEvent.ODOTEvent odotEvent) {
    }

    @Override
    public com.google.common.collect.ImmutableList<java.util.Map.Entry<String, JsonElement>> getGlobalParams() {
        // Null instead of an empty ImmutableList; iterate only after a null check.
        return null;
    }

    @Override
    public void removePageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key) {
    }

    @Override
    public boolean hasPageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key) {
        // False for every key, including one just passed to addPageParam, since no page parameters
        // are stored.
        return false;
    }

    @Override
    public void setPageParams(Activity activity, PageLogContext pageLogContext, com.google.common.collect.ImmutableList<java.util.Map.Entry<String, JsonElement>> params) {
    }

    /**
     * Page parameter and tag setters store nothing.
     */
    @Override
    public void putPageParams(Activity activity, PageLogContext pageLogContext, List<java.util.Map.Entry<String, JsonElement>> list) {
    }

    @Override
    public void setPageTags(Activity activity, PageLogContext pageLogContext, com.google.common.collect.ImmutableList<String> tags) {
    }

    @Override
    public void addPageParam(Activity activity, PageLogContext pageLogContext, @NonNull String key) {
    }

    @Override
    public void addNamedLogs(String name, List<Object> list) {
    }

    /**
     * Added logs are discarded; getLogsAt and getLogMaps only produce hook results or empty lists.
     */
    @Override
    public void addLogs(List<Object> list) {
    }

    @Override
    public void update(Object obj) {
    }

    @Override
    public void addLogListener(LogListener logListener) {
    }

    @Override
    public void logExceptionWithTag(String tag, ClientEvent.ExceptionEvent exceptionEvent) {
    }

    /**
     * Marked deprecated and ignored; no arguments are used.
     */
    @Override
    @Deprecated
    public void logLegacyEvent(String first, String second, String third) {
    }

    /**
     * No upload is started, since nothing is queued.
     */
    @Override
    public void startUpload() {
    }

    /**
     * The full stat variant is ignored, though the shorter logStatInPage and logStatInPageFlag
     * forward.
     */
    @Override
    public void logStatInPageFull(String page, ClientStat.StatPackage statPackage, PageLogContext pageLogContext, boolean flag, CommonParams commonParams) {
    }

    @Override
    public void logExceptionNamedFull(String name, ClientEvent.ExceptionEvent exceptionEvent, boolean flag, CommonParams commonParams) {
    }

    @Override
    public void logClickInPageFull(String page, ClientEvent.ClickEvent clickEvent, PageLogContext pageLogContext, boolean flag, ClientContentWrapper.ContentWrapper contentWrapper, CommonParams commonParams) {
        EventLogUtils.logClickInPageFull(this, page, clickEvent, pageLogContext, flag, contentWrapper, commonParams);
    }

    @Override
    public void logShowInPage(String page, ClientEvent.ShowEvent showEvent, PageLogContext pageLogContext) {
        EventLogUtils.logShowInPage(this, page, showEvent, pageLogContext);
    }

    @Override
    public void register(Object obj) {
    }

    @Override
    public void logRecordInPage(String page, @NonNull LogRecordItem logRecordItem, PageLogContext pageLogContext) {
    }

    @Override
    public void logNamedValue(String name, String value, int count) {
        // Forwards name, value and count to EventLogUtils.logNamedIndex, a helper with a different
        // name.
        EventLogUtils.logNamedIndex(this, name, value, count);
    }

    @Override
    public void logClick(ClientEvent.ClickEvent clickEvent) {
        EventLogUtils.logClick(this, clickEvent);
    }

    /**
     * The callback is not stored, so it is never called.
     */
    @Override
    public void setCallback(LogManager.Callback callback) {
    }

    @Override
    public String getPageInfo() {
        return "";
    }

    @Override
    public String getPageParam(String key, String subKey) {
        // Returns an empty string for any key pair.
        return "";
    }

    @Override
    public String getCommonLogContext() {
        return "";
    }

    @Override
    public List getKeyInfoList() {
        // Unlike the other list getters, no hook is consulted: a new raw ArrayList is returned on
        // each call.
        return new ArrayList();
    }

    @Override
    public void checkCurrentPage() {
    }

    /**
     * The url package is dropped; nothing here tracks the current page.
     */
    @Override
    public void setCurrentUrlPackage(ClientEvent.UrlPackage urlPackage) {
    }
}
