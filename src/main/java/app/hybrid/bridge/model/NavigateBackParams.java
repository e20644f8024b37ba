package app.hybrid.bridge.model;

import java.util.Map;

/** Where a page asks to navigate back to. */
public class NavigateBackParams {
    /** Whether the pages are closed with their exit animation. */
    public boolean animated;
    /** What is handed back to the page navigated to. */
    public Map<String, Object> data;
}
