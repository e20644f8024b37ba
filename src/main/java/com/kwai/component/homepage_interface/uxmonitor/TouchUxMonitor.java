/*
 * Samples touch sequences and records their events as tasks in a TouchSession, while every event
 * that passes the enabled check also goes to the GestureDetector. A down event first flushes a
 * finished session, meaning one whose gestureType is no longer UNKNOWN, by running pendingTask at
 * once. It then opens a new session only if a random draw falls within the sample ratio. Later
 * move events add a MoveTask to the open session, and up or cancel events add an UpTask.
 * touchSession is the only per-monitor state carried from one call to the next.
 */
package com.kwai.component.homepage_interface.uxmonitor;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import appcontext.AppContextHolder;

import childlock.ChildLockChecker;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import feedux.MoveTask;
import feedux.TouchSession;
import feedux.UpTask;
import feedux.UxMonitorSwitches;

import app.monitor3.GestureMonitorConfig;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.FloatUtils;

public final class TouchUxMonitor {

    /**
     * Shared by every monitor; the WeakHashMap keys on contexts, so an entry goes away once its
     * context is no longer strongly reachable elsewhere.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public Activity activity;

    public boolean isHomeTab;

    public boolean enabled;

    @NotNull
    public ViewConfiguration viewConfiguration;

    @NotNull
    public Runnable pendingTask;

    @Nullable
    public TouchSession touchSession;

    @NotNull
    public GestureDetector gestureDetector;

    public static final class Companion {
        /** The part of each page (by its context) that answered the last touch. */
        public final java.util.Map<android.content.Context, AnswerType> answerTypes = new java.util.WeakHashMap<>();

        public Companion() {
        }

        public void recordAnswerType(android.content.Context context, AnswerType answerType) {
            // A later record for the same context replaces the earlier answer type.
            answerTypes.put(context, answerType);
        }
    }

    public final void onTouchEvent(@NotNull MotionEvent motionEvent) {
        // When PatchProxy returns true the event is dropped here entirely, gesture detector
        // included.
        if (PatchProxy.applyVoidOneRefs(motionEvent, this, TouchUxMonitor.class, "1")) {
            return;
        }
        // A disabled monitor changes no session and runs no gesture detection.
        if (!this.enabled) {
            return;
        }
        int action = motionEvent.getAction();
        // Codes other than down, up, move and cancel, such as pointer down or up, only reach the
        // gesture detector.
        if (action == MotionEvent.ACTION_DOWN) {
            TouchSession previousSession = this.touchSession;
            // A session still at UNKNOWN survives the new down and keeps collecting tasks; only a
            // session with a decided gesture is closed.
            if (previousSession != null && previousSession.gestureType != GestureType.UNKNOWN) {
                // The queued task is removed and run right away, so the finished session is
                // flushed before touchSession is cleared and possibly replaced.
                FloatUtils.removeCallbacks(this.pendingTask);
                this.pendingTask.run();
                this.touchSession = null;
            }
            if (this.touchSession == null) {
                // Decide whether this touch sequence is sampled
                UxMonitorSwitches switches = UxMonitorSwitches.INSTANCE;
                boolean isHomeTab = this.isHomeTab;
                // If either PatchProxy call returns something other than PatchProxyResult.class,
                // that value replaces what the code below would compute.
                Object sampledResult = PatchProxy.applyBoolean(UxMonitorSwitches.class, "8", switches, isHomeTab);
                boolean shouldSample;
                if (sampledResult != PatchProxyResult.class) {
                    shouldSample = (Boolean) sampledResult;
                } else {
                    Object ratioResult = PatchProxy.applyBoolean(UxMonitorSwitches.class, "7", switches, isHomeTab);
                    float sampleRatio;
                    if (ratioResult != PatchProxyResult.class) {
                        sampleRatio = ((Number) ratioResult).floatValue();
                    } else if (ChildLockChecker.isEnabled()) {
                        sampleRatio = 0.0F;
                    } else if (AppContextHolder.isDebug() && isHomeTab) {
                        sampleRatio = 1.0F;
                    } else {
                        Object configResult = PatchProxy.apply(switches, UxMonitorSwitches.class, "1");
                        GestureMonitorConfig config = (GestureMonitorConfig) (configResult == PatchProxyResult.class ? UxMonitorSwitches.configLazy.getValue() : configResult);
                        sampleRatio = config != null ? config.sampleRatio : 0.01F;
                    }
                    // nextFloat lies in [0, 1), so ratio 1 samples every sequence, and ratio 0.01
                    // opens a session for about one down in a hundred.
                    shouldSample = Random.Default.nextFloat() <= sampleRatio;
                }
                // An unsampled down leaves touchSession null, so that sequence's moves and up add
                // no tasks but still reach the gesture detector.
                if (shouldSample) {
                    this.touchSession = new TouchSession(motionEvent);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            TouchSession touchSession2 = this.touchSession;
            if (touchSession2 != null) {
                // Cancel is recorded as an UpTask, just like a normal lift, and touchSession is
                // not cleared here.
                touchSession2.addTask(new UpTask(motionEvent, this));
            }
        } else if (action != MotionEvent.ACTION_MOVE) {
            this.gestureDetector.onTouchEvent(motionEvent);
            return;
        } else {
            TouchSession touchSession3 = this.touchSession;
            if (touchSession3 != null) {
                touchSession3.addTask(new MoveTask(this, motionEvent));
            }
            this.gestureDetector.onTouchEvent(motionEvent);
            return;
        }
        this.gestureDetector.onTouchEvent(motionEvent);
    }
}
