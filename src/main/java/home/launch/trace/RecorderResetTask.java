/*
 * Empties the recorder's phase map, both feed request collections and the text log when run after
 * flushLog posts it; the default phase and cached switch stay untouched.
 */
package home.launch.trace;

public final class RecorderResetTask implements Runnable {
    public final HomeLaunchInfoRecorder recorder;

    public RecorderResetTask(final HomeLaunchInfoRecorder recorder) {
        this.recorder = recorder;
    }

    public final void run() {
        recorder.phaseMap.clear();
        recorder.completedFeedRequests.clear();
        recorder.pendingFeedRequests.clear();
        recorder.logBuilder.delete(0, recorder.logBuilder.length());
    }
}
