package app.task2

import eve.task.InferenceTask
import taskinfo.TaskInfo

/** The description of the task from its package, or null before the task has a spec. */
fun InferenceTask.toTaskInfo(): TaskInfo? = spec?.taskInfo
