package app.hybrid.bridge.model;

/** The location a page asks for. */
public class LocationResult {
}
