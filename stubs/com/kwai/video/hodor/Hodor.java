// Stands in for Kwai's Hodor media cache engine: no engine here, it only keeps the submitted preload tasks by group.
package com.kwai.video.hodor;

import java.util.ArrayList;
import java.util.List;

public class Hodor {
    private static final Hodor INSTANCE = new Hodor();

    private final List<MediaPreloadPriorityTask> tasks = new ArrayList<>();
    private boolean neverCacheContentPruned;

    public static Hodor instance() {
        return INSTANCE;
    }

    synchronized void add(MediaPreloadPriorityTask task) {
        tasks.add(task);
    }

    public synchronized void cancelAllTasksOfGroupName(String groupName) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (groupName != null && groupName.equals(tasks.get(i).groupName)) {
                tasks.remove(i);
            }
        }
    }

    public synchronized void pruneStrategyNeverCacheContent(boolean prune) {
        neverCacheContentPruned = prune;
    }
}
