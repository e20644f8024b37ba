package report;

import android.os.SystemClock;

import logging3.Logs;

/**
 * Logs the steps of one plugin loading dialog: start, the user's clicks, the end and the time it
 * took.
 */
public final class LoadingReporter {
    public final String title;
    public final boolean blocking;
    public long startTime;
    public int endType;

    public LoadingReporter(String title, boolean blocking) {
        this.title = title;
        this.blocking = blocking;
    }

    public void reportStart() {
        startTime = SystemClock.elapsedRealtime();
        report("start");
    }

    public void reportDismiss() {
        report("dismiss");
    }

    public void reportEnd() {
        report("end cost=" + (SystemClock.elapsedRealtime() - startTime));
    }

    public void reportCompleted(boolean success) {
        report("completed success=" + success + " endType=" + endType);
    }

    public void reportFailDialog() {
        report("fail dialog");
    }

    public void reportCancel() {
        report("cancel");
    }

    public void reportRetry() {
        report("retry");
    }

    private void report(String step) {
        Logs.info("PLUGIN_LOADING", title + " blocking=" + blocking + " " + step);
    }
}
