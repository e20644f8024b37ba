/*
 * Watches looper message samples and reports any sample pair whose elapsed time exceeds a
 * threshold. startBlock registers the instance with LooperMonitor under the key "BLOCK" and
 * stopBlock removes it; the blocked flag guards both, so repeated calls do nothing. onSample
 * alternates between a start phase, which records the times and the first trace, and an end phase,
 * which joins both traces and calls onBlock when the duration is over blockThresholdMs.
 */
package block.monitor;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import looper.LooperMessageListener;
import looper.LooperMonitor;

public final class BlockMonitor implements LooperMessageListener {
    public static final Factory2 companion = new Factory2();
    public final BlockListener listener;
    public final long blockThresholdMs;
    public boolean blocked;
    /**
     * True after a sample has opened a pair and the closing sample is awaited; startBlock resets
     * it so the first sample after registering opens a pair.
     */
    public boolean startPhase;
    public long startTime;
    public long startCpuTime;
    public String stackBuffer;

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final void startBlock() {
        if (!this.blocked) {
            this.blocked = true;
            this.startPhase = false;
            LooperMonitor.addListener("BLOCK", this);
        }
    }

    public final void stopBlock() {
        if (this.blocked) {
            this.blocked = false;
            LooperMonitor.removeListener("BLOCK");
        }
    }

    public BlockMonitor(@NotNull BlockListener blockListener, long blockThresholdMs) {
        this.listener = blockListener;
        this.blockThresholdMs = blockThresholdMs;
        this.stackBuffer = "";
    }

    @Override
    public void onSample(long eventTime, long eventDurationTime, long eventThreadTime, @Nullable String stackTrace) {
        // Once blocking is off, any late sample only tells the listener to stop sampling.
        if (!this.blocked) {
            this.listener.onStopSampleStackTrace();
            return;
        }
        // The phase flips by default, but a trace starting with '>' forces a start and one
        // starting with '<' forces an end, so marked samples realign the pairing.
        this.startPhase = !this.startPhase;
        if (stackTrace.charAt(0) == '>') {
            this.startPhase = true;
        } else {
            if (stackTrace.charAt(0) == '<') {
                this.startPhase = false;
            }
        }
        if (this.startPhase) {
            this.startTime = eventTime;
            this.startCpuTime = eventThreadTime;
            this.stackBuffer = stackTrace;
            this.listener.onStartSampleStackTrace();
            return;
        }
        // Example: a start at 1000 and an end at 1250 with a threshold of 200 gives a duration of
        // 250, so onBlock fires with the joined traces; a duration of exactly 200 does not fire.
        String fullTrace = this.stackBuffer + stackTrace;
        long duration = eventTime - this.startTime;
        if (duration > this.blockThresholdMs) {
            this.listener.onBlock(eventTime, duration, eventThreadTime - this.startCpuTime, fullTrace);
        }
        // Every closing sample ends sampling, whether or not a block was reported.
        this.listener.onStopSampleStackTrace();
    }

    public static final class Factory2 {
        public Factory2() {
        }
    }
}
