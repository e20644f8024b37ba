// Stand-in for the Eve SDK's download state of a task package.
package com.kwai.sdk.eve.internal.statistics;

public enum DownloadState {
    NONE,
    STARTED,
    SUCCEED,
    FAILED;

    /** A download starts, then succeeds or fails; a failed one may start again; success is final. */
    public boolean reachableTo(DownloadState target) {
        switch (this) {
            case NONE:
                return target != NONE;
            case STARTED:
                return target == SUCCEED || target == FAILED;
            case FAILED:
                return target == STARTED || target == SUCCEED;
            default:
                return false;
        }
    }
}
