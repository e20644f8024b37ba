package verify.core;

public final class TaskExecutor {

    public static void execute(Task2 task) {
        // Intentionally does nothing.
    }

}
