/*
 * Prepares the monitor before sampling. Unless disableBlackFrame is set, it adds fixed waiting,
 * parking, sleeping, polling and rendering frames, plus any configured blackFrame entries, to the
 * static ignoredFrames set. It then serialises the config with gson, writes it as config.json
 * inside the current uuid folder when flushDiskTimes is positive, and logs it.
 */
package app.batterymonitor.highfreq;

import java.io.File;
import java.util.List;
import java.util.Set;

import logging.Log2;

public final class PreInitTask implements Runnable {
    public final BatteryHighFreqStrategy monitor;

    public PreInitTask(BatteryHighFreqStrategy monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        /*预先过滤掉某些栈帧*/
        if (!this.monitor.config.disableBlackFrame) {
            // The set is static, so these entries are shared by every monitor instance. Running
            // this again adds no duplicates, since it is a Set.
            Set<String> ignoredFrames = BatteryHighFreqStrategy.ignoredFrames;
            ignoredFrames.add("android.os.MessageQueue.nativePollOnce");
            ignoredFrames.add("java.lang.Object.wait");
            ignoredFrames.add("sun.misc.Unsafe.unpark");
            ignoredFrames.add("sun.misc.Unsafe.park");
            ignoredFrames.add("jdk.internal.misc.Unsafe.unpark");
            ignoredFrames.add("jdk.internal.misc.Unsafe.park");
            ignoredFrames.add("java.util.concurrent.locks.LockSupport.park");
            ignoredFrames.add("java.util.concurrent.locks.LockSupport.unpark");
            ignoredFrames.add("java.util.concurrent.locks.AbstractQueuedSynchronizer.tryAcquireNanos");
            ignoredFrames.add("android.view.ThreadedRenderer.nSyncAndDrawFrame");
            ignoredFrames.add("android.graphics.HardwareRenderer.nSyncAndDrawFrame");
            ignoredFrames.add("android.view.DisplayEventReceiver.nativeScheduleVsync");
            ignoredFrames.add("java.lang.Thread.sleep");
            ignoredFrames.add("android.os.MessageQueue.next");
            List<String> list = this.monitor.config.blackFrame;
            // A null or empty blackFrame list leaves only the built-in frames.
            if (list != null && !list.isEmpty()) {
                ignoredFrames.addAll(this.monitor.config.blackFrame);
            }
        }
        /*存储当前运行的配置信息*/
        String json = this.monitor.gson.toJson(this.monitor.config);
        // With flushDiskTimes zero or negative, no config.json is written, though the JSON is
        // still built and logged.
        if (this.monitor.config.flushDiskTimes > 0) {
            this.monitor.writeToFile(json, new File(new File(this.monitor.getHighFreqDir(), this.monitor.uuid), "config.json"));
        }
        Log2.d("BatteryMonitor.HighFreq", "preInit() | config = " + json);
    }
}
