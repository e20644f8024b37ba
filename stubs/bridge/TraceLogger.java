// Stands in for the Tachikoma (TK) engine's trace logger, which the engine's trace log writes through.
package bridge;

public class TraceLogger {

    public final Object api;

    public TraceLogger(Object api) {
        this.api = api;
    }
}
