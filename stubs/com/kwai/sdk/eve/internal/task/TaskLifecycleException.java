// Stand-in for the Eve SDK's TaskLifecycleException: a task asked for a lifecycle step it may not take.
package com.kwai.sdk.eve.internal.task;

public class TaskLifecycleException extends Exception {
    public TaskLifecycleException(EveTaskLifecycle from, EveTaskLifecycle to) {
        super("illegal task lifecycle transition " + from + " -> " + to);
    }
}
