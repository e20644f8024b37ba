/*
 * Contract with two calls, one to start a task and one to cancel it.
 */
package app.photodownload;

public interface TaskController {
    void start();
    void cancel();
}
