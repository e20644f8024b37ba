package com.kuaishou.gifshow.network;

/**
 * A callback or task that a network action scheduler runs at the time its action type names; its
 * callers only hand it to the scheduler.
 */
public interface Action {
}
