// Stands in for the work-manager extension library's ConstraintWorker: a background worker whose work runs as a coroutine Job (task), which ConstraintTracker cancels once the worker's constraints hold.
package com.smilehacker.workmanager.ext;

import kotlinx.coroutines.Job;

public abstract class ConstraintWorker {
    /** The job of the work that is running; set when the work starts. */
    public Job task;
}
