/*
 * Named execute methods take a runnable, name and flags, post methods take only a runnable, and
 * flush takes nothing.
 */
package app.init;

public interface TaskScheduler {
    void executeAsync(Runnable runnable, String name, boolean flag, boolean secondFlag);

    void executeOnBackground(Runnable runnable, String name, boolean flag);

    void executeOnMain(Runnable runnable, String name, boolean flag);

    void flush();

    void postAsync(Runnable runnable);

    void postMain(Runnable runnable);
}
