package route;

import java.util.HashMap;
import java.util.Map;

/**
 * The outcome of a route request: an HTTP-like code (200 opened, 404 no handler, ...), read as status, resultCode or statusCode.
 */
public class RouteResult {
    public final int status;
    public final int resultCode;
    public final int statusCode;
    public final Map<String, Object> extras = new HashMap<>();

    public RouteResult(int status) {
        this.status = status;
        this.resultCode = status;
        this.statusCode = status;
    }
}
