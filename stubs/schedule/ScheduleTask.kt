// Stands in for the Eve SDK's scheduled task: a named, tagged runnable that the SDK's executor runs.
package schedule

class ScheduleTask(val name: String, val tag: String, val task: Runnable)
