/*
 * Keeps per-key frame statistics for debugging: each record call bumps a counter for its key and,
 * about once a second, turns the counter delta into a frames-per-second value. Entries live in the
 * lazily created frameInfoMap, keyed by a fixed global key or by an object's hash and text.
 */
package com.kwai.performance.overhead.battery.animation;

import androidx.annotation.Keep;

import app.frame.FrameCallbackScheduler;

import java.util.HashMap;
import java.util.Map;

import frame.FrameState;

public class DebugInfoHolder {
    public static Map<String, DoFrameInfo> globalFrameInfos;
    public static Map<String, DoFrameInfo>  frameInfoMap;//缓存
    public static Map<String, FrameCallbackScheduler> extraInfos;
    public static Map<String, Object> debugInfos;
    public static int indexCounter;
    public static int debugLevel;



    public static void recordGlobalFrame() {
        if (frameInfoMap == null) {
            frameInfoMap = new HashMap<>();
        }
        updateFrameInfo(frameInfoMap, "GLOBAL");
    }

    public static void recordFrame(Object obj) {
        if (frameInfoMap == null) {
            frameInfoMap = new HashMap<>();
        }
        // obj must be non-null; the hashCode prefix keeps apart objects whose toString text is the
        // same.
        final String key = obj.hashCode() + "_" + obj;
        updateFrameInfo(frameInfoMap, key);
    }

    public static void updateFrameInfo(Map<String, DoFrameInfo> frameInfoMap, String key) {
        DoFrameInfo info = frameInfoMap.get(key);
        final long currentTimeMillis = System.currentTimeMillis();
        if (info == null) {
            info = new DoFrameInfo();
            info.fpsLastUpdate = currentTimeMillis;
            // indexCounter is shared by all keys, so indexes number the entries in creation order.
            info.index = ++indexCounter;

            frameInfoMap.put(key, info);
        } else {
            long timeDiff = currentTimeMillis - info.fpsLastUpdate;
            // Example: 75 calls over 1250 ms give round(1e3 / 1250 * 75) = 60; the double literal
            // keeps the division from truncating.
            if (timeDiff >= 1000) {
                final long frameDiff = info.doFrameCount - info.lastDoFrameCount;
                info.lastFps = (int) Math.round(1e3 / timeDiff * frameDiff);
                info.lastDoFrameCount = info.doFrameCount;
                info.fpsLastUpdate = currentTimeMillis;

                info.timeDiff = timeDiff;
                info.frameDiff = frameDiff;
            }
        }

        info.updateDiff = currentTimeMillis - info.lastUpdate;
        info.lastUpdate = currentTimeMillis;
        // Counted after the fps step, so the first call leaves doFrameCount at 1 and frameDiff
        // counts the calls between snapshots.
        info.doFrameCount += 1;
        info.globalFrame = FrameState.frameIndex;
    }

    @Keep
    public static class DoFrameInfo {
        public long doFrameCount;
        public long lastDoFrameCount;
        public long fpsLastUpdate;
        public long lastUpdate;
        public long frameDiff;
        public long timeDiff;
        public long globalFrame;

        public long updateDiff;
        public int index;
        public int lastFps;
    }

}
