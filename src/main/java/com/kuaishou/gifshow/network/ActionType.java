package com.kuaishou.gifshow.network;

/**
 * When a network action scheduler runs an action (ActionScheduler.schedule); no kind is named by the callers yet.
 */
public enum ActionType {
}
