package app.hybrid.bridge.model;

/** Where a page asks to navigate back to. */
public class NavigateBackParams {
}
