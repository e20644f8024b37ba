// Stand-in for the Eve SDK's execute state of a task package: whether it ever started, succeeded or failed.
package com.kwai.sdk.eve.internal.statistics;

public enum ExecuteState {
    NONE,
    EVER_STARTED,
    EVER_SUCCEED,
    EVER_FAILED;

    /** The "ever" states only move on: started, then failed or succeeded; a success is final. */
    public boolean reachableTo(ExecuteState target) {
        switch (this) {
            case NONE:
                return target != NONE;
            case EVER_STARTED:
                return target == EVER_SUCCEED || target == EVER_FAILED;
            case EVER_FAILED:
                return target == EVER_SUCCEED;
            default:
                return false;
        }
    }
}
