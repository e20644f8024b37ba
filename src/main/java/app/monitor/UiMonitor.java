/*
 * Dumps UI state to files when a crash is reported. dumpOnCrash checks the static config and takes
 * the dumping flag so only one dump runs at a time. It fetches the top view roots from ViewDumper
 * and passes them to dumpViewTrees and dumpActivities. For crash type 1 it then gathers the NPE
 * report and the detector reports into one text file. Each dump method reads the static config,
 * which must be set first, and the monitors list is walked in insertion order.
 */
package app.monitor;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import apm.BitmapSupplier;
import logging.Log2;
import monitor.PageNavigator;

import app.monitor2.ViewTreeNpeDumper;

import welremex.CrashDetector;
import welremex.RecyclerViewDetector;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class UiMonitor {

    @NotNull
    public static final UiMonitor instance = new UiMonitor();

    /**
     * 整个功能的配置
     */
    @Nullable
    public static MonitorConfig config;

    /**
     * Starts empty in the static block; with no detectors added, only the view-tree NPE report can
     * fill ui_crash_log.
     */
    @NotNull
    public static final ArrayList<CrashDetector> monitors;

    /**
     * 标识是否已经在 dump 过程
     */
    public static final AtomicBoolean dumping = new AtomicBoolean(false);

    static {
        monitors = new ArrayList<>();
    }

    public final boolean isEnabled() {
        MonitorConfig current = config;
        // False until config is assigned, so before then dumpOnCrash only logs.
        if (current == null) {
            return false;
        }
        return current.enable;
    }

    /**
     * 将靠前的若干界面信息打印到指定的路径下
     *
     * @param file - 存放日志的路径
     * @param list - 视图树的根节点
     * @throws FileNotFoundException
     */
    public final void dumpActivities(File file, List<? extends Object> list) throws FileNotFoundException {
        long currentTimeMillis = System.currentTimeMillis();
        MonitorConfig monitorConfig = config;
        Intrinsics.checkNotNull(monitorConfig);
        // activityTopN is passed as the limit; an empty result skips the file and only the time is
        // logged.
        List<Activity> activities = ViewDumper.instance.collectActivities(monitorConfig.activityTopN, list);
        if (!activities.isEmpty()) {
            if (!activities.isEmpty()) {
                File activitiesFile = new File(file, "activities");
                // The PrintWriter constructor throws FileNotFoundException when the file can't be
                // created, and because this happens before the try, that error reaches the caller.
                PrintWriter printWriter = new PrintWriter(activitiesFile);
                printWriter.println(ViewDumper.instance.dumpHeader());
                try {
                    for (Iterator it = activities.iterator(); it.hasNext(); it = it) {
                        ViewDumper.instance.dumpActivity((Activity) it.next(), printWriter);
                    }
                } catch (Throwable t) {
                    // Logging here ends the loop at the first failing activity; lines already
                    // printed stay because finally still flushes and closes the writer.
                    Log2.error("UiMonitor", Intrinsics.stringPlus("dumpActivities fail \n ", Log.getStackTraceString(t)));
                } finally {
                    try {
                        printWriter.flush();
                        printWriter.close();
                    } catch (Throwable closeError) {
                        Log2.error("UiMonitor", Intrinsics.stringPlus("dumpActivities close fail  \n ", Log.getStackTraceString(closeError)));
                    }
                }
            }
        }
        Log2.debug("UiMonitor", "dumpTopActivities cost:" + (System.currentTimeMillis() - currentTimeMillis) + " ms");
    }

    /**
     * 将某些 ViewRootImpl 的视图信息打印到指定的路径中
     *
     * @param file - 日志存放路径
     * @param list - 视图树根节点（ViewRootImpl 的实例）
     * @throws JSONException
     */
    public final void dumpViewTrees(File dumpDir, List<? extends Object> list) throws JSONException {
        long currentTimeMillis = System.currentTimeMillis();//记录开始dump时间
        MonitorConfig monitorConfig = config;
        Intrinsics.checkNotNull(monitorConfig);
        ViewDumper viewDumper = ViewDumper.instance;
        List<Object> viewRoots = viewDumper.takeViewRoots(monitorConfig.viewTreeTopN, list);
        if (!viewRoots.isEmpty()) {
            Intrinsics.checkNotNullParameter(dumpDir, "dumpDir");
            Intrinsics.checkNotNullParameter(viewRoots, "viewRoots");
            if (!viewRoots.isEmpty()) {
                JSONObject rootJson = new JSONObject();
                rootJson.put("dump_info", viewDumper.dumpHeader());
                JSONArray rootList = new JSONArray();
                rootJson.put("list", rootList);
                Iterator<Object> it = viewRoots.iterator();
                while (it.hasNext()) {// 这其实是当前窗口的 ViewRootImpl 实例
                    Object viewRoot = it.next();
                    Log2.debug("UiMonitor", Intrinsics.stringPlus("dumpViewRootImpl ", viewRoot));
                    // Stays null when the root has no decor view, so the list keeps one entry per
                    // root, with null in that slot.
                    JSONObject rootInfo = null;
                    JSONObject viewRootJson = new JSONObject();
                    View rootView = ViewDumper.instance.getDecorView(viewRoot);
                    if (rootView != null) {
                        viewRootJson.put("context", String.valueOf(ViewDumper.instance.getViewContext(rootView)));
                        viewRootJson.put("dump_time_ms", System.currentTimeMillis());
                        // Milliseconds from the monotonic nanoTime clock, so 5,000,000,000 ns
                        // gives 5000; the same value goes to every dumpView call for this root.
                        long elapsedMs = System.nanoTime() / 1000000;
                        viewRootJson.put("elapsed_time_ms", elapsedMs);
                        AtomicInteger viewCount = new AtomicInteger(0);
                        ArrayList<View> badFocusViews = new ArrayList<>();
                        // viewCount is read back after this call for view_count, and badFocusViews
                        // is checked afterward, so dumpView is the only code that fills them here.
                        JSONObject viewJson = ViewDumper.instance.dumpView(badFocusViews, rootView, viewCount, elapsedMs);
                        // view_count is taken before the bad-focus views are dumped with the same
                        // counter, so those extra dumps don't change the stored count.
                        viewJson.put("view_count", viewCount.get());
                        viewRootJson.put("view", viewJson);
                        if (!badFocusViews.isEmpty()) {
                            JSONArray badFocusArray = new JSONArray();
                            for (View badFocusView : badFocusViews) {
                                badFocusArray.put(ViewDumper.instance.dumpView(null, badFocusView, viewCount, elapsedMs));
                            }
                            viewRootJson.put("bad_focus_views", badFocusArray);
                        }
                        rootInfo = viewRootJson;
                    }
                    rootList.put(rootInfo);
                }
                // Written only when at least one root was taken; toString(2) indents by two
                // spaces, and a JSONException stops the write and reaches the caller.
                FilesKt.writeText(new File(dumpDir, "view_tree.json"), rootJson.toString(2), kotlin.text.Charsets.UTF_8);
            }
        }
        Log2.debug("UiMonitor", "dumpTopViewTree cost:" + (System.currentTimeMillis() - currentTimeMillis) + " ms");
    }

    /**
     * 崩溃时对视图树和界面状态进行一次 dump，crashType 为 1 时再输出 ui 崩溃日志
     *
     * @param dumpDir - 日志缓存路径
     * @param e       - 代表崩溃的栈
     */
    public final void dumpOnCrash(@NotNull File dumpDir, int crashType, @Nullable Throwable e) {
        Intrinsics.checkNotNullParameter(dumpDir, "dumpDir");
        boolean isEnabled = isEnabled();
        Log2.error("ViewTreeNPEMonitor", "onCrash happen! uiMonitorEnable=" + isEnabled + " " + Log.getStackTraceString(e));
        if (isEnabled) {
            // Only the caller that flips the flag from false to true dumps; a concurrent crash
            // report logs and returns.
            boolean acquired = dumping.compareAndSet(false, true);
            try {
                if (acquired) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // When this returns null, both file dumps are skipped but the crash-type-1
                    // report still runs.
                    List<Object> topViewRootImpls = ViewDumper.instance.getTopViewRootImpl();
                    if (topViewRootImpls != null) {
                        // Order matters: if dumpViewTrees throws, dumpActivities and the crash
                        // report are skipped and the error is logged by the catch below.
                        instance.dumpViewTrees(dumpDir, topViewRootImpls);
                        instance.dumpActivities(dumpDir, topViewRootImpls);
                    }
                    if (crashType == 1) {
                        StringBuilder out = new StringBuilder();
                        MonitorConfig monitorConfig = config;
                        Intrinsics.checkNotNull(monitorConfig);
                        if (monitorConfig.getViewTreeNpeMonitorConfig().isEnable()) {
                            ViewTreeNpeDumper.instance.appendReport(out, dumpDir, e);
                        }
                        // Detectors run in list order and the loop stops at the first one that
                        // reports a match, except that a matching RecyclerViewDetector lets later
                        // detectors run too; with a matching RecyclerViewDetector followed by a
                        // matching second detector, both run and the loop stops after the second.
                        for (CrashDetector crashDetector : monitors) {
                            MonitorConfig currentConfig = config;
                            Intrinsics.checkNotNull(currentConfig);
                            if (crashDetector.dumpIfMatched(currentConfig, out, dumpDir, e) && !(crashDetector instanceof RecyclerViewDetector)) {
                                break;
                            }
                        }
                        if (out.length() > 0) {//如果不为空，则输出到一个崩溃日志中
                            FilesKt.writeText(new File(dumpDir, "ui_crash_log"), out.toString(), kotlin.text.Charsets.UTF_8);
                        }
                    }
                    // The cost covers the whole dump and is both logged and recorded under
                    // ui_monitor_dump_wast_ms.
                    long cost = System.currentTimeMillis() - currentTimeMillis;
                    Log2.debug("UiMonitor", "dump all wast " + cost + " ms.");
                    PageNavigator.Recorder.record$default(BitmapSupplier.instance, "ui_monitor_dump_wast_ms", String.valueOf(cost), false, 4, null);
                } else {
                    Log2.error("UiMonitor", "crash ui dump ignore because is dumping");
                }
            } catch (Throwable t) {
                Log2.error("UiMonitor", Intrinsics.stringPlus("dump ui crash log error:\n ", Log.getStackTraceString(t)));
            } finally {
                // Only the holder clears the flag, so a skipped caller can't release a dump that
                // another thread is running.
                if (acquired) {
                    dumping.set(false);
                }
            }
        }
    }
}
