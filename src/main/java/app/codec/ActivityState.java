/*
 * Records one activity's task id, its latest lifecycle state code and tallies of its resume, pause
 * and destroy transitions. ForegroundTracker creates one per activity and calls setState on each
 * later callback.
 */
package app.codec;

import android.app.Activity;

public final class ActivityState {
    
    public final int taskId;
    // counts[0]: pauses, counts[1]: resumes, counts[2]: destroys
    public final int[] counts;
    public int state;

    public ActivityState(Activity activity, int state) {
        this.counts = new int[3];
        this.taskId = activity.getTaskId();
        activity.hashCode();
        this.state = state;
        this.counts[2] = 0;
        this.counts[1] = 0;
        this.counts[0] = 0;
        // The initial state is counted as well, so an entry created on a resume starts with one
        // resume.
        setState(state);
    }

    public final void setState(int newState) {
        this.state = newState;
        int idx = newState - 1;
        if (newState == 0) throw null;

        // idx is the code minus one: state 3 (idx 2) counts a resume, state 4 (idx 3) a pause,
        // state 6 (idx 5) a destroy, and any other code only updates state.
        if (idx == 2) {
            int[] arr = this.counts;
            arr[1] = arr[1] + 1;
        } else if (idx != 3) {
            if (idx == 5) {
                int[] arr = this.counts;
                arr[2] = arr[2] + 1;
            }
        } else {
            this.counts[0] = this.counts[0] + 1;
        }
    }
}
