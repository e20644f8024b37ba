/*
 * Filters log items by tag against two integer config levels and writes the accepted ones to a
 * writer that LogSinkFactory creates under the name kswitch. Until log manages to create that
 * writer and set initialized, accepted items are held in a synchronized cache list. After that,
 * each accepted item triggers a background drain of any cached items and is then written directly.
 * CrashFlushHandler drains the cache through flushCrashLogs, creating the writer there if needed.
 * Tag, process name, cache and both levels come from the provider classes through Lazy fields, so
 * each is computed once. getSceneLogDir reports the scene log directory and logs its contents.
 */
package app.switchlog;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.KLogger;

import files.factory.AppPathProvider;

import text.KotlinStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

import app.lazy2.Result2;
import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;

import log.entry.LogItem;
import com.kwai.sdk.switchconfig.ISwitchStreamLog;

import logwriter.LogSinkFactory;
import logwriter.LogWriter;

import app.common.thread.BackgroundExecutor;

import kotlin.collections.CollectionsKt;

import appcontext.AppContextHolder;

public final class SwitchStreamLog implements ISwitchStreamLog {
    public static final SwitchStreamLog INSTANCE = new SwitchStreamLog();
    /**
     * Each provider runs at most once, on the first getValue call, and its result is kept; the
     * getters below read these fields.
     */
    public static final Lazy tag = LazyKt.lazy(LogTagProvider.INSTANCE);
    /**
     * Set to true only by log, after the writer is created; while it is false, accepted items go
     * to the cache. flushCrashLogs assigns sink without touching this flag.
     */
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Lazy cacheList = LazyKt.lazy(CacheListProvider.INSTANCE);
    public static final Lazy processName = LazyKt.lazy(ProcessNameProvider.INSTANCE);
    public static final Lazy streamLogEnabled = LazyKt.lazy(StreamLogEnabledProvider.INSTANCE);
    public static final Lazy sceneLogType = LazyKt.lazy(SceneLogTypeProvider.INSTANCE);

    /**
     * Writer for all output. It is null until log or flushCrashLogs creates it, and
     * dispatchCachedLog writes nothing while it is null.
     */
    @Nullable
    public static LogWriter sink;

    /**
     * Each getter first asks PatchProxy for a replacement value and returns it unless it is the
     * PatchProxyResult.class marker; otherwise it reads the matching lazy field.
     */
    public final List<LogItem> getCacheList() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        return (List<LogItem>) cacheList.getValue();
    }

    public final String getProcessName() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return (String) processName.getValue();
    }

    public final String getTag() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return (String) tag.getValue();
    }

    public final int getSceneLogType() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "5");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((Number)sceneLogType.getValue()).intValue();
    }


    public final int getStreamLogEnabled() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "4");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : ((Number) streamLogEnabled.getValue()).intValue();
    }

    @Override
    public boolean isFullSceneLogEnabled() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "12");
        // Only level 2 counts as full scene logging; level 1 enables scene logging without it.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : getSceneLogType() == 2;
    }

    @Override
    public boolean isSceneLogEnabled() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "13");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Levels 1 and 2 are accepted; 0, 3 and negative values disable scene logging.
        int type = getSceneLogType();
        return 1 <= type && type < 3;
    }

    @Override
    @NotNull
    public String getSceneLogDir() {
        Object apply = PatchProxy.apply(this, SwitchStreamLog.class, "9");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The locally built path ends with a separator and is returned even when the directory
        // does not exist; only the logging below depends on whether it exists.
        File sceneDir = ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir("switch_scene");
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(sceneDir.getAbsolutePath());
        pathBuilder.append(File.separator);
        String dirPath = pathBuilder.toString();
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            File[] listFiles = new File(dirPath).listFiles();
            ArrayList<File> sceneFiles = null;
            // listFiles returns null on an I/O error, in which case the size is logged as null and
            // no per-file lines are written.
            if (listFiles != null) {
                ArrayList<File> list = new ArrayList<File>();
                for (File it : listFiles) {
                    String name = it.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                    // Files ending in .nomedia are left out of both the count and the listing, and
                    // the match is case-sensitive.
                    if (!KotlinStrings.endsWith(name, ".nomedia", false, 2, (Object) null)) {
                        list.add(it);
                    }
                }
                sceneFiles = list;
            }
            StringBuilder message = new StringBuilder();
            message.append("场景日志：");
            message.append(file.getPath());
            message.append(",size=");
            message.append(sceneFiles != null ? Integer.valueOf(sceneFiles.size()) : null);
            message.append(",exist=");
            message.append(file.exists());
            KLogger.d("ISwitchStreamLog", message.toString());
            if (sceneFiles != null) {
                for (File next : sceneFiles) {
                    KLogger.d("ISwitchStreamLog", "场景日志：" + next.getPath() + ",exist=" + next.exists());
                }
            }
        }
        return dirPath;
    }

    public final void flushCrashLogs() {
        Object result;
        if (!PatchProxy.applyVoid(this, SwitchStreamLog.class, "7")) {
            LogWriter currentSink;
            // When the cache is empty, nothing happens, not even creation of the writer.
            if (!getCacheList().isEmpty()) {
                currentSink = sink;
                // An existing writer is reused. Otherwise creation is attempted, and any Throwable
                // becomes a null result, which returns early and leaves the cached items in place
                // for a later flush.
                if (currentSink == null) {
                    Result2.Companion companion = Result2.Companion;
                    try {
                        currentSink = LogSinkFactory.create("kswitch");
                        result = Result2.constructor_impl(currentSink);
                    } catch (Throwable throwable) {
                        Result2.Companion failureCompanion = Result2.Companion;
                        result = Result2.constructor_impl(ResultKt.createFailure(throwable));
                    }
                    if (Result2.isFailure_impl(result)) {
                        result = null;
                    }
                    currentSink = (LogWriter) result;
                    if (currentSink == null) {
                        return;
                    }
                }
                // Storing the writer lets dispatchCachedLog write the flushed items to it.
                sink = currentSink;
                StringBuilder sb = new StringBuilder();
                sb.append("logToObiwanWhenLuanchCrash(),当前缓存的日志：进程：");
                sb.append(getProcessName());
                sb.append("，cacheLogSize=");
                sb.append(getCacheList().size());
                KLogger.d("ISwitchStreamLog", sb.toString());
                flushCacheList();
            }
        }
    }

    public final void flushCacheList() {
        if (!PatchProxy.applyVoid(this, SwitchStreamLog.class, "17")) {
            List<LogItem> list = getCacheList();
            Intrinsics.checkNotNullExpressionValue(list, "loggerCacheList");
            // take a snapshot and clear the cache before writing it out
            Iterable<LogItem> snapshot;
            // Collections.synchronizedList locks on itself, so holding its monitor stops a
            // concurrent add from log from landing between the copy and the clear, where it would
            // be lost.
            synchronized (list) {
                snapshot = CollectionsKt.toList(list);
                list.clear();
            }
            // Writing happens outside the lock, so slow writes do not block threads that are
            // adding to the cache.
            for (LogItem logBase : snapshot) {
                SwitchStreamLog.INSTANCE.dispatchCachedLog(logBase);
            }
        }
    }

    public final void dispatchCachedLog(LogItem logBase) {
        if (!PatchProxy.applyVoidOneRefs(logBase, this, SwitchStreamLog.class, "18")) {
            String message = logBase.toString();
            // E items are built with level value 16 and all others with 4, both tagged by getTag.
            // If sink is null, the item is not written.
            if (Intrinsics.areEqual(logBase.tag, "E")) {
                LogWriter logSink = sink;
                if (logSink != null) {
                    logSink.write(KwaiLog.buildLog(16, message, getTag()));
                }
                AppContextHolder.isDebug();
            } else {
                LogWriter logSink = sink;
                if (logSink != null) {
                    logSink.write(KwaiLog.buildLog(4, message, getTag()));
                }
                AppContextHolder.isDebug();
            }
        }
    }

    @Override
    public void log(@NotNull LogItem logBase) {
        if (!PatchProxy.applyVoidOneRefs(logBase, this, SwitchStreamLog.class, "14")) {
            Intrinsics.checkNotNullParameter(logBase, "logBase");
            String logTag = logBase.tag;
            Intrinsics.checkNotNullExpressionValue(logTag, "logBase.tag");
            // Example of the tag gate at stream level 1: G passes, V and real_log_time fail
            // because they need level 2, C and E pass at any level, and any other tag is dropped.
            Object apply = PatchProxy.applyOneRefs(logTag, this, SwitchStreamLog.class, "19");
            boolean shouldLog = false;
            if (apply != PatchProxyResult.class) {
                shouldLog = ((Boolean) apply).booleanValue();
            } else {
                if (Intrinsics.areEqual("G", logTag)) {
                    Object generalApply = PatchProxy.apply(this, SwitchStreamLog.class, "11");
                    if (generalApply != PatchProxyResult.class) {
                        shouldLog = ((Boolean) generalApply).booleanValue();
                    } else {
                        // G needs level 1 or 2, the same range that isSceneLogEnabled uses for the
                        // scene level.
                        int streamLogType = getStreamLogEnabled();
                        shouldLog = 1 <= streamLogType && streamLogType < 3;
                    }
                }
                if (!shouldLog && (Intrinsics.areEqual("V", logTag) || Intrinsics.areEqual("real_log_time", logTag))) {
                    Object verboseApply = PatchProxy.apply(this, SwitchStreamLog.class, "10");
                    shouldLog = verboseApply != PatchProxyResult.class ? ((Boolean) verboseApply).booleanValue() : getStreamLogEnabled() == 2;
                }
                if (!shouldLog) {
                    shouldLog = Intrinsics.areEqual("C", logTag) || Intrinsics.areEqual("E", logTag);
                }
            }
            if (shouldLog) {
                if (!PatchProxy.applyVoidOneRefs(logBase, this, SwitchStreamLog.class, "15")) {
                    if (!PatchProxy.applyVoid(this, SwitchStreamLog.class, "8")) {
                        // Creation is retried on every accepted item until it succeeds. An
                        // Exception is logged and leaves the flag false, so the current item is
                        // cached below.
                        if (!initialized.get()) {
                            try {
                                sink = LogSinkFactory.create("kswitch");
                                StringBuilder sb = new StringBuilder();
                                sb.append("tryInit(),当前缓存的日志：进程：");
                                sb.append(getProcessName());
                                sb.append("，cacheLogSize=");
                                sb.append(getCacheList().size());
                                KLogger.d("ISwitchStreamLog", sb.toString());
                                initialized.set(true);
                                KLogger.d("ISwitchStreamLog", "SwitchStreamLogImpl init:" + getProcessName());
                            } catch (Exception e) {
                                KLogger.error("ISwitchStreamLog", "SwitchStreamLogImpl init delay:" + getProcessName());
                            }
                        }
                    }
                    if (!initialized.get()) {
                        // Cached items wait until flushCrashLogs runs or the first log call after
                        // initialization drains them.
                        List<LogItem> cache = getCacheList();
                        cache.add(logBase);
                    } else {
                        // Before this item is written directly, any items cached before
                        // initialization are drained by FlushCacheTask through BackgroundExecutor,
                        // so their order relative to this item depends on when that task runs.
                        if (!PatchProxy.applyVoid(this, SwitchStreamLog.class, "16") && !getCacheList().isEmpty()) {
                            // cacheList 不为空，执行刷新
                            BackgroundExecutor.execute(FlushCacheTask.INSTANCE);
                        }
                        dispatchCachedLog(logBase);
                    }
                }
            }
        }
    }
}
