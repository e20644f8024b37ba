// Stands in for the Kwai eve SDK's scheduler run state.
package com.kwai.sdk.eve.internal.common.scheduler.internal;

public enum State {
    RUNNING,
    SHUTTING_DOWN,
    SHUTDOWN
}
