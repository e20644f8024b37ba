/*
 * Samples the CPU use of the app's Java threads at a fixed interval and merges their stack traces
 * into one shared call tree, so heavily called functions can be reported. init() builds the
 * configuration, a dedicated handler thread and the thread blacklists; startLoop() then posts this
 * Runnable either after a delay or once a configured activity is resumed. Each run() reads the
 * per-thread CPU list from threadSampler, turns the top threads' stacks into weighted samples,
 * merges them into treeRoot and reschedules itself. flushTreeRoot() either writes the tree to a
 * JSON file or hands it to reportInfo(), which may zip it and send it through ExceptionReporter,
 * and then resets the counters. All sampling state lives in fields of the single INSTANCE.
 */
package app.batterymonitor.highfreq;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import process.BridgeConfigMapImpl;
import process.BridgeModuleSpec;
import process.ElapsedTimeTask;
import process.ProcessNames;
import process.SystemInfoUtils;

import com.google.gson.Gson;
import com.kwai.performance.overhead.battery.monitor.BatteryMonitor;
import com.kwai.performance.overhead.battery.monitor.JiffiesHelper;
import com.kwai.performance.overhead.battery.monitor.config.HighFreqFuncConfig;
import com.kwai.performance.overhead.battery.monitor.model.HighFreqFuncInfo;
import com.kwai.performance.overhead.battery.monitor.model.StackTreeNode;

import dy1.HighFreqReport;
import dy1.SheetParams;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rn3.ParamsFunction;

import monitorutil.ExceptionReporter;
import logging.Log2;

import zf.GsonFactory;

import app.lifecycle.ActivityLifecycleDispatcher;
import app.lifecycle.ActivityLifecycleListener;

import androidx.annotation.NonNull;

/**
 * 高频函数调用统计
 *
 * 此类采用单例模式，唯一入口为 getInstance()，
 * 功能启动方法为 startLoop()。
 */
public class BatteryHighFreqStrategy implements Runnable {

    /**
     * Holds "class.method" strings for top stack frames; a sample whose top frame is in this set
     * still counts toward threadInfo but is not merged into the tree.
     */
    public static final Set<String> ignoredFrames = new HashSet<>();
    /**
     * Added to blackThreadNames by init() unless disableBlackThread is set, so these runtime
     * daemon threads are never sampled.
     */
    public static final String[] ignoredDaemonThreads = {"HeapTaskDaemon", "ReferenceQueueDaemon", "FinalizerDaemon", "FinalizerWatchdogDaemon"};

    public static final BatteryHighFreqStrategy INSTANCE = new BatteryHighFreqStrategy();

    public static BatteryHighFreqStrategy getInstance() {
        return INSTANCE;
    }

    /**
     * Bound to handlerThread's looper, so run(), scheduleRun() and the posted tasks all execute on
     * that one thread. It stays null until init() sees an enabled config, and startLoop() and
     * runFinish() check it for that reason.
     */
    public Handler handler;
    public HandlerThread handlerThread;
    public HighFreqFuncConfig config;
    public BridgeModuleSpec strategyConfig;
    public Application application;
    public ElapsedTimeTask threadSampler;

    public Gson gson;
    /**
     * Set by startLoop(); run() and scheduleRun() do nothing while it is false, which ends the
     * loop.
     */
    public boolean running = false;
    /**
     * These backend counters are copied into the report by flushTreeRoot(), which resets
     * backendDuration and backendTotal but not backendTimes.
     */
    public int backendTimes = 0;
    public long backendDuration = 0;
    public long backendTotal = 0;
    /**
     * Total process CPU in milliseconds since the last flush: the sum of cpuJiffies over every
     * sampled thread, times jiffies.
     */
    public long processCpuTime;
    /**
     * While true, run() returns before scheduleRun(), so the loop stays idle until this Runnable
     * is posted again.
     */
    public boolean inBackground = false;

    /**
     * Used only with debugLog, to show how much CPU the sampling thread itself spent between two
     * runs.
     */
    public long lastThreadCpuTime;
    /**
     * Milliseconds per jiffy; with 10 ms per jiffy a thread reporting 7 jiffies is counted as 70
     * ms.
     */
    public long jiffies;

    /**
     * elapsedRealtime of the first run; 0 means sampling has not started. flushTreeRoot() does not
     * reset it, so maxSampleDuration is measured from the very first run.
     */
    public long startTime;

    public int runTimes;
    /**
     * Counts runs that merged at least one stack since the last flush; reaching flushDiskTimes
     * triggers a write to disk.
     */
    public int sampleCount;
    public long delayTime;
    /**
     * Created lazily on the first run with stacks and set back to null by flushTreeRoot().
     */
    public StackTreeNode treeRoot;
    /**
     * Keyed by thread name, so threads sharing a name add to one entry.
     */
    public Map<String, HighFreqFuncInfo.SimpleInfo> threadInfo;
    /**
     * Set to the process id in string form when targetThreadType is 1, and passed to
     * threadSampler.update().
     */
    public String targetThreadId;
    /**
     * Simple class name of the most recently resumed activity; set only while targetPageListener
     * is registered and used as the report scene.
     */
    public String pageName;
    public boolean targetPageActive;
    private ActivityLifecycleListener targetPageListener;
    /**
     * Names the per-instance folder that flushTreeRoot(true) writes into.
     */
    public final String uuid = UUID.randomUUID().toString();

    /**
     * Java thread ids to exclude; each entry is removed once matched, after its native tid has
     * been handed to threadSampler.addBlackTid().
     */
    public final Set<Long> blackThreadIds = new HashSet<>();

    /**
     * Thread names to exclude; like blackThreadIds, a name is removed after its first match, so
     * only the first thread seen with that name is blacklisted.
     */
    public final Set<String> blackThreadNames = new HashSet<>();

    /**
     * Prefers a HighFreq folder in external cache; if that can't be found or created, it returns
     * the internal cache path without creating it.
     */
    public final File getHighFreqDir() {
        File highFreq = new File(application.getExternalCacheDir(), "HighFreq");

        if (highFreq.exists() || highFreq.mkdirs()) {
            return highFreq;
        }

        return new File(application.getCacheDir(), "HighFreq");
    }

    /**
     * 初始化，只执行一次；配置为空或未启用时直接返回
     */
    public BatteryHighFreqStrategy init(final BridgeModuleSpec config) {
        // A second call returns at once after a config has been stored. If highFreqFuncConfig was
        // null, this.config stays null, so a later call runs the setup again.
        if (this.config != null) {
            return this;
        }

        this.strategyConfig = config;
        this.config = config.highFreqFuncConfig;

        if (this.config == null) {
            return this;
        }

        if (!this.config.enable) {
            return this;
        }

        // Read once here; every later cpuJiffies-to-millisecond conversion uses this value.
        this.jiffies = JiffiesHelper.Companion.getJiffyMillis();
        this.config.protectedCheck();
        this.application = BatteryMonitor.getConfigCommon().getApplication();
        Log2.debug("BatteryMonitor.HighFreq", "RandomHighFreqFunctionStrategy.init() | jiffies = " + jiffies + ", context = " + application);

        GsonFactory gsonBuilder = new GsonFactory();
        gsonBuilder.configure();
        this.gson = gsonBuilder.create();

        // Supplies the ordered per-thread CPU list that run() reads on every sample.
        this.threadSampler = new ElapsedTimeTask(config, false);
        this.threadSampler.init(false);

        handlerThread = new HandlerThread("CpuHighFreqFunction");
        handlerThread.start();

        // Catching every Throwable in dispatchMessage keeps one failing task from killing the
        // sampling thread; the error is logged and reported instead.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                try {
                    super.dispatchMessage(msg);
                } catch (Throwable e) {
                    String exception = e + "\n" + Log.getStackTraceString(e);
                    Log2.error("BatteryMonitor.HighFreq", "dispatchMessage() | error by " + exception);
                    ExceptionReporter.INSTANCE.report("battery_monitor_high_freq_func_exception", BridgeConfigMapImpl.of("exception", exception), false);
                }
            }
        };

        // Type 2 excludes the main thread by name; type 1 narrows threadSampler updates to the
        // process id.
        if (this.config.targetThreadType == 2) {
            blackThreadNames.add("main");
        } else if (this.config.targetThreadType == 1) {
            targetThreadId = String.valueOf(android.os.Process.myPid());
        }

        if (!this.config.disableBlackThread) {
            // Excludes the sampling thread itself, so its own stack work never shows up in the
            // tree.
            addBlackThreadId(handlerThread.getId());
            blackThreadNames.addAll(Arrays.asList(ignoredDaemonThreads));
            if (this.config.blackThread != null) {
                blackThreadNames.addAll(this.config.blackThread);
            }
        }

        // Queued on the handler thread, so it runs before any task posted after it without a
        // delay.
        handler.post(new PreInitTask(this));

        return this;
    }

    /**
     * Does nothing when disableBlackThread is set; before init() config is null, so ids added then
     * are kept.
     */
    public BatteryHighFreqStrategy addBlackThreadId(long tid) {
        if (config != null && config.disableBlackThread) {
            return this;
        }
        Log2.info("BatteryMonitor.HighFreq", "addBlackThreadId() | " + tid);
        blackThreadIds.add(tid);
        return this;
    }

    /**
     * Can be called again: removeCallbacks cancels a pending run so two loops never overlap, and
     * AnalyseStackTreeTask is only posted on the first start.
     */
    public void startLoop() {
        if (handler != null) {
            handler.removeCallbacks(this);
            if (!running) {
                handler.post(new AnalyseStackTreeTask(this));
            }
            long delayTime = config.getDelayTime();
            this.delayTime = delayTime;
            Log2.debug("BatteryMonitor.HighFreq", "startLoop() | delayTime = " + delayTime + ", after = " + config.runAfterActLaunch + ", context = " + application);

            // With no target activity configured, sampling starts after delayTime; otherwise it
            // waits for that activity to resume.
            if (!!TextUtils.isEmpty(config.runAfterActLaunch)) {
                handler.postDelayed(this, delayTime);
            } else {
                // Drops the listener from an earlier call so only one is registered at a time.
                if (targetPageListener != null) {
                    application.unregisterActivityLifecycleCallbacks(targetPageListener);
                }
                targetPageListener = new ActivityLifecycleListener() {
                    @Override
                    public void onActivityResumed(@NonNull Activity activity) {
                        String name = activity.getClass().getName();
                        pageName = activity.getClass().getSimpleName();
                        if (name.equals(config.runAfterActLaunch)) {
                            Log2.debug("BatteryMonitor.HighFreq", "onActivityResumed() | enter target page = " + name);
                            if (!targetPageActive) {
                                Log2.debug("BatteryMonitor.HighFreq", "onActivityResumed() | start");
                                targetPageActive = true;
                                if (handler != null) {
                                    handler.postDelayed(BatteryHighFreqStrategy.this, delayTime);
                                }
                            }
                        } else {
                            if (targetPageActive) {
                                Log2.debug("BatteryMonitor.HighFreq", "onActivityResumed() | exit target page = " + name);
                                targetPageActive = false;
                                application.unregisterActivityLifecycleCallbacks(this);
                                runFinish(config.flushDiskTimes > 0);
                                Log2.debug("BatteryMonitor.HighFreq", "onActivityResumed() | finish");
                            }
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle bundle) {
                        // The remaining callbacks only forward to ActivityLifecycleDispatcher and
                        // do not affect sampling.
                        ActivityLifecycleDispatcher.dispatchActivityCreated(this, activity, bundle);
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        ActivityLifecycleDispatcher.dispatchActivityDestroyed(this, activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        ActivityLifecycleDispatcher.dispatchActivityPaused(this, activity);
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                        ActivityLifecycleDispatcher.dispatchActivitySaveInstanceState(this, activity, bundle);
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        ActivityLifecycleDispatcher.dispatchActivityStarted(this, activity);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        ActivityLifecycleDispatcher.dispatchActivityStopped(this, activity);
                    }
                };
                application.registerActivityLifecycleCallbacks(targetPageListener);
            }

            // Set even while waiting for the target activity, so runFinish() can still queue
            // ExitLoopTask in that state.
            running = true;
        }
    }

    /**
     * Posting ExitLoopTask puts the stop on the handler thread after any run already queued,
     * instead of changing state from the caller's thread.
     */
    public void runFinish(boolean flush) {
        Log2.info("BatteryMonitor.HighFreq", "runFinish() | flush = " + flush + ", loop = " + running + ", handler = " + handler);
        if (!running || handler == null) {
            return;
        }
        handler.post(new ExitLoopTask(this, flush));
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        if (inBackground) {
            Log2.debug("BatteryMonitor.HighFreq", "run() | app in background, run = " + (SystemClock.elapsedRealtime() - startTime) + ", limit = " + config.maxSampleDuration + ", times = " + runTimes);
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // With maxSampleDuration 60000, a start at 1000 and a run at 62000 gives 61000 > 60000, so
        // the loop finishes without rescheduling.
        if (startTime == 0) {
            Log2.info("BatteryMonitor.HighFreq", "run() | first start at " + now);
            startTime = now;
        } else {
            int maxSampleDuration = config.maxSampleDuration;
            if (maxSampleDuration > 0 && (now - startTime) > maxSampleDuration) {
                runFinish(false);
                return;
            }
        }
        runTimes++;

        // With updatePerTimes 3, the sampler refreshes on runs 3, 6, 9, and runs in between reuse
        // the previous list; zero or less refreshes on every run.
        if ((config.updatePerTimes > 0 ? runTimes % config.updatePerTimes == 0 : true)) {
            if (config.targetThreadType == 1) {
                threadSampler.update(targetThreadId);
            } else {
                threadSampler.update();
            }
        }

        List<SheetParams> list = threadSampler.getCostedOrderedThreadInfoList();
        if (list.size() == 0) {
            if (config.debugLog) {
                Log2.verbose("BatteryMonitor.HighFreq", "run() | cost thread list is zero, threadCount = " + threadSampler.getLastThreadCount() + ", lastDelay = " + delayTime + ", runTimes = " + runTimes);
            }

        } else {
            // CPU from every listed thread is counted here, including threads skipped later by the
            // blacklist or the top-thread cap.
            int validCount = 0;
            long processCpu = 0;
            for (int i = 0, size = list.size(); i < size; i++) {
                SheetParams c = list.get(i);
                processCpu += c.cpuJiffies;
            }
            processCpu *= jiffies;
            processCpuTime += processCpu;

            if (config.debugLog) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // 0 on the first debug sample, because there is no previous reading to subtract.
                long sampleCostTime = lastThreadCpuTime != 0 ? (threadTime - lastThreadCpuTime) : 0;
                lastThreadCpuTime = threadTime;

                int threadCount = threadSampler.getLastThreadCount();
                int parseCount = threadSampler.getLastValidThreadCount();
                Log2.info("BatteryMonitor.HighFreq", "run() | threadCount = " + threadCount + "/" + parseCount + "/" + list.size() + ", black = " + blackThreadIds.size() + "/" + blackThreadNames.size() + "/" + threadSampler.getBlackSize() + ", count = " + sampleCount + ", sampleCostCpu = " + sampleCostTime + "/" + lastThreadCpuTime + ", processCostCpu = " + processCpu + ", delayTime = " + delayTime + ", treeCount = " + (treeRoot == null ? 0 : treeRoot.count) + ", runTimes = " + runTimes);
            }

            List<Pair<StackTraceElement[], Long>> stacks = new ArrayList<>();
            if (threadInfo == null) {
                threadInfo = new HashMap<>();
            }
            for (int i = 0, size = list.size(); i < size; i++) {
                SheetParams c = list.get(i);
                long costCpu = c.cpuJiffies * jiffies;
                // No Java Thread matches this tid, so no stack can be read; its tid is blacklisted
                // so later updates can skip it.
                if (c.thread == null) {
                    if (!config.disableBlackThread) {
                        threadSampler.addBlackTid(String.valueOf(c.tid));
                        Log2.debug("BatteryMonitor.HighFreq", "addBlackTid() | thread " + c.stat.name + "(" + c.tid + ") not have java thread | costCpu = " + costCpu);
                    }
                } else {
                    String name = c.thread.getName();

                    if (!config.disableBlackThread) {
                        // Blacklisted threads go to threadSampler by tid and are skipped with
                        // continue, so they never count toward validCount.
                        if (!blackThreadIds.isEmpty() && blackThreadIds.contains(c.thread.getId())) {
                            threadSampler.addBlackTid(String.valueOf(c.tid));
                            blackThreadIds.remove(c.thread.getId());
                            Log2.debug("BatteryMonitor.HighFreq", "addBlackTid() | thread " + name + "(" + c.thread.getId() + "/" + c.tid + ") by black tid | costCpu = " + costCpu);
                            continue;
                        }

                        if (!blackThreadNames.isEmpty() && blackThreadNames.contains(name)) {
                            threadSampler.addBlackTid(String.valueOf(c.tid));
                            blackThreadNames.remove(name);
                            Log2.debug("BatteryMonitor.HighFreq", "addBlackTid() | thread " + name + "(" + c.thread.getId() + "/" + c.tid + ") by black name | costCpu = " + costCpu);
                            continue;
                        }
                    }


                    // Only the first maxTopThreadCount threads with a non-empty stack are sampled,
                    // so the order of the list decides which threads make it in.
                    if (validCount < config.maxTopThreadCount) {
                        StackTraceElement[] stackTrace = c.thread.getStackTrace();
                        if (stackTrace.length == 0) {
                            if (!config.disableBlackThread) {
                                threadSampler.addBlackTid(String.valueOf(c.tid));
                                Log2.debug("BatteryMonitor.HighFreq", "addBlackTid() | thread " + name + "(" + c.thread.getId() + "/" + c.tid + ") not have stack | costCpu = " + costCpu);
                            }
                        } else {
                            // Per-name totals of how many samples were taken and how much CPU they
                            // cost.
                            HighFreqFuncInfo.SimpleInfo info = threadInfo.get(name);
                            if (info == null) {
                                info = new HighFreqFuncInfo.SimpleInfo();
                                info.name = name;
                                info.mapName = ProcessNames.matchName(null, name, name);
                                threadInfo.put(name, info);
                            }
                            info.times++;
                            info.cpuTime += costCpu;
                            validCount++;

                            boolean ignored = stackTrace.length == 0;
                            if (!ignored) {
                                // In a Java stack trace index 0 is the innermost frame, the method
                                // running when the stack was taken.
                                StackTraceElement element = stackTrace[0];
                                String frame = element.getClassName() + "." + element.getMethodName();
                                ignored = ignoredFrames.contains(frame);
                            }

                            if (config.debugLog) {
                                Log2.verbose("BatteryMonitor.HighFreq", "index = " + i + (ignored ? ", " : " [OK] ") + "costCpu = " + info.cpuTime + "/" + costCpu + ", " + c.thread + ", tid = " + c.thread.getId() + ", frame = " + stackTrace.length);
                            }

                            if (!ignored) {
                                // Each sample keeps its thread's CPU cost, which mergeStackTree
                                // adds to every node on its path.
                                stacks.add(new Pair<>(stackTrace, costCpu));
                            }
                        }
                    }
                }
            }

            if (stacks.size() == 0) {
                Log2.debug("BatteryMonitor.HighFreq", "run() | stacks list is zero, validCount = " + validCount);
            } else {
                // The root has level 0 and collects the totals of all merged samples.
                if (treeRoot == null) {
                    treeRoot = new StackTreeNode();
                    treeRoot.stackFrame = "ROOT";
                    treeRoot.level = treeRoot.count = 0;
                    mergeStackTree(treeRoot, stacks);
                } else {
                    mergeStackTree(treeRoot, stacks);
                }

                sampleCount++;
                // With flushDiskTimes 5, the fifth run that merges stacks writes the tree to disk,
                // and flushTreeRoot() resets the counter to 0.
                if (config.flushDiskTimes > 0 && sampleCount >= config.flushDiskTimes) {
                    flushTreeRoot(true);
                }
            }
        }
        // Reached on every path except the early returns above, which is what keeps the loop
        // running.
        scheduleRun();
    }

    public final void scheduleRun() {
        if (!running) {
            return;
        }

        if (handler == null) {
            return;
        }

        // Every delay after the first one uses the sample interval, and delayTime records it for
        // logs and the report.
        delayTime = config.getSampleInterval();

        handler.postDelayed(this, delayTime);
    }

    // 将每个采样栈从栈底到栈顶合并到以 parent 为根的调用树中
    public static StackTreeNode mergeStackTree(StackTreeNode parent, List<Pair<StackTraceElement[], Long>> all) {
        // Each sample walks from the outermost frame, the last array element, inward: for stack
        // [c, b, a], a sits at level 1 under parent, b at level 2 and c at level 3.
        for (Pair<StackTraceElement[], Long> sample : all) {
            StackTraceElement[] elements = sample.first;
            long time = sample.second;
            StackTreeNode node = parent, tmp;

            int level = 1;
            int childCount = 0;
            for (int i = elements.length - 1; i >= 0; i--, level++) {
                String stack = elements[i].toString();
                tmp = null;
                if (node.children.containsKey(stack)) {
                    tmp = node.children.get(stack);
                } else {
                    // Counts nodes created along this path at any depth, so parent.childCount ends
                    // up as the number of nodes created, not only direct children.
                    childCount++;
                    tmp = new StackTreeNode();
                    node.children.put(stack, tmp);
                }

                if (tmp != null) {
                    tmp.stackFrame = stack;
                    tmp.level = level;
                    // Every node on the path gets one more count and the sample's CPU time, so a
                    // node's cpuTime covers all samples passing through it.
                    tmp.count = (tmp.count == null ? 0 : tmp.count) + 1;
                    tmp.cpuTime = (tmp.cpuTime == null ? 0 : tmp.cpuTime) + time;
                    node = tmp;
                }
            }

            // The parent's totals grow once per sample, whatever the stack depth.
            parent.childCount = (parent.childCount == null ? 0 : parent.childCount) + childCount;
            parent.cpuTime = (parent.cpuTime == null ? 0 : parent.cpuTime) + sample.second;
            parent.count = (parent.count == null ? 0 : parent.count) + 1;
        }

        return parent;
    }

    /**
     * Returns null on any read error; reportInfo() treats null as "no saved config".
     */
    public final String readFile(File file) {
        try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(file))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            int len;
            while ((len = input.read(bytes)) > 0) {
                out.write(bytes, 0, len);
            }
            String value = new String(out.toByteArray(), StandardCharsets.UTF_8);
            out.close();
            input.close();
            return value;
        } catch (Exception e) {
            return null;
        }
    }

    public final void reportInfo(String uuid, HighFreqFuncInfo info) {
        // A null uuid means a fresh report built from the live config; any other value names a
        // saved folder whose config.json is read back.
        boolean newCreate = uuid == null;

        HighFreqReport report = new HighFreqReport(uuid);

        if (newCreate) {
            report.config = config;
        } else {
            String savedConfig = readFile(new File(getHighFreqDir(), uuid + File.separator + "config.json"));
            if (savedConfig != null) {
                report.config = gson.fromJson(savedConfig, HighFreqFuncConfig.class);
            } else {
                report.config = config;
                report.addExtra("useBakConfig", true);
            }
        }


        // Builds with the config belonging to the report, which may be the one restored from disk.
        info.build(true, report.config);

        // Zips the JSON as a single combine.json entry and Base64-encodes it without line breaks;
        // if anything throws, the plain info object is attached instead.
        if (report.config.zipReportData) {
            try {
                String infoStr = gson.toJson(info);
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                ZipOutputStream zipOut = new ZipOutputStream(byteOut);
                byte[] bytes = infoStr.getBytes(StandardCharsets.UTF_8);

                ZipEntry entry = new ZipEntry("combine.json");
                entry.setSize(bytes.length);
                zipOut.putNextEntry(entry);
                zipOut.write(bytes);
                zipOut.finish();
                zipOut.closeEntry();
                zipOut.close();

                String zipInfo = Base64.encodeToString(byteOut.toByteArray(), Base64.NO_WRAP);
                report.setZipInfo(zipInfo);

                Log2.info("BatteryMonitor.HighFreq", "reportHighFreqInfo(zip) | before = " + infoStr.length() + ", after = " + zipInfo.length());
            } catch (Throwable e) {
                report.setInfo(info);
            }
        } else {
            report.setInfo(info);
        }

        report.fillCommon();

        // Adds the current fd count and the thread count from the last sampler update.
        report.mMemoryInfo.mFdCount = SystemInfoUtils.INSTANCE.getFdCount();
        report.mMemoryInfo.mThreadsCount = threadSampler.getLastThreadCount();
        report.targetName = info.name;
        report.targetCost = info.cpuTime;

        // Scene and custom parameters are only added for fresh reports; pageName null is passed to
        // the invoker as "default".
        if (newCreate) {
            HashMap<String, Object> customParam = new HashMap<>();
            customParam.put("scene", pageName);
            ParamsFunction custom = strategyConfig.customParamsInvoker;
            if (custom != null) {
                customParam.put("scene_custom_info", custom.invoke(pageName == null ? "default" : pageName));
            }

            report.batteryInfoJson = customParam;
        }

        String s = gson.toJson(report);

        // keepCache saves the full report JSON as combine.json in the report's uuid folder.
        if (report.config.keepCache) {
            File file = new File(getHighFreqDir(), newCreate ? report.getUUID() : uuid);
            if (!file.exists()) {
                file.mkdirs();
            }

            File saveFile = new File(file, "combine.json");
            Log2.info("BatteryMonitor.HighFreq", "reportHighFreqInfo(all) | length = " + s.length() + ", count = " + info.tree.count + ", file = " + saveFile);
            writeToFile(s, saveFile);
        }

        ExceptionReporter.INSTANCE.report("battery_monitor_high_freq_func", s, false);
    }

    /**
     * With flush true the tree is built without a config and written as JSON under the external
     * cache HighFreq folder for this instance's uuid; otherwise it goes to reportInfo() as a fresh
     * report. In both cases the sampling totals are then reset.
     */
    public final void flushTreeRoot(boolean flush) {
        Log2.debug("BatteryMonitor.HighFreq", "flushTreeRoot() | toDisk = " + flush + ", count = " + sampleCount + ", duration = " + (SystemClock.elapsedRealtime() - startTime));

        HighFreqFuncInfo info = new HighFreqFuncInfo(treeRoot);
        info.threadInfo = threadInfo;
        info.delayTime = delayTime;
        info.processCpuTime = processCpuTime;
        info.runTimes = runTimes;
        info.backendTimes = backendTimes;
        info.backendDuration = backendDuration;

        if (flush) {
            info.build(false, null);

            String json = gson.toJson(info);
            File path = new File(application.getExternalCacheDir(), "HighFreq" + File.separator + uuid);
            if (!path.exists()) {
                path.mkdirs();
            }

            // The file name joins the tree's md5 field with the current time, so repeated flushes
            // of one tree don't overwrite each other.
            File file = new File(path, info.tree.md5 + "_" + System.currentTimeMillis() + ".json");
            Log2.info("BatteryMonitor.HighFreq", "writeToFile() | length = " + json.length() + ", file = " + file);
            writeToFile(json, file);
        } else {
            reportInfo(null, info);
        }

        treeRoot = null;
        // info shares this map, so it is cleared only after the JSON above has been written or
        // reported.
        threadInfo.clear();
        sampleCount = 0;

        processCpuTime = 0;

        runTimes = 0;
        backendDuration = 0;
        backendTotal = 0;
    }

    /**
     * Overwrites the file; any write error is ignored, and callers get no signal that it failed.
     */
    public final void writeToFile(String json, File file) {
        try (FileOutputStream fout = new FileOutputStream(file)) {
            fout.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
        }
    }
}
