package preload;

import scheduler.AppSchedulers;

/**
 * Runs preload work on the background scheduler.
 */
public final class Preloader {
    public static void preload(Runnable task) {
        AppSchedulers.BACKGROUND.scheduleDirect(task);
    }
}
