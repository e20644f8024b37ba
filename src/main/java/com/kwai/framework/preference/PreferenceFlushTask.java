/*
 * Moves the bridge log sink from queued to direct logging. When the sink is a
 * DisplayOptions.Queue, run sends each queued pair to EventLogger.log, empties the queue and
 * installs EventLogger::log as the sink.
 */
package com.kwai.framework.preference;

import app.log.EventLogger;

import b51.DisplayOptions;

import com.kwai.robust.PatchProxy;

import android.util.Pair;

import oj3.BridgeModuleManager;

public final class PreferenceFlushTask implements Runnable {
    public static final PreferenceFlushTask INSTANCE = new PreferenceFlushTask();

    @Override
    public final void run() {
        BridgeModuleManager.LogSink current = BridgeModuleManager.sink;
        // Replay queued entries, then log directly from now on.
        if (current instanceof DisplayOptions.Queue) {
            DisplayOptions.Queue queue = (DisplayOptions.Queue) current;
            if (!PatchProxy.applyVoid(queue, DisplayOptions.Queue.class, "3")) {
                // Each pair gives a String tag and a String value; an element holding anything
                // else fails with ClassCastException.
                for (Pair nextPair : queue.entries) {
                    EventLogger.log((String) nextPair.first, (String) nextPair.second);
                    String first = (String) nextPair.first;
                    String second = (String) nextPair.second;
                }
                // Clearing stops the same entries from being logged a second time if this queue is
                // replayed again.
                queue.entries.clear();
            }
            // Once the sink is a method reference it is no longer a Queue, so later runs of this
            // task do nothing.
            BridgeModuleManager.sink = EventLogger::log;
        }
    }
}
