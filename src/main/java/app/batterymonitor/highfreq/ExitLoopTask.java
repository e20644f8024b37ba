/*
 * Flushes the monitor's tree root with the given flag, then stops the sampling loop. It does this
 * by removing the monitor's queued callbacks, clearing its handler and running flag, and quitting
 * its handler thread.
 */
package app.batterymonitor.highfreq;

import android.os.Handler;

import logging.Log2;

public final class ExitLoopTask implements Runnable {
    public final BatteryHighFreqStrategy monitor;
    public final boolean flushOnExit;

    public ExitLoopTask(BatteryHighFreqStrategy monitor, boolean flushOnExit) {
        this.monitor = monitor;
        this.flushOnExit = flushOnExit;
    }

    @Override
    public final void run() {
        this.monitor.flushTreeRoot(this.flushOnExit);
        Log2.d("BatteryMonitor.HighFreq", "exitLoop()");

        /*退出高频采样循环*/
        Handler handler = this.monitor.handler;
        // A null handler means the loop was already stopped, so a repeated run only flushes and
        // logs.
        if (handler != null) {
            handler.removeCallbacks(this.monitor);
            this.monitor.handler = null;
            this.monitor.running = false;
            this.monitor.handlerThread.quitSafely();
        }
    }
}
