// Stands in for the performance SDK's battery monitor call tree node: one stack frame with the samples and CPU time that went through it.
package com.kwai.performance.overhead.battery.monitor.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class StackTreeNode {
    public String stackFrame;
    public Integer level;
    public Integer count;
    public Integer childCount;
    public Long cpuTime;
    public String md5;
    public Map<String, StackTreeNode> children = new LinkedHashMap<>();

    public StackTreeNode() {
    }

    public StackTreeNode(String stackFrame) {
        this.stackFrame = stackFrame;
        this.level = 0;
        this.count = 0;
    }

    /** Adds the other tree's counts and CPU time into this one, frame by frame. */
    public void merge(StackTreeNode other) {
        if (other == null) {
            return;
        }
        count = (count == null ? 0 : count) + (other.count == null ? 0 : other.count);
        cpuTime = (cpuTime == null ? 0 : cpuTime) + (other.cpuTime == null ? 0 : other.cpuTime);
        if (other.children == null) {
            return;
        }
        for (Map.Entry<String, StackTreeNode> entry : other.children.entrySet()) {
            StackTreeNode child = children.get(entry.getKey());
            if (child == null) {
                child = new StackTreeNode();
                child.stackFrame = entry.getValue().stackFrame;
                child.level = entry.getValue().level;
                children.put(entry.getKey(), child);
                childCount = (childCount == null ? 0 : childCount) + 1;
            }
            child.merge(entry.getValue());
        }
    }
}
