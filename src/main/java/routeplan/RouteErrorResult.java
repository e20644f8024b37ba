package routeplan;

/** The outcome code of a route search; 0 means success. */
public interface RouteErrorResult {
    int getErrorCode();
}
