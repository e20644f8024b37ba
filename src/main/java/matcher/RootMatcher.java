package matcher;

/**
 * Decides whether a view root (a ViewRootImpl) is one a view tree monitor records detaches for.
 */
public interface RootMatcher {
    boolean matches(Object viewRoot);
}
