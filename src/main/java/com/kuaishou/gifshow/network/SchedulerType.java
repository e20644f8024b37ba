package com.kuaishou.gifshow.network;

/**
 * Which network scheduler an action goes to (ActionScheduler.schedule); no kind is named by the callers yet.
 */
public enum SchedulerType {
}
