package tasks;

import vsync.config.VsyncListener;

/**
 * Gives the poster that a task is to be handed to.
 */
public interface TaskProvider<T extends Task2> {
    VsyncListener<T> getListener(T task);
}
