package fansgroupkit;

/**
 * Logs of the fans group payment popups.
 */
public final class WelviLioPayLogger {
}
