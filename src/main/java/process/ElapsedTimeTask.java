package process;

import android.os.Looper;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dy1.SheetParams;

/**
 * Samples the CPU time of this process's threads from /proc/self/task/TID/stat. Each update reads
 * the threads' user and system jiffies; the costed list then holds the threads that used CPU since
 * the update before, most first, each with its Java thread where one has the same name (the kernel
 * keeps the first 15 characters of a name). Threads on the black list are no longer read.
 */
public class ElapsedTimeTask {

    private static final String TASK_DIR = "/proc/self/task";
    private static final int KERNEL_NAME_LENGTH = 15;

    /** The battery monitor's high-frequency config (HighFreqFuncConfig); the sampler keeps it only. */
    public final Object config;
    public final boolean flag;

    private final Set<String> blackTids = new HashSet<>();
    private final Map<String, Long> lastJiffies = new HashMap<>();
    private List<SheetParams> costed = new ArrayList<>();
    private int lastThreadCount;
    private int lastValidThreadCount;

    public ElapsedTimeTask(Object config, boolean flag) {
        this.config = config;
        this.flag = flag;
    }

    /** Forgets earlier samples; with sampleNow the first sample is taken at once, as a baseline. */
    public synchronized void init(boolean sampleNow) {
        lastJiffies.clear();
        costed = new ArrayList<>();
        lastThreadCount = 0;
        lastValidThreadCount = 0;
        if (sampleNow) {
            update();
        }
    }

    /** Samples every thread of the process. */
    public synchronized void update() {
        String[] tids = new File(TASK_DIR).list();
        sample(tids == null ? new String[0] : tids);
    }

    /** Samples the one thread with this tid. */
    public synchronized void update(String tid) {
        Map<String, Long> others = new HashMap<>(lastJiffies);
        others.remove(tid);
        sample(new String[]{tid});
        lastJiffies.putAll(others);
    }

    private void sample(String[] tids) {
        Map<String, Long> now = new HashMap<>();
        List<SheetParams> list = new ArrayList<>();
        Map<String, Thread> javaThreads = null;
        int valid = 0;
        for (String tid : tids) {
            if (blackTids.contains(tid)) {
                continue;
            }
            SheetParams.Stat stat = new SheetParams.Stat();
            long jiffies = readStat(tid, stat);
            if (jiffies < 0) {
                continue;
            }
            valid++;
            now.put(tid, jiffies);
            Long before = lastJiffies.get(tid);
            long cost = before == null ? 0 : jiffies - before;
            if (cost <= 0) {
                continue;
            }
            if (javaThreads == null) {
                javaThreads = javaThreadsByKernelName();
            }
            SheetParams info = new SheetParams();
            info.tid = Integer.parseInt(tid);
            info.cpuJiffies = cost;
            info.stat = stat;
            info.thread = info.tid == Process.myPid() ? Looper.getMainLooper().getThread() : javaThreads.get(stat.name);
            list.add(info);
        }
        lastJiffies.clear();
        lastJiffies.putAll(now);
        Collections.sort(list, (a, b) -> Long.compare(b.cpuJiffies, a.cpuJiffies));
        costed = list;
        lastThreadCount = tids.length;
        lastValidThreadCount = valid;
    }

    /** utime + stime of the thread, with its name put into stat; -1 when it can't be read. */
    private static long readStat(String tid, SheetParams.Stat stat) {
        String line;
        try (BufferedReader reader = new BufferedReader(new FileReader(TASK_DIR + "/" + tid + "/stat"))) {
            line = reader.readLine();
        } catch (IOException e) {
            return -1;
        }
        if (line == null) {
            return -1;
        }
        // The name is in parentheses and may hold spaces, so the fields after it are split apart.
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        if (open < 0 || close < open) {
            return -1;
        }
        stat.name = line.substring(open + 1, close);
        String[] fields = line.substring(close + 2).split(" ");
        // After the name come state (field 3), ..., utime (field 14) and stime (field 15).
        if (fields.length < 13) {
            return -1;
        }
        try {
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Thread> javaThreadsByKernelName() {
        Map<String, Thread> threads = new HashMap<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            threads.put(name.length() > KERNEL_NAME_LENGTH ? name.substring(0, KERNEL_NAME_LENGTH) : name, thread);
        }
        return threads;
    }

    /** The threads that used CPU between the last two updates, most first. */
    public synchronized List<SheetParams> getCostedOrderedThreadInfoList() {
        return costed;
    }

    /** How many threads the process had at the last update. */
    public synchronized int getLastThreadCount() {
        return lastThreadCount;
    }

    /** How many of them were read at the last update. */
    public synchronized int getLastValidThreadCount() {
        return lastValidThreadCount;
    }

    public synchronized int getBlackSize() {
        return blackTids.size();
    }

    /** Leaves the thread out of later updates. */
    public synchronized void addBlackTid(String tid) {
        blackTids.add(tid);
    }
}
