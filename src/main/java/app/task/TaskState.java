package app.task;

public final class TaskState {
}
