/*
 * Single refresh callback, driven by the task that RefreshableAdapter posts.
 */
package app.refresh2;

public interface Refreshable {
    void refresh();
}
