/*
 * Combines a Tracker with track-monitor behavior by forwarding attach, finishTrack, notifyTrack
 * and resetTrack to one DelegatingTrackMonitor. onFinishTrack and onResetTrack fall back to the
 * TrackCallback defaults, and because the class is not final, subclasses can override them.
 */
package com.kwai.performance.fluency.startup.monitor.tracker;

import com.kwai.performance.fluency.startup.monitor.tracker.base.Tracker;

import track.monitor.DelegatingTrackMonitor;
import track.monitor.TrackCallback;
import track.monitor.TrackMonitor;

import org.jetbrains.annotations.NotNull;

public class BusinessTracker extends Tracker implements TrackCallback, TrackMonitor {
    /**
     * Each BusinessTracker creates its own delegate, so attached monitors and track state are not
     * shared between instances.
     */
    public final DelegatingTrackMonitor $$delegate_0 = new DelegatingTrackMonitor();

    public void onFinishTrack(@NotNull String reason) {
        TrackCallback.super.onFinishTrack(reason);
    }

    public void onResetTrack(@NotNull String mode) {
        TrackCallback.super.onResetTrack(mode);
    }

    public void attach(@NotNull TrackMonitor trackMonitor) {
        this.$$delegate_0.attach(trackMonitor);
    }

    public void finishTrack(@NotNull String reason) {
        this.$$delegate_0.finishTrack(reason);
    }

    public void notifyTrack(int type) {
        this.$$delegate_0.notifyTrack(type);
    }

    /**
     * The delegate's result is returned unchanged.
     */
    public boolean resetTrack(@NotNull String mode) {
        return this.$$delegate_0.resetTrack(mode);
    }
}
