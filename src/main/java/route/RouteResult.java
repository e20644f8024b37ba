package route;

/**
 * The outcome of a route request: an HTTP-like code (200 opened, 404 no handler, ...), read as status or resultCode.
 */
public class RouteResult {
    public final int status;
    public final int resultCode;

    public RouteResult(int status) {
        this.status = status;
        this.resultCode = status;
    }
}
