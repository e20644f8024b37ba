package tasks;

import kotlin.jvm.functions.Function1;

/**
 * Posts tasks and cancels them by id.
 */
public interface TaskPoster<T extends Task> {
    Companion Companion = new Companion();

    long postTask(T task);

    void removeTasks(long... taskIds);

    void cancelById(long id);

    void cancelTasks(boolean immediate, long... taskIds);

    void cancel(long id);

    boolean hasTask(long id);

    void schedule(long id, TaskCallback callback);

    void shutdown(boolean quitSafely);

    final class Companion {
        /** Hands the task to action; its id when action took it, else -1. */
        public static <T extends Task2> long scheduleTask(T task, Function1<? super T, Boolean> action) {
            return Boolean.TRUE.equals(action.invoke(task)) ? task.getId() : -1L;
        }
    }

    final class DefaultImpls {
        public static void removeTasks(TaskPoster<?> poster, long... taskIds) {
            for (long id : taskIds) {
                poster.cancelById(id);
            }
        }

        public static void cancelById(TaskPoster<?> poster, long id) {
            poster.cancel(id);
        }
    }
}
