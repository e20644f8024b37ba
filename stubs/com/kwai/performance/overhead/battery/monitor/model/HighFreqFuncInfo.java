// Stands in for the performance SDK's battery monitor result of the high-frequency function sampler: the merged call tree, the sampled threads and the hottest frame.
package com.kwai.performance.overhead.battery.monitor.model;

import com.kwai.performance.overhead.battery.monitor.config.HighFreqFuncConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class HighFreqFuncInfo {
    public StackTreeNode tree;
    public Map<String, SimpleInfo> threadInfo;
    public long delayTime;
    public long processCpuTime;
    public int runTimes;
    public int backendTimes;
    public long backendDuration;
    /** The hottest frame: the leaf reached by following the costliest child from the root. */
    public String name;
    public long cpuTime;

    public HighFreqFuncInfo(StackTreeNode tree) {
        this.tree = tree;
    }

    /** One sampled thread: how often it was among the costly ones and the CPU time it took. */
    public static class SimpleInfo {
        public String name;
        public String mapName;
        public int times;
        public long cpuTime;
    }

    /** Fixes the tree's digest and finds the hottest frame. */
    public void build(boolean forReport, HighFreqFuncConfig config) {
        if (tree == null) {
            tree = new StackTreeNode("ROOT");
        }
        StringBuilder text = new StringBuilder();
        describe(tree, text);
        tree.md5 = md5(text.toString());
        StackTreeNode node = tree;
        while (node.children != null && !node.children.isEmpty()) {
            StackTreeNode hottest = null;
            for (StackTreeNode child : node.children.values()) {
                if (hottest == null || value(child.cpuTime) > value(hottest.cpuTime)) {
                    hottest = child;
                }
            }
            node = hottest;
        }
        if (node != tree) {
            name = node.stackFrame;
            cpuTime = value(node.cpuTime);
        }
    }

    /** Adds another run's tree, threads and counters into this one. */
    public void merge(HighFreqFuncInfo other) {
        if (other == null) {
            return;
        }
        if (tree == null) {
            tree = new StackTreeNode("ROOT");
        }
        tree.merge(other.tree);
        if (other.threadInfo != null) {
            if (threadInfo == null) {
                threadInfo = new HashMap<>();
            }
            for (Map.Entry<String, SimpleInfo> entry : other.threadInfo.entrySet()) {
                SimpleInfo info = threadInfo.get(entry.getKey());
                if (info == null) {
                    info = new SimpleInfo();
                    info.name = entry.getValue().name;
                    info.mapName = entry.getValue().mapName;
                    threadInfo.put(entry.getKey(), info);
                }
                info.times += entry.getValue().times;
                info.cpuTime += entry.getValue().cpuTime;
            }
        }
        processCpuTime += other.processCpuTime;
        runTimes += other.runTimes;
        backendTimes += other.backendTimes;
        backendDuration += other.backendDuration;
        delayTime = other.delayTime;
    }

    private static long value(Long time) {
        return time == null ? 0 : time;
    }

    private static void describe(StackTreeNode node, StringBuilder text) {
        text.append(node.stackFrame).append('#').append(node.count).append('{');
        if (node.children != null) {
            for (StackTreeNode child : node.children.values()) {
                describe(child, text);
            }
        }
        text.append('}');
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }
}
