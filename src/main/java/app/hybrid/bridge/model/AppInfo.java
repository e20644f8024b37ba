package app.hybrid.bridge.model;

/** The app's own info, handed to a page. */
public class AppInfo {
}
