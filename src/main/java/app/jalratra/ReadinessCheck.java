/*
 * Single-method interface that reports, as a boolean, whether something is ready.
 */
package app.jalratra;

public interface ReadinessCheck {
    boolean isReady();
}
