/*
 * Receives activity lifecycle callbacks, keeps each activity's latest state in a map of task id to
 * a map of activity hash code to ActivityState, and tells the native library when the app switches
 * between having an active activity and having none. Every callback goes through trackActivity,
 * which updates the map under its lock and then evaluates at once on a resume, or two seconds
 * later through a daemon timer on a pause. updateState counts activities that are created, started
 * or resumed, or that have more resumes than pauses, and calls onStateChanged only when the
 * derived state differs from the last one sent.
 */
package app.codec;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mediatek.magt.MAGTInitProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Keys are autoboxed task ids; each value maps an activity's hashCode to its ActivityState.
     * Both updateState and trackActivity lock this map, since updateState also runs on the timer
     * thread.
     */
    public final HashMap tasks;

    /**
     * Time in ms before which updateState does nothing; it is set two seconds ahead on a pause and
     * to the current time on a resume.
     */
    public long holdUntil;
    public int threadId;
    /**
     * Last state reported: 3 while any activity counts as active, 4 when none does. Starting at 3
     * means nothing is reported until every activity has gone inactive.
     */
    public int currentState;

    private Timer checkTimer;

    public ForegroundTracker() {
        this.tasks = new HashMap();
        this.holdUntil = 0L;
        this.threadId = 0;
        this.currentState = 3;
    }

    public final void updateState() {
        if (System.currentTimeMillis() >= this.holdUntil) {
            int total = 0;
            int activeTaskId = 0;
            int hasActive = 0;
            synchronized (this.tasks) {
                Iterator taskIt = this.tasks.values().iterator();
                while (taskIt.hasNext()) {
                    Iterator actIt = ((HashMap) taskIt.next()).values().iterator();
                    while (actIt.hasNext()) {
                        ActivityState actState = (ActivityState) actIt.next();
                        int idx = StateMapper.toIndex(actState.state);
                        // idx 0 to 2 are states 1 to 3 (created, started, resumed). A paused or
                        // stopped activity still counts when its resumes outnumber its pauses, for
                        // example counts[1] = 2 and counts[0] = 1.
                        if (idx == 0 || idx == 1 || idx == 2 || actState.counts[1] > actState.counts[0]) {
                            hasActive = 1;
                        } else {
                            hasActive = 0;
                        }
                        // hasActive is reassigned for every activity, so it holds only this
                        // activity's 0 or 1. activeTaskId ends as the task of the last active
                        // activity visited, which depends on HashMap iteration order.
                        if (hasActive > 0) {
                            activeTaskId = actState.taskId;
                        }
                        total = total + hasActive;
                    }
                }
            }
            // Example: one activity paused with equal resumes and pauses plus one resumed activity
            // gives total 1 and state 3.
            int newState = total > 0 ? 3 : 4;
            if (this.currentState != newState) {
                this.currentState = newState;
                int stateIdx = StateMapper.toIndex(newState);
                // Sends the 0-based index (2 or 3) rather than the code, together with the task
                // found above, which is 0 when nothing is active.
                NativeLoader.nativeLib.onStateChanged(activeTaskId, stateIdx);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        trackActivity(activity, 3);
        // The native thread id is queried on every resume, and the latest value is kept in both
        // branches.
        if (this.threadId == 0) {
            this.threadId = NativeLoader.nativeLib.getThreadId();
        } else {
            int newThreadId = NativeLoader.nativeLib.getThreadId();
            if (this.threadId != newThreadId) {
                this.threadId = newThreadId;
            }
        }
    }

    // State codes: 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed.
    public final void trackActivity(Activity activity, int state) {
        int taskId = activity.getTaskId();
        int hashCode = activity.hashCode();
        synchronized (this.tasks) {
            // A destroy removes the activity's entry instead of recording state 6; the per-task
            // map remains even when it becomes empty.
            if (state == 6) {
                HashMap hashMap = (HashMap) this.tasks.get(taskId);
                if (hashMap != null) {
                    Integer key = Integer.valueOf(hashCode);
                    hashMap.remove(key);
                }
            } else {
                if (!this.tasks.containsKey(taskId)) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(Integer.valueOf(hashCode), new ActivityState(activity, state));
                    this.tasks.put(taskId, hashMap);
                } else {
                    HashMap hashMap = (HashMap) this.tasks.get(taskId);
                    if (hashMap != null) {
                        if (!hashMap.containsKey(hashCode)) {
                            hashMap.put(Integer.valueOf(hashCode),  new ActivityState(activity, state));
                        } else {
                            ActivityState existing = (ActivityState) hashMap.get(hashCode);
                            if (existing != null) {
                                existing.setState(state);
                            }
                        }
                    }
                }
            }
        }
        long now = System.currentTimeMillis();
        // The map bookkeeping above happens in every case; the evaluation below runs only once
        // MAGTInitProvider.d is set.
        if (MAGTInitProvider.d == null) {
            return;
        }
        // Only a resume or a pause leads to an evaluation; created, started and stopped only
        // update the map.
        int idx = state - 1;
        if (state == 0) throw null;
        // A resume lifts any pending hold and evaluates immediately, so returning within the
        // two-second window is reported without waiting.
        if (idx == 2) {
            this.holdUntil = now;
            updateState();
        } else if (idx == 3) {
            // After a pause, updates are skipped for two seconds and a check is scheduled then.
            this.holdUntil = now + 2000L;
            // The timer is created lazily as a daemon and reused. Each pause schedules its own
            // check, and an earlier check that fires inside a later pause's hold window does
            // nothing, leaving the evaluation to the later task.
            if (this.checkTimer == null) {
                this.checkTimer = new Timer(true);
            }
            ForegroundCheckTask foregroundCheckTask = new ForegroundCheckTask(this);
            this.checkTimer.schedule(foregroundCheckTask, 2000L);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) { trackActivity(activity, 1); }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        trackActivity(activity, 6);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        trackActivity(activity, 4);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        trackActivity(activity, 2);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        trackActivity(activity, 5);
    }
}
