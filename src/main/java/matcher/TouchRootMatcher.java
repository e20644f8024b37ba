package matcher;

import app.monitor.ViewDumper;

/**
 * Accepts the view root that is handling a pointer event.
 */
public final class TouchRootMatcher implements RootMatcher {
    @Override
    public boolean matches(Object viewRoot) {
        return ViewDumper.instance.isTouching(viewRoot);
    }
}
