package app.fps.config;

/**
 * Settings of the FPS monitor.
 */
public final class FpsSettings {
}
