package matcher;

import java.lang.reflect.Field;

/**
 * Accepts the view root that is in its traversal (measure, layout, draw of a vsync frame).
 */
public final class VsyncRootMatcher implements RootMatcher {
    @Override
    public boolean matches(Object viewRoot) {
        try {
            Field field = viewRoot.getClass().getDeclaredField("mIsInTraversal");
            field.setAccessible(true);
            return field.getBoolean(viewRoot);
        } catch (Throwable e) {
            return false;
        }
    }
}
