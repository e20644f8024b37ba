package com.kwai.sdk.eve.internal.task;

public enum EveTaskLifecycle {
    NONE,
    INSTALLED,
    UPDATING,
    PREWARMING,
    ACTIVATED,
    RUNNING,
    TERMINATING,
    TERMINATED,
    OUTDATED
}
