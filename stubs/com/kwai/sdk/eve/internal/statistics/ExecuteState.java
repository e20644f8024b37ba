// Stand-in for the Eve SDK's execute state of a task package: whether it ever started, succeeded or failed.
package com.kwai.sdk.eve.internal.statistics;

public enum ExecuteState {
    NONE,
    EVER_STARTED,
    EVER_SUCCEED,
    EVER_FAILED
}
