// Stand-in for the Kwai Wayne player SDK's retry/error report.
package com.kwai.video.wayne.player.main;

public class RetryInfo {
    private final Throwable error;
    private final int what;
    private final int extra;

    public RetryInfo(Throwable error, int what, int extra) {
        this.error = error;
        this.what = what;
        this.extra = extra;
    }

    public Throwable getError() {
        return error;
    }

    public int getWhat() {
        return what;
    }

    public int getExtra() {
        return extra;
    }
}
