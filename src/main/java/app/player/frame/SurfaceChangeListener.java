/*
 * Callbacks invoked just before and just after a player's surface changes.
 */
package app.player.frame;

public interface SurfaceChangeListener {
    void afterSurfaceChange();

    void beforeSurfaceChange();
}
