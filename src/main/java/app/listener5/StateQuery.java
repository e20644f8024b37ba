/*
 * Exposes four boolean state checks: enabled, finished, loading and visible.
 */
package app.listener5;

public interface StateQuery {
    boolean isEnabled();

    boolean isFinished();

    boolean isLoading();

    boolean isVisible();
}
